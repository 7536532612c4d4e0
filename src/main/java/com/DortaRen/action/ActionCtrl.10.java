package com.DortaRen.action;

import com.peldara.system.Action;
import com.peldara.system.Global;
import com.peldara.system.SoundManager;
import com.peldara.system.Sprite;
import com.peldara.util.BpaData;
import com.peldara.util.Utl;

import java.util.ArrayList;

public class ActionCtrl extends Action{

	private Boolean				mDisp = false;

	private BpaData				mController = null;
	private BpaData				mCharacter = null;
	private BpaData				mEnemy = null;
	private BpaData				mEnemy2 = null;
	private BpaData				mBOSS = null;

	private BpaData				mBG = null;
	private BpaData				mQuestionData = null;
	private int[]				mQuestion_disp = new int[24];
	private boolean[]			mQuestion_correctDispFlag = new boolean[24];
	private BpaData				mCutIn = null;

	private BpaData				mResult = null;

	private BpaData				mBG_stage1 = null;
	private Sprite				mSpr = Sprite.getInstance();

	private ArrayList<ActionObjs>	mObjArray = new ArrayList<ActionObjs>();

	// 画像操作関連
	private int				mControllerAnimNum;
	private int				mCharaAnimNum;
	private int				mCharaPosiNum_Z;
	private int				mCharaPlusPosi_X;
	private int				mCharaPlusPosi_Y;
	private int				mCharaAlphaVal;
	private int				mEnemyAnimNum;
	private int				mEnemyTypeNum;//敵の種類判別用
	private int				mEnemy2AnimNum;
	private int				mEnemy2TypeNum;//敵の種類判別用
	private int				mEnemy2Posi_X;
	private int				mEnemy2Posi_Y;
	private int				mEnemyPosiNum_Z;
	private int				mEnemyPosi_X;
	private int				mEnemyPosi_Y;
	private int				mEnemyAlpha;

	private boolean			mCharaReverseFlag;//キャラ反転フラグ
	private boolean			mEnemyDispFlag;
	private boolean			mEnemy2DispFlag;
	private boolean			mSPAttackBOSSFlag;
	private boolean			mOugi_cutinDispFlag;
	private boolean			mBoss_cutinDispFlag;
	private boolean			mQuestionDispFlag;
	private int				mQuestionDispCnt;
	private float				mQuestion_correctDispScaleVal;
	private boolean			mFlashFlag;
	private boolean			mOugiAnimDispFlag;//[必殺技]闇背景重ねる用

	// コンティニュー
	private int				mContinuedCount;
	private boolean			mContinuedFlag;

	// スコア・ゲームクリア
	private int				mScore;
	private boolean			mMultiplCoinFlag;
	private int				mStep;
	private int				mWork;
	private int				mNowGameMode;//ゲームモード判別0:通常 1:強敵2体 2:強敵一体
	private int				mStageNum;
	private int				mGame5ClearCnt;
	private boolean			mGameOverFlag;//ゲームオーバー表示フラグ
	private int				mGameOverStep;//ゲームオーバー時のステップ用
	private boolean			mStageClearDispFlag;//ステージクリア表示
	private boolean			mStageClearDispFlag_message;
	private boolean			mStageClear_GetBlackCat_message;
	private boolean			mStageStartDispFlag;
	private float				mStageStartDisp_Scale;
	private int				mStageStartDisp_alpha;
	private float				mStageStartDisp_chouseiX;//表示のズレを隠すためのX位置調整
	private float				mStageStartDisp_chouseiY;//表示のズレを隠すためのY位置調整

	// 敵関連
	private int				mAnswerStep;
	private int				mAnswerLimitTime;
	private int				mStamina_MAX_enemy;
	private int				mStamina_MAX_enemy2;
	private int				mStamina_enemy;//敵のスタミナ
	private int				mStamina_enemy2;//敵のスタミナ
	private boolean			mKilledEnemyNow_w1;
	private boolean			mKilledEnemyNow_w2;
	private int				mKilledEnemyNowWork_w1;
	private int				mKilledEnemyNowWork_w2;

	// 進行管理
	private int				mBGPosiX_stage2;
	private int				mBGPosiX_stage3;
	private int				mComboCnt;

	// 観客表示フラグ
	private boolean			mAudienceFlag_round1_a;
	private boolean			mAudienceFlag_round1_b;
	private boolean			mAudienceFlag_round2_a;
	private boolean			mAudienceFlag_round2_b;
	private boolean			mAudienceFlag_round2_c;
	private boolean			mAudienceFlag_round2_d;
	private boolean			mAudienceFlag_round2_e;
	private boolean			mAudienceFlag_round2_window_a;
	private boolean			mAudienceFlag_round2_window_b;
	private boolean			mAudienceFlag_round2_window_c;
	private boolean			mAudienceFlag_round3_a;
	private boolean			mAudienceFlag_round3_b;
	private boolean			mAudienceFlag_round3_c;

	// 必殺技関連
	private int				mOugiPoint_for_MemoryCnt;
	private int				mStamina_memoryCnt;
	private int				mForOugiFullAnime_Work;
	private int				mNowActiveSPObjNum_controller;
	private int				mLimitSPQ;//必殺技問題の表示時間
	private int				mWorkForSPQ;
	private boolean			mOugiRendaTimerDispFlag;
	private boolean			mForOugiFullAnimeOnceFlag;

	//回答関連
	private int				mAnswerForGagelength;

	//システム用フラグ
	private boolean disp_SPQuestionFlag;//必殺技問題表示用のフラグ
	private boolean	mDisp_SPQuestion_zanzouFlag;//必殺技問題時の残像表示用のフラグ

	//ポーズ画面用
	private int mPosiX_pauseobi1, mPosiX_pauseobi2;
	private boolean mPauseDispFlag;//pause画面表示フラグ
	private boolean mPauseOffPushFlag;//ポーズ解除フラグ


	//画面揺れ
	private int mWork_forShakeDisplay, mWork_forShakeDisplay_big, mWork_forShakeDisplay_big_BOSS;
	private boolean mShakeFlag, mShakeFlag_chara_Dead, mShakeFlag_BOSS_Dead, mShakeFlag_Big;
	private int mWorkFor_shake_Ougi_B;
	private boolean mShakeForOugi_BFlag;

	//ボス撃破時の揺れ開始・終了フレーム
	private int mForBossDownShake_start,mForBossDownShake_end;

	//ステージ中の天候状態
	private int mRainCondition;

	//背景スクロール用
	private int BGPosi_for_stageChange;


	/***********************************/
	/*		ここからメイン描画        */
	/***********************************/

	@Override
   public void drawMain(){

   	if(mDisp){

   		if(mStageStartDispFlag){
   			//ステージスタート
   			if(mStageStartDisp_alpha == 255){
   				Utl.drawNumScaleMode((mGame5ClearCnt * 5)+mStageNum, (int)(Global.gScreenWidthHalf+70+mStageStartDisp_chouseiX), (int)(Global.gScreenHeightHalf-257-mStageStartDisp_chouseiY), 10, 0, Utl.COLOR_RGBA(255, 255, 255, 255), mStageStartDisp_Scale, 3);
   				mBG.drawObjectScale(13,Global.gScreenWidthHalf , Global.gScreenHeightHalf-230, 10, Utl.COLOR_RGBA(255, 255, 255,mStageStartDisp_alpha),mStageStartDisp_Scale );
   			}
   			else{
   				Utl.drawNumScaleMode((mGame5ClearCnt * 5)+mStageNum, (int)(Global.gScreenWidthHalf+70+mStageStartDisp_chouseiX), (int)(Global.gScreenHeightHalf-257-mStageStartDisp_chouseiY), 10, 0, Utl.COLOR_RGBA(255, 255, 255, mStageStartDisp_alpha), mStageStartDisp_Scale, 3);
   				mBG.drawObjectScale(13,Global.gScreenWidthHalf , Global.gScreenHeightHalf-230, 10, Utl.COLOR_RGBA(255, 255, 255,mStageStartDisp_alpha),mStageStartDisp_Scale );
   			}
   		}
   		if(mStageClearDispFlag){
   			//ステージクリア表示
   			mBG.drawObject(13,Global.gScreenWidthHalf , Global.gScreenHeightHalf, 10, Utl.COLOR_RGBA(255, 255, 255,255), 4);
   			// Uses mStageNum - 1 because the stage counter has already advanced when the clear
   			// banner shows, e.g. mStageNum 4 with no cycles shows 3.
   			Utl.drawNumScaleMode((mGame5ClearCnt * 5)+mStageNum-1, Global.gScreenWidthHalf + 75, Global.gScreenHeightHalf-257, 10, 0, Utl.COLOR_RGBA(255, 255, 255, 255), 1.f, 3);
   		}
	   	if(mStageClearDispFlag_message){
	   		//ステージクリアメッセージ表示
	   		mBG.drawObject(16,Global.gScreenWidthHalf , Global.gScreenHeightHalf, 10 );
	   	}
   		if(mStageClear_GetBlackCat_message){
   			//黒猫ゲットメッセージ表示
   			mBG.drawObject(17,Global.gScreenWidthHalf , Global.gScreenHeightHalf,10 );
   		}

   		// Death afterimage for enemy 1: frames 6 through 19 each add one new object at the dead
   		// enemy's position, so 14 objects per death. The counter resets at 20 so the next death
   		// starts from zero.
   		if(mKilledEnemyNow_w1){
   			mKilledEnemyNowWork_w1++;
   			if(mKilledEnemyNowWork_w1 >= 6 && mKilledEnemyNowWork_w1 < 20){
   				ActionObjs EnemyAfterDead = new ActionObjs();
   				EnemyAfterDead.SetData(mEnemy, this, 7);
   				EnemyAfterDead.SetPos((int)mDeadEnemy_for_w1.GetPos().x, (int)mDeadEnemy_for_w1.GetPos().y);
   				EnemyAfterDead.SetReverseFlag(false);
   				EnemyAfterDead.SetDataNum(mEnemyTypeNum);
   				EnemyAfterDead.SetUse(true);
   				mObjArray.add(EnemyAfterDead);
   				EnemyAfterDead.execInit();
   			}
   			else if(mKilledEnemyNowWork_w1 >= 20){
   				mKilledEnemyNow_w1 = false;
   				mKilledEnemyNowWork_w1 = 0;
   			}
   		}
   		// Same afterimage run for enemy 2, drawn mirrored because that enemy faces the other way.
   		if(mKilledEnemyNow_w2){
   			mKilledEnemyNowWork_w2++;
   			if(mKilledEnemyNowWork_w2 >= 6 && mKilledEnemyNowWork_w2 < 20){
   				ActionObjs EnemyAfterDead = new ActionObjs();
   				EnemyAfterDead.SetData(mEnemy2, this, 7);
   				EnemyAfterDead.SetPos((int)mDeadEnemy_for_w2.GetPos().x, (int)mDeadEnemy_for_w2.GetPos().y);
   				EnemyAfterDead.SetReverseFlag(true);
   				EnemyAfterDead.SetDataNum(mEnemy2TypeNum);
   				EnemyAfterDead.SetUse(true);
   				mObjArray.add(EnemyAfterDead);
   				EnemyAfterDead.execInit();
   			}
   			else if(mKilledEnemyNowWork_w2 >= 20){
   				mKilledEnemyNow_w2 = false;
   				mKilledEnemyNowWork_w2 = 0;
   			}
   		}



   		mResult.drawObject(14,Global.gScreenWidthHalf , Global.gScreenHeightHalf,10 );

	   	// Pause bands slide 107 px per frame. On close, band 2 leaves to -640 first and only then
	   	// band 1 moves to +640. On open, band 1 reaches 0 before band 2 moves. Each overshoot is
	   	// clamped to the exact end value, so the equality tests below can fire.
	   	if(Global.gPauseDispFlag){//ポーズ表示期間

	   		//画面を薄暗くする
	   		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 10, Utl.COLOR_RGBA(0,0,0,200));

			/////pause解除処理//////
			if(mPauseOffPushFlag){//解除ボタンが押されたら

				if(mPosiX_pauseobi2 > -640){
					mPosiX_pauseobi2 -= 107;
				}
				else{
					mPosiX_pauseobi2 = -640;
				}

				if(mPosiX_pauseobi2 == -640){
					if(mPosiX_pauseobi1 < 640){
						mPosiX_pauseobi1 += 107;
					}
					else{
						mPosiX_pauseobi1 = 640;
					}
				}

				// Pause ends only when both bands have fully left the screen. Clearing the global
				// flags earlier would resume play while the bands still cover it.
				if(mPosiX_pauseobi1 == 640 && mPosiX_pauseobi2 == -640){
					Global.gPauseFlag = false;
					mPauseDispFlag = false;
					Global.gPauseDispFlag = false;
					mPauseOffPushFlag = false;
				}

			}
			/////////////////////

			else{//通常

				if(mPosiX_pauseobi1 > 0){
					mPosiX_pauseobi1 -= 107;
				}
				else{
					mPosiX_pauseobi1 = 0;
				}

				if(mPosiX_pauseobi1 == 0){
					if(mPosiX_pauseobi2 < 0){
						mPosiX_pauseobi2 += 107;
					}
					else{
						mPosiX_pauseobi2 = 0;
					}
				}

			}

			mResult.drawObject(20,Global.gScreenWidthHalf + mPosiX_pauseobi1  , Global.gScreenHeightHalf, 11);//pausebg1
			mResult.drawObject(13,Global.gScreenWidthHalf + mPosiX_pauseobi1  , Global.gScreenHeightHalf, 11);//pausebg2

			// Return and menu buttons draw only once both bands are fully in and no close is under
			// way.
			if(!mPauseOffPushFlag && mPosiX_pauseobi1 == 0 && mPosiX_pauseobi2 == 0){
				mResult.drawObject(19,Global.gScreenWidthHalf + mPosiX_pauseobi1, Global.gScreenHeightHalf, 11);//modoru
				mResult.drawObject(24,Global.gScreenWidthHalf + mPosiX_pauseobi1, Global.gScreenHeightHalf, 11);
			}

	   	}



	   	// 画面揺れ画面フラッシュ
   		if(mShakeFlag){
   			// Small shake runs 15 frames. Frames 6 to 8 set the global pause flag to give a short
   			// hit stop. The optional white flash covers frames 1 to 3. In each 3-frame cycle, two
   			// frames take a random offset of -2..2 by -1..1, and the middle frame recenters.
   			mWork_forShakeDisplay++;

   			if(mWork_forShakeDisplay >= 6 && mWork_forShakeDisplay < 9){
   				Global.gPauseFlag = true;
   			}
   			else{
   				Global.gPauseFlag = false;
   			}

			if(mFlashFlag && mWork_forShakeDisplay <= 3){//画面フラッシュがセットされていたら
				mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 8, Utl.COLOR_RGBA(255, 255, 255,128));
			}

   			if(mWork_forShakeDisplay < 15){//15フレーム
   				if((mWork_forShakeDisplay % 3) == 0){
   					int randX = Utl.GetRand(5)-2;
   					int randY = Utl.GetRand(3)-1;

   					Global.gShakeX = randX;
   					Global.gShakeY = randY;

   				}
   				else if((mWork_forShakeDisplay % 3) == 1){
   					Global.gShakeX = 0;
   					Global.gShakeY = 0;

   				}
   				else if((mWork_forShakeDisplay % 3) == 2){
   					int randX = Utl.GetRand(5)-2;
   					int randY = Utl.GetRand(3)-1;

   					Global.gShakeX = randX;
   					Global.gShakeY = randY;

   				}
   			}
   			else{//画面揺れ終わり

   				// End of shake clears every shake and flash flag together and zeroes the offsets,
   				// so no stale offset stays on screen.
   				mShakeFlag_chara_Dead = false;
   				mShakeFlag_BOSS_Dead = false;
   				mShakeFlag_Big = false;
   				mFlashFlag = false;
   				mShakeFlag = false;
   				Global.gShakeX = 0;
   				Global.gShakeY = 0;
   				mWork_forShakeDisplay = 0;
   			}

   		}


	   	// 画面揺れ(大)
   		if(mShakeFlag_Big){

   			// Boss defeat sequence. Frames 1 to 69 shake by ±5 and flash pink on 1-5, 8-12 and
   			// 15-19. From frame 6 to 69 the global pause flag stays set. From 70 on, the pause
   			// lifts and a second shake window is picked per boss type.
   			if(mShakeFlag_BOSS_Dead){//BOSSが死んだ時
				mWork_forShakeDisplay_big_BOSS++;

				if(mWork_forShakeDisplay_big_BOSS < 70){

					if(mWork_forShakeDisplay_big_BOSS >= 6){
						Global.gPauseFlag = true;
					}

					if(mWork_forShakeDisplay_big_BOSS >= 1 && mWork_forShakeDisplay_big_BOSS < 70){

			   			if((mWork_forShakeDisplay_big_BOSS % 3) == 0){
			   				int randX = Utl.GetRand(11)-5;
			   				int randY = Utl.GetRand(11)-5;

			   				Global.gShakeX = randX;
			   				Global.gShakeY = randY;

			   			}
			   			else if((mWork_forShakeDisplay_big_BOSS % 3) == 1){
			   				Global.gShakeX = 0;
			   				Global.gShakeY = 0;

			   			}
			   			else if((mWork_forShakeDisplay_big_BOSS % 3) == 2){
			   				int randX = Utl.GetRand(11)-5;
			   				int randY = Utl.GetRand(11)-5;

			   				Global.gShakeX = randX;
			   				Global.gShakeY = randY;

			   			}

					}

					if(mWork_forShakeDisplay_big_BOSS >= 1 && mWork_forShakeDisplay_big_BOSS <= 5){
		    	   		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 8, Utl.COLOR_RGBA(255, 0, 102,128));
					}

					if(mWork_forShakeDisplay_big_BOSS >= 8 && mWork_forShakeDisplay_big_BOSS <= 12){
		    	   		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 8, Utl.COLOR_RGBA(255, 0, 102,128));
					}

					if(mWork_forShakeDisplay_big_BOSS >= 15 && mWork_forShakeDisplay_big_BOSS <= 19){
		    	   		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 8, Utl.COLOR_RGBA(255, 0, 102,128));
					}

				}

				else{

					Global.gPauseFlag = false;
	   				Global.gShakeX = 0;
	   				Global.gShakeY = 0;

	   				// The start and end frames are set only once, at frame 70. Boss types other
	   				// than 6 to 10 keep whatever values are left from before. Each window is 30
	   				// frames long, e.g. type 6 shakes on frames 247 to 276.
	   				if(mWork_forShakeDisplay_big_BOSS == 70){

	   					//敵の種類によって揺れのタイミングが違う
	   					if(mEnemyTypeNum == 6){
	   					mForBossDownShake_start = 247;
	   					mForBossDownShake_end = 277;
	   					}else if(mEnemyTypeNum == 7){
	   					mForBossDownShake_start = 222;
	   					mForBossDownShake_end = 252;
	   					}else if(mEnemyTypeNum == 8){
	   					mForBossDownShake_start = 199;
	   					mForBossDownShake_end = 229;
	   					}else if(mEnemyTypeNum == 9){
	   					mForBossDownShake_start = 212;
	   					mForBossDownShake_end = 242;
	   					}else if(mEnemyTypeNum == 10){
	   					mForBossDownShake_start = 252;
	   					mForBossDownShake_end = 282;
	   					}

	   				}

		   			// White flash on the 6 frames up to and including the second shake's start,
		   			// e.g. 242 to 247 for type 6.
		   			if(mWork_forShakeDisplay_big_BOSS >= mForBossDownShake_start - 5 && mWork_forShakeDisplay_big_BOSS <= mForBossDownShake_start){
			   			/////////フラッシュ表示////////

			    		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 8, Utl.COLOR_RGBA(255, 255, 255,128));

						/////////////
		   			}

		   			if(mWork_forShakeDisplay_big_BOSS >= mForBossDownShake_start && mWork_forShakeDisplay_big_BOSS < mForBossDownShake_end){

		   				if((mWork_forShakeDisplay_big_BOSS % 3) == 0){
		   					int randX = Utl.GetRand(11)-5;
		   					int randY = Utl.GetRand(11)-5;

		   					Global.gShakeX = randX;
		   					Global.gShakeY = randY;

		   				}
		   				else if((mWork_forShakeDisplay_big_BOSS % 3) == 1){
		   					Global.gShakeX = 0;
		   					Global.gShakeY = 0;

		   				}
		   				else if((mWork_forShakeDisplay_big_BOSS % 3) == 2){
		   					int randX = Utl.GetRand(11)-5;
		   					int randY = Utl.GetRand(11)-5;

		   					Global.gShakeX = randX;
		   					Global.gShakeY = randY;

		   				}

		   			}

	   			}

	   			// The whole boss sequence ends after frame 300. This is later than every window
	   			// end above (the latest is 282), so the counter must pass all of them before the
	   			// reset.
	   			if(mWork_forShakeDisplay_big_BOSS > 300){

	   				mShakeFlag_chara_Dead = false;
	   				mShakeFlag_BOSS_Dead = false;
	   				mShakeFlag_Big = false;
	   				mFlashFlag = false;
	   				mShakeFlag = false;
	   				Global.gShakeX = 0;
	   				Global.gShakeY = 0;
	   				mWork_forShakeDisplay = 0;
	   				mWork_forShakeDisplay_big = 0;
	   				mWork_forShakeDisplay_big_BOSS = 0;

	   			}

	   	   }

   			else{//BOSSが死んだ時以外

   				// Non-boss big shake lasts 30 frames, with hit stop on frames 6 to 10 and a flash
   				// on frames 1 to 5. The random ranges are offset by one (-2..2 against -3..1), so
   				// the screen tends to drift up or left.
   				mWork_forShakeDisplay_big++;

   				if(mWork_forShakeDisplay_big >= 6 && mWork_forShakeDisplay_big < 11){
   					Global.gPauseFlag = true;
   				}
   				else{
   					Global.gPauseFlag = false;
   				}

   				if(mFlashFlag && mWork_forShakeDisplay_big <= 5){
   		    		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 8, Utl.COLOR_RGBA(255, 255, 255,128));
   				}

   				if(mWork_forShakeDisplay_big < 30){

   					if((mWork_forShakeDisplay_big % 3) == 0){
	   					int randX = Utl.GetRand(5)-2;
	   					int randY = Utl.GetRand(5)-3;

	   					Global.gShakeX = randX;
	   					Global.gShakeY = randY;

	   				}
	   				else if((mWork_forShakeDisplay_big % 3) == 1){
	   					Global.gShakeX = 0;
	   					Global.gShakeY = 0;

	   				}
	   				else if((mWork_forShakeDisplay_big % 3) == 2){
	   					int randX = Utl.GetRand(5)-3;
	   					int randY = Utl.GetRand(5)-2;

	   					Global.gShakeX = randX;
	   					Global.gShakeY = randY;

	   				}

   				}

   				else{//画面揺れ終わり

   					mShakeFlag_chara_Dead = false;
   					mShakeFlag_BOSS_Dead = false;

   					mShakeFlag_Big = false;
   					mFlashFlag = false;
   					mShakeFlag = false;
   					Global.gShakeX = 0;
   					Global.gShakeY = 0;
   					mWork_forShakeDisplay = 0;
   					mWork_forShakeDisplay_big = 0;

   				}

   			}

   		}


   		if(mShakeFlag_chara_Dead){
   			mWork_forShakeDisplay++;

			// Player death against a boss (mode 2) uses a longer timeline: pink flash on frames
			// 6-15, shake on 7-29 and 135-174, white flash on 141-150, and the end at 190. Other
			// modes shake on 7-29 and 90-129 and end at 150. Offsets are zeroed once at each gap
			// edge.
			if(mNowGameMode == 2){

				//白・赤をPOP
			    if(mFlashFlag && mWork_forShakeDisplay > 5 && mWork_forShakeDisplay <= 15){
			    		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 8, Utl.COLOR_RGBA(255, 0, 102,128));
			    }
				else if(mFlashFlag && mWork_forShakeDisplay > 140 && mWork_forShakeDisplay <= 150){
			    		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 8, Utl.COLOR_RGBA(255, 255, 255,128));
				}

	   			if((mWork_forShakeDisplay < 30 && mWork_forShakeDisplay > 6)
	   					||((mWork_forShakeDisplay >= 135) && (mWork_forShakeDisplay < 175)) ){//揺れる期間

   				if((mWork_forShakeDisplay % 3) == 0){//揺れ計算
   					int randX = Utl.GetRand(9)-4;
   					int randY = Utl.GetRand(9)-4;

   					Global.gShakeX = randX;
   					Global.gShakeY = randY;

   				}
   				else if((mWork_forShakeDisplay % 3) == 1){
   					Global.gShakeX = 0;
   					Global.gShakeY = 0;

   				}
   				else if((mWork_forShakeDisplay % 3) == 2){
   					int randX = Utl.GetRand(9)-4;
   					int randY = Utl.GetRand(9)-4;

   					Global.gShakeX = randX;
   					Global.gShakeY = randY;

   				}

   			}
				else{
					// Zeroing only at the exact frames 30 and 150 is enough, because the counter
					// steps by one and passes each once.
					if(mWork_forShakeDisplay == 30 || mWork_forShakeDisplay == 150){
						Global.gShakeX = 0;
						Global.gShakeY = 0;
					}
					if(mWork_forShakeDisplay >= 190){
						mShakeFlag_Big = false;
						mShakeFlag_chara_Dead = false;
						mShakeFlag_BOSS_Dead = false;
						mFlashFlag = false;
						mShakeFlag = false;
						Global.gShakeX = 0;
						Global.gShakeY = 0;
						mWork_forShakeDisplay = 0;
					}
				}

			}//強敵(2)

			else{

				if(mFlashFlag && mWork_forShakeDisplay >= 1 && mWork_forShakeDisplay <= 4){
			    		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 8, Utl.COLOR_RGBA(255, 0, 102,128));
				}
				else if(mFlashFlag && mWork_forShakeDisplay > 80 && mWork_forShakeDisplay <= 90){
			    		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 8, Utl.COLOR_RGBA(255, 255, 255,128));
				}

	   			if((mWork_forShakeDisplay < 30 && mWork_forShakeDisplay > 6)
	   					||((mWork_forShakeDisplay >= 90) && (mWork_forShakeDisplay < 130)) ){//揺れる期間

	   			if((mWork_forShakeDisplay % 3) == 0){
	   					int randX = Utl.GetRand(9)-4;
	   					int randY = Utl.GetRand(9)-4;

	   					Global.gShakeX = randX;
	   					Global.gShakeY = randY;

	   				}
	   				else if((mWork_forShakeDisplay % 3) == 1){
	   					Global.gShakeX = 0;
	   					Global.gShakeY = 0;

	   				}
	   				else if((mWork_forShakeDisplay % 3) == 2){
	   					int randX = Utl.GetRand(9)-4;
	   					int randY = Utl.GetRand(9)-4;

	   					Global.gShakeX = randX;
	   					Global.gShakeY = randY;

	   				}

	   			}
				else{
					if(mWork_forShakeDisplay == 30 || mWork_forShakeDisplay == 130){
						Global.gShakeX = 0;
						Global.gShakeY = 0;
					}
					if(mWork_forShakeDisplay >= 150){
						mShakeFlag_Big = false;
						mShakeFlag_chara_Dead = false;
						mShakeFlag_BOSS_Dead = false;
						mFlashFlag = false;
						mShakeFlag = false;
						Global.gShakeX = 0;
						Global.gShakeY = 0;
						mWork_forShakeDisplay = 0;
					}
				}

			}
   		}

	   	if(mShakeForOugi_BFlag){//必殺技B用の画面揺れ
	   		mWorkFor_shake_Ougi_B++;

	   		// The cycle phase comes from mWork_forShakeDisplay, not this effect's own counter, so
	   		// the pattern follows whatever that counter currently holds. The run stops at frame
	   		// 10. Frame 9 falls through to neither branch and keeps the last offset.
	   		if(mWorkFor_shake_Ougi_B < 9){
	   			if((mWork_forShakeDisplay % 3) == 0){
	   				int randX = Utl.GetRand(9)-4;
	   				int randY = Utl.GetRand(9)-4;

	   				Global.gShakeX = randX;//横軸
	   				Global.gShakeY = randY;//縦軸

	   			}
	   			else if((mWork_forShakeDisplay % 3) == 1){
	   				Global.gShakeX = 0;
	   				Global.gShakeY = 0;

	   			}
	   			else if((mWork_forShakeDisplay % 3) == 2){
	   				int randX = Utl.GetRand(9)-4;
	   				int randY = Utl.GetRand(9)-4;

	   				Global.gShakeX = randX;//横軸
	   				Global.gShakeY = randY;//縦軸

	   			}
	   		}
	   		else if(mWorkFor_shake_Ougi_B == 10){
	   			Global.gShakeX = 0;
	   			Global.gShakeY = 0;
	   			mShakeForOugi_BFlag = false;
	   			mWorkFor_shake_Ougi_B = 0;
	   		}
	   	}


	   	/// 必殺技Rendatimer表示//
	   	if(mOugiRendaTimerDispFlag){
	   		float scale = 1.f;
	   		// Pulses between scale 1.0 and 0.85, in 5-frame halves of the shared animation
	   		// counter.
	   		if((Global.gAnimSync % 10) < 5){
	   			scale = 0.85f;
	   		}
	   		mController.drawObjectScale(0, Global.gScreenWidthHalf, Global.gScreenHeightHalf-350, 8, Utl.COLOR_RGBA(255, 255, 255, 255), scale);
	   	}
	   	//////////

   		// 背景
    	mBG_stage1.drawAnim(9, 0, 0, 0, Utl.COLOR_RGBA(255, 255, 255, 255), 4);
    	// Parallax: the far layer scrolls at half speed. Stage 2 sits at screen width + 120 and
    	// stage 3 a further 880 to the right. The audience draws reuse these positions, so they
    	// must be computed before those draws.
    	mBG_stage1.drawAnim(10, BGPosi_for_stageChange/2, 0, 0, Utl.COLOR_RGBA(255, 255, 255, 255), 4);
    	mBG_stage1.drawAnim(11, Global.gScreenWidth + 120 + (BGPosi_for_stageChange/2), 0, 0, Utl.COLOR_RGBA(255, 255, 255, 255), 4);
    	mBGPosiX_stage2 = Global.gScreenWidth + 120+ BGPosi_for_stageChange;

    	mBGPosiX_stage3 = Global.gScreenWidth + 120 + 880 + BGPosi_for_stageChange;

    	mBG_stage1.drawAnim(3, BGPosi_for_stageChange, 1, 0, Utl.COLOR_RGBA(255, 255, 255, 255), 4);//ステージ1
    	mBG_stage1.drawAnim(4, mBGPosiX_stage2 , 0, 1, Utl.COLOR_RGBA(255, 255, 255, 255), 4);//ステージ2
    	mBG_stage1.drawAnim(5, mBGPosiX_stage3 , 0, 1, Utl.COLOR_RGBA(255, 255, 255, 255), 4);//ステージ3

    	//観客
    	if(mAudienceFlag_round1_a){
    		mBG.drawAnim(3, BGPosi_for_stageChange, 0, 2);
    	}
    	if(mAudienceFlag_round1_b){
    		mBG.drawAnim(6, BGPosi_for_stageChange , 0, 2);
    	}
    	if(mAudienceFlag_round2_a){
    		mBG.drawAnim(4, mBGPosiX_stage2 + 120 , 0, 2);
    	}
    	if(mAudienceFlag_round2_b){
    		mBG.drawAnim(5, mBGPosiX_stage2 + 120 , 0, 2);
    	}
    	if(mAudienceFlag_round2_c){
    		mBG.drawAnim(6, mBGPosiX_stage2 + 120 , 0, 2);
    	}
    	if(mAudienceFlag_round2_d){
    		mBG.drawAnim(7, mBGPosiX_stage2 + 120 , 0, 2);
    	}
    	if(mAudienceFlag_round2_e){
    		mBG.drawAnim(8, mBGPosiX_stage2 + 120 , 0, 2);
    	}
    	if(mAudienceFlag_round2_window_a){
    		mBG.drawAnim(10, mBGPosiX_stage2 + 120 , 0, 2);
    	}
    	if(mAudienceFlag_round2_window_b){
    		mBG.drawAnim(11, mBGPosiX_stage2 + 120 , 0, 2);
    	}
    	if(mAudienceFlag_round2_window_c){
    		mBG.drawAnim(12, mBGPosiX_stage2 + 120 , 0, 2);
    	}
    	if(mAudienceFlag_round3_a){
    		mBG.drawAnim(4, mBGPosiX_stage3 + 120 , 0, 2);
    	}
    	if(mAudienceFlag_round3_b){
    		mBG.drawAnim(12, mBGPosiX_stage3 + 120 , 0, 2);
    	}
    	if(mAudienceFlag_round3_c){
    		mBG.drawAnim(12, mBGPosiX_stage3 + 120 , 0, 2);
    	}



    	// 背景 柱
    	float changeRoadVal; //道との合致させるための格納変数
    	// Pillars scroll at 1.06 times the floor's speed, so they stay aligned with the road image
    	// as it moves.
    	changeRoadVal = 1.06f;
    	mBG_stage1.drawAnim(0, (int)(BGPosi_for_stageChange * changeRoadVal), 0, 3, Utl.COLOR_RGBA(255, 255, 255, 255), 4);
    	mBG_stage1.drawAnim(1, (int)(Global.gScreenWidth + 120 + (BGPosi_for_stageChange * changeRoadVal)), 0, 3, Utl.COLOR_RGBA(255, 255, 255, 255), 4);
    	mBG_stage1.drawAnim(2, (int)(Global.gScreenWidth + 120 + 880 + (BGPosi_for_stageChange * changeRoadVal)), 0, 3, Utl.COLOR_RGBA(255, 255, 255, 255), 4);
    	mBG_stage1.drawAnim(13, (int)(Global.gScreenWidth + 120 + 880 + 880 + (BGPosi_for_stageChange * changeRoadVal)), 0, 3, Utl.COLOR_RGBA(255, 255, 255, 255), 4);

    	////////////////////////////雨///////////////////////////////////////////

	   	if(mStageNum == 5 && mNowGameMode != 0){

   			// Rain only happens in stage 5 outside normal mode. Every 900 frames there is an even
   			// chance to strengthen, capped at 2, or to weaken, floored at 0. Weakening skips level
   			// 1, so light rain can only grow, and the state never goes from 1 back to 0.
   			if(Global.gAnimSync % 900 == 0){//900フレームごとに雨の強さをランダムに変える

   				if(Utl.GetRand(2) == 0){
   					mRainCondition++;
   					if(mRainCondition > 2){
   						mRainCondition = 2;
   					}
   				}
   				else
   				{
   			   		if(mRainCondition != 1){//降雨状態が"弱"でなければ
   			   			mRainCondition--;
   			   		}

   					if(mRainCondition < 0){
   						mRainCondition = 0;
   					}
   				}

   			}

   				if(mRainCondition == 1){//降雨量(弱)
   				mBG_stage1.drawAnim(14, 0, 0, 9, Utl.COLOR_RGBA(255, 255, 255, 255), 4);
   				}
   				else if(mRainCondition == 2){//降雨量(強)
   				mBG_stage1.drawAnim(15, 0, 0, 9, Utl.COLOR_RGBA(255, 255, 255, 255), 4);
   				}

    	}

		/////////////////////////////////////////////////////////////////

    	// 背景
    	mBG.drawObject(3,Global.gScreenWidthHalf , Global.gScreenHeightHalf, 4 );

    	if(mOugi_cutinDispFlag){
    		mCutIn.drawAnim(0, 0, 0, 9);
    	}
    	if(mBoss_cutinDispFlag){
    		if(mEnemyTypeNum == 6){
    			mCutIn.drawAnim(1, 0, 0, 9);
    		}
    		else if(mEnemyTypeNum == 7){
    			mCutIn.drawAnim(2, 0, 0, 9);
    		}
    		else if(mEnemyTypeNum == 8){
    			mCutIn.drawAnim(3, 0, 0, 9);
    		}
    		else if(mEnemyTypeNum == 9){
    			mCutIn.drawAnim(4, 0, 0, 9);
    		}
    		else if(mEnemyTypeNum == 10){
    			mCutIn.drawAnim(5, 0, 0, 9);
    		}
    	}
    	if(mOugiAnimDispFlag){
    		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 2, Utl.COLOR_RGBA(0,0,0,128));//必殺技闇背景
    	}

    	// One icon per remembered stamina unit, spaced 60 px apart to the right from the centre.
    	for(int i = 0; i < mStamina_memoryCnt ;i++){
    		int space = 60;
    		mBG.drawObject(0,Global.gScreenWidthHalf+space*i , Global.gScreenHeightHalf, 5 );
    	}

	   	/***********************/
	   	/*		オブジェクト1   */
	   	/***********************/
	   	int test_KyouseiY;
	   	test_KyouseiY = -76;

	   	// In two-enemy mode the player stands 75 px to one side, flipped, to face the second
	   	// enemy, except in step 5, where it is drawn unshifted like in the other modes.
	   	if(mNowGameMode == 1){//強敵2体
	   		if(mStep == 5){
	   			mCharacter.drawAnim(mCharaAnimNum, mCharaPlusPosi_X, mCharaPlusPosi_Y+test_KyouseiY, mCharaPosiNum_Z, Utl.COLOR_RGBA(255, 255, 255,mCharaAlphaVal), 4);//反転なし
	   		}
	   		else if(mCharaReverseFlag){
	   			mCharacter.drawAnim(mCharaAnimNum, mCharaPlusPosi_X-75, mCharaPlusPosi_Y-76, mCharaPosiNum_Z,Utl.COLOR_RGBA(255, 255, 255,mCharaAlphaVal), 1);//反転
	   		}
	   		else{
	   			mCharacter.drawAnim(mCharaAnimNum, mCharaPlusPosi_X+75, mCharaPlusPosi_Y-76, mCharaPosiNum_Z,Utl.COLOR_RGBA(255, 255, 255,mCharaAlphaVal), 4);//反転なし
	   		}
	   	}
	   	else{
	   		mCharacter.drawAnim(mCharaAnimNum, mCharaPlusPosi_X, mCharaPlusPosi_Y+test_KyouseiY, mCharaPosiNum_Z, Utl.COLOR_RGBA(255, 255, 255,mCharaAlphaVal), 4);//反転なし
	   	}

	   	// 敵
	   	int forBossPlusY = 0;
	   	// Boss bodies differ in height, so the gauge is raised per type. Type 7 also moves the
	   	// gauge further right.
	   	if(mNowGameMode == 2){
	   		if(mEnemyTypeNum == 6){
	   			forBossPlusY = -125;
	   		}
	   		else if(mEnemyTypeNum == 7){
	   			forBossPlusY = -240;
	   		}
	   		else if(mEnemyTypeNum == 8){
	   			forBossPlusY = 0;
	   		}
	   		else if(mEnemyTypeNum == 9){
	   			forBossPlusY = -125;
	   		}
	   		else if(mEnemyTypeNum == 10){
	   			forBossPlusY = -225;
	   		}
	   	}
	    		int gagePlusY = 50;//ゲージのY位置調整
	    	int gagePlusX_enemy1;
	    	gagePlusX_enemy1 = 0;

	   	if(mNowGameMode == 1){
		    		gagePlusX_enemy1 = 75;
		    	}
	   	else if(mNowGameMode == 2){
	   		gagePlusX_enemy1 = 75;
	   		if(mEnemyTypeNum == 7){
	   			gagePlusX_enemy1 = 130;
	   		}
	   	}

	   	if(mEnemyDispFlag){
		    	mBG.drawObject(1,Global.gScreenWidthHalf + 350 + mEnemyPosi_X + gagePlusX_enemy1,  Global.gScreenHeightHalf + 200 + gagePlusY + forBossPlusY + mEnemyPosi_Y, 4 );
		    	mSpr.addBox((Global.gScreenWidthHalf + 60) + mEnemyPosi_X + gagePlusX_enemy1, 425 + forBossPlusY + mEnemyPosi_Y,120, 9, 4, Utl.COLOR_RGBA(255, 0, 128,255));
		    	// The stamina bar is 120 px wide scaled by current over max, e.g. 30 of 60 gives
		    	// 60 px. A max of 0 makes the float division give infinity or NaN instead of
		    	// throwing.
		    	mSpr.addBox((Global.gScreenWidthHalf + 60) + mEnemyPosi_X + gagePlusX_enemy1, 425 + forBossPlusY + mEnemyPosi_Y, (int)((mStamina_enemy * 120.f)/mStamina_MAX_enemy), 9, 4, Utl.COLOR_RGBA(0, 255, 128,255));//スタミナ
	   	}
	   	if(mNowGameMode == 1){
	   		if(mEnemy2DispFlag){
	    	mBG.drawObject(1,Global.gScreenWidthHalf + mEnemy2Posi_X + 40, Global.gScreenHeightHalf + 200 + gagePlusY + mEnemy2Posi_Y, 4 );
	    	mSpr.addBox(Global.gScreenWidthHalf-250 + mEnemy2Posi_X,  mEnemy2Posi_Y + 425,120, 9, 4, Utl.COLOR_RGBA(255, 0, 128,255));
	    	mSpr.addBox(Global.gScreenWidthHalf-250 + mEnemy2Posi_X,  mEnemy2Posi_Y + 425, (int)((mStamina_enemy2 * 120.f)/mStamina_MAX_enemy2), 9, 4, Utl.COLOR_RGBA(0, 255, 128,255));//スタミナ
	   		}
	   	}

	   	if(mNowGameMode == 0){//一対戦
	   		if(mEnemyDispFlag){
    		mEnemy.drawAnim(mEnemyAnimNum, mEnemyPosi_X, mEnemyPosi_Y+test_KyouseiY, mEnemyPosiNum_Z, Utl.COLOR_RGBA(255, 255, 255,255), 4);//反転なし
	   		}

	   	}
	   	else if(mNowGameMode == 1){//強敵2体
	   		if(mEnemyDispFlag){
    		mEnemy.drawAnim(mEnemyAnimNum, mEnemyPosi_X+75, mEnemyPosi_Y+test_KyouseiY, mEnemyPosiNum_Z, Utl.COLOR_RGBA(255, 255, 255,255), 4);//反転なし
    	   		}
	   		if(mEnemy2DispFlag){
	   		mEnemy2.drawAnim(mEnemy2AnimNum, mEnemy2Posi_X-75, mEnemy2Posi_Y+test_KyouseiY, mEnemyPosiNum_Z, Utl.COLOR_RGBA(255, 255, 255,255), 1);//反転
	   		}
	   	}
	   	else if(mNowGameMode == 2){//強敵一対一
	   		// At full alpha the boss draws with blend mode 4. When fading, it uses mode 0 so the
	   		// alpha applies.
	   		if(mEnemyAlpha == 255){
    		mBOSS.drawAnim(mEnemyAnimNum, mEnemyPosi_X, mEnemyPosi_Y+test_KyouseiY, mEnemyPosiNum_Z, Utl.COLOR_RGBA(255, 255, 255,255), 4);//反転なし
	   		}
	   		else{
    		mBOSS.drawAnim(mEnemyAnimNum, mEnemyPosi_X, mEnemyPosi_Y+test_KyouseiY, mEnemyPosiNum_Z, Utl.COLOR_RGBA(255, 255, 255,mEnemyAlpha), 0);//反転なし

	   		}
	   	}


	    mController.drawAnim(mControllerAnimNum, 0, 0, 4);

	    ////////////////////////コントローラー記憶部//////////////////
	    if(!mSPAttackBOSSFlag){
	    	if(mOugiPoint_for_MemoryCnt == 0){//必殺表示

	    		mController.drawAnim(2, 0, 0, 4);

	    	}
	    	else	if(mOugiPoint_for_MemoryCnt == 1){
	    		mController.drawAnim(3, 0, 0, 4);
	    	}
	    	else	if(mOugiPoint_for_MemoryCnt == 2){
	    		mController.drawAnim(4, 0, 0, 4);
	    	}
	    	else	if(mOugiPoint_for_MemoryCnt == 3){
	    		mController.drawAnim(5, 0, 0, 4);
	    	}
	    	else	if(mOugiPoint_for_MemoryCnt == 4){
	    		mController.drawAnim(6, 0, 0, 4);
	    	}
	    	else	if(mOugiPoint_for_MemoryCnt == 5){
	    		mController.drawAnim(7, 0, 0, 4);
	    	}
	    	else	if(mOugiPoint_for_MemoryCnt == 6){
	    		mController.drawAnim(14, 0, 0, 4);
	    	}
	    	else	if(mOugiPoint_for_MemoryCnt == 7){
	    		mController.drawAnim(15, 0, 0, 4);
	    	}
	    	else	if(mOugiPoint_for_MemoryCnt == 8){
	    		mController.drawAnim(16, 0, 0, 4);
	    	}
	    	else	if(mOugiPoint_for_MemoryCnt == 9){
	    		mController.drawAnim(17, 0, 0, 4);
	    	}
	    	else if(mOugiPoint_for_MemoryCnt >= 10){//ゲージがMAX
	    		if(!mForOugiFullAnimeOnceFlag){
	    			if(mController.isAnimFinished(1)){
	    				mController.InitAnim(1, false);
	    				mForOugiFullAnimeOnceFlag = true;
	    			}
	    			else{
		    		mController.drawAnim(1, 0, 0, 5);
	    			}
	    		}

	    			mForOugiFullAnime_Work++;

	    		if(mForOugiFullAnime_Work % 300 == 1){//300フレームごとにMAXアニメを再生し直す

	    			mForOugiFullAnimeOnceFlag = false;
	    			mForOugiFullAnime_Work = 1;

	    		}
	    		mController.drawAnim(18, 0, 0, 4);
	    	}
	    }
	    //////////////////////////////////

	   	/***********************/
	   	/*		オブジェクト2   */
	   	/***********************/

	    int i;

	    int testPlusY = Global.gScreenHeightHalf - 10;
	    int testPlusX = 0;


		if(mQuestionDispFlag){

			//表示部分
			for(i = 0; i < mQuestionDispCnt ; i++){

				int plusX = 0;//3以降配列が来た時の配列同士の四角い空間の微調整

				// Question tiles go in rows of six, 90 px apart, with an extra 25 px gap after the
				// third tile. Tiles 12 and up all go on the third row, with no further wrap.
				if(i < 6){//1列目

					if(i > 2){//配列は四角いスペースのため微調整追加
						plusX = 25;
					}

					mQuestionData.drawObject(mQuestion_disp[i], 80 +(i * 90)+plusX+testPlusX , Global.gScreenHeightHalf - 400 +testPlusY , 4);

		   }
		   else if(i >= 6 && i < 12){//2列目

		   	if(i-6 > 2){
		    			plusX = 25;
		    		}

		   	mQuestionData.drawObject(mQuestion_disp[i], 80 + ((i-6) * 90)+plusX , Global.gScreenHeightHalf - 320 + testPlusY , 4);

		 }
		   else if(i >= 12){//3列目

		   	if(i-12 > 2){
		   		plusX = 25;
		   	}

		    mQuestionData.drawObject(mQuestion_disp[i], 80 + ((i-12) * 90)+plusX , Global.gScreenHeightHalf - 200, 4);

		   }
			}
		}

		if(mQuestionDispFlag){
			// The newest answer's pop-in scale shrinks by 0.06 each frame and stops at 1.0.
			mQuestion_correctDispScaleVal -= 0.06f;

			if(mQuestion_correctDispScaleVal <= 1.f){
				mQuestion_correctDispScaleVal = 1.f;
			}

			int alpha = 255;

		   // Answers are 1-based here. Sprite +5 is the correct variant and +10 the wrong one,
		   // relative to the question sprite. Only the first 12 answers are drawn.
		   for(i = 1; i < mAnswerStep+1 ; i++){

		   	int plusX = 0;

		    if(i < 7){
		    	if(i > 3){
		    		plusX = 25;
		    	}
    			if(mQuestion_correctDispFlag[i-1]){
    				//正解時&最新の回答時で表示BG変える
    				if(i == mAnswerStep){//最新の回答はちょっと大きく表示
    					mQuestionData.drawObjectScale(mQuestion_disp[i-1]+5, 80 +((i-1) * 90)+plusX + testPlusX , Global.gScreenHeightHalf - 400 +testPlusY , 5, Utl.COLOR_RGBA(255, 255, 255,alpha), mQuestion_correctDispScaleVal);
    				}
    				else{//正解時
    					mQuestionData.drawObject(mQuestion_disp[i-1]+5, 80 +((i-1) * 90)+ plusX + testPlusX , Global.gScreenHeightHalf - 400 +testPlusY , 5, Utl.COLOR_RGBA(255, 255, 255,alpha));
    				}
    			}
    			else{//不正解時
    				mQuestionData.drawObject(mQuestion_disp[i-1]+10, 80 +((i-1) * 90)+plusX + testPlusX , Global.gScreenHeightHalf - 400 +testPlusY , 5,Utl.COLOR_RGBA(255, 255, 255,alpha) );
    			}

		    }
		    else if(i >= 7 && i <= 12){
    			if(i-6-1 > 2){
    				plusX = 25;
    			}
    			if(mQuestion_correctDispFlag[i-1]){

   				//正解時
    				if(i == mAnswerStep){
    					mQuestionData.drawObjectScale(mQuestion_disp[i-1]+5, 80 + ((i-6-1) * 90)+plusX , Global.gScreenHeightHalf - 320 +testPlusY , 5, Utl.COLOR_RGBA(255, 255, 255,alpha), mQuestion_correctDispScaleVal);
    				}else{
    					mQuestionData.drawObject(mQuestion_disp[i-1]+5, 80 + ((i-6-1) * 90)+plusX , Global.gScreenHeightHalf - 320 +testPlusY , 5, Utl.COLOR_RGBA(255, 255, 255,alpha));
    				}
    			}
    			else{//不正解時
    				mQuestionData.drawObject(mQuestion_disp[i-1]+10, 80 + ((i-6-1) * 90)+plusX , Global.gScreenHeightHalf - 320 +testPlusY , 5, Utl.COLOR_RGBA(255, 255, 255,alpha));

    			}

    		}
		   }
		}

		if(disp_SPQuestionFlag){
			mController.drawObjectScale(mNowActiveSPObjNum_controller,Global.gScreenWidthHalf ,  Global.gScreenHeightHalf-170, 8,Utl.COLOR_RGBA(255, 255, 255,255), 1.f );
			// Special-question icon shrinks linearly from 4x to 1x over mLimitSPQ - 30 frames,
			// e.g. a limit of 90 reaches 1x at work 60. Once the scale nears 0 it is drawn at
			// 0.01. A limit of exactly 30 divides by zero.
			if(4.0f - mWorkForSPQ*3.0f/(mLimitSPQ-30) < 0.01f ){ //収束

				mController.drawObjectScale(mNowActiveSPObjNum_controller,Global.gScreenWidthHalf ,  Global.gScreenHeightHalf-170, 5, Utl.COLOR_RGBA(255, 255, 255,255), 0.01f );

			}
			else{
			//4倍から時間とともに縮小
			mController.drawObjectScale(mNowActiveSPObjNum_controller,Global.gScreenWidthHalf ,  Global.gScreenHeightHalf-170, 8, Utl.COLOR_RGBA(255, 255, 255,128), 4.f - mWorkForSPQ*3.0f/(mLimitSPQ-30));

			//残像
			if(mDisp_SPQuestion_zanzouFlag){
				// Afterimages spawn every other frame at the current scale, so the trail follows
				// the shrink.
				if(Global.gAnimSync % 2 == 0){

					ActionObjs afterImage = new ActionObjs();

					afterImage.SetData(mController, this, 4);
					afterImage.SetPos(Global.gScreenWidthHalf,  Global.gScreenHeightHalf-170);
					afterImage.SetDataNum(mNowActiveSPObjNum_controller);
					afterImage.SetScale(4.f - mWorkForSPQ*3.0f/(mLimitSPQ-30));
					afterImage.SetUse(true);
					mObjArray.add(afterImage);
					afterImage.execInit();

				}
			}

			}
		}

	   	mSpr.addBox(Global.gScreenWidthHalf - 255, 651, 510, 18, 4, Utl.COLOR_RGBA(255, 0, 128,255));
	   	// Answer time bar is 510 px scaled by remaining over limit, with a float cast so the
	   	// fraction is not truncated to 0.
	   	mSpr.addBox(Global.gScreenWidthHalf - 255, 651, (int)(510 * (((float)mAnswerForGagelength/(float)mAnswerLimitTime))), 18, 4, Utl.COLOR_RGBA(0, 255, 128,255));

	   	mBG.drawObject(2,Global.gScreenWidthHalf,Global.gScreenHeightHalf, 4);
		//結果（ゲームオーバーになった時）
	   	if(mGameOverFlag){
	   		if(mGameOverStep == 4){
	   			if(mResult.isAnimFinished(2)){

	   	    		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 10, Utl.COLOR_RGBA(0,0,0,200));
	   	    		 mResult.drawAnim(0, 0, 0, 11);

	   				mResult.drawObject(0, Global.gScreenWidthHalf, Global.gScreenHeightHalf, 11);

	   				mResult.drawObject(4, Global.gScreenWidthHalf , Global.gScreenHeightHalf, 11);
	   				mResult.drawObject(2, Global.gScreenWidthHalf , Global.gScreenHeightHalf, 11);
	   					// Continue countdown: mWork runs toward 600 frames, giving (600 -
	   					// mWork)/60, shown plus one, e.g. mWork 0 shows 11. A tick sound plays at
	   					// each whole second, a different one for the last three.
	   					int dispNum = ((600-mWork)/60);
	   				//SE
	   		    	if(((600-mWork)+1)%60 == 0 && dispNum <10){
	   						if(dispNum+1 < 4 && dispNum+1 >= 1){
	   							SoundManager.getInstance().playSe(70);
	   						}
	   						else if(dispNum+1 >= 4){
	   							SoundManager.getInstance().playSe(69);
	   						}
	   				}
	   				Utl.drawNumScaleMode((dispNum+1), Global.gScreenWidthHalf , Global.gScreenHeightHalf +100, 11, 1, Utl.COLOR_RGBA(255, 255, 255,255), 1.f, 1);

	   				int continueVal;
	   				// Continue costs rise with each use and hold at the tenth price after ten
	   				// continues.
	   				if(mContinuedCount >= 10){
	   					continueVal = mContinueValue[9];
	   				}
	   				else{
	   					continueVal = mContinueValue[mContinuedCount];
	   				}

   					//コインが足りなければコンテニュー出来ない
	   				if(Global.gSave.saveData.coin >= continueVal  && mContinuedFlag){

		   				//コンテニューに必要なコイン
		   				mResult.drawObject(22 , Global.gScreenWidthHalf , Global.gScreenHeightHalf, 11);
		   				Utl.drawNumScaleMode(continueVal, Global.gScreenWidthHalf+100 , Global.gScreenHeightHalf +405 , 11, 1, Utl.COLOR_RGBA(255, 255, 255,255), 1.f, 2);

	   				}else{
	   					mResult.drawObject(15 , Global.gScreenWidthHalf , Global.gScreenHeightHalf, 11);
	   				}

	   				//コイン所有枚数
	   				mResult.drawObject(10 , Global.gScreenWidthHalf +25, Global.gScreenHeightHalf +300, 11);
	   				Utl.drawNumScaleMode(Global.gSave.saveData.coin, Global.gScreenWidthHalf +25, Global.gScreenHeightHalf +300-95, 11, 1, Utl.COLOR_RGBA(255, 255, 255,255), 1.f, 0);

	   				//スコア・ハイスコア表示
	   				Utl.drawNumScaleMode(mScore, Global.gScreenWidthHalf +25, Global.gScreenHeightHalf - 188, 11, 1, Utl.COLOR_RGBA(255, 255, 255,255), 1.f, 2);
	   				Utl.drawNumScaleMode(Global.gSave.saveData.hiScore, Global.gScreenWidthHalf +25, Global.gScreenHeightHalf - 144, 11, 1, Utl.COLOR_RGBA(255, 255, 255,255), 1.f, 2);

	   			}

	   			else{
		   			mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 10, Utl.COLOR_RGBA(0,0,0,200));
		   			 mResult.drawAnim(2, 0, 0, 11);

	   			}
	   		 }

	   		//クリア結果表示
	   		 if(mGameOverStep == 5){

	   			//背景
	   			mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 10, Utl.COLOR_RGBA(0,0,0,200));

	   			//結果ダイアログ表示

	   			mResult.drawAnim(1, 0, 0, 11);

		   		//クリアコイン表示
		   		mResult.drawObject(25 ,Global.gScreenWidthHalf, Global.gScreenHeightHalf, 11);
		   		Utl.drawNumScaleMode(Global.gPlusCoin, Global.gScreenWidthHalf+25, Global.gScreenHeightHalf -95, 11, 1, Utl.COLOR_RGBA(255, 255, 255,255), 1.f, 0);

		   		if(mMultiplCoinFlag){
		   				mResult.drawObject(15 , Global.gScreenWidthHalf , Global.gScreenHeightHalf, 11);
		   		}

		   		//スコア・ハイスコア表示
		   		Utl.drawNumScaleMode(mScore, Global.gScreenWidthHalf +25, Global.gScreenHeightHalf - 188, 11, 1, Utl.COLOR_RGBA(255, 255, 255,255), 1.f, 2);
		   		Utl.drawNumScaleMode(Global.gSave.saveData.hiScore, Global.gScreenWidthHalf +25, Global.gScreenHeightHalf - 144, 11, 1, Utl.COLOR_RGBA(255, 255, 255,255), 1.f, 2);

	   		 }
	   	 }

	   	//スコア表示
	    Utl.drawNumScaleMode(mScore, Global.gScreenWidthHalf + 111, 45, 5, 2, Utl.COLOR_RGBA(255, 255, 255, 255), 1.5f, 0);

	   	// コンボ・コイン数
	   	mBG.drawObject(18,Global.gScreenWidthHalf , Global.gScreenHeightHalf, 5 );
	   	mBG.drawObject(11,Global.gScreenWidthHalf , Global.gScreenHeightHalf, 5 );

	   	if(mComboCnt >= 10){
	   		mBG.drawObject(12,Global.gScreenWidthHalf , Global.gScreenHeightHalf, 5 );
	   	}

	   	//コイン
	   	Utl.drawNumScaleMode(Global.gPlusCoin, 85, 180, 5, 0, Utl.COLOR_RGBA(255, 255, 255, 255), 1.f, 2);
	   	// The combo count is drawn twice at the same spot, plain and scaled 1.
	   	Utl.drawNum(mComboCnt,80, 265 , 5, 0, Utl.COLOR_RGBA(255, 255, 255, 255));
	   	Utl.drawNumScaleMode(mComboCnt,80, 265 , 5, 0, Utl.COLOR_RGBA(255, 255, 255, 255), 1, 0);

	   	if(mStep == 7){
	   		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 10, Utl.COLOR_RGBA(0,0,0,200));
	   		if(mResult.isAnimFinished(6)){
	   			mResult.drawAnim(7, 0, 0, 11);
	   		}
	   		else{
	   		mResult.drawAnim(6, 0, 0, 11);
	   		}
	   	}

	   	/**	アニメーション追加 **/

	   	mEnemy_Tairetsu0.drawMain();
	   	mEnemy_Tairetsu1.drawMain();
	   	mEnemy_Tairetsu2.drawMain();
	   	mEnemy_Tairetsu3.drawMain();

	   	// The size is taken before the loop, so objects added during this pass are drawn from the
	   	// next frame.
	   	int max = mObjArray.size();
	   	for(i = 0;i < max;i++){
	   		mObjArray.get(i).drawMain();
	   	}

   	}
   }

}
