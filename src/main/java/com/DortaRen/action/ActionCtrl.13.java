package com.DortaRen.action;
import com.peldara.system.Action;
import com.peldara.system.Global;
import com.peldara.system.SoundManager;
import com.peldara.system.Sprite;
import com.peldara.util.BpaData;
import com.peldara.util.FPoint;
import com.peldara.util.Utl;

public class ActionCtrl extends Action {

    //スプライト用
    private Sprite mSpr = Sprite.getInstance();

    /**
     * One pooled action slot. mKind picks which Init/Run/Draw trio handles it (0 through 9), and
     * mUse says whether the slot is live. Any other kind value does nothing in all three
     * dispatchers.
     */
    private class ActionObjs{
        //アクションの管理
        private int mKind;
        private boolean mUse;

        //座標
        private FPoint mPos = new FPoint();
        private FPoint mInitPos = new FPoint();
        private int mMode;
        private int mStep;
        private int mWork;

        BpaData mData;
        BpaData mData2;	//乗り越えるギミック用

        private ActionCtrl mParent;

        //画像切り替え用
        private int mDataNum;

        private int mFuncState;		//どこから呼ばれたかを判別

        //アルファ値
        private int mAlpha;
        private int mAlfa;

        //方向
        private boolean mReverseFlag;

        //移動のスピード
        private float mSpeed;
        private float mFallSpeed;	//落ちるスピード
        private float mGravity;		//重力加速度
        private float mGravityMax;	//重力加速度の最大値

        //拡大率
        private float mScale;

        //落ちてる状態かどうかのフラグ
        private boolean mFall;

        //タッチされたときに使う変数
        private float mTouchPosX;	//タッチされた位置を取得
        private int mTouchPower;	//タッチされたときに飛ばす力

        //敵の倒れる際に使う変数(飛ばす強さを変える)
        private int mEnemyDown_val_plusY;

        //タッチして更に表示する画像
        private int mObjNum;

        //スライムが画面の所までいったかフラグ
        private boolean mActionFlag;

        private int mStepForPanda;

        private int mAnimNum;	//アニメ番号

        //描画するz軸
        private int mPosiZ;

        /**
         * Resets per-action state back to zero. mUse, mData, mData2, mParent, mFuncState,
         * mAnimNum, mActionFlag, mPosiZ and mAlfa are not touched here, so they keep whatever the
         * previous occupant of the slot left.
         */
        public void Init(){

            //座標
            SetPos(0,0);
            mMode = 0;
            mStep = 0;
            mWork = 0;
            mKind = 0;

            //移動のスピード
            mSpeed = 0;
            mFallSpeed = 0;	//落ちるスピード
            mGravity = 0;	//重力加速度
            mGravityMax = 0;	//重力加速度の最大値

            //落ちてる状態かどうかのフラグ
            mFall = false;

            //タッチされたときに使う変数
            mTouchPosX = 0;	//タッチされた位置を取得
            mTouchPower = 0;	//タッチされたときに飛ばす力

            //拡大率
            mScale = 0;

            //方向
            mReverseFlag = false;

            //敵の倒れる際に使う変数(飛ばす強さを変える)
            mEnemyDown_val_plusY = 0;

            mDataNum = 0;

            mAlpha = 0;

            mObjNum = 0;

            mStepForPanda = 0;
        }


        //画像データを入れる
        public void SetData(BpaData data,ActionCtrl parent, int kind){
            // Init runs first, so any setter called before SetData is wiped. SetSpeed, SetPos,
            // SetMode and the rest must come after this call.
            Init();
            mData = null;
            // Each slot works on its own copy of the image data, and delAction destroys that copy.
            mData = data.CopyData();
            mParent = parent;
            mKind = kind;
        }

        //座標を入れる
        public void SetPos(int x,int y){
            //座標
            mPos.set(x,y);
            // Every SetPos also records the starting position, so the two start out equal.
            mInitPos.set(mPos);
        }

        //座標を出す
        public FPoint GetPos(){
            return mPos;
        }

        //種類を出す
        public int GetKind(){
            return mKind;
        }

        //モードを出す
        public void SetMode(int mode){
            mMode = mode;
        }

        //モードを取得
        public int GetMode(){
            return mMode;
        }

        //削除
        public void delAction(){
            if(mData != null){
                mData.destroy();		//画像情報の開放
            }
            mData = null;	//画像情報の開放
            SetUse(false);		//使用フラグをオフ
            Init();
            // Init sets mKind to 0, which is the enemy kind. Setting -1 afterwards makes a freed
            // slot match no dispatcher case.
            mKind = -1;
        }

        //呼び出したやつを入れる
        public void setFunc(int funcstate){
            mFuncState = funcstate;
        }

        //使用フラグを設定
        public void SetUse(boolean keisyoufuncfalg){
            mUse = keisyoufuncfalg;
        }

        //使用フラグを取得
        public boolean GetUse(){
            return mUse;
        }

        //ダメージに使う変数(ステージによってダメージの飛ばしをかえるための変数)
        public void SetDamage(float posx,int touchpower){
            mTouchPosX = posx;
            mTouchPower = touchpower;
        }

        //二つ目の画像入れるためのデータ
        public void SetData_extra(BpaData data2){
            mData2 = data2.CopyData();
        }

        //飛んでいく際の向きに使う
        public void SetReverseFlag(boolean reverse){
            mReverseFlag = reverse;
        }

        //データ番号を設定
        public void SetDataNum(int num){
            mDataNum = num;
        }

        //飛ばすスピードを入れる
        public void SetSpeed(float speed){
            mSpeed = speed;
        }

        //プレイヤーのタッチした位置から敵を倒す際に使う変数(倒れるときの飛び幅)
        public void SetPlusY(int y){
            mEnemyDown_val_plusY = y;
        }

        //キャラに応じた当たり判定(その後削除)
        public void SetDamage(int playernumber){
            //プレイヤーキャラの種類
            switch(playernumber){
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
                case 4:
                    break;
                case 5:
                    mWork = 0;
                    if(mMode==2 || mMode==3){
                        SoundManager.getInstance().playSe(61);
                    } else if (mMode==4 || mMode==5){
                        SoundManager.getInstance().playSe(0);
                    }
                    break;
            }

            delAction();
        }

        //タッチして更に表示する画像
        public void setObjNum_score(int score){
            if(score == 100){
                mObjNum = 6;
            }
            else if(score==80){
                mObjNum = 5;
            }
            else if(score==60){
                mObjNum = 5;
            }
            else{
                mObjNum = 4;
            }
        }

        //拡大率を設定
        public void SetScale(float scale){
            mScale = scale;
        }

        //敵の方向を返す
        public boolean GetReverseFlag(){
            return mReverseFlag;
        }

        //二つ目の画像を入れるためのデータ
        public void SetData2(BpaData data2){
            mData2 = data2.CopyData();
        }

        //画像アニメ番号
        public void SetAnimNum(int Num){
            mAnimNum = Num;
        }

        //敵が画面に入ってきたか
        public void SetActionFlag(boolean Flag){
            mActionFlag = Flag;
        }

        //描画するz軸
        public void SetPosiZ(int PosiZ){
            mPosiZ = PosiZ;

        }

        /**
         * Sets up kind-specific movement values. Call it after SetData, SetUse(true) and SetMode,
         * because several Init routines read or overwrite those values.
         */
        public void execInit(){
            if(mUse){
                switch(mKind){
                    case 0:
                        EnemyInit();
                        break;
                    case 1:
                        EvalationInit();
                        break;
                    case 2:
                        GimmicInit();
                        break;
                    case 3:
                        EffectInit();
                        break;
                    case 4:
                        SPQuestionAfterImageInit();
                        break;
                    case 5:
                        ThrowGimmicInit();
                        break;
                    case 6:
                        BloodInit();
                        break;
                    case 7:
                        EnemyAfterDeadInit();
                        break;
                    case 8:
                        ThrowGimmicAfterImageInit();
                        break;
                    case 9:
                        Enemy_for_tairetsuInit();
                        break;
                }
            }
        }

        //処理
        public void run(){
            if(mUse){
                //種類
                switch(mKind){
                    case 0:
                        EnemyRun();
                        break;
                    case 1:
                        EvalationRun();
                        break;
                    case 2:
                        GimmicRun();
                        break;
                    case 3:
                        EffectRun();
                        break;
                    case 4:
                        SPQuestionAfterImageRun();
                        break;
                    case 5:
                        ThrowGimmicRun();
                        break;
                    case 6:
                        BloodRun();
                        break;
                    case 7:
                        EnemyAfterDeadRun();
                        break;
                    case 8:
                        ThrowGimmicAfterImageRun();
                        break;
                    case 9:
                        Enemy_for_tairetsuRun();
                        break;
                }
            }
        }

        //描画
        public void drawMain(){
            if(mUse){
                //種類
                switch(mKind){
                    case 0:
                        EnemyDraw();
                        break;
                    case 1:
                        EvalationDraw();
                        break;
                    case 2:
                        GimmicDraw();
                        break;
                    case 3:
                        EffectDraw();
                        break;
                    case 4:
                        SPQuestionAfterImageDraw();
                        break;
                    case 5:
                        ThrowGimmicDraw();
                        break;
                    case 6:
                        BloodDraw();
                        break;
                    case 7:
                        EnemyAfterDeadDraw();
                        break;
                    case 8:
                        ThrowGimmicAfterImageDraw();
                        break;
                    case 9:
                        Enemy_for_tairetsuDraw();
                        break;
                }
            }
        }

        //-----------------------------------------
        //--------------敵の処理---------------------
        //-----------------------------------------

        public void EnemyInit(){
            mFall = false;	//落ちている状態かどうかの判別フラグ
            mFallSpeed = 0;
            mSpeed = 8;		//飛ばすスピード
            mGravity = 0.6f;	//重力加速度
            mGravityMax = 4;	//重力加速度の最大値
            mScale = 1.0f;
            mWork = 0;			//飛ばした時間を入れる場所

            //ランダムにY軸の動きを変える
            int checkrand = Utl.GetRand(3);
            if(checkrand==0){
                mEnemyDown_val_plusY = 4;
            }
            else if(checkrand==1){
                mEnemyDown_val_plusY = 8;
            }
            else if(checkrand==2){
                mEnemyDown_val_plusY = 12;
            }
        }

        public void EnemyRun(){
            if(!Global.gPauseFlag){

                // The first four frames are a hold. Movement starts on frame 5.
                mWork++;	//飛んでいった時間

                if(mWork >= 5){
                    //飛ばす場所に応じて処理を変える
                    if(mReverseFlag==false){
                        // Flies 25 per frame, measured from the screen centre. Starting at x=0, it
                        // passes 450 after 19 moves (475), which is frame 23, and is deleted then.
                        mPos.x += 25;
                        mPos.y -= mEnemyDown_val_plusY;

                        //画面外に出ると消す
                        if(mPos.x > 450){
                            delAction();
                        }
                    }
                    else{
                        mPos.x -= 25;
                        mPos.y -= mEnemyDown_val_plusY;
                        //画面外に出ると消す
                        if(mPos.x < -450){
                            delAction();
                        }
                    }
                }
            }
        }

        public void EnemyDraw(){

            // The enemy's position is relative to the screen centre, so the half-width and
            // half-height are added before drawing.
            int x = Global.gScreenWidthHalf  + (int)mPos.x;
            int y = Global.gScreenHeightHalf + (int)mPos.y;

            if(mReverseFlag==false){
                mSpr.addBox(x+60+75,y-143,120,9,3,
                        Utl.COLOR_RGBA(255,0,128,255));
            }
            else{
                mSpr.addBox(x-290,y-143,120,9,4,
                        Utl.COLOR_RGBA(255,0,128,255));
            }
        }

        //-----------------------------------------
        //------触れたときに出てくるエフェクト------
        //-----------------------------------------
        public void EvalationInit(){
            mFall = false;	//落ちている状態かどうかの判別フラグ
            mFallSpeed = 0;
            mSpeed = 2;		//飛ばすスピード
            mGravity = 0.6f;	//重力加速度
            mGravityMax = 4;	//重力加速度の最大値
            mScale = 1.0f;
            mAlpha = 255;
            mWork = 0;
        }

        public void EvalationRun(){
            if(!Global.gPauseFlag){

                mPos.y -= mSpeed;

                if(mPos.y < -30){
                    mAlpha -= 10;
                }

                if(mAlpha < 0){
                    delAction();
                }
            }
        }

        public void EvalationDraw(){

            int x = Global.gScreenWidthHalf + (int)mPos.x;
            int y = Global.gScreenHeightHalf + (int)mPos.y;

            // mObjNum comes from setObjNum_score, so call that before the first draw or image 0 is
            // used.
            mData.drawObject(mObjNum, x , y,9,
                    Utl.COLOR_RGBA(255,255,255,mAlpha));
        }
        //-----------------------------------------
        //------乗り越えるだけのギミック------
        //-----------------------------------------
        public void GimmicInit(){
            mFall = false;	//落ちている状態かどうかの判別フラグ
            mFallSpeed = 0;
            mGravity = 0.6f;	//重力加速度
            mGravityMax = 4;	//重力加速度の最大値
            mScale = 1.0f;
            mWork = 0;

            //初期位置
            mPos.x = 300.0f;
        }

        public void GimmicRun(){
            if(!Global.gPauseFlag){


                mPos.x -= mSpeed;

                // With a positive speed it goes from 300 to past -600, so it crosses 900 units
                // before being deleted.
                if(mPos.x<-600.0f){
                    delAction();
                }
            }
        }

        public void GimmicDraw(){

            int x = (int)mPos.x+Global.gScreenWidthHalf;
            int y = (int)mPos.y+Global.gScreenHeightHalf;

            // mMode doubles as the image number drawn.
            mData.drawObject(mMode, x , y,9);

        }
        //-----------------------------------------
        //------タッチしたときに出てくるエフェクト------
        //-----------------------------------------
        public void EffectInit(){
            mFall = false;	//落ちている状態かどうかの判別フラグ
            mFallSpeed = 0;
            mSpeed = 2;		//飛ばすスピード
            mGravity = 0.6f;	//重力加速度
            mGravityMax = 4;	//重力加速度の最大値
            mScale = 1.0f;
            mWork = 0;

            // Each of the three effect animations restarts from the beginning, without looping.
            mData.InitAnim(0, false);		//外側
            mData.InitAnim(1, false);		//赤い線1回目
            mData.InitAnim(2, false);		//赤い線2回目
        }

        public void EffectRun(){
            if(!Global.gPauseFlag){

                mWork++;

                //赤い線が出るときに音を鳴らす
                if(mMode==10){
                    if(mWork == 5){
                        SoundManager.getInstance().playSe(61);
                    }
                }
                else if(mMode==11){
                    // This early return also skips the deletion check below, but that check cannot
                    // fire before frame 60 in this mode anyway.
                    if(mWork < 10){
                        return;
                    }
                    else if(mWork == 12){
                        SoundManager.getInstance().playSe(61);
                    }
                }


                // Modes 10 and up last 60 frames. Every other mode lasts 10.
                if(mMode>=10){
                    if(mWork>=60){
                        delAction();
                    }
                }
                else{
                    if(mWork>=10){
                        delAction();
                    }
                }

            }
        }

        /**
         * Coordinates go to the sprite as they are, with no screen-centre offset. This differs
         * from the enemy kinds.
         */
        public void EffectDraw(){

            //溜める
            if(mMode==0){
                if(mReverseFlag){
                    mData.drawAnim(0, (int)mPos.x-200, (int)mPos.y-80,9,
                            Utl.COLOR_RGBA(255,255,255,200));
                }
                else{
                    mData.drawAnim(0, (int)mPos.x+200, (int)mPos.y-80,9,
                            Utl.COLOR_RGBA(255,255,255,200));
                }
            }
            //解放
            else if(mMode==1){
                mData.drawAnim(0, (int)(mPos.x), (int)mPos.y-80,9,
                        Utl.COLOR_RGBA(255,255,255,200));
            }


            //赤い線
            if(mMode == 10){
                if(mReverseFlag){
                    mData.drawAnim(1, (int)mPos.x-140, (int)mPos.y+25,8,
                            Utl.COLOR_RGBA(255,255,255,200));
                }
                else{
                    mData.drawAnim(1, (int)mPos.x+170, (int)mPos.y+25,8,
                            Utl.COLOR_RGBA(255,255,255,200));
                }
            }
            else if(mMode == 11){
                // Matches the 10-frame hold in EffectRun, so the second red line does not appear
                // before then.
                if(mWork>=10){
                    mData.drawAnim(2, (int)mPos.x+200, (int)mPos.y+25,8,
                            Utl.COLOR_RGBA(255,255,255,200));
                }
            }
        }

        //-----------------------------------------
        //-----------スペシャル表示後の残像-----------
        //-----------------------------------------
        public void SPQuestionAfterImageInit(){
            mFall = false;	//落ちている状態かどうかの判別フラグ
            mFallSpeed = 0;
            mSpeed = 2;		//飛ばすスピード
            mGravity = 0.6f;	//重力加速度
            mGravityMax = 4;	//重力加速度の最大値

            mWork = 0;
            mAlpha = 60;
        }

        /**
         * mWork counts even while paused. Only the fade waits for the pause to end.
         */
        public void SPQuestionAfterImageRun(){
            mWork++;

            if(!Global.gPauseFlag){

                // Starting at 60 and dropping 6 per frame, alpha reaches 0 on frame 10, and the
                // action is deleted there.
                mAlpha -= 6;

                if(mAlpha<=0){
                    delAction();
                }
            }

        }

        public void SPQuestionAfterImageDraw(){
            //描画
            mData.drawObjectScale(mDataNum, (int)mPos.x, (int)mPos.y, 5,
                    Utl.COLOR_RGBA(255,255,255,mAlpha),mScale);

        }

        //-----------------------------------------
        //-----------------敵用のギミック-------------
        //-----------------------------------------
        public void ThrowGimmicInit(){
            mFall = false;	//落ちている状態かどうかの判別フラグ
            mFallSpeed = 0;
            mGravity = 0.2f;	//重力加速度
            mGravityMax = 4;	//重力加速度の最大値

            mWork = 0;
            mAlpha = 255;
            mReverseFlag = false;
            mStepForPanda = 0;
        }

        /**
         * Modes 0 and 1 branch on the image number (6, 7, 9, 10 or other). Modes 2 and up simply
         * scroll left.
         */
        public void ThrowGimmicRun(){
            mWork++;

            if(!Global.gPauseFlag){

                if(mMode < 2){
                    //ごみ箱
                    if(mDataNum == 6){
                        mPos.x -= mSpeed;

                        if(mPos.x<-500.0f){
                            delAction();
                        }
                    }
                    //木
                    else if(mDataNum == 7){
                        mPos.x -= mSpeed;

                        // Past -450 the tree snaps to -350 and reverses speed, so it travels
                        // right. It also swaps between mode 0 at y=25 and mode 1 at y=-50. Once
                        // moving right, it is removed past x=500.
                        if(mPos.x<-450.0f){
                            mSpeed *= -1;
                            mReverseFlag = true;
                            mPos.x = -350.0f;

                            if(mMode == 0){
                                mMode = 1;
                                mPos.y = 25;
                            }
                            else if(mMode==1){
                                mMode = 0;
                                mPos.y = -50;
                            }
                        }

                        if(mPos.x>500.0f){
                            delAction();
                        }
                    }
                    //ビック
                    else if(mDataNum == 9){

                        if(mMode==1){
                            mPos.x -= mSpeed;

                            if(mPos.x<-500.0f){
                                delAction();
                            }
                        }
                        else if(mMode==0){

                            // In mode 0 it scrolls 1 unit slower than mSpeed while hopping.
                            mPos.x -= mSpeed - 1.0f;

                            if(mStepForPanda==0){
                                mGravity = -12;
                                // Vertical step is -12 plus the frame count, so it climbs for 12
                                // frames and then falls. Reaching y>25 counts as a landing: a
                                // sound plays and mWork resets for the next hop.
                                mPos.y += (mGravity+mWork);
                                if(mPos.y > 25){
                                    SoundManager.getInstance().playSe(79);
                                    mStepForPanda = 1;
                                    mWork = 0;
                                }
                            }
                            else if(mStepForPanda==1){
                                // The second hop starts at -17, making it higher than the first.
                                mGravity = -17;
                                mPos.y += (mGravity+mWork);
                                if(mPos.y > 25){
                                    SoundManager.getInstance().playSe(79);
                                    mStepForPanda = 2;
                                    mWork = 0;
                                }
                            }
                            else if(mStepForPanda==2){
                                // There is no landing check on the third hop, so it keeps falling
                                // until the x limit removes it.
                                mGravity = -17;
                                mPos.y += (mGravity+mWork);
                            }


                            if(mPos.x<-500.0f){
                                delAction();
                            }
                        }

                    }
                    //缶
                    else if(mDataNum == 10){
                        mPos.x -= mSpeed;

                        if(Global.gAnimSync%2 ==0){
                        }

                        if(mPos.x<-500.0f){
                            delAction();
                        }
                    }
                    else{
                        mPos.x -= mSpeed;

                        if(mPos.x<-500.0f){
                            delAction();
                        }
                    }
                }
                else{
                    mPos.x -= mSpeed;

                    if(mPos.x<-500.0f){
                        delAction();
                    }
                }
            }
        }

        public void ThrowGimmicDraw(){

            //怒りマーク
            if(mMode==0 || mMode==1){

                // Image 10 switches animation by mode (7 for mode 0, 11 for mode 1). Every other
                // image uses animation 7.
                if(mDataNum == 10){
                    if(mMode==0){
                        mData.drawAnim(7, (int)mPos.x, (int)mPos.y,8);
                    }
                    else if(mMode==1){
                        mData.drawAnim(11, (int)mPos.x, (int)mPos.y,8);
                    }
                }
                else{
                    mData.drawAnim(7, (int)mPos.x, (int)mPos.y,8);
                }
            }
            //怒りながら迫ってくる
            else if(mMode == 2 || mMode==3){
                // Modes 2 to 5 draw from mData2, so SetData2 or SetData_extra must have been
                // called first.
                mData2.drawAnim(1, (int)mPos.x, (int)mPos.y,8);
            }
            else if(mMode==4 || mMode==5){
                mData2.drawAnim(2, (int)mPos.x, (int)mPos.y,8);
            }
        }

        //-----------------------------------------
        //-----------------敵が消えたあと-------------
        //-----------------------------------------

        public void BloodInit(){
            mFall = false;	//落ちている状態かどうかの判別フラグ
            mFallSpeed = 0;
            mSpeed = 2;		//飛ばすスピード
            mGravity = 0.6f;	//重力加速度
            mGravityMax = 4;	//重力加速度の最大値
            mScale = 1.0f;
            mWork = 0;
            mAlpha = 255;

            // The three blood animations restart without looping. mMode chooses which one
            // BloodDraw shows.
            mData.InitAnim(0, false);		//左血
            mData.InitAnim(1, false);		//真ん中血
            mData.InitAnim(2, false);		//雫

        }

        public void BloodRun(){
            mWork++;

            if(!Global.gPauseFlag){

                // Starting at 255 and dropping 10 per frame, alpha goes below 0 after 26 frames
                // (-5), and the action is deleted then.
                mAlpha -= 10;
                if(mAlpha<0){
                    delAction();
                }
            }

        }

        public void BloodDraw(){
            //左の血
            if(mMode==0){
                if(!mReverseFlag){
                    mData.drawAnim(0, (int)mPos.x, (int)mPos.y,8,
                            Utl.COLOR_RGBA(255,255,255,mAlpha));
                }
                else{
                    // The extra argument 1 is passed only on the reversed side.
                    mData.drawAnim(0, (int)mPos.x, (int)mPos.y,8,
                            Utl.COLOR_RGBA(255,255,255,mAlpha),1);
                }
            }
            else if(mMode==1){
                if(!mReverseFlag){
                    mData.drawAnim(1, (int)mPos.x, (int)mPos.y,8,
                            Utl.COLOR_RGBA(255,255,255,mAlpha));
                }
                else{
                    mData.drawAnim(1, (int)mPos.x, (int)mPos.y,8,
                            Utl.COLOR_RGBA(255,255,255,mAlpha),1);
                }
            }
            else if(mMode==2){
                if(!mReverseFlag){
                    mData.drawAnim(2, (int)mPos.x, (int)mPos.y,8,
                            Utl.COLOR_RGBA(255,255,255,mAlpha));
                }
                else{
                    mData.drawAnim(2, (int)mPos.x, (int)mPos.y,8,
                            Utl.COLOR_RGBA(255,255,255,mAlpha),1);
                }
            }
        }

        //-----------------------------------------
        //-----------敵が倒されたあとの処理----------
        //-----------------------------------------
        public void EnemyAfterDeadInit(){
            mFall = false;	//落ちている状態かどうかの判別フラグ
            mFallSpeed = 0;
            mSpeed = 8;		//飛ばすスピード
            mGravity = 0.6f;	//重力加速度
            mGravityMax = 4;	//重力加速度の最大値
            mScale = 1.0f;
            mWork = 0;			//飛ばした時間を入れる場所
            // The fade uses mAlfa, not mAlpha. The two fields are separate, and only the
            // after-death kind uses mAlfa.
            mAlfa = 200;

            //ランダムにY軸の動きを変える
            int checkrand = Utl.GetRand(3);
            if(checkrand==0){
                mEnemyDown_val_plusY = 4;
            }
            else if(checkrand==1){
                mEnemyDown_val_plusY = 8;
            }
            else if(checkrand==2){
                mEnemyDown_val_plusY = 12;
            }
        }

        public void EnemyAfterDeadRun(){
            if(!Global.gPauseFlag){

                mWork++;	//飛んでいった時間

                //アルファ値設定
                mAlfa -= 20;

                if(mAlfa < 0){
                    delAction();
                }

            }
        }

        public void EnemyAfterDeadDraw(){
            if(mReverseFlag==false){
                mData.drawAnim(5, (int)mPos.x + 75, (int)mPos.y-75,
                        3, Utl.COLOR_RGBA(255,255,255,mAlfa));
            }
            else{
                mData.drawAnim(5, (int)mPos.x - 75, (int)mPos.y-75,
                        3, Utl.COLOR_RGBA(255,255,255,mAlfa),1);
            }
        }

        //-----------------------------------------
        //-----------------敵用のギミック-------------
        //-----------------------------------------
        public void ThrowGimmicAfterImageInit(){
            mFall = false;	//落ちている状態かどうかの判別フラグ
            mFallSpeed = 0;
            mGravity = 0.2f;	//重力加速度
            mGravityMax = 4;	//重力加速度の最大値

            mWork = 0;
            mAlpha = 200;
            mReverseFlag = false;
            mStepForPanda = 0;
        }

        public void ThrowGimmicAfterImageRun(){
            mWork++;

            if(!Global.gPauseFlag){
                // Starting at 200 and dropping 15 per frame, alpha goes negative on frame 14
                // (-10).
                mAlpha -= 15;

                if(mAlpha < 0){
                    delAction();
                }

            }
        }

        public void ThrowGimmicAfterImageDraw(){

            //怒りマーク
            if(mMode==0){
                mData.drawAnim(7, (int)mPos.x, (int)mPos.y,5,
                        Utl.COLOR_RGBA(255,255,255,mAlpha));
            }
            else if(mMode==1){
                mData.drawAnim(11, (int)mPos.x, (int)mPos.y,5,
                        Utl.COLOR_RGBA(255,255,255,mAlpha));
            }

        }

        //-----------------------------------------
        //-----------敵が画面前にくる処理--------
        //-----------------------------------------
        public void Enemy_for_tairetsuInit(){
            mFall = false;	//落ちている状態かどうかの判別フラグ
            mFallSpeed = 0;
            mSpeed = 8;		//飛ばすスピード
            mGravity = 0.6f;	//重力加速度
            mGravityMax = 4;	//重力加速度の最大値
            mScale = 1.0f;
            mWork = 0;			//飛ばした時間を入れる場所
            // Drawing is on by default. SetActionFlag(false) hides it without freeing the slot.
            mActionFlag = true;

            //ランダムにY軸の動きを変える
            int checkrand = Utl.GetRand(3);
            if(checkrand==0){
                mEnemyDown_val_plusY = 4;
            }
            else if(checkrand==1){
                mEnemyDown_val_plusY = 8;
            }
            else if(checkrand==2){
                mEnemyDown_val_plusY = 12;
            }

            //スライムアニメーションの初期化
            mData.InitAnim(0, true);

            //アニメ番号を最初に

            mAnimNum = 0;

        }

        /**
         * Only advances the frame count. Position changes must come from outside through SetPos.
         */
        public void Enemy_for_tairetsuRun(){
            if(!Global.gPauseFlag){

                mWork++;	//飛んでいった時間
            }
        }

        public void Enemy_for_tairetsuDraw(){
            if(mActionFlag==true){
                if(mReverseFlag==false){
                    // Drawn at the depth given by SetPosiZ. Init does not reset that depth, so a
                    // reused slot keeps its old value unless it is set again.
                    mData.drawAnim(mAnimNum, (int)mPos.x, (int)mPos.y-75,mPosiZ);
                }
                else{
                    mData.drawAnim(mAnimNum, (int)mPos.x-75, (int)mPos.y-75,mPosiZ,
                            Utl.COLOR_RGBA(255,255,255,255),1);
                }
            }
        }

    }

}
