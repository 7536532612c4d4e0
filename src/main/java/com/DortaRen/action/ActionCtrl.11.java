package com.DortaRen.action;
import com.peldara.DortaRen.MainActivity;
import com.peldara.system.Action;
import com.peldara.system.Global;
import com.peldara.system.Sprite;
import com.peldara.util.BpaData;
import com.peldara.util.Utl;

import java.util.ArrayList;
import java.util.Locale;

public class ActionCtrl extends Action {

	private int mStageNum;
	private BpaData mBG_stage1 = null;
	private int BGPosi_for_stageChange;

	private BpaData mEnemy = null;
	private BpaData mEnemy2 = null;
	private BpaData mBOSS = null;

	private BpaData mEnemy_Data_monkey_blue = null;
	private BpaData mEnemy_Data_monkey_yellow = null;
	private BpaData mEnemy_Data_monkey_red = null;
	private BpaData mEnemy_Data_rabbit_blue = null;
	private BpaData mEnemy_Data_rabbit_yellow = null;
	private BpaData mEnemy_Data_rabbit_red = null;

	private int mStamina_MAX;

	private int mStamina;
	private int mStamina_memoryCnt;

	private int mAttackPower_chara;
	private int mDiffencePower_chara;

	private int mStamina_MAX_enemy;
	private int mStamina_MAX_enemy2;
	private int mAttackPower_enemy;
	private int mAttackPower_enemy2;
	private int mStamina_enemy;
	private int mStamina_enemy2;

	private int mEnemyPosi_X;
	private int mEnemy2Posi_X;
	private int mEnemyTypeNum;
	private int mEnemy2TypeNum;

	private int mCorrectCnt;

	private int mGame5ClearCnt;

	private int modeChange_to_WEnemy;
	private int modeChange_to_BOSS;
	private int modeChange_to_NextStage;

	private int mNowGameMode;

	private boolean mAudienceFlag_round1_a;
	private boolean mAudienceFlag_round1_b;
	private boolean mAudienceFlag_round2_a;
	private boolean mAudienceFlag_round2_b;
	private boolean mAudienceFlag_round2_c;

	private boolean mAudienceFlag_round2_d;
	private boolean mAudienceFlag_round2_e;

	private boolean mAudienceFlag_round2_window_a;
	private boolean mAudienceFlag_round2_window_b;
	private boolean mAudienceFlag_round2_window_c;

	private boolean mAudienceFlag_round3_a;
	private boolean mAudienceFlag_round3_b;
	private boolean mAudienceFlag_round3_c;

	private boolean mAudienceFlag_round3_d;

	private boolean mWenemyBornFlag_1;
	private boolean mWenemyBornFlag_2;

	private ArrayList<ActionObjs> mObjArray = new ArrayList<>();

	///////////////////////////////////////////////////////////////////////////////////////////

	public void setBGData(){

		// mBG_stage1 must be non-null here; there is no null check before destroy.
		mBG_stage1.destroy();
		mBG_stage1=null;

		BGPosi_for_stageChange = 0;

		mBG_stage1 = new BpaData();

		if( mStageNum == 1 )	mBG_stage1.init("KungFu_bg_stage1.dab");
		if( mStageNum == 2 )	mBG_stage1.init("KungFu_bg_stage2.dab");
		if( mStageNum == 3 )	mBG_stage1.init("KungFu_bg_stage3.dab");
		if( mStageNum == 4 )	mBG_stage1.init("KungFu_bg_stage4.dab");
		if( mStageNum == 5 )	mBG_stage1.init("KungFu_bg_stage5.dab");


		// Textures are transferred and a texture request is queued before the animations start.
		mBG_stage1.InitTextureTrans();
		mBG_stage1.TextureTrans();

		Sprite spr = Sprite.getInstance();
		spr.genTextureRequest(mBG_stage1.getTextureNo());

		for (int idx = 0 ; idx < 14; idx++) {
			mBG_stage1.InitAnim(idx, true, true);
		}

		// Only the stage 5 background has the extra animations 14 and 15.
		if( mStageNum == 5 ){
			mBG_stage1.InitAnim(14, true, true);
			mBG_stage1.InitAnim(15, true, true);
		}

		mAudienceFlag_round1_a = false;
		mAudienceFlag_round1_b = false;

		mAudienceFlag_round2_a = false;
		mAudienceFlag_round2_b = false;
		mAudienceFlag_round2_c = false;

		mAudienceFlag_round2_d = false;
		mAudienceFlag_round2_e = false;

		mAudienceFlag_round2_window_a = false;
		mAudienceFlag_round2_window_b = false;
		mAudienceFlag_round2_window_c = false;

		mAudienceFlag_round3_a = false;
		mAudienceFlag_round3_b = false;
		mAudienceFlag_round3_c = false;

		mAudienceFlag_round3_d = false;

		// Each audience group appears independently, assuming GetRand(3) returns 0..2 so that each
		// has a 1-in-3 chance. The flags are re-rolled each time a background is loaded.
		if(Utl.GetRand(3) == 1) mAudienceFlag_round1_a = true;
		if(Utl.GetRand(3) == 1) mAudienceFlag_round1_b = true;

		if(Utl.GetRand(3) == 1) mAudienceFlag_round2_a = true;
		if(Utl.GetRand(3) == 1) mAudienceFlag_round2_b = true;
		if(Utl.GetRand(3) == 1) mAudienceFlag_round2_c = true;

		if(Utl.GetRand(3) == 1) mAudienceFlag_round2_d = true;
		if(Utl.GetRand(3) == 1) mAudienceFlag_round2_e = true;

		if(Utl.GetRand(3) == 1) mAudienceFlag_round2_window_a = true;
		if(Utl.GetRand(3) == 1) mAudienceFlag_round2_window_b = true;
		if(Utl.GetRand(3) == 1) mAudienceFlag_round2_window_c = true;

		if(Utl.GetRand(3) == 1) mAudienceFlag_round3_a = true;
		if(Utl.GetRand(3) == 1) mAudienceFlag_round3_b = true;
		if(Utl.GetRand(3) == 1) mAudienceFlag_round3_c = true;

		if(Utl.GetRand(3) == 1) mAudienceFlag_round3_d = true;

	}



	/**
	 * Rolls new enemies for the current mode. In mode 1 the right and left enemies are rolled
	 * separately, so they can differ in type and strength.
	 */
	public void setEnemy_re(){

		int[] retArray;

		if (mNowGameMode == 0) {

			retArray = this.getEnemyStatus(this.mStageNum, 0 ,false);
			this.mStamina_enemy = this.mStamina_MAX_enemy = retArray[0];
			this.mAttackPower_enemy  = retArray[1];
			this.mEnemyPosi_X = 360;

		}else if (mNowGameMode == 1) {

			retArray = this.getEnemyStatus(this.mStageNum, 1 ,false);
			this.mStamina_enemy = this.mStamina_MAX_enemy = retArray[0];
			this.mAttackPower_enemy  = retArray[1];

			retArray = this.getEnemyStatus(this.mStageNum, 1 ,true);
			this.mStamina_enemy2 = this.mStamina_MAX_enemy2 = retArray[0];
			this.mAttackPower_enemy2  = retArray[1];

			mWenemyBornFlag_1 = true;
			mWenemyBornFlag_2 = true;

			this.mEnemyPosi_X = 360;
			// The second enemy enters from the opposite side to the first.
			this.mEnemy2Posi_X = -360;

		}else if (mNowGameMode == 2) {	//ＢＯＳＳ戦

			retArray = this.getEnemyStatus(this.mStageNum, 2 ,false);
			this.mStamina_enemy = this.mStamina_MAX_enemy = retArray[0];
			this.mAttackPower_enemy  = retArray[1];

			this.mEnemyPosi_X = 360;

		}

	}


	/**
	 * The parameters are not read here: the type is picked by getEnemyNum from the fields
	 * mStageNum and mNowGameMode.
	 */
	public int[] getEnemyStatus(int mStageNum, int mNowGameMode, boolean wLeftFlag){
		int[] retArray;
		int setEnemyNum = getEnemyNum();

		retArray =this.getEnemyData( setEnemyNum, wLeftFlag);

		return retArray;
	}


	/**
	 * Returns {stamina, attack} for the type. wLeftFlag picks the second (left) slot mEnemy2
	 * instead of mEnemy for the sprite copy and the stored type.
	 */
	public int[] getEnemyData( int enemyTypeNum, boolean wLeftFlag){
		int[] retArray = new int[2];
		int stmVal = 100;
		int atkVal = 100;

		int setEnemyNum = enemyTypeNum;

		///////////////////////////////////////////////////////////////////////////////////

		if(wLeftFlag == false ){

			// The previous copy is destroyed before being replaced, so each slot holds at most one
			// live copy.
			if( mEnemy != null ) mEnemy.destroy();
			mEnemy = null;

			if( setEnemyNum == 0 )
				mEnemy = mEnemy_Data_monkey_blue.CopyData();

			else if( setEnemyNum == 1 )
				mEnemy = mEnemy_Data_monkey_yellow.CopyData();

			else if( setEnemyNum == 2 )
				mEnemy = mEnemy_Data_monkey_red.CopyData();

			else if( setEnemyNum == 3 )
				mEnemy = mEnemy_Data_rabbit_blue.CopyData();

			else if( setEnemyNum == 4 )
				mEnemy = mEnemy_Data_rabbit_yellow.CopyData();

			else if( setEnemyNum == 5 )
				mEnemy = mEnemy_Data_rabbit_red.CopyData();

		}else if( wLeftFlag == true ){

			if( mEnemy2 != null ) mEnemy2.destroy();
			mEnemy2 = null;

			if( setEnemyNum == 0 )
				mEnemy2 = mEnemy_Data_monkey_blue.CopyData();

			else if( setEnemyNum == 1 )
				mEnemy2 = mEnemy_Data_monkey_yellow.CopyData();

			else if( setEnemyNum == 2 )
				mEnemy2 = mEnemy_Data_monkey_red.CopyData();

			else if( setEnemyNum == 3 )
				mEnemy2 = mEnemy_Data_rabbit_blue.CopyData();

			else if( setEnemyNum == 4 )
				mEnemy2 = mEnemy_Data_rabbit_yellow.CopyData();

			else if( setEnemyNum == 5 )
				mEnemy2 = mEnemy_Data_rabbit_red.CopyData();

		 }

		///////////////////////////////////////////////////////////////////////////////////

		if( wLeftFlag == true )
			mEnemy2TypeNum = setEnemyNum;
		else
			mEnemyTypeNum = setEnemyNum;

		 // Types 0-5 are the regular enemies and 6-10 the stage bosses. A type outside 0-10 keeps
		 // the defaults of 100/100.
		 if( setEnemyNum == 0 ){
			 stmVal = 400;
			 atkVal = 100;
		 }else if(setEnemyNum == 1){
			 stmVal = 800;
			 atkVal = 100;
		 }else if(setEnemyNum == 2){
			 stmVal = 1200;
			 atkVal = 100;
		 }else if(setEnemyNum == 3){
			 stmVal = 500;
			 atkVal = 100;
		 }else if(setEnemyNum == 4){
			 stmVal = 900;
			 atkVal = 100;
		 }else if(setEnemyNum == 5){
			 stmVal = 1400;
			 atkVal = 100;
		 }else if(setEnemyNum == 6){
			 stmVal = 4000;
			 atkVal = 200;
		 }else if(setEnemyNum == 7){
			 stmVal = 6000;
			 atkVal = 200;
		 }else if(setEnemyNum == 8){
			 stmVal = 9000;
			 atkVal = 200;
		 }else if(setEnemyNum == 9){
			 stmVal = 15000;
			 atkVal = 300;
		 }else if(setEnemyNum == 10){
			 stmVal = 20000;
			 atkVal = 300;
		 }

		 // Once stage 5 has been cleared at least once, this table replaces the base table and
		 // grows linearly per extra clear. Example: type 10 with mGame5ClearCnt=3 gives
		 // 30000+10000*2 = 50000 stamina.
		 if(mGame5ClearCnt >= 1){

			 if( setEnemyNum == 0 ){
				 stmVal = 1200 + 200*(mGame5ClearCnt-1) ;
				 atkVal = 100;
			 }else if(setEnemyNum == 1){
				 stmVal = 1600 + 300*(mGame5ClearCnt-1)  ;
				 atkVal = 100;
			 }else if(setEnemyNum == 2){
				 stmVal = 2000 + 500*(mGame5ClearCnt-1)  ;
				 atkVal = 100;
			 }else if(setEnemyNum == 3){
				 stmVal = 1300 + 200*(mGame5ClearCnt-1)  ;
				 atkVal = 100;
			 }else if(setEnemyNum == 4){
				 stmVal = 1800 + 300*(mGame5ClearCnt-1)  ;
				 atkVal = 100;
			 }else if(setEnemyNum == 5){
				 stmVal = 2200 + 500*(mGame5ClearCnt-1)  ;
				 atkVal = 100;
			 }else if(setEnemyNum == 6){
				 stmVal = 22000 + 2000*(mGame5ClearCnt-1) ;
				 atkVal = 200;
			 }else if(setEnemyNum == 7){
				 stmVal = 24000 + 3000*(mGame5ClearCnt-1) ;
				 atkVal = 200;
			 }else if(setEnemyNum == 8){
				 stmVal = 26000 + 4000*(mGame5ClearCnt-1) ;
				 atkVal = 200;
			 }else if(setEnemyNum == 9){
				 stmVal = 28000 + 5000*(mGame5ClearCnt-1) ;
				 atkVal = 300;
			 }else if(setEnemyNum == 10){
				 stmVal = 30000 + 10000*(mGame5ClearCnt-1);
				 atkVal = 300;
			 }

		 }

		retArray[0] = stmVal;
		retArray[1] = atkVal;
		return retArray;

	}



	/**
	 * Maps the stage (1-5) and mode (0 single, 1 two enemies, 2 boss) to an enemy type. Some cells
	 * pick randomly between types. Unknown combinations give type 0.
	 */
	public int getEnemyNum(){
		int retNum = 0;

		if( mStageNum == 1 ){
			if( mNowGameMode == 0 ){
				retNum = 0;

			}else if( mNowGameMode == 1 ){
				retNum = 0;

			}else if( mNowGameMode == 2 ){
				retNum = 6;
			}

		}else if( mStageNum == 2 ){
			if( mNowGameMode == 0 ){
				if( Utl.GetRand(2) == 0 )
					retNum = 0;
				else
					retNum = 1;

			}else if( mNowGameMode == 1 ){
				if( Utl.GetRand(2) == 0 )
					retNum = 0;
				else
					retNum = 1;

			}else if( mNowGameMode == 2 ){
				retNum = 7;
			}

		}else if( mStageNum == 3 ){
			if( mNowGameMode == 0 ){
				retNum = 3;

			}else if( mNowGameMode == 1 ){
				if( Utl.GetRand(2) == 0 )
					retNum = 3;
				else
					retNum = 4;

			}else if( mNowGameMode == 2 ){
				retNum = 8;
			}

		}else if( mStageNum == 4 ){
			if( mNowGameMode == 0 ){
				if( Utl.GetRand(2) == 0 )
					retNum = 1;
				else
					retNum = 3;

			}else if( mNowGameMode == 1 ){
				if( Utl.GetRand(2) == 0 )
					retNum = 1;
				else
					retNum = 4;

			}else if( mNowGameMode == 2 ){
				retNum = 9;
			}

		}else if( mStageNum == 5 ){
			if( mNowGameMode == 0 ){
				int checkRand = Utl.GetRand(3);
				if( checkRand == 0 ) retNum = 1;
				else if( checkRand == 1 ) retNum = 2;
				else retNum = 4;

			}else if( mNowGameMode == 1 ){
				int checkRand = Utl.GetRand(3);
				if( checkRand == 0 ) retNum = 2;
				else if( checkRand == 1 ) retNum = 4;
				else retNum = 5;

			}else if( mNowGameMode == 2 ){
				retNum = 10;
			}
		}

		return retNum;
	}



	/**
	 * The mode thresholds are compared against mCorrectCnt: double enemies at
	 * modeChange_to_WEnemy, the boss at modeChange_to_BOSS, the next stage one after.
	 */
	public void setStageData(int stageNum) {

		if (stageNum == 1) {
			this.mCorrectCnt = 0;

			modeChange_to_WEnemy = 8;
			modeChange_to_BOSS = 18;
			modeChange_to_NextStage = 19;

		}else if (stageNum == 2) {
			this.mCorrectCnt = 0;

			modeChange_to_WEnemy = 8;
			modeChange_to_BOSS = 18;
			modeChange_to_NextStage = 19;

		}else if (stageNum == 3) {
			this.mCorrectCnt = 0;

			modeChange_to_WEnemy = 10;
			modeChange_to_BOSS = 22;
			modeChange_to_NextStage = 23;

		}else if (stageNum == 4) {
			this.mCorrectCnt = 0;

			modeChange_to_WEnemy = 10;
			modeChange_to_BOSS = 22;
			modeChange_to_NextStage = 23;

		}else if (stageNum == 5) {
			this.mCorrectCnt = 0;

			modeChange_to_WEnemy = 12;
			modeChange_to_BOSS = 28;
			modeChange_to_NextStage = 29;
		}

		// After stage 5 has been cleared, every stage uses the stage-5 thresholds, overriding the
		// per-stage values set above.
		if( mGame5ClearCnt >= 1 ){
			this.mCorrectCnt = 0;

			modeChange_to_WEnemy = 12;
			modeChange_to_BOSS = 28;
			modeChange_to_NextStage = 29;
		}


		// BOSSアニメーション
		//////////////////////////////////
		mBOSS.destroy();
		mBOSS = null;

		mBOSS = new BpaData();

		if(mStageNum == 1) mBOSS.init("KungFu_enemy_BOSS_Gorilla.dab");
		if(mStageNum == 2) mBOSS.init("KungFu_enemy_BOSS_Giraffe.dab");
		if(mStageNum == 3) mBOSS.init("KungFu_enemy_BOSS_Sloth.dab");
		if(mStageNum == 4) mBOSS.init("KungFu_enemy_BOSS_Panda.dab");
		if(mStageNum == 5) mBOSS.init("KungFu_enemy_BOSS_Lion.dab");

		mBOSS.InitTextureTrans();
		mBOSS.TextureTrans();

		Sprite spr = Sprite.getInstance();
		spr.genTextureRequest(mBOSS.getTextureNo());

		// Bosses have 16 animations, all started with the first flag false, unlike the background.
		for (int idx = 0 ; idx < 16; idx++) {
			mBOSS.InitAnim(idx, false, true);
		}

		//////////////////////////////////

	}


	// キャラの値をセットする
	public void setCharacterValwithLevel(int level) {

		int nowHeartMaxVal = Global.gSave.saveData.nowHertMaxVal;


		// Each heart is worth 100 stamina. mStamina_memoryCnt starts at the heart count
		// (mStamina/100). The level argument is not used.
		mStamina_MAX  = nowHeartMaxVal * 100;
		mStamina      = nowHeartMaxVal * 100;

		mAttackPower_chara   = 100;
		mDiffencePower_chara = 400;

		mStamina_memoryCnt = mStamina/100;


	}



	///////////////////////////////////////////////////////

	public void removeObj(ActionObjs objs){
		mObjArray.remove(objs);
	}

	/////////////////////////////////////////////////////

	// 数値を右詰めで桁ごとに描画する（先頭の0は表示しない）
	public void numDisp( int num , int dig, int x, int y, int z, int mode){
		int k=1, no;
		int i;
		boolean disp = false;
		int top = 0;
		int p=50;

		// k becomes 10^dig, one place above the requested width, so a num with dig+1 digits still
		// shows in full. Above that, the top digits are dropped by the %10 per place.
		for (i=0; i<dig; i++) k*=10;

		if(mode == 1) p = 58;

		// Negative values are shown as 0, since num/k%10 would give negative digit indices.
		if( num < 0 ){
			num = 0;
		}

		// Right alignment: x is the right edge, and the run starts dig*p to its left. Example:
		// dig=3, p=50 starts at x-150.
		x-=dig*p;

		// Digits are drawn from the most significant place down; leading zeros are skipped until
		// the first nonzero digit, and the units digit (k==1) is always drawn, so 0 shows as "0".
		// Example: num=42, dig=3 starts k at 1000 and draws "4","2" in the last two of the four
		// slots.
		do{
			no = num/k%10;

			if (disp || k==1 || no!=0) {
				Global.gNumber.drawObject(top + no, x, y, z);
				disp = true;
			}
			x+=p;
			k /= 10;
		}while (k >= 1);

	}


	/////////////////////////////////////////////////////

	private int mReview_Step=0;

	/**
	 * A two-step state machine called repeatedly. Step 0 opens the dialog once; step 1 polls for
	 * an answer and stays in step 1 until a button is pressed.
	 */
	public void Review(){
        Locale locale =Locale.getDefault();
        
	    if( mReview_Step == 0 ){

	    	mReview_Step=1;

	        // The Japanese text is used only for the exact ja_JP locale; any other locale gets
	        // English.
	        if (locale.equals(Locale.JAPAN)){

	        	Utl.show3ButtonDialog(
							        		"\u30ab\u30f3\u30d5\u30fc\u30ad\u30e3\u30c3\u30c8\u306e\u8a55\u4fa1",
							        		"\u30ec\u30d3\u30e5\u30fc\u3057\u3066\u307b\u3057\u3044\u306b\u3083\uff5e\uff01",
							        		"\uff2f\uff2b\uff01\u3044\u3044\u30cb\u30e3\uff5e\uff01",
							        		"\uff2e\uff2f\uff01\u3044\u3084\u30cb\u30e3\uff5e\uff01",
							        		"\u307e\u3060\u3057\u306a\u3044\u30cb\u30e3\uff5e\uff01"
				        		);

	        }else{

	        	Utl.show3ButtonDialog(
					        		"Rate KUNG FU CAT",
					        		"Please rate it !!",
					        		"Rate it Now!",
					        		"No Thanks",
					        		"Remind Me Later"
		        		);
	        }

		}else if( mReview_Step == 1 ){

			if( MainActivity.isAlertDialogOk() ){
				Global.gSave.saveData.endReview = true;
				Global.gSave.saveExec();
				MainActivity.OpenGooglePlay();

				mReview_Step = 0;
				// Every answer saves before leaving, then returns to step 0 and calls setFunc(1).
				setFunc(1);


			}else if( MainActivity.isAlertDialogCancel() ){
				Global.gSave.saveData.noReview = true;
				Global.gSave.saveExec();

				mReview_Step=0;
				setFunc(1);

			}else if( MainActivity.isAlertDialogNeutral() ){
				// "Later" resets gameCount to 1 rather than setting a flag, so the prompt can come
				// back.
				Global.gSave.saveData.gameCount = 1;
				Global.gSave.saveExec();

				mReview_Step=0;
				setFunc(1);

			}
		}

	}


}
