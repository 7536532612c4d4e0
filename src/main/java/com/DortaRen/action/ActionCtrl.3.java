package com.DortaRen.action;

import com.peldara.system.Action;
import com.peldara.system.FadeManager;
import com.peldara.system.Global;
import com.peldara.system.Sprite;
import com.peldara.util.BpaData;

/**
 * Loading screen step machine for the fight scene: each call advances mStep by one stage until the
 * scene switches over with setFunc(1).
 */
public class ActionCtrl extends Action {
	private int mEnemy_tairetsu0_posi_x;
	private int mEnemy_tairetsu0_posi_y;
	private int mEnemy_tairetsu1_posi_x;
	private int mEnemy_tairetsu1_posi_y;
	private int mEnemy_tairetsu2_posi_x;
	private int mEnemy_tairetsu2_posi_y;
	private int mEnemy_tairetsu3_posi_x;
	private int mEnemy_tairetsu3_posi_y;
	private boolean mModeChangeFlag;
	private int mStageNum;
	private int mStep;
	private boolean mWenemyBornFlag_1;
	private Boolean mDisp = false;
	private BpaData mController = null;
	private BpaData mCharacter = null;
	private BpaData mEnemy = null; // 敵
	private BpaData mEnemy2 = null;
	private BpaData mBOSS = null;
	private BpaData mBG = null; // 背景
	private BpaData mQuestionData = null; //Q
	private BpaData mEffect = null; //エフェクト 
	private BpaData mCutIn = null; //コマンド入力時のカットイン
	private BpaData mBlood = null; //のけぞった時の血
	private BpaData mResult = null; //リザルト
	private BpaData mEnemy_Data_monkey_blue = null; // 敵データ
	private BpaData mEnemy_Data_monkey_yellow = null; // 敵データ
	private BpaData mEnemy_Data_monkey_red = null; // 敵データ
	private BpaData mEnemy_Data_rabbit_blue = null; // 敵データ
	private BpaData mEnemy_Data_rabbit_yellow = null; // 敵データ
	private BpaData mEnemy_Data_rabbit_red = null; // 敵データ
	private BpaData mBG_stage1 = null; // ステージ背景
	
	
	ActionObjs mEnemy_Tairetsu0 = null;
	ActionObjs mEnemy_Tairetsu1 = null;
	ActionObjs mEnemy_Tairetsu2 = null;
	ActionObjs mEnemy_Tairetsu3 = null;

	
	/*-----------------------------------------------------------
	//	 ローディング
	 ---------------------------------------------------------*/
	public void Loading() {
		// Step 0 creates every BpaData and queues its texture transfer; the texture numbers they
		// produce are only requested in step 1, so the two steps must keep this order.
		if( mStep==0 ){
			mController = new BpaData();
			mController.init( "controller_KungFu.dab" );
			mController.InitTextureTrans();
			mController.TextureTrans();
			
			mCharacter = new BpaData();
			// useCharaNum 1 picks the black cat sheet; any other value falls back to the normal
			// sheet.
			if(Global.gSave.saveData.useCharaNum == 1) {// 黒い猫のチェック
				mCharacter.init("KangFu_character_black.dab" );	
			} else {
				mCharacter.init("KangFu_character.dab" );	
			}
			mCharacter.InitTextureTrans();
			mCharacter.TextureTrans();
			
			mResult = new BpaData();
			mResult.init("KungFu_Result.dab" );	
			mResult.InitTextureTrans();
			mResult.TextureTrans();
			
			mEffect = new BpaData();
			mEffect.init( "KungFu_effect.dab" );
			mEffect.InitTextureTrans();
			mEffect.TextureTrans();
			
			mCutIn = new BpaData();
			mCutIn.init( "KungFu_cutin.dab" );
			mCutIn.InitTextureTrans();
			mCutIn.TextureTrans();
			
			mEnemy_Data_monkey_blue = new BpaData();
			mEnemy_Data_monkey_blue.init("KungFu_enemy_monkey_blue.dab");
			mEnemy_Data_monkey_blue.InitTextureTrans();
			mEnemy_Data_monkey_blue.TextureTrans();
			
			mEnemy_Data_monkey_yellow = new BpaData();
			mEnemy_Data_monkey_yellow.init("KungFu_enemy_monkey_yellow.dab");
			mEnemy_Data_monkey_yellow.InitTextureTrans();
			mEnemy_Data_monkey_yellow.TextureTrans();
			
			mEnemy_Data_monkey_red = new BpaData();
			mEnemy_Data_monkey_red.init("KungFu_enemy_monkey_red.dab");
			mEnemy_Data_monkey_red.InitTextureTrans();
			mEnemy_Data_monkey_red.TextureTrans();
			
			mEnemy_Data_rabbit_blue = new BpaData();
			mEnemy_Data_rabbit_blue.init("KungFu_enemy_rabbit_blue.dab");
			mEnemy_Data_rabbit_blue.InitTextureTrans();
			mEnemy_Data_rabbit_blue.TextureTrans();
			
			mEnemy_Data_rabbit_yellow = new BpaData();
			mEnemy_Data_rabbit_yellow.init("KungFu_enemy_rabbit_yellow.dab");
			mEnemy_Data_rabbit_yellow.InitTextureTrans();
			mEnemy_Data_rabbit_yellow.TextureTrans();
			
			mEnemy_Data_rabbit_red = new BpaData();
			mEnemy_Data_rabbit_red.init("KungFu_enemy_rabbit_red.dab");
			mEnemy_Data_rabbit_red.InitTextureTrans();
			mEnemy_Data_rabbit_red.TextureTrans();
			
			mQuestionData = new BpaData();
			mQuestionData.init( "KungFu_question.dab" );
			mQuestionData.InitTextureTrans();
			mQuestionData.TextureTrans();
			
			mBG = new BpaData();
			mBG.init( "bg_KungFu.dab" );
			mBG.InitTextureTrans();
			mBG.TextureTrans();
			
			mBOSS = new BpaData();
			mBOSS.init( "KungFu_enemy_BOSS_Gorilla.dab" );
			mBOSS.InitTextureTrans();
			mBOSS.TextureTrans();
			
			mBlood = new BpaData();
			mBlood.init( "KungFu_blood.dab" );
			mBlood.InitTextureTrans();
			mBlood.TextureTrans();
	
			mBG_stage1 = new BpaData();
			mBG_stage1.init( "KungFu_bg_stage1.dab" );
			mBG_stage1.InitTextureTrans();
			mBG_stage1.TextureTrans();
			
			// The fade is started here, once all assets are created, so it runs while step 1
			// builds the enemies.
			FadeManager.getInstance().setFade( 1 );
			mStep++;
		}
		else if( mStep==1 ){
			// テクスチャリクエスト
			Sprite spr = Sprite.getInstance();
			spr.genTextureRequest(spr.getBoxTexNo());
			spr.genTextureRequest(Global.gNumber.getTextureNo());
			spr.genTextureRequest(mController.getTextureNo());
			spr.genTextureRequest(mCharacter.getTextureNo());
			spr.genTextureRequest(mEffect.getTextureNo());
			spr.genTextureRequest(mCutIn.getTextureNo());
			spr.genTextureRequest(mQuestionData.getTextureNo());
			spr.genTextureRequest(mBG.getTextureNo());
			spr.genTextureRequest(mBOSS.getTextureNo());
			spr.genTextureRequest(mBlood.getTextureNo());
			spr.genTextureRequest(mResult.getTextureNo());
			spr.genTextureRequest(mBG_stage1.getTextureNo());
			spr.genTextureRequest(mEnemy_Data_monkey_blue.getTextureNo());
			spr.genTextureRequest(mEnemy_Data_monkey_yellow.getTextureNo());
			spr.genTextureRequest(mEnemy_Data_monkey_red.getTextureNo());
			spr.genTextureRequest(mEnemy_Data_rabbit_blue.getTextureNo());
			spr.genTextureRequest(mEnemy_Data_rabbit_yellow.getTextureNo());
			spr.genTextureRequest(mEnemy_Data_rabbit_red.getTextureNo());
			
			// 敵アニメの初期化
			for(int i = 0;i<6;i++){
				mEnemy_Data_monkey_blue.InitAnim(i, false, true);
			}		
			for(int i = 0;i<6;i++){
				mEnemy_Data_monkey_yellow.InitAnim(i, false, true);
			}		
			for(int i = 0;i<6;i++){
				mEnemy_Data_monkey_red.InitAnim(i, false, true);
			}		
			for(int i = 0;i<6;i++){
				mEnemy_Data_rabbit_blue.InitAnim(i, false, true);
			}		
			for(int i = 0;i<6;i++){
				mEnemy_Data_rabbit_yellow.InitAnim(i, false, true);
			}		
			for(int i = 0;i<6;i++){
				mEnemy_Data_rabbit_red.InitAnim(i, false, true);
			}		
			// mEnemy and mEnemy2 are copies taken after the blue monkey anims are initialised, so
			// they start with the anim state set by the loops above.
			mEnemy = mEnemy_Data_monkey_blue.CopyData();
			mEnemy2 = mEnemy_Data_monkey_blue.CopyData();
			// The stage 1 background uses anims 0 to 13.
			for(int i=0;i<14;i++){
				mBG_stage1.InitAnim(i, false, true);
			}
			// Anims 0 and 1 start with the first flag true; anim 0 is initialised again below with
			// false, and the later call runs last. Anim 4 is never set up here.
			mResult.InitAnim(0, true, true);  
			mResult.InitAnim(1, true, true); 
			mResult.InitAnim(2, false, true); 
			mResult.InitAnim(3, false, true);
			mResult.InitAnim(0, false, true); 
			mResult.InitAnim(5, false, true);
			mResult.InitAnim(6, false, true);
			mResult.InitAnim(7, false, true);
			mResult.InitAnim(8, false, true);
			mBlood.InitAnim( 0, false, true );
			mBlood.InitAnim( 1, false, true );
			mBlood.InitAnim( 2, false, true );
			mEffect.InitAnim( 0, false, true );
			mEffect.InitAnim( 1, false, true );
			mEffect.InitAnim( 2, false, true );
			mCutIn.InitAnim( 0, false, true );
			mCutIn.InitAnim( 1, false, true );
			mController.InitAnim( 0, true, true );
			mController.InitAnim( 1, false, true );
			mBG.InitAnim( 0, true, true );
			mBG.InitAnim( 1, true, true );
			mBG.InitAnim( 2, true, true );
			// ============================================================================
			// メンバーインスタンスの生成
			// ============================================================================
			
			mEnemy_tairetsu0_posi_x = 1000; // 敵 0番
			mEnemy_tairetsu1_posi_x = 1000;	// 敵 1番
			mEnemy_tairetsu2_posi_x = 1000; // 敵 2番
			mEnemy_tairetsu3_posi_x = 1000;	// 敵 3番
			
			// Slot 2 is created before slot 1. Each slot shares mEnemy_Data_monkey_blue and is set
			// up in a fixed order: SetData, then SetPos, flip, depth and use flag, and execInit
			// last.
			ActionObjs obj = new ActionObjs();
			mEnemy_Tairetsu0 = obj;
			mEnemy_Tairetsu0.SetData( mEnemy_Data_monkey_blue, this, 9 );
			mEnemy_Tairetsu0.SetPos( mEnemy_tairetsu0_posi_x, mEnemy_tairetsu0_posi_y ); // 敵が生まれた座標へ
			mEnemy_Tairetsu0.SetReverseFlag( false ); //反転フラグ
			mEnemy_Tairetsu0.SetPosiZ( 3 );
			mEnemy_Tairetsu0.SetUse( true );
			mEnemy_Tairetsu0.execInit();
			
			ActionObjs obj2 = new ActionObjs();
			mEnemy_Tairetsu2 = obj2;
			mEnemy_Tairetsu2.SetData( mEnemy_Data_monkey_blue, this, 9 );
			mEnemy_Tairetsu2.SetPos( mEnemy_tairetsu2_posi_x, mEnemy_tairetsu2_posi_y ); // 敵が生まれた座標へ
			mEnemy_Tairetsu2.SetReverseFlag( false ); //反転フラグ
			mEnemy_Tairetsu2.SetPosiZ( 3 );
			mEnemy_Tairetsu2.SetUse( true );
			mEnemy_Tairetsu2.execInit();
			
			obj = new ActionObjs();
			mEnemy_Tairetsu1 = obj;
			mEnemy_Tairetsu1.SetData( mEnemy_Data_monkey_blue, this, 9 );
			mEnemy_Tairetsu1.SetPos( mEnemy_tairetsu1_posi_x, mEnemy_tairetsu1_posi_y ); // 敵が生まれた座標へ
			mEnemy_Tairetsu1.SetReverseFlag( false ); //反転フラグ
			mEnemy_Tairetsu1.SetPosiZ( 3 );
			mEnemy_Tairetsu1.SetUse( true );		
			mEnemy_Tairetsu1.execInit();

			
			obj = new ActionObjs();
			mEnemy_Tairetsu3 = obj;
			mEnemy_Tairetsu3.SetData( mEnemy_Data_monkey_blue, this, 9 );
			mEnemy_Tairetsu3.SetPos( mEnemy_tairetsu3_posi_x, mEnemy_tairetsu3_posi_y ); // 敵が生まれた座標へ
			// Only slot 3 starts flipped.
			mEnemy_Tairetsu3.SetReverseFlag( true ); //反転フラグ
			mEnemy_Tairetsu3.SetPosiZ( 3 );
			mEnemy_Tairetsu3.SetUse( true );
			mEnemy_Tairetsu3.execInit();
			
			mStep++;
		}
		else {
			// Final step: it resets the flags and sets mStep back to 0, so the next Loading call
			// reloads everything from scratch.
			mDisp = true;
			mModeChangeFlag = false;
			mStep = 0;
			mWenemyBornFlag_1 = true;
			// Stage data is read before setEnemy_re and setBGData, because those two calls come
			// after it and may depend on what mStageNum selected.
			setStageData(mStageNum); // 各ステージのデータを読み込み
			setEnemy_re();
			setBGData(); // 各背景のデータを読み込み

			setFunc(1);
		}
	}

}
