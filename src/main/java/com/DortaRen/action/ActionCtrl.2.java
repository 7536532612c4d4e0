package com.DortaRen.action;

import android.graphics.Bitmap;
import com.peldara.system.Action;
import com.peldara.system.Global;
import com.peldara.system.Sprite;
import com.peldara.util.BpaData;

import java.util.ArrayList;

/**
 * This action runs the game screen: loading, the main loop and review, chosen by mFuncState.
 */
public class ActionCtrl extends Action{
	//切り替わり時判定・処理管理フラグ
	private boolean mStageClearDispFlag;		// ステージクリア表示フラグ

	private boolean mQuestionDispFlag;			//!< 問題出題フラグ

	private boolean mStageClear_GetBlackCat_message;
	
	private boolean	mForOugiFullAnimeOnceFlag;
	private int		mForOugiFullAnime_Work;
	
	//キャラクター
	private int mCharaAlphaVal;
	
	private int mCharaPlusPosi_X;
	private int mCharaPlusPosi_Y;
	
	private boolean mOugiRendaOKFlag;
	
	//ステージ管理・ゲーム画面ステップ管理
	private int mStep_beforeStageStart;
	
	//シェイク処理判定管理
	private boolean mShakeFlag;
	
	private boolean mShakeFlag_Big;
	private boolean mShakeForOugi_BFlag;
	
	
	// 奥義発動関連
	private int mWorkFor_shake_Ougi_B;
	
	private int mContinuedCount;
	private boolean mContinuedFlag;
	
	private int mLastEnemyDamagePosi;// 最後に敵にダメージを与えた位置
	
	//画面状態管理
	
	private boolean mGimmicJumpOKFlag;
	
	private boolean mEnemyDispFlag;
	private boolean mEnemy2DispFlag;
	
	private int mCharaPosiNum_Z;
	private int mEnemyPosiNum_Z;
	
	private boolean mDisp_SPQuestion_zanzouFlag;
	
	private int mGame5ClearCnt;
	
	//エフェクト処理管理
	private boolean mStageClearDispFlag_message;
	private boolean mWEnemy1_willDown;
	private boolean mWEnemy2_willDown;
	
	private boolean mWEnemy1_tairetu_born;
	private boolean mWEnemy2_tairetu_born;
	private boolean mWEnemy1_tairetu_move;
	private boolean mWEnemy2_tairetu_move;
	private boolean mTairetsu_LastEnemyPosiFlag_1;
		
	//*****************************************************************	
	//キャラクター変数
	private boolean mCharaReverseFlag;				//!< キャラリバースフラグ
	private int mActionStep;						//!< 次アクション設定ステップ
	private boolean mAnswer_CorrectFlag;			//!< 問題正解時フラグ 
	private int mAnswerStep;						//!< 回答時の処理分岐
	
	private int mCorrectCnt;						//!< 正解数
	private int mCorrectCnt_Total;					//!< 正解数積算
	
	private int mAnswerLimitTime;					//!< 解答時間制限カウンタ
	private int mAnswerForGagelength;				//!< ゲージ不足ダメージカウンタ

	private int mComboCnt;							//!< コンボ数
	private int mComboCnt_forGameCenter;			//!< コンボ数

	private int mHiScore;							//!< ハイスコア
	private int mHicombo;							//!< 最大コンボ数
	private int mHikillCnt;							//!< 最大倒した敵数
  
	private int mScore;								//!< プレイヤースコア
	private int mStamina;							//!< スタミナ残量
	private int mStamina_MAX;						//!< 最大スタミナ値
	
	
	private int mScore_SPQ_evalation;				//!< 正解数判定
	private int mWorkForSPQ;						//!< SPQ時正解不正解判定
	private int mWorkForSPQ_evaluation;

	
	// スタミナメモリカウント用
	private int mStamina_MAX_memoryCnt;
	private int mStamina_memoryCnt;					// スタミナメモリ値
	
	private int mLevel;								// レベル
	private int mInitStageNum;
	private int mStageNum;							// ステージ番号
																								
	private int mEnemyAlpha;

	
	private int		mNowActiveSPObjNum_controller;								// SPQ対応ターゲットNo
	private int		mNowActiveSPObjNum_question;								// SPQ対応ターゲットNo
	
	private  int mSetWorkval_question;								// SPQ対応ターゲットNo
	
	private  int mEnemyTypeNum;							// 敵のタイプ ０ 猿   1 うさ
	
	/**
	 * Starts at 7 in execInit.
	 */
	private int 	mForSP_randNum;								// ゲーム選択
	
	// オブジェクト変数								 	
	private int mStep;					//!< ステップ
	
	// ゲーム状態保持変数
	private int mNowGameMode;			//!< モード
	
	private int modeChange_to_WEnemy;
	private int modeChange_to_BOSS;
	private int modeChange_to_NextStage;	
	
	private boolean mWEnemy1_killed;
	private boolean mWEnemy2_killed;
	private boolean mWenemyBornFlag_1;
	private boolean mWenemyBornFlag_2;
	private boolean mWEnemy1_killed_for_tairetu;
	private boolean mWEnemy2_killed_for_tairetu;

	private boolean mEnemySet_finishFlag_A;	
	private boolean mEnemySet_finishFlag_B;
	
	private Boolean mDisp = false;
	
	private int 	mReview_Step = 0;		// Reviewステップ

	private BpaData mData = null;

	private BpaData mController = null;		// コントローラBpaData
	private BpaData mCharacter = null;			// キャラBpaData
	private BpaData mEnemy = null;				// 敵BpaData
	private BpaData mEnemy2 = null;
	private BpaData mBOSS = null;				// 敵BpaData
	private BpaData mBG = null;				// BGBpaData
	private BpaData mQuestionData = null;	// 問題のBpaData
	private BpaData mTittleData = null;		// チュートリアルタイトルBpaData	
	private BpaData mGimmic = null;			// ギミックBpaData
	private BpaData mEffect = null;			// エフェクトBpaData
	private BpaData mCutIn = null;		// 奥義 カットインBpaData
	private BpaData mBlood    = null;
	private BpaData mResult   = null;	// リザルト用BpaData
	
	private BpaData mEnemy_Data_monkey_blue    = null;	// 敵モンキー青BpaData
	private BpaData mEnemy_Data_monkey_yellow  = null;	// 敵モンキー黄BpaData
	private BpaData mEnemy_Data_monkey_red     = null;	// 敵モンキー赤BpaData
	
	private BpaData mEnemy_Data_rabbit_blue    = null;	// 敵ウサギ青BpaData
	private BpaData mEnemy_Data_rabbit_yellow  = null;	// 敵ウサギ黄BpaData
	private BpaData mEnemy_Data_rabbit_red     = null;	// 敵ウサギ赤BpaData
	
	private BpaData mBG_stage1 = null;
	
	private int mQuestionCnt;								// 問題出題カウント
	private int mQuestionDispCnt;							// 問題出題カウント
	
	/**
	 * The question arrays hold 24 entries, so a question index must stay between 0 and 23.
	 */
	private int[] mQuestion_disp = new int[24];
	private boolean[] mQuestion_correctFlag     = new boolean[24];	
	private boolean[] mQuestion_correctDispFlag     = new boolean[24];
	private float	mQuestion_correctDispScaleVal;
	
	/**
	 * mAnswer, mEnemyAnim and mEnemy2Anim share the same 24 slots as the question arrays.
	 */
	private int[] mAnswer    = new int[24];								// 正解時加算ポイント値
	private int[] mEnemyAnim = new int[24];                             // 敵タイプ毎アニメ格納配列
	private int[] mEnemy2Anim = new int[24];                             // 敵タイプ毎アニメ格納配列
	//********************************************************************************************************

	// HP用変数
	
	private int mStamina_enemy;
	private int mStamina_MAX_enemy;
	
	private int mStamina_enemy2;
	private int mStamina_MAX_enemy2;
	
	// スタミナメモリカウント用
	private int mStamina_MAX_memoryCnt_enemy;
	private int mStamina_memoryCnt_enemy;						// スタミナメモリ値
	
	private int mStamina_MAX_memoryCnt_enemy2;
	private int mStamina_memoryCnt_enemy2;						// スタミナメモリ値

	// タイマー変数

	private int mGameTime;
	
	private Bitmap mSelectTweetImg;	//!< ツイート絵文字
	
	private int mWork;
	
	private boolean mGameOverFlag;
	private int mGameOverStep;
	
	private int mOugiStep;
	private int mOugiPoint;
	private int mOugiPoint_max;
	private int mOugiPoint_for_MemoryCnt;
	
	private boolean mOugiActiveFlag;
	
	private boolean mOugiAnimatingFlag;
	private boolean mOugiAnimDispFlag;
	private boolean mOugi_cutinDispFlag;
	
	private boolean mOugiRendaTimerDispFlag;
	private int mSPAttack_Score;
	private boolean mSPAttackBOSSFlag;
	
	private boolean	mModeChangeFlag;
	
	
	private boolean	mMultiplCoinFlag;
	
	
	//　ラスボスイベント用ステップ
	private int		mStep_boss_otherMode;
	private boolean mBOSS_otherModeFlag1;
	private boolean mBOSS_otherModeFlag2;
	private boolean mBOSS_otherModeFlag3;
	private int	mJuryoku;
	private int	mJuryoku2;
	
	private int		mEnemyDown_val_plusY;
	
	private int		mSetPosX_forBossOtherMode;
	private int		mWork_forBossOtherMode;
	private float	mSpeed_forBossOtherMode;
	private int 	mControllerAnimNum;
	//========= フルスクロール関連 =========  
	private int setPosiOugi_X;
	private int setPosiOugi_Y;
	//======================================
	
	// ギミック
	private int		mStep_Gimmic;
	private	int		mNowGimmicMode;
	private boolean mGimmicJumpingFlag;
	private boolean mGimmicSquatingFlag;
	private boolean mGimmicAcheFlag;
	private boolean mGimmicAttackOKFlag;
	
	private int mRainCondition;
	private boolean mPauseDispFlag;
	private boolean mPauseOffPushFlag;
	
	private int mWork_forShakeDisplay;
	private int mWork_forShakeDisplay_big_BOSS;
	private int mWork_forShakeDisplay_big;

	
	private boolean mStageStartDispFlag;
	private int mStageStartDisp_alpha;
	private float mStageStartDisp_chouseiX;
	private float mStageStartDisp_chouseiY;
	private int		mStep_forBOSSAppear;
	private int		mStep_enemyDown;
	
	
	private int		mStep_forSPQuestion;
	private float	mStageStartDisp_Scale;
	private int		mStep_pause;
	private int     mPosiX_pauseobi1;
	private int     mPosiX_pauseobi2;
	
	private boolean mShakeFlag_chara_Dead;
	private boolean mShakeFlag_BOSS_Dead;
	
	private int		mCharaAnimNum;
	private int		mWork_for_BOSS_Performance;
	private int		mWork_for_Ougi_ReturnAnim;
	private int		mWork_for_OugiAtkC;

	private int     mLimitSPQ;
	

	// 敵死亡時処理管理変数
	private int mKilledEnemyNowStep;
	private int mKilledEnemyNowWork_w1;
	private int mKilledEnemyNowWork_w2;
	private boolean mKilledEnemyNow_w1;
	private boolean mKilledEnemyNow_w2;
	
	
	private int[] mContinueValue = new int[10];

	/**
	 * Every object in this action draws through the one shared Sprite instance.
	 */
	private Sprite mSpr = Sprite.getInstance();
	/**
	 * This list holds the live action objects. The fields below point at individual entries while
	 * they are active.
	 */
	private ArrayList<ActionObjs> mObjArray = new ArrayList<ActionObjs>();

	ActionObjs mGimmic_nowActive = null;
	ActionObjs mThrowGimmic_nowActive = null;
	ActionObjs mDeadEnemy_for_w1 = null;
	ActionObjs mDeadEnemy_for_w2 = null;
	ActionObjs mEnemy_Tairetsu0 = null;
	ActionObjs mEnemy_Tairetsu1 = null;
	ActionObjs mEnemy_Tairetsu2 = null;
	ActionObjs mEnemy_Tairetsu3 = null;

	/**
	 * Every asset here is dereferenced without a null check. destroy must only run after all of
	 * them have been loaded. super.destroy runs last, after this class has released its own data.
	 */
	@Override
	public void destroy ()
	{
		mController.destroy();
		mController = null;
		
		mCharacter.destroy();
		mCharacter = null;
		
		mResult.destroy();
		mResult = null;
		
		mEffect.destroy();
		mEffect = null;
		
		mCutIn.destroy();
		mCutIn = null;
		
		mEnemy_Data_monkey_blue.destroy();
		mEnemy_Data_monkey_blue = null;
		mEnemy_Data_monkey_yellow.destroy();
		mEnemy_Data_monkey_yellow = null;
		mEnemy_Data_monkey_red.destroy();
		mEnemy_Data_monkey_red = null;
		
		mEnemy_Data_rabbit_blue.destroy();
		mEnemy_Data_rabbit_blue = null;
		mEnemy_Data_rabbit_yellow.destroy();
		mEnemy_Data_rabbit_yellow = null;
		mEnemy_Data_rabbit_red.destroy();
		mEnemy_Data_rabbit_red = null;
		
		mBG.destroy();
		mBG = null;
		
		mQuestionData.destroy();
		mQuestionData = null;


		// mEnemy is cleared here without being destroyed, while the others are destroyed first.
		mEnemy = null;
		mEnemy2.destroy();
		mEnemy2 = null;
		
		mBOSS.destroy();
		mBOSS = null;
		
		mBG_stage1.destroy();
		mBG_stage1 = null;
		
		mBlood.destroy();
		mBlood = null;
		super.destroy();
	}

	@Override
	public void execInit()
	{
		mDisp = false;
		
		// The chained assignment clears the pause state and the pause display together, so the
		// game never starts paused.
		Global.gPauseFlag = Global.gPauseDispFlag = false;
		mPauseDispFlag = false;
		
		mCharaAnimNum                    = 0;	
		mWork                            = 0;
		mCharaReverseFlag                = false;
		// Both answer counters start at 1, not 0.
		mAnswerLimitTime                 = 1;
		mAnswerForGagelength             = 1;
		
		mActionStep = 0;

		// The run starts with the correct-answer flag set, before any question is answered.
		mAnswer_CorrectFlag 		     = true;
		
		mAnswerStep						 = 0;
		
		
		mComboCnt_forGameCenter			 =0;
		
		mGameOverFlag					 = false;
		
		
		mScore 	                         =  0;
		
		mCorrectCnt 	                  = 0;
		mCorrectCnt_Total                 = 0;
		mGame5ClearCnt 	                  = 0;
		
		// The first stage and the current stage both start from the global test stage number.
		// mInitStageNum keeps the starting value while mStageNum moves on.
		mInitStageNum = mStageNum    = Global.gStageNum_forTest;
		
		mLevel = 99;
		// The character values derived from the level are set here, after mLevel has been fixed at
		// 99.
		setCharacterValwithLevel(mLevel);
		
		mForSP_randNum = 7;
		
		// The best score, combo and kill count are read from the saved data so new records can be
		// compared against them.
		mHiScore                          = Global.gSave.saveData.hiScore;
		mHicombo                          = Global.gSave.saveData.comboCnt;
		mHikillCnt                        = Global.gSave.saveData.killCnt;
		
		mQuestionCnt = 0;
		mQuestionDispCnt = 0;
		
		mComboCnt    = 0;
		
		// Both enemies start at full stamina, 100 of 100.
		mStamina_enemy = 100;             
		mStamina_MAX_enemy = 100;
		mStamina_MAX_memoryCnt_enemy                  = mStamina_MAX_enemy / 10;
		// Each memory cell is a tenth of the maximum, so 100 / 10 = 10 per cell and a full 100
		// shows 10 cells. The maximum must be at least 10, or the divisor here is 0 and the
		// division throws.
		mStamina_memoryCnt_enemy                      = mStamina_enemy / mStamina_MAX_memoryCnt_enemy;
		// Only a small, non-zero remainder is rounded up. A stamina of 5 divides to 0 cells and is
		// raised to 1, so a living enemy never shows an empty gauge. A stamina of 15 stays at 1.
		if(mStamina_enemy % mStamina_MAX_memoryCnt_enemy != 0 &&  mStamina_enemy > 0 && mStamina_memoryCnt_enemy == 0    )
		{
			mStamina_memoryCnt_enemy++;
		}                                
		
		mStamina_enemy2 = 100;             
		mStamina_MAX_enemy2 = 100;
		mStamina_MAX_memoryCnt_enemy2                  = mStamina_MAX_enemy2 / 10;
		// The second enemy uses the same cell rule: 100 / 10 = 10 cells. Its maximum must also be
		// at least 10 to avoid dividing by zero.
		mStamina_memoryCnt_enemy2                      = mStamina_enemy2 / mStamina_MAX_memoryCnt_enemy2;
		// Same rounding as for the first enemy: only a zero cell count with a positive remainder
		// is raised to 1.
		if(mStamina_enemy2 % mStamina_MAX_memoryCnt_enemy2 != 0 &&  mStamina_enemy2 > 0 && mStamina_memoryCnt_enemy2 == 0    )
		{
			mStamina_memoryCnt_enemy2++;
		}   
		
			mStep_enemyDown = 0;
		
		mEnemyTypeNum = 0;                 	
		
		mStep = 25;						                                
									                                
		mNowGameMode                      = 0; 			             
		
		mWEnemy1_killed = false;						                                
		mWEnemy2_killed = false;     
		
		mEnemySet_finishFlag_A = false;
		mEnemySet_finishFlag_B = false;
		
		mWEnemy1_willDown = false;						                                
		mWEnemy2_willDown = false;   
		
		mOugiPoint_max = 100;          
		mOugiPoint = 0;               
		// With the points starting at 0, the memory count is 0 / 10 = 0 for a maximum of 100.
		mOugiPoint_for_MemoryCnt = mOugiPoint / 10;               
		
		mOugiActiveFlag = false;
		mStep = 0;
		mOugiStep = 0;
		mOugiAnimatingFlag = false;
		mOugiAnimDispFlag = false;
		
		mOugi_cutinDispFlag = false;
		// ｙ座標の初速度設定
		mJuryoku = -18;
		mJuryoku2 = -11;
		
		mEnemyDown_val_plusY = 0;
		// ラスボス用フラグ、変数などを使う前に初期化
		
		// ラスボス他のモードフラグ
		mBOSS_otherModeFlag1 = false;
		mBOSS_otherModeFlag2 = false;
		mBOSS_otherModeFlag3 = false;
		mStep_boss_otherMode = 0;
		
		
		mControllerAnimNum = 0;
		mForOugiFullAnimeOnceFlag = false;
		mForOugiFullAnime_Work = 0;
		
		mDisp_SPQuestion_zanzouFlag = false;
		
		
		//　　キャラクターの座標をいじる
		mCharaPlusPosi_X = 0;
		mCharaPlusPosi_Y = 0;
		
		
		mOugiRendaOKFlag = true;
		
		
		mGimmicJumpingFlag = false;
		mGimmicSquatingFlag = false;
		
		mSPAttackBOSSFlag = false;
		
		mEnemyDispFlag = true;
		mEnemy2DispFlag = true;
		
		//　描画順を管理する
		mCharaPosiNum_Z = 3;
		mEnemyPosiNum_Z = 2;
		
		mStep_pause = 0;
		// The local and global pause steps are both reset to 0 so they start in step.
		Global.gStep_pause = 0;
		
		mWork_for_Ougi_ReturnAnim = 0;
		
		// 255 is fully opaque on the 0 to 255 alpha scale.
		mCharaAlphaVal = 255;
		
		// Extra coins start at 0 for each run.
		Global.gPlusCoin = 0;
		
		mStep_beforeStageStart = 0;
		
		mWork_forShakeDisplay = 0;
		mWork_forShakeDisplay_big = 0;
		mWork_forShakeDisplay_big_BOSS = 0;
		
		mContinuedCount = 0;
		mContinuedFlag = false;
		
		// The two pause bands start 640 to the right and 640 to the left, off opposite sides.
		mPosiX_pauseobi1= 640;
		mPosiX_pauseobi2= -640;
		
		mRainCondition = 0;
		
		mPauseOffPushFlag = false;
		
		// 描画順を管理する　奥行きを表す
		mCharaPosiNum_Z = 6;
		mEnemyPosiNum_Z = 5;
		
		mWork_for_BOSS_Performance = 0;
		// 敵の描画設定
		mEnemyAlpha = 255;
		
		
		// The continue values rise by 100 per entry, from 100 at index 0 to 1000 at index 9. Only
		// indices 0 to 9 exist.
		mContinueValue[0] = 100;
		mContinueValue[1] = 200;
		mContinueValue[2] = 300;
		mContinueValue[3] = 400;
		mContinueValue[4] = 500;
		mContinueValue[5] = 600;
		mContinueValue[6] = 700;
		mContinueValue[7] = 800;
		mContinueValue[8] = 900;
		mContinueValue[9] = 1000;
		
		mGimmicAcheFlag = false;
		
		// State 0 sends the next execMain call to Loading. Every field above must already be set
		// before that state runs.
		SET_FUNC(0);	
	}
	
	@Override
	public void execMain ()
	{
		// 0:ロード 1:メイン 2:レビュー
		switch (mFuncState) {
		case 0:
			Loading();
			break;
		case 1:
			Main();
			break;
		case 2:
			Review();
			break;
		}
	}
	
}
