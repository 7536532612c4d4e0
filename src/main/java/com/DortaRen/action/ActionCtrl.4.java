package com.DortaRen.action;

import android.graphics.Bitmap;

import com.DortaRen.scene.SceneSkillShop;
import com.DortaRen.scene.SceneTitle;
import com.peldara.DortaRen.MainActivity;
import com.peldara.gl.GLTextureLoader;
import com.peldara.system.Action;
import com.peldara.system.FadeManager;
import com.peldara.system.Global;
import com.peldara.system.SoundManager;
import com.peldara.util.FPoint;
import com.peldara.util.Utl;

import java.util.ArrayList;

import jp.maio.sdk.android.MaioAds;

/**
 * Per-frame controller for one play session: Main() runs once per frame and advances a state
 * machine keyed on mStep (0 intro, 5 mode change, 6 stage clear, 7/8 results, 10 gimmick, 15 enemy
 * swap, 20 entrance, 25 question prep, 30 boss special, 35/40 questions, 50/60 SP questions, 70
 * answer playback, 80/90 enemy down, 100 ougi, 110 game over). Most sub-steps count frames in
 * mWork and reset it to 0 on every transition, so each branch can treat mWork == 1 as its first
 * frame.
 */
public class ActionCtrl extends Action
{
	private int BGPosi_for_stageChange;//ステージ切り替えアニメ用　背景の座標
	private boolean disp_SPQuestionFlag;//SPクイズ実行中フラグ
	private int mActionStep;
	private int mAnswerForGagelength;//ゲージ計算用
	private int mAnswerLimitTime;//回答の制限時間---ゲージ計算用
	private int mAnswerStep;
	private boolean mAnswer_CorrectFlag;
	private int mAttackPower_chara;
	private int mAttackPower_enemy;
	private int mAttackPower_enemy2;
	private int mAttacpattern0;
	private int mAttacpattern1;
	private int mAttacpattern2;
	private int mAttacpattern3;
	private boolean mBGMove_in_ModeChangeFlag;
	private int mBOSSSPAttack_breakPoint;//スタック組み時に中断するポイント
	private int mBOSSSPAttack_interval;//敵が必殺技を実行する間隔
	private boolean mBOSS_OtherAtack_junmingFlag;
	private boolean mBOSS_otherModeFlag1;
	private boolean mBOSS_otherModeFlag2;
	private boolean mBOSS_otherModeFlag3;
	private boolean mBoss_cutinDispFlag;//カットイン表示中フラグ
	private int mCharaAlphaVal;
	private int mCharaAnimNum;//主人公アニメナンバー
	private int mCharaPlusPosi_X;
	private int mCharaPlusPosi_Y;
	private int mCharaPosiNum_Z;//主人公Z座標
	private boolean mCharaReverseFlag;//主人公反転フラグ
	private int mComboCnt;
	private int mComboCnt_forGameCenter;
	private int mContinuedCount;
	private boolean mContinuedFlag;
	private int mControllerAnimNum;
	private int mCorrectCnt;//現在の正解数カウント
	private int mCorrectCnt_Total;//正解数カウント合計
	private boolean mDisp_SPQuestion_zanzouFlag;
	private int mEnemy2AnimNum;//ダブルで使用する　敵2アニメナンバー
	private boolean mEnemy2DispFlag;//敵表示（２体目）
	private int mEnemy2Posi_X;
	private int mEnemy2Posi_Y;
	private int mEnemy2TypeNum;//ダブルで使う　敵2タイプ番号
	private int mEnemyAlpha;//敵透明度
	private int mEnemyAnimNum;//敵アニメナンバー
	private boolean mEnemyDispFlag;//敵表示（１体目）
	private int mEnemyDown_val_plusY;//敵消える時の毎フレームのY移動量
	private int mEnemyNum_tairetsu0;
	private int mEnemyNum_tairetsu1;
	private int mEnemyNum_tairetsu2;
	private int mEnemyNum_tairetsu3;
	private int mEnemyPosiNum_Z;
	private int mEnemyPosi_X;//敵座標
	private int mEnemyPosi_Y;
	private boolean mEnemySet_finishFlag_A;
	private boolean mEnemySet_finishFlag_B;
	private int mEnemyTypeNum;//敵タイプ番号
	private int mEnemy_tairetsu0_posi_x;
	private int mEnemy_tairetsu0_posi_y;
	private int mEnemy_tairetsu1_posi_x;
	private int mEnemy_tairetsu1_posi_y;
	private int mEnemy_tairetsu2_posi_x;
	private int mEnemy_tairetsu2_posi_y;
	private int mEnemy_tairetsu3_posi_x;
	private int mEnemy_tairetsu3_posi_y;
	private boolean mFirstGetBlackCatFlag;//初めて黒ネコを手に入れたフラグ
	private boolean mFlashFlag;//画面フラッシュフラグ
	private boolean mForOugiFullAnimeOnceFlag;
	private int mForOugiFullAnime_Work;
	private int mGame5ClearCnt;//5ステージクリアカウント
	private boolean mGameOverFlag;
	private int mGameOverStep;
	private int mGameTime;//ゲームタイム
	private boolean mGimmicAcheFlag;
	private boolean mGimmicAttackOKFlag;//攻撃アクションOKフラグ
	private boolean mGimmicJumpOKFlag;//ジャンプアクションOKフラグ
	private boolean mGimmicJumpingFlag;
	private boolean mGimmicSquatingFlag;//しゃがみフラグ
	private int mHiScore;
	private int mHicombo;
	private int mHikillCnt;
	private int mJuryoku;
	private int mJuryoku2;
	private int mLastEnemyDamagePosi;
	private int mLevel;
	private int mLimitSPQ;//SPQuestionの制限時間
	private boolean mModeChangeFlag;//モード変更フラグ
	private boolean mMultiplCoinFlag;//2倍ゲット押していたらONにする
	private int mNowActiveSPObjNum_controller;
	private int mNowActiveSPObjNum_question;
	private int mNowGameMode;//(0..1vs1,1..2vs1,2..BOSS戦)
	private int mNowGimmicMode;//(0..ステップジャンプ、1..伸びるギミック)
	private boolean mOugiActiveFlag;
	private boolean mOugiAnimDispFlag;//奥義アニメ表示フラグ
	private boolean mOugiAnimatingFlag;
	private int mOugiPoint;
	private int mOugiPoint_for_MemoryCnt;
	private int mOugiPoint_max;
	private boolean mOugiRendaOKFlag;
	private boolean mOugiRendaTimerDispFlag;//奥義連打表示フラグ
	private int mOugiStep;
	private boolean mOugi_cutinDispFlag;
	private boolean mPauseDispFlag;
	private boolean mPauseOffPushFlag;
	private int mPosiX_pauseobi1;
	private int mPosiX_pauseobi2;
	private int mQuestionCnt;//問題数
	private boolean mQuestionDispFlag;//問題簡易表示フラグ
	private float mQuestion_correctDispScaleVal;
	private boolean mSPAttackBOSSFlag;
	private int mSPAttack_Score;
	private int mScore;
	private int mScore_SPQ_evalation;//SPクイズのスコア評価(0,30,80,100)
	private Bitmap mSelectTweetImg;//ツイートする画像のビットマップ
	private int mSetPosX_forBossOtherMode;
	private int mSetWorkval_question;
	private boolean mShakeFlag;//シェイクフラグ（普通）
	private boolean mShakeFlag_BOSS_Dead;//BOSSダウン時のシェイクフラグ
	private boolean mShakeFlag_Big;//シェイクフラグ
	private int mStageNum;

	/**
	 * メイン処理
	 */
	public void Main(){
		//2対1の時は後方の列を反転
		if(mNowGameMode == 1){
			mEnemy_Tairetsu2.SetReverseFlag(true);
			mEnemy_Tairetsu3.SetReverseFlag(true);
		}

		//ポーズ押したら
		if( mScene.mTouchTrig && mScene.mTouchPos.x > 525 && mScene.mTouchPos.y < 125 && mStep < 110 && !mShakeFlag && !mShakeFlag_Big){
			mScene.mTouchTrig = false;
			SoundManager.getInstance().playSe( 3 );
			//ポーズON
			if(!Global.gPauseDispFlag){
				Global.gPauseFlag = true;
				mPauseDispFlag = true;
				Global.gPauseDispFlag = true;
				// Step 100 is the pause menu. 0 marks pause being closed, and 101 means fading to
				// the title.
				mStep_pause = 100;
				Global.gStep_pause = 100;
				//ゲーム中ポーズバナーロード
				MainActivity.startDFP();
				
				mPosiX_pauseobi1 = 640;
				mPosiX_pauseobi2 = -640;
			}
			//ポーズOFF
			else{
				mStep_pause = 0;
				Global.gStep_pause = 0;
				mPauseOffPushFlag = true;
				//ゲーム中ポーズバナー除去
				MainActivity.removeDFP();
			}
		}
		// While paused, nothing below runs, except in game-over steps, which use gPauseFlag for
		// their own frame-step.
		if(Global.gPauseFlag) {
			//ポーズ画面更新
			if(Global.gStep_pause == 100) {
				if( Utl.isTouchTrigObj( mScene, mResult, 24) ) {
					mScene.mTouchTrig = false;
					SoundManager.getInstance().playSe( 3 );
					
					//ポーズ解除ボタンを押している
					mPauseOffPushFlag = true;
					mStep_pause=0;
					Global.gStep_pause=0;
					//ゲーム中ポーズバナー除去
					MainActivity.removeDFP();
				}
				else if( Utl.isTouchTrigObj( mScene, mResult, 19) ) {
					mScene.mTouchTrig = false;
					SoundManager.getInstance().playSe( 23 );
					
					FadeManager.getInstance().setFade( 2 );
					mStep_pause = 101;
					Global.gStep_pause = 101;
					
					SoundManager.getInstance().stopBgm();
					
					//ゲーム中ポーズバナー除去
					MainActivity.removeDFP();
				}
			}
			else if(Global.gStep_pause == 101) {
				//フェード確認
				if( FadeManager.getInstance().isFadeLoop() ) {
					mStep_pause = 0;
					Global.gStep_pause = 0;
					SET_SCENE( new SceneTitle());
				}
			}
				
			if(mStep < 110){
				return;
			}
		}
		
		// Game time counts only before game over.
		if(mStep < 110){
			mGameTime++;
		}
		
//-------------------------------------------------------------------------
		//ステージ開始　0
//-------------------------------------------------------------------------
		if(mStep == 0){
			//ステージテロップ
			if(mStep_beforeStageStart == 0) {
				mWork++;
				// mCharaPlusPosi_X is set to −600 so the character is off screen until the run-in.
				if(mWork == 1) {
					mCharaPlusPosi_X = -600;
					
					FadeManager.getInstance().setFade( 1 );
					SoundManager.getInstance().playSe( 59 );
					mStageStartDispFlag = true;
					mStageStartDisp_alpha = 255;
					mStageStartDisp_Scale = 1.5f;
					mStageStartDisp_chouseiX = 32;
					mStageStartDisp_chouseiY = 12;
				}
				
				if(mWork == 100){
					if(Global.gSave.saveData.sound == 0){
						SoundManager.getInstance().playBgmCombi( 92, 93, 1.0f );
					}
				}
				
				// The caption shrinks by 0.01 per frame from 1.5 toward 0.
				if(mWork < 150) {
					if(mStageStartDisp_Scale <= 0){
						mStageStartDisp_Scale = 0;
					}
					else{
						mStageStartDisp_Scale = mStageStartDisp_Scale - 0.01f;
					}
					
					if(mWork <= 50){
						if(mStageStartDisp_chouseiX <= 0){
							mStageStartDisp_chouseiX = 0;
						}
						else{
							// Each frame moves 32×2/100 = 0.64, so the 32-pixel offset reaches 0
							// by frame 50.
							mStageStartDisp_chouseiX = mStageStartDisp_chouseiX - (32.0f * 2.0f / 100.0f);
						}
						if(mStageStartDisp_chouseiY <= 0){
							mStageStartDisp_chouseiY = 0;
						}
						else{
							mStageStartDisp_chouseiY = mStageStartDisp_chouseiY - (12.0f * 2.0f / 100.0f);
						}
					}
					
					if(mWork > 50){
						if(mStageStartDisp_alpha <= 0){
							mStageStartDisp_alpha=0;
						}
						else{
							// The alpha drops by 256/50 = 5 per frame in integer math from frame
							// 51 on. The caption is then removed at frame 105.
							mStageStartDisp_alpha=mStageStartDisp_alpha-(256/(250-200));
						}
						mStageStartDisp_chouseiX = mStageStartDisp_chouseiX - 0.71428573f;
						mStageStartDisp_chouseiY = mStageStartDisp_chouseiY - 0.27142859f;
					}
				}
				
				//次へ
				if(mWork == 105){
					mStageStartDisp_alpha = 0;
					mStageStartDisp_Scale = 1;
					mStageStartDispFlag=false;//ステージスタートテキスト処理停止

					mStep_beforeStageStart=1;
					mWork=0;
				}
			}
			//キャラ走る
			else if(mStep_beforeStageStart == 1) {
				mWork++;
				
				if(mWork == 1) {
					mCharaAlphaVal = 255;//キャラクター透明度設定
					mCharaAnimNum=47;//キャラクターダッシュアニメ設定
					mCharacter.InitAnim(47,true);//キャラクター走りアニメーション開始
				}
				if(mWork < 100) {
					// The character runs in at 5 px per frame, from −495 at frame 1 to −5 at frame
					// 99, and snaps to 0 at frame 100.
					mCharaPlusPosi_X = (mWork * 5) - 500;
				}
				if(mCharaPlusPosi_X > 0) {
					mCharaPlusPosi_X = 0;
				}
				
				if(mWork == 100) {
					mCharaAnimNum=0;
					mWork = 0;
					mStep_beforeStageStart=2;
					mCharaPlusPosi_X = 0;
				}
			}
			else if(mStep_beforeStageStart == 2) {
				mWork++;
				// A short 16-frame pause comes before the mode step.
				if(mWork == 16) {
					mModeChangeFlag=false;//モード変更フラグを消す

					mStep_beforeStageStart=0;
					mWork=0;
					mStep=5;
				}
			}
		}
//-------------------------------------------------------------------------
		//モード切替・背景移動　5
//-------------------------------------------------------------------------
		if(mStep == 5) {
			mQuestionDispFlag = false;
			mCharaAlphaVal = 255;//キャラ透明度
			
			//モード切替の場合
			if(mModeChangeFlag){
				mWork++;

				//１対２の時
				if(mNowGameMode == 1){
					mEnemy_Tairetsu2.SetReverseFlag(false);
					mEnemy_Tairetsu3.SetReverseFlag(false);
				}
				
				//せり出す背景の座標量算出
				float temp_for_BG_Plus = 640;
				if(mNowGameMode == 0){
					temp_for_BG_Plus = 0;
				}
				else if(mNowGameMode == 1){
					temp_for_BG_Plus = 1024 - 144;
				}
				else if(mNowGameMode == 2){
					temp_for_BG_Plus = 1024 - 144;
				}
				if(mNowGameMode == 0){
					temp_for_BG_Plus = 0;
				}

				//背景
				if(mNowGameMode == 1){
					BGPosi_for_stageChange = (int)(-(mWork * (temp_for_BG_Plus / 120)));
				}
				
				if(mNowGameMode == 2){
					BGPosi_for_stageChange = (int)((-(mWork * (temp_for_BG_Plus / 120))) - (1024 - 144));
				}

				//主人公の座標量算出(各モードでずらす量が違う)
				float temp_for_Chara_plus = 100 - 25;
				if(mNowGameMode == 0){
					temp_for_Chara_plus = 0;
				}
				else if(mNowGameMode == 1){
					temp_for_Chara_plus = 100 - 25;
				}
				else if(mNowGameMode == 2){
					temp_for_Chara_plus = 100 - 25;
				}
				if(mNowGameMode == 0){
					temp_for_Chara_plus = 0;
				}
				
				//主人公の座標
				if(mNowGameMode == 0){
					mCharaPlusPosi_X = 0;
				}
				if(mNowGameMode == 1){
					// In mode 1 the character drifts to +75 over 120 frames. In mode 2 it drifts
					// back from 75 to 0.
					mCharaPlusPosi_X = (int)( mWork * (temp_for_Chara_plus / 120));
				}
				if(mNowGameMode == 2){
					mCharaPlusPosi_X = (int)( temp_for_Chara_plus - (mWork * (temp_for_Chara_plus / 120)));
				}

				if(mWork == 1){
					if(mNowGameMode == 0){
						mCharacter.InitAnim(42,false);
					}
					else{
						//BGM変更
						if(mNowGameMode == 1){
							SoundManager.getInstance().stopBgm();
							SoundManager.getInstance().playBgm( 91 );
						}
						else if(mNowGameMode == 2){
							if(Global.gEXMode_sound){
								SoundManager.getInstance().allStopSound();
								SoundManager.getInstance().playSe( 60 );
							}
							else{
								SoundManager.getInstance().stopBgm();
								if(mStageNum == 1){
									SoundManager.getInstance().playBgm( 84 );
								}
								else if(mStageNum == 2){
									SoundManager.getInstance().playBgm( 85 );
								}
								else if(mStageNum == 3){
									SoundManager.getInstance().playBgm( 86 );
								}
								else if(mStageNum == 4){
									SoundManager.getInstance().playBgm( 87 );
								}
								else if(mStageNum == 5){
									SoundManager.getInstance().playBgm( 88 );
								}
							}
						}
						mCharaAnimNum=47;
						mCharacter.InitAnim(47,true);//キャラ、ダッシュモーションにする
					}
					mBGMove_in_ModeChangeFlag = true;
					
					//無印敵
					if(mNowGameMode == 0){
						mEnemyAlpha = 255;//敵アルファ値
						// The entering enemy starts at 360, off to the right, and step 20 or 15
						// walks it in.
						mEnemyPosi_X = 360;//敵が右に出現
					}

					//ダブル敵
					if(mNowGameMode == 1){
						//２体とも出現にする
						mWenemyBornFlag_1 = true;
						mWenemyBornFlag_2 = true;
						if(mWenemyBornFlag_1) mEnemyPosi_X = 360;
						if(mWenemyBornFlag_2) mEnemy2Posi_X = -360;
					}

					//ボス
					if(mNowGameMode == 2){
						mEnemyPosi_X = 360;//敵が右に出現
					}
				}
				
				if(mNowGameMode == 0){
					if(mWork == 10){
						//ステージクリアサウンド
						SoundManager.getInstance().playSe( 4 );
						mStageClearDispFlag = true;
					}
					else if(mWork < 130){
						//アニメが終わったらニュートラルにする
						if(mCharacter.isAnimFinished(mCharaAnimNum)){
							mCharaAnimNum=0;
							mCharacter.InitAnim(0,false);
						}
					}
					else if(mWork == 130){
						mCharaAnimNum=42;
						mCharacter.InitAnim(42,false);
					}
					else if(mWork == 200){
						SoundManager.getInstance().playSe( 23 );
					}
					
					// The mode-0 stage clear ends when animation 42 finishes, not on a frame
					// count.
					if(mCharacter.isAnimFinished(42)){
						mWork = 0;
						mStep = 6;//ステージクリア中へ
					}
				}

				//背景移動終了
				if(mWork == 120){
					if(mNowGameMode != 0){
						mBGMove_in_ModeChangeFlag = false;

						//配置
						if(mNowGameMode == 1){
							BGPosi_for_stageChange = -880;
						}
						else if(mNowGameMode == 2){
							BGPosi_for_stageChange = -1760;
						}
						else{
							BGPosi_for_stageChange = 0;
						}

						//主人公座標
						if(mNowGameMode == 0){
							mCharaPlusPosi_X = 0;
						}
						if(mNowGameMode == 1){
							mCharaPlusPosi_X = 100 - 25;
						}
						if(mNowGameMode == 2){
							mCharaPlusPosi_X = 0;
						}
						mCharaAnimNum=0;
						mCharacter.InitAnim(47,false);

						mWork=0;
						
						if(mNowGameMode == 0){
							mWork=0;
							mStep=7;
						}
						else{
							mStep=15;
						}
					}
				}
			}
			//戦闘時
			else{
				mBGMove_in_ModeChangeFlag = false;
				mCharacter.InitAnim(0,false);//アニメ設定(主人公)
				mCharaAnimNum=0;
				mWork=0;
				mStep=15;
			}
		}
//-------------------------------------------------------------------------
		//ステージクリア中処理 6
//-------------------------------------------------------------------------
		else if(mStep == 6){
			mWork++;
			
			// The first four frames only wait.
			if(mWork < 5) return;
			if(mWork == 5){
				mStageClearDispFlag = false;//ステージクリアフラグ消す

				//クリア中はキャラダッシュ
				mCharaAnimNum=47;
				mCharacter.InitAnim(47,true);
			}
				
			mCharaPlusPosi_X = mWork * 5;

			//5ステージ以上ならテロップ表示
			if(mGame5ClearCnt > 0 && mStageNum == 1) {
				if(mWork == 120){
					SoundManager.getInstance().playSe( 5 );

					//クリア中メッセージ
					mStageClearDispFlag_message = true;
				}
				if(mFirstGetBlackCatFlag){
					if(mWork == 500) {
						//クリア中メッセージ消す
						mStageClearDispFlag_message = false;
						
						//黒ネコゲットメッセージ表示
						mStageClear_GetBlackCat_message = true;
						SoundManager.getInstance().playSe( 7 );
					}
					else if(mWork == 800){
						mFirstGetBlackCatFlag = false;

						mStageClearDispFlag_message = false;
						mStageClear_GetBlackCat_message = false;
						
						mWork=0;
						mStep=7;
					}
				}
				else{
					if(mWork == 600){
						mWork=0;
						mStep=7;
					}
				}
			}
			else{
				if(mWork == 120){
					mWork=0;
					mStep=7;
				}
			}
		}
//-------------------------------------------------------------------------
		//結果画面 7
//-------------------------------------------------------------------------
		else if(mStep == 7) {
			mWork++;
			
			if(mWork==1){
				mResult.InitAnim(6,false);
				mResult.InitAnim(8,false);
			}
			else{
				if(mWork == 21){
					//フルスクリーンバナーcall
					MainActivity.show_DFP_Inste_Full();
					
					//ツイッター可能にする---画像作成
					mSelectTweetImg = GLTextureLoader.loadBitmap( selectTweetImg(true) );
					// This tweet reports the stage just cleared, as an absolute number minus one.
					int stageVal = (mStageNum + (mGame5ClearCnt * 5))-1;
					MainActivity.tweetImg( mSelectTweetImg, mScore, stageVal, true );
				}
			
				mFirstGetBlackCatFlag = false;
				mStageClearDispFlag_message = false;
				mStageClear_GetBlackCat_message = false;
				
				if(mScene.mTouchTrig) {
					if( Utl.isTouchTrigObj( mScene, mResult, 27) ) {
						//ツイッターボタン
						mScene.mTouchTrig = false;
						SoundManager.getInstance().playSe( 9 );
						tweet( mSelectTweetImg, true );
					}
					if( Utl.isTouchTrigObj( mScene, mResult, 4 ) )
					{
						mScene.mTouchTrig = false;
						SoundManager.getInstance().playSe( 10 );
						
						mStep = 8;//結果画面終了

						FadeManager.getInstance().setFade( 2 );
						//ツイッター用の画像を削除
						MainActivity.delTweetImg();
					}
				}
			}
		}
//-------------------------------------------------------------------------
		//結果画面終了 8
//-------------------------------------------------------------------------
		else if(mStep == 8 && FadeManager.getInstance().isFadeLoop()) {
			// The multi-touch position is cleared so that a touch left from the result screen
			// cannot fire in the next stage.
			mScene.mMTouchPos[0] = new FPoint(0.0f, 0.0f);
			mWork = 0;
			setBGData();
			mStep = 0;//次のステージへ
		}
//-------------------------------------------------------------------------
		//ギミック判定処理 10
//-------------------------------------------------------------------------
		if(mStep == 10) {
			if(mStep_Gimmic==0){
				// 0 is a step-jump gimmick and 1 is an extending gimmick. Speed starts at 7 and
				// drops by 1 in 1-vs-2 and by 1 for the extending type.
				mNowGimmicMode = Utl.GetRand(2);//(0..ステップジャンプ、1..伸びるギミック)
				
				float gimmickSpeed = 7;
				if(mNowGameMode == 1) gimmickSpeed -= 1;
				if(mNowGimmicMode == 1) gimmickSpeed -= 1;
				if(mStageNum == 103){
					gimmickSpeed += 0.5f;
				}
				else if(mStageNum == 105){
					gimmickSpeed += 1.0f;
				}

				ActionObjs newObj = new ActionObjs();
				newObj.SetData(mGimmic,this,2);
				newObj.SetPos(300, 0);
				newObj.SetReverseFlag(false);
				newObj.SetPosiZ(3);
				newObj.SetUse(true);//使用にする
				mObjArray.add( newObj );//オブジェ配列にインスタンス登録
				newObj.execInit();
				
				mGimmic_nowActive = newObj;
				mStep_Gimmic = 1;
				mGimmicJumpOKFlag = false;
				mGimmicAttackOKFlag = false;
			}
			//ジャンプ後---もしくは時間経過で失敗
			else if(mStep_Gimmic==1){
				mWork++;
				//キャラ判定値
				int temp_chara_hantei = 0;
				// In 1-vs-2 the character stands 70 px further right, so every hit window moves
				// with it.
				if(mNowGameMode == 1) temp_chara_hantei = 70;

				if( mScene.mTouchTrig ) {
					if( Utl.isTouchTrigObj(mScene, mController, 0) ) {
						mScene.mTouchTrig = false;
						mCharacter.InitAnim(4,false);
						mCharaAnimNum=4;
						
						int temp_gimmic_posiX = (int)(mGimmic_nowActive.GetPos().x);
						if(mNowGimmicMode == 1){
							// An uppercut counts only while the gimmick is 60–170 px ahead of the
							// character.
							if( (temp_gimmic_posiX >= (temp_chara_hantei+60)) && (temp_gimmic_posiX <= (temp_chara_hantei+170)) ){
								//アッパーギミック攻撃OKフラグ
								mGimmicAttackOKFlag = true;
								mGimmic_nowActive.SetDamage(2);
								mStep_Gimmic = 2;
								mWork = 0;
							}
						}
					}
					else if( Utl.isTouchTrigObj(mScene, mController, 1) ) {
						mScene.mTouchTrig = false;
						mCharacter.InitAnim(1,false);
						mCharaAnimNum=1;

						int temp_gimmic_posiX = (int)(mGimmic_nowActive.GetPos().x);
						if(mNowGimmicMode == 0){
							// A jump counts once the gimmick is within 80 px.
							if( temp_gimmic_posiX <= (temp_chara_hantei+80) ){
								//ステップジャンプギミック成功OKフラグ
								mGimmicJumpOKFlag = true;
							}
						}
					}
					if(mCharacter.isAnimFinished(mCharaAnimNum)){
						mCharacter.InitAnim(0,false);
						mCharaAnimNum=0;
					}
				}
				TouchCheck();
				
				// Without a successful uppercut, the gimmick phase ends after 120 frames either
				// way.
				if(mWork == 120){
					mStep_Gimmic=2;
					mWork=0;
				}
			}
			else if(mStep_Gimmic==2){
				mWork++;	
				if(mWork >= 30){
					mStep = 20;
					mWork = 0;
				}
			}
		
			//キャラニュートラル
			setNormalAnim();
		}
//-------------------------------------------------------------------------
		//登場処理　20
//-------------------------------------------------------------------------
		if(mStep == 20) {
			mCharaAlphaVal = 255;
			mEnemyAlpha = 255;
			mCharaPlusPosi_X = 0;
			mCharaPlusPosi_Y = 0;
			mQuestionDispFlag = false;//登場中は問題消す
			
			mWork++;

			//ステップ0・・・ＢＯＳＳ登場ＢＧＭ
			if(mStep_forBOSSAppear==0){
				if(Global.gEXMode_sound){
					if(mWork == 1){
					}
					else if(mWork == 2){
						SoundManager.getInstance().stopBgm();
						if(mStageNum == 1){
							SoundManager.getInstance().playBgm( 84 );
						}
						else if(mStageNum == 2){
							SoundManager.getInstance().playBgm( 85 );
						}
						else if(mStageNum == 3){
							SoundManager.getInstance().playBgm( 86 );
						}
						else if(mStageNum == 4){
							SoundManager.getInstance().playBgm( 87 );
						}
						else if(mStageNum == 5){
							SoundManager.getInstance().playBgm( 88 );
						}
					}
				}
				else{
					if(mWork == 1){
						SoundManager.getInstance().playSe( 60 );
					}
				}
				if(mWork == 60){
					mStep_forBOSSAppear=1;
					mWork=0;
				}
			}
			//ステップ１・・・敵登場パフォーマンス
			else if(mStep_forBOSSAppear==1){
				if(mWork == 5){
					mWork_for_BOSS_Performance=0;
					mEnemyDispFlag = true;//敵表示セット
					
					// On the last enemy before the boss, only one enemy appears.
					if((mNowGameMode == 1) && mCorrectCnt!=(modeChange_to_BOSS-1)) mEnemy2DispFlag = true;
					else mEnemy2DispFlag = false;
					//敵表示
					if(mNowGameMode == 1){
						if(mWenemyBornFlag_1)	mEnemyAnimNum = 1;
						if(mWenemyBornFlag_2)	mEnemy2AnimNum = 1;
					}
					else if(mNowGameMode == 2){
						if(mEnemyTypeNum != 7 && mEnemyTypeNum != 10){
							mEnemyAnimNum = 10;
						}
						else{
							mEnemyAnimNum = 1;
						}
					}
					else mEnemyAnimNum = 1;

					mCharaReverseFlag = false;//キャラ反転は無し
				}
				
				//モードによって移動が変わる
				if(mWork <= 36){
					if(mNowGameMode == 0){
						mEnemyPosi_X = 360-(mWork * 10);
						// The entrance hop falls by mJuryoku plus the frame count each frame and
						// is clamped at ground level (y = 0).
						mEnemyPosi_Y = (mEnemyPosi_Y+(mJuryoku+mWork));
						if(mEnemyPosi_Y > 0) mEnemyPosi_Y = 0;
					}
					if(mNowGameMode == 1){
						if(mWenemyBornFlag_1){
							mEnemyPosi_X = 360-(mWork*10);
							mEnemyPosi_Y = (mEnemyPosi_Y+(mJuryoku+mWork));
							if(mEnemyPosi_Y > 0) mEnemyPosi_Y=0;
						}
						if(mWenemyBornFlag_2){
							mEnemy2Posi_X = ((mWork*10)-360);
							mEnemy2Posi_Y = (mEnemy2Posi_Y+(mJuryoku+mWork));
							if(mEnemy2Posi_Y > 0) mEnemy2Posi_Y=0;
						}
					}
					if(mNowGameMode == 2){
						if(mEnemyTypeNum != 7 && mEnemyTypeNum != 10){
							mEnemyPosi_X = 360-(mWork * 10);
						}
						else{
							//出現ジャンプ
							mEnemyPosi_Y = (mEnemyPosi_Y+(mJuryoku+mWork));
							if(mEnemyPosi_Y > 0) mEnemyPosi_Y = 0;
							
							mEnemyPosi_X = 360-(mWork * 10);
							if(mWork == 20){
								mEnemyAnimNum = 10;
							}
						}
					}
				}
				//最終的に場所に落ち着く
				if(mWork > 40){
					mEnemyPosi_X = 0;
					mEnemyPosi_Y = 0;
					mEnemy2Posi_X = 0;
					mEnemy2Posi_Y = 0;
					mWenemyBornFlag_1 = false;
					mWenemyBornFlag_2 = false;
					
					if(mNowGameMode == 0){
						mEnemyAnimNum = 0;
						mEnemy.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始
						mWork = 0;
						mStep = 25;
					}
					else if(mNowGameMode == 1){
						if(!mEnemySet_finishFlag_A){
							mEnemyAnimNum = 1;
							mEnemyAnimNum = 0;
							mEnemy.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始
							mEnemySet_finishFlag_A = true;
						}

						if(!mEnemySet_finishFlag_B){
							mEnemy2AnimNum = 1;
							mEnemy2AnimNum = 0;
							mEnemy2.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始
							mEnemySet_finishFlag_B = true;
						}
	
						if(mEnemySet_finishFlag_A && mEnemySet_finishFlag_B){
							mEnemySet_finishFlag_A = false;
							mEnemySet_finishFlag_B = false;
							mWork = 0;
							mStep = 25;
						}
					}
					else if(mNowGameMode == 2){
						mEnemyAnimNum = 2;
						mWork_for_BOSS_Performance++;

						if(mEnemyTypeNum == 6){
							if(mWork_for_BOSS_Performance == 1){
								SoundManager.getInstance().playSe( 35 );
							}
							else if(mWork_for_BOSS_Performance == (22+23)){
								SoundManager.getInstance().playSe( 36 );
							}
							else if(mWork_for_BOSS_Performance == (22+23+14)){
								SoundManager.getInstance().playSe( 36 );
							}
							else if(mWork_for_BOSS_Performance == (22+23+14+14)){
								SoundManager.getInstance().playSe( 36 );
							}
							else if(mWork_for_BOSS_Performance == (22+23+14+14+14)){
								SoundManager.getInstance().playSe( 36 );
							}
						}
						else if(mEnemyTypeNum == 7){
							if(mWork_for_BOSS_Performance == 1){
								SoundManager.getInstance().playSe( 25 );
							}
							else if(mWork_for_BOSS_Performance == 25){
								SoundManager.getInstance().playSe( 75 );
							}
						}
						else if(mEnemyTypeNum == 8){
							if(mWork_for_BOSS_Performance == 10){
								SoundManager.getInstance().playSe( 76 );
							}
						}
						else if(mEnemyTypeNum == 9){
							if(mWork_for_BOSS_Performance == 25){
								SoundManager.getInstance().playSe( 77 );
							}
							else if(mWork_for_BOSS_Performance == 30){
								SoundManager.getInstance().playSe( 78 );
							}
						}
						else if(mEnemyTypeNum == 10){
							if(mWork_for_BOSS_Performance == 1){
								SoundManager.getInstance().playSe( 25 );
							}
							else if(mWork_for_BOSS_Performance == 20){
								SoundManager.getInstance().playSe( 56 );
							}
						}
						
						// The boss entrance ends when its intro animation finishes, not on a frame
						// count.
						if(mBOSS.isAnimFinished(mEnemyAnimNum)){
							mEnemyAnimNum = 0;
							mBOSS.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始
							mWork = 0;
							mStep = 25;

							if(mEnemyTypeNum == 6){
								SoundManager.getInstance().playSe( 36 );
							}
							mWork_for_BOSS_Performance = 0;
						}	
					}
				}
				//アイドル
				if(mCharacter.isAnimFinished(0)){
					mCharacter.InitAnim(0,false,true);
					mCharaAnimNum=0;
				}
			}
		}
//-------------------------------------------------------------------------
		//敵の入れ替え演出 15
//-------------------------------------------------------------------------
		else if(mStep == 15) {

			//１対１無印時
			if(mNowGameMode == 0){
				if(mCorrectCnt==0){
					mWork++;
					
					if(mWork == 1) {
						// This is the first queue of the stage. Slot 0 drops in from the center,
						// and slots 1 and 2 wait to the right.
						mEnemy_tairetsu0_posi_x = 0;
						mEnemy_tairetsu0_posi_y = 0;
						mEnemy_tairetsu1_posi_x = 650;
						mEnemy_tairetsu1_posi_y = 0;
						mEnemy_tairetsu2_posi_x = 825;
						mEnemy_tairetsu2_posi_y = 0;
						mEnemy_tairetsu3_posi_x = 360;

						//中央のワープ用敵
						mEnemyNum_tairetsu0 = getEnemyNum();
						if(mEnemyNum_tairetsu0 == 0) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_blue,this,9);
						else if(mEnemyNum_tairetsu0 == 1) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_yellow,this,9);
						else if(mEnemyNum_tairetsu0 == 2) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_red,this,9);
						else if(mEnemyNum_tairetsu0 == 3) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_blue,this,9);
						else if(mEnemyNum_tairetsu0 == 4) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_yellow,this,9);
						else if(mEnemyNum_tairetsu0 == 5) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_red,this,9);
						mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						mEnemy_Tairetsu0.SetReverseFlag(false);
						
						//中央敵パラ
						int[] temp_for_status = getEnemyData(mEnemyNum_tairetsu0,false);
						mStamina_MAX_enemy=mStamina_enemy=temp_for_status[0];
						mAttackPower_enemy=temp_for_status[1];
						mEnemy_Tairetsu0.SetAnimNum(1);
						//右から入りこむ敵
						mEnemyNum_tairetsu1 = getEnemyNum();
						if(mEnemyNum_tairetsu1 == 0) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_blue,this,9);
						else if(mEnemyNum_tairetsu1 == 1) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_yellow,this,9);
						else if(mEnemyNum_tairetsu1 == 2) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_red,this,9);
						else if(mEnemyNum_tairetsu1 == 3) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_blue,this,9);
						else if(mEnemyNum_tairetsu1 == 4) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_yellow,this,9);
						else if(mEnemyNum_tairetsu1 == 5) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_red,this,9);
						mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
						mEnemy_Tairetsu1.SetDataNum( mEnemyTypeNum );
						mEnemyNum_tairetsu2 = getEnemyNum();
						if(mEnemyNum_tairetsu2 == 0) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_blue,this,9);
						else if(mEnemyNum_tairetsu2 == 1) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_yellow,this,9);
						else if(mEnemyNum_tairetsu2 == 2) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_red,this,9);
						else if(mEnemyNum_tairetsu2 == 3) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_blue,this,9);
						else if(mEnemyNum_tairetsu2 == 4) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_yellow,this,9);
						else if(mEnemyNum_tairetsu2 == 5) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_red,this,9);
						mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
						mEnemy_Tairetsu2.SetReverseFlag(false);
						mEnemy_Tairetsu2.SetDataNum( mEnemyTypeNum );
						mEnemyNum_tairetsu3 = getEnemyNum();
						if(mEnemyNum_tairetsu3 == 0) mEnemy_Tairetsu3.SetData(mEnemy_Data_monkey_blue,this,9);
						else if(mEnemyNum_tairetsu3 == 1) mEnemy_Tairetsu3.SetData(mEnemy_Data_monkey_yellow,this,9);
						else if(mEnemyNum_tairetsu3 == 2) mEnemy_Tairetsu3.SetData(mEnemy_Data_monkey_red,this,9);
						else if(mEnemyNum_tairetsu3 == 3) mEnemy_Tairetsu3.SetData(mEnemy_Data_rabbit_blue,this,9);
						else if(mEnemyNum_tairetsu3 == 4) mEnemy_Tairetsu3.SetData(mEnemy_Data_rabbit_yellow,this,9);
						else if(mEnemyNum_tairetsu3 == 5) mEnemy_Tairetsu3.SetData(mEnemy_Data_rabbit_red,this,9);
						mEnemy_Tairetsu3.SetPos(mEnemy_tairetsu3_posi_x,mEnemy_tairetsu3_posi_y);
						mEnemy_Tairetsu3.SetReverseFlag(false);
						mEnemy_Tairetsu3.SetDataNum( mEnemyTypeNum );
					}
					
					//移動
					if(mWork <= 36){
						//中央ワープ敵
						mEnemy_tairetsu0_posi_x = 360-(mWork * 10);
						mEnemy_tairetsu0_posi_y = (mEnemy_tairetsu0_posi_y+(mJuryoku+mWork));
						if(mEnemy_tairetsu0_posi_y > 0) mEnemy_tairetsu0_posi_y=0;
						mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						//右からの敵
						mEnemy_tairetsu1_posi_x = 650-(mWork * 10);
						mEnemy_tairetsu2_posi_x = 875-(mWork * 10);
						mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
						mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);

						if(mWork == 12){
							SoundManager.getInstance().playSe( 73 );
						}
					}
					//演出
					else if(mWork > 36 && mWork <= 50){
						if(mWork == 37){
							//ジャンプＳＥ
							SoundManager.getInstance().playSe( 24 );
							mEnemy_Tairetsu0.SetAnimNum(0);//中央の敵待機に
						}
						if(mWork == 45){
							SoundManager.getInstance().playSe( 83 );
						}
						mEnemy_tairetsu0_posi_x = 0;

						mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						
						mEnemy_tairetsu1_posi_x = 650-(mWork * 10);
						mEnemy_tairetsu2_posi_x = 825-(mWork * 10);
						mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
						mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
					}
					else if(mWork > 50 && mWork <= 65 ){
						if(mWork == 58){
							SoundManager.getInstance().playSe( 83 );
						}
						mEnemy_tairetsu1_posi_x = 150;
						mEnemy_tairetsu2_posi_x = 875-(mWork * 10);
						mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
						mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
					}

					if(mWork == 70){
						mEnemy_tairetsu0_posi_x = 360;
						mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						mEnemyPosi_X = 0;
						mEnemyPosi_Y = 0;
						mEnemy2Posi_X = 0;
						mEnemy2Posi_Y = 0;
						mWenemyBornFlag_1 = false;
						mWenemyBornFlag_2 = false;
						
						mEnemyAnimNum = 0;
						mEnemy.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始
						mWork = 0;
						mStep = 25;
					}
				}
				else{
					mWork++;
					// New enemies are drawn into the queue only while at least two remain before
					// the 1-vs-2 switch.
					if(mCorrectCnt < (modeChange_to_WEnemy-2) && mWork == 1){
						mEnemyNum_tairetsu0 = getEnemyNum();
						if(mEnemyNum_tairetsu0 == 0) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_blue,this,9);
						else if(mEnemyNum_tairetsu0 == 1) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_yellow,this,9);
						else if(mEnemyNum_tairetsu0 == 2) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_red,this,9);
						else if(mEnemyNum_tairetsu0 == 3) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_blue,this,9);
						else if(mEnemyNum_tairetsu0 == 4) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_yellow,this,9);
						else if(mEnemyNum_tairetsu0 == 5) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_red,this,9);
						mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						mEnemy_Tairetsu0.SetReverseFlag(false);
						//去っていく敵をセット
						mEnemyTypeNum = mEnemyNum_tairetsu1;
						int[] temp_for_status2 = getEnemyData(mEnemyNum_tairetsu1,false);	
						mStamina_MAX_enemy=mStamina_enemy=temp_for_status2[0];
						mAttackPower_enemy=temp_for_status2[1];
						mEnemy_tairetsu1_posi_y = 0;
					}

					//演出制御
					int testWorkLimit = 20;

					if(mWork <= testWorkLimit && mWork > 1){
						if(mCorrectCnt == (modeChange_to_WEnemy - 2)){
							if(mWork == 15){
								SoundManager.getInstance().playSe( 83 );
							}
							if(mWork == 15){
								SoundManager.getInstance().playSe( 83 );
							}
							// The leaving enemy moves from 150 to 0 over 20 frames, at 7.5 px per
							// frame.
							mEnemy_tairetsu1_posi_x = (int)(150 - (mWork * (150.00f/testWorkLimit)));
							if(mEnemy_tairetsu1_posi_x < 0) mEnemy_tairetsu1_posi_x = 0;
							if(mWork == 2){
								mEnemy_Tairetsu1.SetAnimNum(1);
								SoundManager.getInstance().playSe( 73 );
							}
							else if(mWork == 17){
								SoundManager.getInstance().playSe( 24 );
							}
							else if(mWork == testWorkLimit){
								mEnemy_Tairetsu1.SetAnimNum(0);
							}
							
							mEnemy_tairetsu1_posi_y = (mEnemy_tairetsu1_posi_y+(mJuryoku2+mWork));
							if(mEnemy_tairetsu1_posi_y > 0) mEnemy_tairetsu1_posi_y = 0;

							// The next enemy steps from 225 to 150 over 20 frames.
							mEnemy_tairetsu2_posi_x = (int)(225 - (mWork * (75.00f/testWorkLimit)));
							if(mEnemy_tairetsu2_posi_x < 150) mEnemy_tairetsu2_posi_x = 150;

							mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
							mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
						}
						else if(mCorrectCnt == (modeChange_to_WEnemy-1)){
							mEnemy_tairetsu1_posi_x = (int)(150 - (mWork * (150.00f/testWorkLimit)));
							if(mEnemy_tairetsu1_posi_x < 0) mEnemy_tairetsu1_posi_x = 0;
							//去っていく敵後ずさりアニメ
							if(mWork == 2){
								mEnemy_Tairetsu1.SetAnimNum(1);
								SoundManager.getInstance().playSe( 73 );
							}
							else if(mWork == 17){
								SoundManager.getInstance().playSe( 24 );
							}
							else if(mWork == testWorkLimit){
								mEnemy_Tairetsu1.SetAnimNum(0);
							}
							mEnemy_tairetsu1_posi_y = (mEnemy_tairetsu1_posi_y+(mJuryoku2+mWork));
							if(mEnemy_tairetsu1_posi_y > 0) mEnemy_tairetsu1_posi_y = 0;
							mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
						}
						else{
							if(mWork == 15){
								SoundManager.getInstance().playSe( 83 );
							}
							if(mWork == 10){
								SoundManager.getInstance().playSe( 83 );
							}
							//去っていく敵後ずさり
							mEnemy_tairetsu1_posi_x = (int)(150 - (mWork * (150.00f/testWorkLimit)));
							if(mEnemy_tairetsu1_posi_x < 0) mEnemy_tairetsu1_posi_x = 0;

							if(mWork == 2){
								mEnemy_Tairetsu1.SetAnimNum(1);
								SoundManager.getInstance().playSe( 73 );
							}
							else if(mWork == 17){
								SoundManager.getInstance().playSe( 24 );
							}
							else if(mWork == testWorkLimit){
								mEnemy_Tairetsu1.SetAnimNum(0);
							}
							
							mEnemy_tairetsu1_posi_y = (mEnemy_tairetsu1_posi_y+(mJuryoku2+mWork));
							if(mEnemy_tairetsu1_posi_y > 0) mEnemy_tairetsu1_posi_y = 0;
							
							//次の敵前進
							mEnemy_tairetsu2_posi_x = (int)(225 - (mWork * (75.00f/testWorkLimit)));
							if(mEnemy_tairetsu2_posi_x < 150) mEnemy_tairetsu2_posi_x = 150;
							mEnemy_tairetsu0_posi_x = (int)(405 - (mWork * (180.00f/testWorkLimit)));
							mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
							mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
							mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
						}
					}
					
					//演出終了判定
					if(mWork == (testWorkLimit + 5)){
						if(mCorrectCnt == (modeChange_to_WEnemy - 2)){
							//前の敵パラにセット
							mEnemyTypeNum = mEnemyNum_tairetsu1;
							int[] temp_for_status2 = getEnemyData(mEnemyNum_tairetsu1,false);
							mStamina_MAX_enemy=mStamina_enemy=temp_for_status2[0];
							mAttackPower_enemy=temp_for_status2[1];
							mEnemyPosi_X = 360;
							mEnemyNum_tairetsu1 = mEnemyNum_tairetsu2;
							if(mEnemyNum_tairetsu1 == 0) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_blue,this,9);
							else if(mEnemyNum_tairetsu1 == 1) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_yellow,this,9);
							else if(mEnemyNum_tairetsu1 == 2) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_red,this,9);
							else if(mEnemyNum_tairetsu1 == 3) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_blue,this,9);
							else if(mEnemyNum_tairetsu1 == 4) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_yellow,this,9);
							else if(mEnemyNum_tairetsu1 == 5) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_red,this,9);
							mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);

							mEnemy_tairetsu0_posi_x = 360;
							mEnemy_tairetsu2_posi_x = 360;
							mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
							mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
						}
						else if(mCorrectCnt == (modeChange_to_WEnemy-1)){
							mEnemy_tairetsu0_posi_x = 360;
							mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
							mEnemy_tairetsu2_posi_x = 360;
							mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
							mEnemy_tairetsu1_posi_x = 360;
							mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
							//前の敵パラにセット
							mEnemyTypeNum = mEnemyNum_tairetsu1;
							int[] temp_for_status2 = getEnemyData(mEnemyNum_tairetsu1,false);
							mStamina_MAX_enemy=mStamina_enemy=temp_for_status2[0];
							mAttackPower_enemy=temp_for_status2[1];
							mEnemyPosi_X = 360;
						}
						else{
							mEnemyNum_tairetsu1 = mEnemyNum_tairetsu2;
							if(mEnemyNum_tairetsu1 == 0) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_blue,this,9);
							else if(mEnemyNum_tairetsu1 == 1) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_yellow,this,9);
							else if(mEnemyNum_tairetsu1 == 2) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_red,this,9);
							else if(mEnemyNum_tairetsu1 == 3) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_blue,this,9);
							else if(mEnemyNum_tairetsu1 == 4) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_yellow,this,9);
							else if(mEnemyNum_tairetsu1 == 5) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_red,this,9);
							mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
							
							mEnemyNum_tairetsu2 = mEnemyNum_tairetsu0;
							if(mEnemyNum_tairetsu2 == 0) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_blue,this,9);
							else if(mEnemyNum_tairetsu2 == 1) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_yellow,this,9);
							else if(mEnemyNum_tairetsu2 == 2) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_red,this,9);
							else if(mEnemyNum_tairetsu2 == 3) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_blue,this,9);
							else if(mEnemyNum_tairetsu2 == 4) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_yellow,this,9);
							else if(mEnemyNum_tairetsu2 == 5) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_red,this,9);
							mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
							mEnemy_tairetsu0_posi_x = 360;
							mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						}
						
						mEnemyPosi_X = 0;
						mEnemyPosi_Y = 0;
						mEnemy2Posi_X = 0;
						mEnemy2Posi_Y = 0;
						mWenemyBornFlag_1 = false;
						mWenemyBornFlag_2 = false;

						mWork = 0;
						mStep = 25;
					}
				}
			}
			//１対２の時
			else if(mNowGameMode == 1){
				mCharaPlusPosi_X = 0;
				
				if(mCorrectCnt == modeChange_to_WEnemy){
					mWork++;
					if(mWork == 1){
						mEnemyNum_tairetsu0 = getEnemyNum();
						if(mEnemyNum_tairetsu0 == 0) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_blue,this,9);
						else if(mEnemyNum_tairetsu0 == 1) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_yellow,this,9);
						else if(mEnemyNum_tairetsu0 == 2) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_red,this,9);
						else if(mEnemyNum_tairetsu0 == 3) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_blue,this,9);
						else if(mEnemyNum_tairetsu0 == 4) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_yellow,this,9);
						else if(mEnemyNum_tairetsu0 == 5) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_red,this,9);
						mEnemy_tairetsu0_posi_y = 0;
						mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						mEnemy_Tairetsu0.SetReverseFlag(false);
						mEnemyTypeNum = mEnemyNum_tairetsu0;
						int[] temp_for_status2 = getEnemyData(mEnemyNum_tairetsu0,false);
						mStamina_MAX_enemy=mStamina_enemy=temp_for_status2[0];
						mAttackPower_enemy=temp_for_status2[1];
						mEnemy_Tairetsu0.SetAnimNum(1);//敵後ずさりアニメにセット

						mEnemyNum_tairetsu1 = getEnemyNum();
						if(mEnemyNum_tairetsu1 == 0) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_blue,this,9);
						else if(mEnemyNum_tairetsu1 == 1) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_yellow,this,9);
						else if(mEnemyNum_tairetsu1 == 2) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_red,this,9);
						else if(mEnemyNum_tairetsu1 == 3) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_blue,this,9);
						else if(mEnemyNum_tairetsu1 == 4) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_yellow,this,9);
						else if(mEnemyNum_tairetsu1 == 5) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_red,this,9);
						mEnemy_tairetsu1_posi_y = 0;
						mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
						mEnemy_Tairetsu1.SetReverseFlag(false);

						mEnemyNum_tairetsu2 = getEnemyNum();
						if(mEnemyNum_tairetsu2 == 0) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_blue,this,9);
						else if(mEnemyNum_tairetsu2 == 1) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_yellow,this,9);
						else if(mEnemyNum_tairetsu2 == 2) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_red,this,9);
						else if(mEnemyNum_tairetsu2 == 3) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_blue,this,9);
						else if(mEnemyNum_tairetsu2 == 4) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_yellow,this,9);
						else if(mEnemyNum_tairetsu2 == 5) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_red,this,9);
						mEnemy_tairetsu2_posi_y = 0;
						mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
						mEnemy_Tairetsu2.SetReverseFlag(true);
						mEnemy2TypeNum = mEnemyNum_tairetsu2;
						int[] temp_for_status4 = getEnemyData(mEnemy2TypeNum,true);
						mStamina_MAX_enemy2=mStamina_enemy2=temp_for_status4[0];
						mAttackPower_enemy2=temp_for_status4[1];
						mEnemy_Tairetsu2.SetAnimNum(1);//敵後ずさりアニメにセット

						mEnemyNum_tairetsu3 = getEnemyNum();
						if(mEnemyNum_tairetsu3 == 0) mEnemy_Tairetsu3.SetData(mEnemy_Data_monkey_blue,this,9);
						else if(mEnemyNum_tairetsu3 == 1) mEnemy_Tairetsu3.SetData(mEnemy_Data_monkey_yellow,this,9);
						else if(mEnemyNum_tairetsu3 == 2) mEnemy_Tairetsu3.SetData(mEnemy_Data_monkey_red,this,9);
						else if(mEnemyNum_tairetsu3 == 3) mEnemy_Tairetsu3.SetData(mEnemy_Data_rabbit_blue,this,9);
						else if(mEnemyNum_tairetsu3 == 4) mEnemy_Tairetsu3.SetData(mEnemy_Data_rabbit_yellow,this,9);
						else if(mEnemyNum_tairetsu3 == 5) mEnemy_Tairetsu3.SetData(mEnemy_Data_rabbit_red,this,9);
						mEnemy_tairetsu3_posi_y = 0;
						mEnemy_Tairetsu3.SetPos(mEnemy_tairetsu3_posi_x,mEnemy_tairetsu3_posi_y);
						mEnemy_Tairetsu3.SetReverseFlag(true);
					}

					//移動
					if(mWork <= 36){
						if(mWork == 1){
							mEnemy_Tairetsu0.SetAnimNum(1);
							mEnemy_Tairetsu2.SetAnimNum(1);
						}
						else if(mWork == 12){
							SoundManager.getInstance().playSe( 73 );
						}
						else if(mWork == 30){
							SoundManager.getInstance().playSe( 24 );
						}
						else if(mWork == 36){
							SoundManager.getInstance().playSe( 24 );
							mEnemy_Tairetsu0.SetAnimNum(0);
							mEnemy_Tairetsu2.SetAnimNum(0);
						}
						
						mEnemy_tairetsu0_posi_x = 435-(mWork * 10);
						mEnemy_tairetsu0_posi_y = (mEnemy_tairetsu0_posi_y+(mJuryoku+mWork));
						if(mEnemy_tairetsu0_posi_y > 0) mEnemy_tairetsu0_posi_y = 0;
						mEnemy_tairetsu1_posi_x = 775-(mWork * 10);
						mEnemy_tairetsu2_posi_x = (mWork * 10) - 360;
						mEnemy_tairetsu2_posi_y = (mEnemy_tairetsu2_posi_y+(mJuryoku+mWork));
						if(mEnemy_tairetsu2_posi_y > 0) mEnemy_tairetsu2_posi_y = 0;
						mEnemy_tairetsu3_posi_x = (mWork * 10) - (360+360-20);
						
						mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
						mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
						mEnemy_Tairetsu3.SetPos(mEnemy_tairetsu3_posi_x,mEnemy_tairetsu3_posi_y);
					}
					//移動演出
					else if(mWork > 36 && mWork <= (36+14+5)){
						if(mWork == 40){
							SoundManager.getInstance().playSe( 83 );
						}
						mEnemy_tairetsu1_posi_x = 775-(mWork * 10);
						mEnemy_tairetsu3_posi_x = (mWork * 10) - (360+360-20);
						mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
						mEnemy_Tairetsu3.SetPos(mEnemy_tairetsu3_posi_x,mEnemy_tairetsu3_posi_y);
					}
					//終了判定
					if(mWork == 60){
						mEnemy_tairetsu0_posi_x = 360;
						mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						mEnemy_tairetsu2_posi_x = -360;
						mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
						mEnemyPosi_X = 0;
						mEnemyPosi_Y = 0;
						mEnemy2Posi_X = 0;
						mEnemy2Posi_Y = 0;
						mWenemyBornFlag_1 = false;
						mWenemyBornFlag_2 = false;
						mWEnemy1_killed_for_tairetu = false;
						mWEnemy2_killed_for_tairetu = false;
						
						mEnemyDispFlag = true;
						mEnemy2DispFlag = true;
						mTairetsu_LastEnemyPosiFlag_1 = false;

						mEnemyAnimNum = 0;
						mEnemy.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始
						mEnemy2AnimNum = 0;
						mEnemy2.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始
						
						mWork = 0;
						mStep = 25;
					}
				}
				else{
					mWork++;
					if(mWork == 1){
						mWEnemy1_tairetu_born = true;
						mWEnemy1_tairetu_move = true;
						mWEnemy2_tairetu_born = true;
						mWEnemy2_tairetu_move = true;

						mEnemy_tairetsu1_posi_y = 0;
						mEnemy_tairetsu3_posi_y = 0;
						
						//両方倒した
						if(mWEnemy1_killed_for_tairetu && mWEnemy2_killed_for_tairetu){
							// Whether new enemies spawn depends on how many kills remain before
							// the boss, so exactly the right number are on screen.
							if(modeChange_to_BOSS - mCorrectCnt == 3){
								mWEnemy2_tairetu_born = false;
							}
							else if(modeChange_to_BOSS - mCorrectCnt == 2){
								mWEnemy1_tairetu_born = false;
								mWEnemy2_tairetu_born = false;
							}
							else if(modeChange_to_BOSS - mCorrectCnt == 1){
								if(mTairetsu_LastEnemyPosiFlag_1){
									//左側
									mWEnemy1_tairetu_born = false;
									mWEnemy1_tairetu_move = true;
									
									mWEnemy2_tairetu_born = false;
									mWEnemy2_tairetu_move = false;
								}
								//右側
								else{
									mWEnemy1_tairetu_born = false;
									mWEnemy1_tairetu_move = false;

									mWEnemy2_tairetu_born = false;
									mWEnemy2_tairetu_move = true;
								}
							}
						}
						//左のみ
						else if(mWEnemy1_killed_for_tairetu && !mWEnemy2_killed_for_tairetu){
							if(modeChange_to_BOSS - mCorrectCnt == 3){
								mWEnemy1_tairetu_born = false;
								mWEnemy1_tairetu_move = true;
								
								mWEnemy2_tairetu_born = false;
								mWEnemy2_tairetu_move = false;
							}
							else if(modeChange_to_BOSS - mCorrectCnt == 2){
								if(mTairetsu_LastEnemyPosiFlag_1){
									mWEnemy1_tairetu_born = false;
									mWEnemy1_tairetu_move = true;

									mWEnemy2_tairetu_born = false;
									mWEnemy2_tairetu_move = false;
								}
								else{
									mWEnemy1_tairetu_born = false;
									mWEnemy1_tairetu_move = false;
									
									mWEnemy2_tairetu_born = false;
									mWEnemy2_tairetu_move = false;

									mEnemy2Posi_X = 0;
									mEnemy2Posi_Y = 0;
									mWenemyBornFlag_1 = false;
									mWenemyBornFlag_2 = false;
									mWEnemy1_killed_for_tairetu = false;
									mWEnemy2_killed_for_tairetu = false;
									
									mEnemyAnimNum = 0;
									mEnemy.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始

									mEnemy2AnimNum = 0;
									mEnemy2.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始
									
									mEnemyDispFlag = false;
									mEnemy2DispFlag = true;

									mWork = 0;
									mStep = 25;

									return;
								}
							}
							else if(modeChange_to_BOSS - mCorrectCnt == 1){
								mEnemyDispFlag = false;
								mEnemy2DispFlag = true;
								mWenemyBornFlag_1 = false;
								mWenemyBornFlag_2 = false;
								
								mWEnemy1_killed_for_tairetu = false;
								mWEnemy2_killed_for_tairetu = false;

								mWork = 0;
								mStep = 25;
								return;
							}
							else{
								mWEnemy1_tairetu_born = true;
								mWEnemy1_tairetu_move = true;
								
								mWEnemy2_tairetu_born = false;
								mWEnemy2_tairetu_move = false;
							}
						}
						//右のみ
						else if(!mWEnemy1_killed_for_tairetu && mWEnemy2_killed_for_tairetu){
							if(modeChange_to_BOSS - mCorrectCnt == 3){
								mWEnemy1_tairetu_born = false;
								mWEnemy1_tairetu_move = false;
								
								mWEnemy2_tairetu_born = false;
								mWEnemy2_tairetu_move = true;
							}
							else if(modeChange_to_BOSS - mCorrectCnt == 2){
								if(mTairetsu_LastEnemyPosiFlag_1){
									mEnemyPosi_X = 0;
									mEnemyPosi_Y = 0;
									mWenemyBornFlag_1 = false;
									mWenemyBornFlag_2 = false;
									
									mWEnemy1_killed_for_tairetu = false;
									mWEnemy2_killed_for_tairetu = false;

									mEnemyAnimNum = 0;
									mEnemy.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始

									mEnemy2AnimNum = 0;
									mEnemy2.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始
									
									mEnemyDispFlag = true;
									mEnemy2DispFlag = false;

									mWork = 0;
									mStep = 25;

									return;
								}
								else{
									mWEnemy1_tairetu_born = false;
									mWEnemy1_tairetu_move = false;
									
									mWEnemy2_tairetu_born = false;
									mWEnemy2_tairetu_move = true;
								}
							}
							else if(modeChange_to_BOSS - mCorrectCnt == 1){
								mWEnemy1_tairetu_born = false;
								mWEnemy1_tairetu_move = false;
								
								mWEnemy2_tairetu_born = false;
								mWEnemy2_tairetu_move = false;
								
								mEnemyDispFlag = true;
								mEnemy2DispFlag = false;
								mWenemyBornFlag_1 = false;
								mWenemyBornFlag_2 = false;
								mWEnemy1_killed_for_tairetu = false;
								mWEnemy2_killed_for_tairetu = false;

								mWork = 0;
								mStep = 25;
								return;
							}
							else{
								mWEnemy1_tairetu_born = false;
								mWEnemy1_tairetu_move = false;
								
								mWEnemy2_tairetu_born = true;
								mWEnemy2_tairetu_move = true;
							}
						}
					}

					//演出制御
					int testWorkLimit = 20;
					if(mWork <= testWorkLimit){
						//去っていく敵移動
						if(mWEnemy1_tairetu_move){
							// The leaving left enemy goes from 225 to 75 over 20 frames.
							mEnemy_tairetsu1_posi_x = (int)(225 - (mWork * (150.00f/testWorkLimit)));
							if(mEnemy_tairetsu1_posi_x < 75){
								mEnemy_tairetsu1_posi_x = 75;
							}
							if(mWork == 1){
								mEnemy_Tairetsu1.SetAnimNum(1);
								SoundManager.getInstance().playSe( 73 );
							}
							else if(mWork == 17){
								SoundManager.getInstance().playSe( 24 );
							}
							else if(mWork == testWorkLimit){
								mEnemy_Tairetsu1.SetAnimNum(0);
							}

							mEnemy_tairetsu1_posi_y = (mEnemy_tairetsu1_posi_y+(mJuryoku2+mWork));
							if(mEnemy_tairetsu1_posi_y > 0) mEnemy_tairetsu1_posi_y = 0;

							mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
						}
						//次の敵来る
						if(mWEnemy1_tairetu_born){
							if(mWork == 15){
								SoundManager.getInstance().playSe( 83 );
							}
							// The new left enemy comes in from 585 to 225 over 20 frames (18 px
							// per frame).
							mEnemy_tairetsu0_posi_x = (int)(585 - (mWork * (360.00f/testWorkLimit)));
							mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						}
						else{
							mEnemy_tairetsu0_posi_x = 585;
							mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						}
						
						//去っていく敵の移動量
						if(mWEnemy2_tairetu_move){
							mEnemy_tairetsu3_posi_x = (int)(-150 + (mWork * (150.00f/testWorkLimit)));
							//０になったら飛び出さない
							if(mEnemy_tairetsu3_posi_x > 0){
								mEnemy_tairetsu3_posi_x = 0;
							}
							mEnemy_tairetsu3_posi_y = (mEnemy_tairetsu3_posi_y+(mJuryoku2+mWork));
							if(mEnemy_tairetsu3_posi_y > 0) mEnemy_tairetsu3_posi_y = 0;
							if(mWork == 1){
								mEnemy_Tairetsu3.SetAnimNum(1);
								SoundManager.getInstance().playSe( 24 );
							}
							else if(mWork == 17){
								SoundManager.getInstance().playSe( 24 );
							}
							else if(mWork == testWorkLimit){
								mEnemy_Tairetsu3.SetAnimNum(0);
							}
							
							mEnemy_Tairetsu3.SetPos(mEnemy_tairetsu3_posi_x,mEnemy_tairetsu3_posi_y);
						}
						
						//次の敵来る
						if(mWEnemy2_tairetu_born){
							if(mWork == 15){
								SoundManager.getInstance().playSe( 83 );
							}
							// The new right enemy comes in from −510 and is held at −150.
							mEnemy_tairetsu2_posi_x = (int)(-510 + (mWork * (360.00f/testWorkLimit)));
							if(mEnemy_tairetsu2_posi_x > -150){
								mEnemy_tairetsu2_posi_x = -150;
							}
							mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
						}
						else{
							mEnemy_tairetsu2_posi_x = -510;
							mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
						}
					}
					//演出終了判定
					else if(mWork == (testWorkLimit + 5)){
						if(mWEnemy1_tairetu_born){
							//去っていく敵をセット
							mEnemyTypeNum = mEnemyNum_tairetsu1;
							int[] temp_for_special = getEnemyData(mEnemyNum_tairetsu1,false);
							mStamina_MAX_enemy=mStamina_enemy=temp_for_special[0];
							mAttackPower_enemy=temp_for_special[1];

							mEnemyNum_tairetsu1 = mEnemyNum_tairetsu0;
							if(mEnemyNum_tairetsu1 == 0) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_blue,this,9);
							else if(mEnemyNum_tairetsu1 == 1) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_yellow,this,9);
							else if(mEnemyNum_tairetsu1 == 2) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_red,this,9);
							else if(mEnemyNum_tairetsu1 == 3) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_blue,this,9);
							else if(mEnemyNum_tairetsu1 == 4) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_yellow,this,9);
							else if(mEnemyNum_tairetsu1 == 5) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_red,this,9);
							mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);

							//次の敵を中央ワープ敵にセット
							mEnemyNum_tairetsu0 = getEnemyNum();
							if(mEnemyNum_tairetsu0 == 0) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_blue,this,9);
							else if(mEnemyNum_tairetsu0 == 1) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_yellow,this,9);
							else if(mEnemyNum_tairetsu0 == 2) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_red,this,9);
							else if(mEnemyNum_tairetsu0 == 3) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_blue,this,9);
							else if(mEnemyNum_tairetsu0 == 4) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_yellow,this,9);
							else if(mEnemyNum_tairetsu0 == 5) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_red,this,9);
							mEnemy_tairetsu0_posi_x = 360;
							mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						}
						else if(mWEnemy1_tairetu_move){
							mEnemyTypeNum = mEnemyNum_tairetsu1;
							int[] temp_for_status2 = getEnemyData(mEnemyNum_tairetsu1,false);
							mStamina_MAX_enemy=mStamina_enemy=temp_for_status2[0];
							mAttackPower_enemy=temp_for_status2[1];
							
							mEnemy_tairetsu1_posi_x = 360;
							mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
						}

						if(mWEnemy2_tairetu_born){
							mEnemy2TypeNum = mEnemyNum_tairetsu3;
							
							int[] temp_for_status2 = getEnemyData(mEnemyNum_tairetsu3,true);
							mStamina_MAX_enemy2=mStamina_enemy2=temp_for_status2[0];
							mAttackPower_enemy=temp_for_status2[1];

							mEnemyNum_tairetsu3 = mEnemyNum_tairetsu2;
							if(mEnemyNum_tairetsu3 == 0) mEnemy_Tairetsu3.SetData(mEnemy_Data_monkey_blue,this,9);
							else if(mEnemyNum_tairetsu3 == 1) mEnemy_Tairetsu3.SetData(mEnemy_Data_monkey_yellow,this,9);
							else if(mEnemyNum_tairetsu3 == 2) mEnemy_Tairetsu3.SetData(mEnemy_Data_monkey_red,this,9);
							else if(mEnemyNum_tairetsu3 == 3) mEnemy_Tairetsu3.SetData(mEnemy_Data_rabbit_blue,this,9);
							else if(mEnemyNum_tairetsu3 == 4) mEnemy_Tairetsu3.SetData(mEnemy_Data_rabbit_yellow,this,9);
							else if(mEnemyNum_tairetsu3 == 5) mEnemy_Tairetsu3.SetData(mEnemy_Data_rabbit_red,this,9);
							mEnemy_Tairetsu3.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);

							mEnemyNum_tairetsu2 = getEnemyNum();
							if(mEnemyNum_tairetsu2 == 0) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_blue,this,9);
							else if(mEnemyNum_tairetsu2 == 1) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_yellow,this,9);
							else if(mEnemyNum_tairetsu2 == 2) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_red,this,9);
							else if(mEnemyNum_tairetsu2 == 3) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_blue,this,9);
							else if(mEnemyNum_tairetsu2 == 4) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_yellow,this,9);
							else if(mEnemyNum_tairetsu2 == 5) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_red,this,9);
							mEnemy_tairetsu2_posi_x = -360;
							mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
						}
						else if(mWEnemy2_tairetu_move){
							mEnemy2TypeNum = mEnemyNum_tairetsu3;
							int[] temp_for_status2 = getEnemyData(mEnemyNum_tairetsu3,true);	
							mStamina_MAX_enemy2=mStamina_enemy2=temp_for_status2[0];
							mAttackPower_enemy=temp_for_status2[1];

							mEnemy_tairetsu3_posi_x = -360;
							mEnemy_Tairetsu3.SetPos(mEnemy_tairetsu3_posi_x,mEnemy_tairetsu3_posi_y);
						}
						
						//次の敵の出現場所
						if(mWEnemy1_killed_for_tairetu && mWEnemy2_killed_for_tairetu){
							if(modeChange_to_BOSS - mCorrectCnt == 3){
								mTairetsu_LastEnemyPosiFlag_1 = true;
							}
						}
						else if(!mWEnemy1_killed_for_tairetu && mWEnemy2_killed_for_tairetu){
							if(modeChange_to_BOSS - mCorrectCnt == 3){
								mTairetsu_LastEnemyPosiFlag_1 = true;
							}
						}
						else if(mWEnemy1_killed_for_tairetu && !mWEnemy2_killed_for_tairetu){
							if(modeChange_to_BOSS - mCorrectCnt == 3){
								mTairetsu_LastEnemyPosiFlag_1 = false;
							}
						}
						
						//待機にする
						mEnemyPosi_X = 0;
						mEnemyPosi_Y = 0;
						mEnemy2Posi_X = 0;
						mEnemy2Posi_Y = 0;
						mEnemyAnimNum = 0;
						mEnemy.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始
						mEnemy2AnimNum = 0;
						mEnemy2.InitAnim(mEnemy2AnimNum, false,true);//敵待機モーション開始
						
						// When both died with one kill left, only the side picked earlier stays
						// visible for the last fight.
						if( mWEnemy1_killed_for_tairetu && mWEnemy2_killed_for_tairetu && modeChange_to_BOSS - mCorrectCnt == 1 ){
							boolean temp_for_hanenked = mTairetsu_LastEnemyPosiFlag_1;
							if(temp_for_hanenked){
								mEnemyDispFlag = true;
								mEnemy2DispFlag = false;
							}
							else{
								mEnemyDispFlag = false;
								mEnemy2DispFlag = true;
							}
						}
						else{
							mEnemyDispFlag = true;
							mEnemy2DispFlag = true;
						}
						
						mEnemy_Tairetsu2.SetReverseFlag(true);
						mEnemy_Tairetsu3.SetReverseFlag(true);
						
						mWenemyBornFlag_1 = false;
						mWenemyBornFlag_2 = false;

						mWEnemy1_killed_for_tairetu = false;
						mWEnemy2_killed_for_tairetu = false;

						mWork = 0;
						mStep = 25;
					}
				}
			}
			//ボス
			else if(mNowGameMode == 2){
				mWork=0;
				mStep_forBOSSAppear=0;
				mStep = 20;
			}
			
			//キャラニュートラル
			setNormalAnim();
		}
//-------------------------------------------------------------------------
		//問題準備 25
//-------------------------------------------------------------------------
		else if(mStep == 25) {

			setNormalAnim();
			mCharaAlphaVal = 255;
			mOugiStep = 0;//奥義ステップを初期化
			mAnswer_CorrectFlag = true;//全問正解であると見なす
			mAnswerForGagelength = mAnswerLimitTime;
			mQuestionDispFlag = false;
			mAnswerStep = 0;//回答回数カウント初期化
			mCharaReverseFlag = false;
			mOugiAnimatingFlag = false;

			//テンポラリ用データ消去
			for( int j = 0; j < 24; j++ ){
				mAnswer[j] = 0;
				mEnemyAnim[j] = 0;
				mEnemy2Anim[j] = 0;
				mQuestion_disp[j] = 0;
				mQuestion_correctFlag[j] = false;
				mQuestion_correctDispFlag[j] = false;
			} 
			
			if(mNowGameMode == 2){
				if(mEnemyTypeNum == 6 || mEnemyTypeNum == 7 || mEnemyTypeNum == 8){
					// Bosses 6–8 start a special phase at ≤50% and again at ≤12.5% stamina. Each
					// flag makes sure a phase fires only once.
					if( mStamina_enemy <= (mStamina_MAX_enemy*0.5f) && 
						mStamina_enemy > (mStamina_MAX_enemy*0.125f) && 
						!mBOSS_otherModeFlag1 ){
						mBOSS_otherModeFlag1 = true;
						mStep = 30;
						mWork=0;
					}
					else if( mStamina_enemy <= (mStamina_MAX_enemy*0.125f) && 
							 !mBOSS_otherModeFlag2){
						mBOSS_otherModeFlag1 = true;
						mBOSS_otherModeFlag2 = true;
						mStep = 30;
						mWork=0;
					}
					else{
						mStep = 35;
						mWork=0;
					}
				}
				//乱舞ボス
				else if(mEnemyTypeNum == 9 || mEnemyTypeNum == 10){
					// Bosses 9 and 10 have three phases, at ≤65%, ≤20% and ≤10% stamina.
					if( mStamina_enemy <= (mStamina_MAX_enemy*0.65f) && 
						mStamina_enemy > (mStamina_MAX_enemy*0.2f) && 
						!mBOSS_otherModeFlag1 ){
						mBOSS_otherModeFlag1 = true;
						mStep = 30;
						mWork=0;
					}
					else if( mStamina_enemy <= (mStamina_MAX_enemy*0.2f) && 
					mStamina_enemy > (mStamina_MAX_enemy*0.1f) && 
					!mBOSS_otherModeFlag2){
						mBOSS_otherModeFlag1 = true;
						mBOSS_otherModeFlag2 = true;
						mStep = 30;
						mWork=0;
					}
					else if( mStamina_enemy <= (mStamina_MAX_enemy*0.1f) && 
					!mBOSS_otherModeFlag3){
						mBOSS_otherModeFlag1 = true;
						mBOSS_otherModeFlag2 = true;
						mBOSS_otherModeFlag3 = true;
						mStep = 30;
						mWork=0;
					}
					else{
						mStep = 35;
						mWork=0;
					}
				}
			}
			else{
				mStep = 35;
				mWork=0;
			}
		}
//-------------------------------------------------------------------------
		//BOSSotherMode 30
//-------------------------------------------------------------------------
		else if(mStep == 30) {
			//演出
			if(mStep_boss_otherMode==0){
				mWork++;
				//ボス乱舞カットイン
				if(mWork == 1){
					if(mEnemyTypeNum == 6){
						mCutIn.InitAnim(1, false);
						SoundManager.getInstance().playSe( 35 );
					}
					else if(mEnemyTypeNum == 7){
						mCutIn.InitAnim(2, false);
						SoundManager.getInstance().playSe( 41 );
					}
					else if(mEnemyTypeNum == 8){
						mCutIn.InitAnim(3, false);
						SoundManager.getInstance().playSe( 46 );
					}
					else if(mEnemyTypeNum == 9){
						mCutIn.InitAnim(4, false);
						SoundManager.getInstance().playSe( 51 );
					}
					else if(mEnemyTypeNum == 10){
						mCutIn.InitAnim(5, false);
						SoundManager.getInstance().playSe( 56 );
					}

					SoundManager.getInstance().playSe( 68 );
					mBoss_cutinDispFlag = true;
					mSPAttackBOSSFlag = true;//SP攻撃BOSSフラグ
					mControllerAnimNum = 11;
				}

				//演出後	
				if(mWork == 125){
					mBoss_cutinDispFlag = false;
					
					mStep_boss_otherMode = 1;
					mWork = 0;
				}
			}
			else if(mStep_boss_otherMode == 1){
				mWork++;
				if(mWork == 1){
					mBOSS.InitAnim(2, false);
					mEnemyAnimNum = 2;
				}
				if(mEnemyTypeNum == 6){
					if(mWork == 1){
						SoundManager.getInstance().playSe( 35 );
					}
					else if(mWork == (22+23)){
						SoundManager.getInstance().playSe( 36 );
					}
					else if(mWork == (22+23+14)){
						SoundManager.getInstance().playSe( 36 );
					}
					else if(mWork == (22+23+14+14)){
						SoundManager.getInstance().playSe( 36 );
					}
					else if(mWork == (22+23+14+14+14)){
						SoundManager.getInstance().playSe( 36 );
					}
				}
				else if(mEnemyTypeNum == 7){
					if(mWork == 25){
						SoundManager.getInstance().playSe( 75 );
					}
				}
				else if(mEnemyTypeNum == 8){
					if(mWork == 10){
						SoundManager.getInstance().playSe( 46 );
					}
				}
				else if(mEnemyTypeNum == 9){
					if(mWork == 1){
						SoundManager.getInstance().playSe( 51 );
					}
				}
				else if(mEnemyTypeNum == 10){
					if(mWork == 1){
						SoundManager.getInstance().playSe( 56 );
					}
				}
				
				//アニメ終了したら次へ
				if(mBOSS.isAnimFinished(2)){
					mStep_boss_otherMode = 2;
					mWork = 0;
					
					mBOSS.InitAnim(0, false);
					mEnemyAnimNum = 0;
					mCharacter.InitAnim(1, false);
					mCharaAnimNum = 1;
				}
			}
			//移動
			else if(mStep_boss_otherMode == 2){
				mWork++;
				
				if(mEnemyTypeNum == 7){
					// The character backs off over 16 frames: 80 px for type 7, 160 px for the
					// others.
					mCharaPlusPosi_X = -mWork * 5;
				}
				else{
					mCharaPlusPosi_X = -mWork * 10;
				}
				
				//敵の座標
				if(mEnemyTypeNum == 7){
					mEnemyPosi_X = 0;
				}
				else if(mEnemyTypeNum == 8){
					mEnemyPosi_X = mWork * 6;
				}
				else if(mEnemyTypeNum == 9){
					mEnemyPosi_X = 0;
				}
				else if(mEnemyTypeNum == 10){
					mEnemyPosi_X = 0;
				}
				else{
					mEnemyPosi_X = 0;
				}
				if(mWork == 16){
					//キャラの場所
					if(mEnemyTypeNum == 7){
						mCharaPlusPosi_X = -80;
					}
					else{
						 mCharaPlusPosi_X = -160;
					}					
					//敵の位置
					if(mEnemyTypeNum == 7){
						mEnemyPosi_X = 0;
					}
					else if(mEnemyTypeNum == 8){
						mEnemyPosi_X = 100;
					}
					else if(mEnemyTypeNum == 9){
						mEnemyPosi_X = 0;
					}
					else if(mEnemyTypeNum == 10){
						mEnemyPosi_X = 0;
					}
					else{
						mEnemyPosi_X = 0;
					}
					
					if(mEnemyTypeNum == 6){
						mBOSSSPAttack_interval = 90;
					}
					else if(mEnemyTypeNum == 7){
						mBOSSSPAttack_interval = 160;
					}
					else if(mEnemyTypeNum == 8){
						mBOSSSPAttack_interval = 80;
					}
					else if(mEnemyTypeNum == 9){
						mBOSSSPAttack_interval = 80;
					}
					else if(mEnemyTypeNum == 10){
						mBOSSSPAttack_interval = 80;
					}
					
					//BOSS必殺撃ち間隔短縮
					if(mGame5ClearCnt > 0){
						// Each full five-stage loop shortens the interval by 10. Each boss phase
						// flag takes off 15 more, and then a random −5..+5 is added. For example,
						// type 6 after one loop in phase 2 gives 90 − 10 − 15 = 65, so 60..70.
						int minusVal = 10*mGame5ClearCnt;
						mBOSSSPAttack_interval = mBOSSSPAttack_interval-minusVal;
					}
					if(mBOSS_otherModeFlag2) mBOSSSPAttack_interval = mBOSSSPAttack_interval-15;
					if(mBOSS_otherModeFlag3) mBOSSSPAttack_interval = mBOSSSPAttack_interval-15;
					
					//短縮・延長ランダムに
					int randVal = (Utl.GetRand(11)-5);
					mBOSSSPAttack_interval += randVal;
					
					if(mEnemyTypeNum == 7){
						// The break point fixes how long the dodge phase lasts before the
						// push-back. Type 7 gets about three attacks plus 90 frames, for example
						// 160×3+90 = 570. The others get six intervals minus one, for example
						// 90×6−1 = 539, so the sixth attack frame is never reached.
						mBOSSSPAttack_breakPoint = (mBOSSSPAttack_interval*3)+90;
					}
					else{
						mBOSSSPAttack_breakPoint = (mBOSSSPAttack_interval*6)-1;
					}
					
					mWork = 0;
					mStep_boss_otherMode = 3;
					mCharacter.InitAnim(0,true);
					mCharaAnimNum = 0;
				}
			}
			//回避中
			else if(mStep_boss_otherMode == 3){
				mWork++;
				
				if(mCharacter.isAnimFinished(32)){
					mBOSS_OtherAtack_junmingFlag = false;
				}
				//ニュートラルポーズにして戻る
				setNormalAnim();
				
				if(mEnemyTypeNum == 7){
					//ボス必殺
					if(mWork == 60 || ((mWork-60) % mBOSSSPAttack_interval) == 0 && (mWork >= (mBOSSSPAttack_interval+1) && mWork < mBOSSSPAttack_interval*3)){
						if(Utl.GetRand(2) == 0){
							mBOSS.InitAnim(5, false);
							mEnemyAnimNum = 5;
							
							mStep_boss_otherMode = 4;
							mWork_forBossOtherMode = 0;
						}
						else{
							mBOSS.InitAnim(6, false);
							mEnemyAnimNum = 6;
							
							mStep_boss_otherMode = 5;
							mWork_forBossOtherMode = 0;
						}
					}
				}
				else{
					//ボス必殺
					if(((mWork % mBOSSSPAttack_interval) == 0)){
						if(Utl.GetRand(2) == 0){
							mBOSS.InitAnim(5, false);
							mEnemyAnimNum = 5;
							
							mStep_boss_otherMode = 4;
							mWork_forBossOtherMode = 0;
						}
						else{
							mBOSS.InitAnim(6, false);
							mEnemyAnimNum = 6;
							
							mStep_boss_otherMode = 5;
							mWork_forBossOtherMode = 0;
						}
					}
				}

				// Reaching the break point ends the dodge phase through step 7. That check is the
				// only exit from step 3, apart from the game-over branch.
				if(mWork == mBOSSSPAttack_breakPoint){
					mStep_boss_otherMode = 7;//押し戻しモードに
					mWork = 0;
				}
				
				//タッチリリースでニュートラル
				if(mScene.mTouchRelease) {
					mControllerAnimNum = 11;
					mGimmicSquatingFlag = false;
					
					if(mCharaAnimNum == 31){
						mCharaAnimNum = 0;
					}
				}	
				
				//コントローラー下ならしゃがみ
				if(mScene.mTouchPress && mScene.mTouchPos.y > 900 && !mBOSS_OtherAtack_junmingFlag) {
					mControllerAnimNum = 13;
					
					if(!mGimmicSquatingFlag){
						SoundManager.getInstance().playSe( 17 );
					}
					
					mGimmicSquatingFlag = true;
					mCharacter.InitAnim(31,false);
					mCharaAnimNum = 31;
				}
				
				if(mScene.mTouchTrig && !(mScene.mTouchPos.y > 900)){
					//ジャンプ
					if(mScene.mTouchPos.y < 900 && !mBOSS_OtherAtack_junmingFlag){
						mScene.mTouchTrig = false;
						mBOSS_OtherAtack_junmingFlag = true;
						mControllerAnimNum = 12;
						SoundManager.getInstance().playSe( 16 );
						
						float posX = mThrowGimmic_nowActive.GetPos().x;
						
						//各判定値
						int OKPosiX1 = -40;
						int OKPosiX2 = -130;
						if(mEnemyTypeNum == 8) {
							OKPosiX1 = 20;
						}
						else if(mEnemyTypeNum == 7){
							if(mThrowGimmic_nowActive.GetReverseFlag()){
								OKPosiX1 = -180;
								OKPosiX2 = -300;
							}
							else{
								OKPosiX1 = 50;
								OKPosiX2 = -25;
							}
						}
						else if(mEnemyTypeNum == 9) {
							OKPosiX1 = 20;
							OKPosiX2 = -120;
						}
						else if(mEnemyTypeNum == 10) {
							OKPosiX1 = 40;
						}
						
						// A jump clears the projectile only while it is inside the boss-specific X
						// window. That decides mGimmicJumpingFlag.
						if( (posX <= OKPosiX1) && (posX >= OKPosiX2) ){
							mGimmicJumpingFlag = true;
						}
						else mGimmicJumpingFlag = false;
						
						mCharacter.InitAnim(32,false);
						mCharaAnimNum = 32;
					}
					else{
						mGimmicSquatingFlag = false;
						mControllerAnimNum = 11;
					}
				}
				
				TouchCheck();
			}
			//BOSS必殺　ため1
			else if(mStep_boss_otherMode == 4){
				if(mScene.mTouchRelease) {
					mControllerAnimNum = 11;
					mGimmicSquatingFlag = false;
					if(mCharaAnimNum == 31){
						mCharaAnimNum = 0;
					}
				}	
				
				if(mScene.mTouchPress && mScene.mTouchPos.y > 900 && !mBOSS_OtherAtack_junmingFlag) {
					mControllerAnimNum = 13;
					mCharacter.InitAnim(31,false);
					mCharaAnimNum = 31;
				}
				if(mScene.mTouchTrig && mScene.mTouchPos.y < 900 && !mBOSS_OtherAtack_junmingFlag) {
					mScene.mTouchTrig = false;
					mControllerAnimNum = 12;
					mCharacter.InitAnim(32,false);
					mCharaAnimNum = 32;
				}
				if(mCharacter.isAnimFinished(mCharaAnimNum) && mCharaAnimNum != 31){
					mCharacter.InitAnim(0,true);
					mCharaAnimNum = 0;
				}
					
				//ため
				mWork_forBossOtherMode++;
				if(mWork_forBossOtherMode == 1){
					mBOSS_OtherAtack_junmingFlag = false;
					mSpeed_forBossOtherMode = 6;
					int randNum = Utl.GetRand(3);
					if(randNum == 0){
						mSpeed_forBossOtherMode = 7;
					}
					else if(randNum == 1){
						mSpeed_forBossOtherMode = 8;
					}
					else if(randNum == 2){
						mSpeed_forBossOtherMode = 9;
					}
					
					mSetPosX_forBossOtherMode = 200;
					if(mEnemyTypeNum == 7){
						mSetPosX_forBossOtherMode = 300;
						mSpeed_forBossOtherMode += 1;
					}
					else if(mEnemyTypeNum == 8){
						mSetPosX_forBossOtherMode = 200;
						mSpeed_forBossOtherMode += 5;
					}
					else if(mEnemyTypeNum == 9){
						mSetPosX_forBossOtherMode = 250;
						int randNum2 = Utl.GetRand(3);
						if(randNum2 == 0){
							mSpeed_forBossOtherMode = 10.5f;
						}
						else if(randNum2 == 1){
							mSpeed_forBossOtherMode = 11.0f;
						}
						else if(randNum2 == 2){
							mSpeed_forBossOtherMode = 11.5f;
						}
					}
					else if(mEnemyTypeNum == 10){
						mSetPosX_forBossOtherMode = 200;
						mSpeed_forBossOtherMode += 10;
					}
				}
				
				if(mBOSS.isAnimFinished(5)){
					if(mEnemyTypeNum == 6){
						SoundManager.getInstance().playSe( 37 );
					}
					else if(mEnemyTypeNum == 7){
						SoundManager.getInstance().playSe( 42 );
					}
					else if(mEnemyTypeNum == 8){
						SoundManager.getInstance().playSe( 47 );
					}
					else if(mEnemyTypeNum == 9){
						SoundManager.getInstance().playSe( 52 );
					}
					else if(mEnemyTypeNum == 10){
						SoundManager.getInstance().playSe( 57 );
					}
					
					//２割で特殊
					if(Utl.GetRand(10) < 2){
						int setMode = 2;
						if(mStamina_MAX > mStamina){
							if(Utl.GetRand(2) == 0){
								setMode = 4;
							}
						}
						mSpeed_forBossOtherMode = 12;
						
						ActionObjs tempObjs = new ActionObjs();
						tempObjs.SetData(mBOSS,this,5);
						tempObjs.SetData2(mBG);
						tempObjs.SetPos(mSetPosX_forBossOtherMode, -50);
						tempObjs.SetMode(setMode);
						tempObjs.SetDataNum(mEnemyTypeNum);//敵タイプナンバー
						tempObjs.SetSpeed(mSpeed_forBossOtherMode);//スピード
						tempObjs.SetUse(true);//使用にする
						mObjArray.add( tempObjs );//オブジェ配列にインスタンス登録
						tempObjs.execInit();
						mStep_boss_otherMode = 3;
						mThrowGimmic_nowActive = tempObjs;
						
						mGimmicJumpingFlag = false;
					}
					else{
						ActionObjs tempObjs = new ActionObjs();
						tempObjs.SetData(mBOSS,this,5);
						tempObjs.SetData2(mBG);
						tempObjs.SetPos(mSetPosX_forBossOtherMode, -50);
						tempObjs.SetReverseFlag(false);
						tempObjs.SetMode(0);
						tempObjs.SetDataNum(mEnemyTypeNum);//敵タイプナンバー
						tempObjs.SetSpeed(mSpeed_forBossOtherMode);//スピード
						tempObjs.SetUse(true);//使用にする
						mObjArray.add( tempObjs );//オブジェ配列にインスタンス登録
						tempObjs.execInit();
						mStep_boss_otherMode = 3;
						mThrowGimmic_nowActive = tempObjs;
						
						mGimmicJumpingFlag = false;
					}
				}
			}
			//BOSS必殺　ため2
			else if(mStep_boss_otherMode == 5){
				if(mScene.mTouchRelease) {
					mControllerAnimNum = 11;
					mGimmicSquatingFlag = false;
					if(mCharaAnimNum == 31){
						mCharaAnimNum = 0;
					}
				}	
				
				if(mScene.mTouchPress && mScene.mTouchPos.y > 900 && !mBOSS_OtherAtack_junmingFlag) {
					mControllerAnimNum = 13;
					mCharacter.InitAnim(31,false);
					mCharaAnimNum = 31;
				}
				if(mScene.mTouchTrig && mScene.mTouchPos.y < 900 && !mBOSS_OtherAtack_junmingFlag) {
					mScene.mTouchTrig = false;
					mControllerAnimNum = 12;
					mCharacter.InitAnim(32,false);
					mCharaAnimNum = 32;
				}
				if(mCharacter.isAnimFinished(mCharaAnimNum) && mCharaAnimNum != 31){
					mCharacter.InitAnim(0,true);
					mCharaAnimNum = 0;
				}
				
				mWork_forBossOtherMode++;
				if(mWork_forBossOtherMode == 1){
					mBOSS_OtherAtack_junmingFlag = false;
					
					mSpeed_forBossOtherMode = 8;
					int randNum = Utl.GetRand(3);
					if(randNum == 0){
						mSpeed_forBossOtherMode = 7;
					}
					else if(randNum == 1){
						mSpeed_forBossOtherMode = 8;
					}
					else if(randNum == 2){
						mSpeed_forBossOtherMode = 9;
					}
					
					mSetPosX_forBossOtherMode = 200;
					if(mEnemyTypeNum == 7){
						mSetPosX_forBossOtherMode = 300;
						mSpeed_forBossOtherMode += 1;
					}
					else if(mEnemyTypeNum == 8){
						mSetPosX_forBossOtherMode = 200;
						mSpeed_forBossOtherMode += 5;
					}
					else if(mEnemyTypeNum == 9){
						mSetPosX_forBossOtherMode = 250;
						mSpeed_forBossOtherMode += 7;
					}
					else if(mEnemyTypeNum == 10){
						mSetPosX_forBossOtherMode = 200;
						mSpeed_forBossOtherMode += 10;
					}
				}
				
				if(mBOSS.isAnimFinished(6)){
					if(mEnemyTypeNum == 6){
						SoundManager.getInstance().playSe( 37 );
					}
					else if(mEnemyTypeNum == 7){
						SoundManager.getInstance().playSe( 42 );
					}
					else if(mEnemyTypeNum == 8){
						SoundManager.getInstance().playSe( 47 );
					}
					else if(mEnemyTypeNum == 9){
						SoundManager.getInstance().playSe( 52 );
					}
					else if(mEnemyTypeNum == 10){
						SoundManager.getInstance().playSe( 57 );
					}
					
					//２割で特殊
					if(Utl.GetRand(10) < 2){
						// The low throw uses modes 3 and 5 for its special variants.
						int setMode = 3;
						if(mStamina_MAX > mStamina){
							if(Utl.GetRand(2) == 0){
								setMode = 5;
							}
						}
						
						mSpeed_forBossOtherMode = 12;
						
						ActionObjs tempObjs = new ActionObjs();
						tempObjs.SetData(mBOSS,this,5);
						tempObjs.SetData2(mBG);
						tempObjs.SetPos(mSetPosX_forBossOtherMode, 25);
						tempObjs.SetReverseFlag(false);
						tempObjs.SetMode(setMode);
						tempObjs.SetDataNum(mEnemyTypeNum);//敵タイプナンバー
						tempObjs.SetSpeed(mSpeed_forBossOtherMode);//スピード
						tempObjs.SetUse(true);//使用にする
						mObjArray.add( tempObjs );//オブジェ配列にインスタンス登録
						tempObjs.execInit();
						
						mStep_boss_otherMode = 3;
						mThrowGimmic_nowActive = tempObjs;
						mGimmicJumpingFlag = false;
					}
					else{
						ActionObjs tempObjs = new ActionObjs();
						tempObjs.SetData(mBOSS,this,5);
						tempObjs.SetData2(mBG);
						tempObjs.SetPos(mSetPosX_forBossOtherMode, 25);
						tempObjs.SetReverseFlag(false);
						tempObjs.SetMode(1);
						tempObjs.SetDataNum(mEnemyTypeNum);//敵タイプナンバー
						tempObjs.SetSpeed(mSpeed_forBossOtherMode);//スピード
						tempObjs.SetUse(true);//使用にする
						mObjArray.add( tempObjs );//オブジェ配列にインスタンス登録
						tempObjs.execInit();
						
						mStep_boss_otherMode = 3;
						mThrowGimmic_nowActive = tempObjs;
						mGimmicJumpingFlag = false;
					}
				}		
			}
			else if(mStep_boss_otherMode == 6){
				mBOSS_OtherAtack_junmingFlag = false;
				if(mCharacter.isAnimFinished(5)){
					if(mEnemyTypeNum == 7){
						// A type 7 recovery skips 30 frames of the dodge timer.
						mWork += 30;
					}
					mStep_boss_otherMode = 3;
				}
			}
			//押し戻すモーション
			else if(mStep_boss_otherMode == 7){
				mWork++;
				if(mWork == 1){
					mCharacter.InitAnim(1,false);
					mCharaAnimNum = 1;
				}
				if(mEnemyTypeNum == 7){
					mCharaPlusPosi_X = (mWork * 5)-80;
				}
				else{
					mCharaPlusPosi_X = (mWork * 10)-160;
				}
				
				if(mEnemyTypeNum == 8){
					mEnemyPosi_X = 100 - (mWork * 6);
				}
				else{
					mEnemyPosi_X = 0;
				}
				
				//演出終了
				if(mWork == 16){
					mCharaPlusPosi_X = 0;
					mEnemyPosi_X = 0;
					
					mWork = 0;
					mStep = 25;
					mStep_boss_otherMode = 0;
					mSPAttackBOSSFlag = false;//必殺技フラグ戻し
					mControllerAnimNum = 0;
				}
			}
			else if(mStep_boss_otherMode == 10){
				mBOSS_OtherAtack_junmingFlag = false;
				
				mStep_boss_otherMode = 3;
			}
		}
//-------------------------------------------------------------------------
		//通常問題　35
//-------------------------------------------------------------------------
		else if(mStep == 35) {

			setNormalAnim();
			
			mWork++;
			//問題の間隔を待つカウンター
			if(mWork == 1){
				// The delay before questions is 13 frames in 1-vs-1, 8 in 1-vs-2 and 3 for the
				// boss. The last two get up to 4 random frames added.
				if(mNowGameMode == 0) mSetWorkval_question = 8+5;
				else if(mNowGameMode == 1) mSetWorkval_question = 5+3;
				else if(mNowGameMode == 2) mSetWorkval_question = 3;
				
				if(mNowGameMode != 0){
					int plusVal = Utl.GetRand(5);
					mSetWorkval_question += plusVal;
				}
			}
			
			if(mWork == mSetWorkval_question){
				//問題セット
				setQuestion();
				
				mAnswerForGagelength = mAnswerLimitTime;
				
				//問題を表示
				mQuestionDispFlag = true;
				
				SoundManager.getInstance().playSe( 8 );
				
				mWork = 0;
				mAnswerStep = 0;				

				mStep = 40;
			}
		}
//-------------------------------------------------------------------------
		//問題プレイ中 40
//-------------------------------------------------------------------------
		else if(mStep == 40) {
			setNormalAnim();
			
			mWork++;
			if(mWork == 1){
				mCharaAnimNum = 0;
				mEnemyAnimNum = 0;
				if(mNowGameMode == 1) mEnemy2AnimNum = 0;
				if(mNowGameMode == 2) mEnemyAnimNum = 0;
				//オブジェクト解放
				int tempMaxCnt = mObjArray.size();
				for( int ii = 0 ; ii < tempMaxCnt ; ii++){
					ActionObjs thisObjInstance = mObjArray.get(ii);
					thisObjInstance.SetUse(false);
				}
				mObjArray.clear();
				// A fresh list replaces the old one after every object has been marked unused, so
				// nothing left over from the last exchange is run or drawn.
				mObjArray = null;
				mObjArray = new ArrayList<ActionObjs>();
			}

			//回答の制限時間を計算
			mAnswerForGagelength = mAnswerLimitTime - mWork;
			if(mScene.mTouchTrig) {
				if( Utl.isTouchTrigObj( mScene, mController ,1) ) {
					mScene.mTouchTrig = false;
					mControllerAnimNum = 9;
					
					mAnswer[mAnswerStep] = 1;
					// A tap is still recorded in mAnswer[mAnswerStep] when every question is
					// already answered, but it is only judged while mAnswerStep < mQuestionCnt.
					if(mQuestionCnt > mAnswerStep){
						if(mQuestion_disp[mAnswerStep] == 1) {
							SoundManager.getInstance().playSe( 62 );
							// The extra success sound plays only on the last question when no
							// earlier answer was wrong.
							if(mAnswerStep == mQuestionCnt-1 && mAnswer_CorrectFlag){
								//正解ＳＥ
								SoundManager.getInstance().playSeVol( 11, 0.7f );
							}
							
							//アニメ決定
							int checkRand = Utl.GetRand(4);
							// For a correct guard, one of four random character/enemy animation
							// pairs is picked. Because mAnswer holds the character animation for
							// each slot, playback can replay them later.
							if(checkRand == 0){
								mAnswer[mAnswerStep] = 2;
								mEnemyAnim[mAnswerStep] = 2;
							}
							else if(checkRand == 1){
								mAnswer[mAnswerStep] = 1;
								mEnemyAnim[mAnswerStep] = 3;
							}
							else if(checkRand == 2){
								mAnswer[mAnswerStep] = 43;
								mEnemyAnim[mAnswerStep] = 2;
							}
							else if(checkRand == 3){
								mAnswer[mAnswerStep] = 44;
								mEnemyAnim[mAnswerStep] = 3;
							}

							mEnemy2Anim[mAnswerStep] = 0;
							//2体の場合
							if(mNowGameMode == 1){
								// In 1-vs-2 mode the action goes to whichever enemy is still
								// alive. If both are alive, a coin flip decides which enemy
								// reacts.
								if(mWEnemy1_killed && !mWEnemy2_killed){
									mEnemy2Anim[mAnswerStep] = mEnemyAnim[mAnswerStep];
									mEnemyAnim[mAnswerStep] = 0;
								}
								else if( ( !mWEnemy2_killed  || mWEnemy1_killed ) && !mWEnemy1_killed && !mWEnemy2_killed ){
									//ランダムで敵指定
									if(Utl.GetRand(2) == 0){
										mEnemy2Anim[mAnswerStep] = mEnemyAnim[mAnswerStep];
										mEnemyAnim[mAnswerStep] = 0;
									}
								}
							}
							//ボスバトルの場合
							else if(mNowGameMode == 2){
								int checkRand2 = Utl.GetRand(4);
								if(checkRand2 == 0){
									mAnswer[mAnswerStep] = 2;
									mEnemyAnim[mAnswerStep] = 4;
									
									if(mStageNum==5){
										if(Utl.GetRand(2) == 0){
											mEnemyAnim[mAnswerStep] = 4;
										}
										else{
											mEnemyAnim[mAnswerStep] = 13;
										}
									}
								}
								else if(checkRand2 == 1){
									mAnswer[mAnswerStep] = 1;
									mEnemyAnim[mAnswerStep] = 3;
									
									if(mStageNum==5){
										if(Utl.GetRand(2) == 0){
											mEnemyAnim[mAnswerStep] = 3;
										}
										else{
											mEnemyAnim[mAnswerStep] = 12;
										}
									}
								}
								else if(checkRand2 == 2){
									mAnswer[mAnswerStep] = 43;
									mEnemyAnim[mAnswerStep] = 4;
									
									if(mStageNum==5){
										if(Utl.GetRand(2) == 0){
											mEnemyAnim[mAnswerStep] = 4;
										}
										else{
											mEnemyAnim[mAnswerStep] = 13;
										}
									}
								}
								else if(checkRand2 == 3){
									mAnswer[mAnswerStep] = 44;
									mEnemyAnim[mAnswerStep] = 3;
									
									if(mStageNum==5){
										if(Utl.GetRand(2) == 0){
											mEnemyAnim[mAnswerStep] = 3;
										}
										else{
											mEnemyAnim[mAnswerStep] = 12;
										}
									}
								}
							}
							mQuestion_correctFlag[mAnswerStep] = true;//正解フラグ
							if(( (mQuestionCnt-1) == mAnswerStep )){
								mWork = 0;
								mStep = 70;
							}
						}
						// 失敗
						else {
							SoundManager.getInstance().playSe( 10 );	
							mQuestion_correctFlag[mAnswerStep] = false;
							mAnswer_CorrectFlag = false;
							//主人公ダメージセット
							mAnswer[mAnswerStep] = 5;
							mEnemyAnim[mAnswerStep] = setEnmyActionForCharaDamage();//敵攻撃モーションセット
							
							mEnemy2Anim[mAnswerStep] = 0;
							if(mNowGameMode == 1){
								if(mWEnemy1_killed && !mWEnemy2_killed){
									mEnemyAnim[mAnswerStep] = 0;
									mEnemy2Anim[mAnswerStep] = setEnmyActionForCharaDamage();
								}
								else if( ( !mWEnemy2_killed  || mWEnemy1_killed ) && !mWEnemy1_killed && !mWEnemy2_killed ){
									if(Utl.GetRand(2) == 0){
										mEnemyAnim[mAnswerStep] = 0;
										mEnemy2Anim[mAnswerStep] = setEnmyActionForCharaDamage();
									}
								}
							}
							else if(mNowGameMode == 2){
								mEnemyAnim[mAnswerStep] = setBOSSActionForCharaDamage();
							}
							
							if( ( (mQuestionCnt-1) == mAnswerStep ) ){
								mWork = 0;
								mStep = 70;
							}
						}
					}
					mQuestion_correctDispFlag[mAnswerStep] = mQuestion_correctFlag[mAnswerStep];
					mAnswerStep++;
					
					mQuestion_correctDispScaleVal = 1.5f;
				}
				// コントローラー下タッチ
				else if( Utl.isTouchTrigObj( mScene, mController ,0) ) {
					mScene.mTouchTrig = false;
					mControllerAnimNum = 8;
					mAnswer[mAnswerStep] = getCharaAttack_Once();
					if(mQuestionCnt > mAnswerStep){
						if(mQuestion_disp[mAnswerStep] == 0){
							SoundManager.getInstance().playSe( 9 );							
							if(mAnswerStep == mQuestionCnt-1 && mAnswer_CorrectFlag){
								//正解ＳＥ
								SoundManager.getInstance().playSeVol( 11, 0.7f );
							}
							
							mEnemyAnim[mAnswerStep] = 4;
							
							mEnemy2Anim[mAnswerStep] = 0;
							if(mNowGameMode == 1){
								if(mWEnemy1_killed && !mWEnemy2_killed){
									mEnemyAnim[mAnswerStep] = 0;
									mEnemy2Anim[mAnswerStep] = 4;
								}
								else if( ( !mWEnemy2_killed  || mWEnemy1_killed ) && !mWEnemy1_killed && !mWEnemy2_killed ){
									// Three correct answers before the boss, the surviving side is
									// forced from mTairetsu_LastEnemyPosiFlag_1, so the hit lands
									// on the enemy that will stay on screen.
									if(mCorrectCnt == (modeChange_to_BOSS-3) ){
										if(mTairetsu_LastEnemyPosiFlag_1){
											mEnemyAnim[mAnswerStep] = 4;
											mEnemy2Anim[mAnswerStep] = 0;
										}
										else{
											mEnemyAnim[mAnswerStep] = 0;
											mEnemy2Anim[mAnswerStep] = 4;
										}
									}
									else if(Utl.GetRand(2) == 0){
										mEnemyAnim[mAnswerStep] = 0;
										mEnemy2Anim[mAnswerStep] = 4;
									}
								}
							}
							else if(mNowGameMode == 2){
								mEnemyAnim[mAnswerStep] = 8;
							}
							
							mQuestion_correctFlag[mAnswerStep] = true;
							if((mQuestionCnt-1) == mAnswerStep){
								mWork = 0;
								mStep = 70;
							}
						}
						else {
							SoundManager.getInstance().playSe( 10 );
							mQuestion_correctFlag[mAnswerStep] = false;
							mAnswer_CorrectFlag = false;
							mAnswer[mAnswerStep] = 5;
							mEnemyAnim[mAnswerStep] = setEnmyActionForCharaDamage();
							
							mEnemy2Anim[mAnswerStep] = 0;
							if(mNowGameMode == 1){
								if(mWEnemy1_killed && !mWEnemy2_killed){
									mEnemyAnim[mAnswerStep] = 0;
									mEnemy2Anim[mAnswerStep] = setEnmyActionForCharaDamage();
								}
								else if( ( !mWEnemy2_killed  || mWEnemy1_killed ) && !mWEnemy1_killed && !mWEnemy2_killed ){
									if(Utl.GetRand(2) == 0){
										mEnemyAnim[mAnswerStep] = 0;
										mEnemy2Anim[mAnswerStep] = setEnmyActionForCharaDamage();
									}
								}
							}
							else if(mNowGameMode == 2){
								mEnemyAnim[mAnswerStep] = setBOSSActionForCharaDamage();
							}

							if( ( (mQuestionCnt-1) == mAnswerStep ) ){
								mWork = 0;
								mStep = 70;
							}
						}
					}
					mQuestion_correctDispFlag[mAnswerStep] = mQuestion_correctFlag[mAnswerStep];
					mAnswerStep++;
					
					mQuestion_correctDispScaleVal = 1.5f;
				}
				// 集中タッチ
				else if( Utl.isTouchTrig(mScene,490,850,150,180) ){
					mScene.mTouchTrig = false;
					mControllerAnimNum = 10;
					mAnswer[mAnswerStep] = 1;
					mEnemyAnim[mAnswerStep] = setEnmyActionForCharaDamage();
					if(mQuestionCnt > mAnswerStep){
						// Only question types 2, 3 and 4 are SP questions. A focus tap on any
						// other type counts as a miss.
						if(mQuestion_disp[mAnswerStep] != 3 && mQuestion_disp[mAnswerStep] != 2 && mQuestion_disp[mAnswerStep] != 4){
							SoundManager.getInstance().playSe( 10 );
							
							mQuestion_correctFlag[mAnswerStep] = false;//失敗にする
							mAnswer_CorrectFlag = false;
							mAnswer[mAnswerStep] = 5;
							mEnemyAnim[mAnswerStep] = setEnmyActionForCharaDamage();
							
							mEnemy2Anim[mAnswerStep] = 0;
							if(mNowGameMode == 1){
								if(mWEnemy1_killed && !mWEnemy2_killed){
									mEnemyAnim[mAnswerStep] = 0;
									mEnemy2Anim[mAnswerStep] = setEnmyActionForCharaDamage();
								}
								else if( ( !mWEnemy2_killed  || mWEnemy1_killed ) && !mWEnemy1_killed && !mWEnemy2_killed ){
									if(Utl.GetRand(2) == 0){
										mEnemyAnim[mAnswerStep] = 0;
										mEnemy2Anim[mAnswerStep] = setEnmyActionForCharaDamage();
									}
								}
							}
							else if(mNowGameMode == 2){
								mEnemyAnim[mAnswerStep] = setBOSSActionForCharaDamage();
							}

							if( ( (mQuestionCnt-1) == mAnswerStep ) ){
								mWork = 0;
								mStep = 70;
							}
						}
						//正解時の処理
						else{
							SoundManager.getInstance().playSe( 63 );
							if(mAnswerStep == mQuestionCnt-1 && mAnswer_CorrectFlag){
								//正解ＳＥ
								SoundManager.getInstance().playSeVol( 11, 0.7f );
							}

							mQuestion_correctFlag[mAnswerStep] = true;
							mEnemyAnim[mAnswerStep] = 3;
							
							mEnemy2Anim[mAnswerStep] = 0;
							if(mNowGameMode == 1){
								if(mWEnemy1_killed && !mWEnemy2_killed){
									mEnemyAnim[mAnswerStep] = 0;
									mEnemy2Anim[mAnswerStep] = 3;
								}
								else if( ( !mWEnemy2_killed  || mWEnemy1_killed ) && !mWEnemy1_killed && !mWEnemy2_killed ){
									if(Utl.GetRand(2) == 0){
										mEnemyAnim[mAnswerStep] = 0;
										mEnemy2Anim[mAnswerStep] = 3;
									}
								}
							}
							else if(mNowGameMode == 2){
								mEnemyAnim[mAnswerStep] = 3;
							}
							
							//SP演出表示
							mNowActiveSPObjNum_question = mQuestion_disp[mAnswerStep];
							// SP question types map to controller effects: 2 to 7, 3 to 8, 4 to 9.
							if(mNowActiveSPObjNum_question == 2) mNowActiveSPObjNum_controller = 7;
							else if(mNowActiveSPObjNum_question == 3) mNowActiveSPObjNum_controller = 8;
							else if(mNowActiveSPObjNum_question == 4) mNowActiveSPObjNum_controller = 9;
							
							if( ( (mQuestionCnt-1) == mAnswerStep ) ){
								mWork = 0;
								mWorkForSPQ = 0;
								mStep_forSPQuestion = 0;
								// Step 50 is used when the SP question is the last one, and it
								// ends in answer playback at step 70. Step 60 is used mid-sequence
								// and returns to step 40 so the remaining questions can still be
								// answered.
								mStep = 50;
							}
							else{
								mWorkForSPQ = 0;
								mStep_forSPQuestion = 0;
								mStep = 60;
							}
						}
					}
					mQuestion_correctDispFlag[mAnswerStep] = mQuestion_correctFlag[mAnswerStep];
					mAnswerStep++;
					
					mQuestion_correctDispScaleVal = 1.5f;
				}
				//奥義タッチ
				else if( Utl.isTouchTrig(mScene,0,850,140,200) && mOugiActiveFlag){
					mScene.mTouchTrig = false;
					
					mWork = 0;
					mOugiStep = 0;
					mWorkForSPQ = 0;
					mStep = 100;
					
					mOugiActiveFlag = false;
					mOugiPoint = 0;//奥義ポイント戻す
					// This needs mOugiPoint_max >= 10, or the next division is by zero. Since
					// mOugiPoint was just set to 0, the frame count comes out as 0.
					int ougi_memory_MaxCnt = mOugiPoint_max/10;
					//枠数を算出してセッティング
					mOugiPoint_for_MemoryCnt = mOugiPoint/ougi_memory_MaxCnt;
				}
			}
			if(mScene.mTouchRelease) {
				mControllerAnimNum = 0;
			}
			
			//タイムオーバー
			if(mWork == mAnswerLimitTime){
				mControllerAnimNum = 0;
				for(int kk=0;kk<mQuestionCnt;kk++){
					if(kk >= mAnswerStep){
						mAnswer[kk] = 5;
						mQuestion_correctFlag[kk] = false;
						mQuestion_correctDispFlag[kk] = false;
						mEnemyAnim[kk] = setEnmyActionForCharaDamage();
						
						mEnemy2Anim[kk] = 0;
						if(mNowGameMode == 1){
							if(mWEnemy1_killed){
								mEnemyAnim[kk] = 0;
								mEnemy2Anim[kk] = setEnmyActionForCharaDamage();
							}
							else if( !mWEnemy2_killed ){
								if(Utl.GetRand(2) == 0){
									mEnemyAnim[kk] = 0;
									mEnemy2Anim[kk] = setEnmyActionForCharaDamage();
								}
							}
						}
						else if(mNowGameMode == 2){
							mEnemyAnim[kk] = setBOSSActionForCharaDamage();
						}
					}
				}
				mAnswerStep = mQuestionCnt;
				mWork = 0;
				mActionStep = 0;
				mAnswer_CorrectFlag = false;
				
				mStep = 70;
			}
		}
//-------------------------------------------------------------------------
		//ＳＰ問題（最後の問題）　50
//-------------------------------------------------------------------------
		else if(mStep == 50){
			if(mStep_forSPQuestion==0){
				mWorkForSPQ++;
				if(mWorkForSPQ == 1){
					mControllerAnimNum = 0;
					// The touch trigger is forced on so that the touch checks below run on entry.
					// It is cleared again as soon as any tap is consumed.
					mScene.mTouchTrig = true;
					mLimitSPQ = (90);
					
					//制限時間の乱数
					int checkRand = Utl.GetRand(5);
					if(checkRand == 0) mLimitSPQ = (90);
					else if(checkRand == 1) mLimitSPQ = (90-10);
					else if(checkRand == 2) mLimitSPQ = (90-20);
					else if(checkRand == 3) mLimitSPQ = (90-30);
					else mLimitSPQ = (90-35);

					SoundManager.getInstance().playSe( 12 );
				}			
				disp_SPQuestionFlag = true;
				mDisp_SPQuestion_zanzouFlag = true;
				
				//評価初期化
				mScore_SPQ_evalation = 0;

				if(mScene.mTouchTrig && mWorkForSPQ > 20){
					if( Utl.isTouchTrig(mScene,490,850,150,180) ){
						mScene.mTouchTrig = false;
						mDisp_SPQuestion_zanzouFlag = false;
						mControllerAnimNum = 10;

						// The ideal tap comes 30 frames before mLimitSPQ. With a limit of 90,
						// frame 60 scores 100, frames 56–59 and 61–64 score 80, and anything else
						// scores 30. Taps are taken only after frame 20.
						int tempPoint = mLimitSPQ - (30) - (mWorkForSPQ);
						if(tempPoint < 0) tempPoint = tempPoint*-1;
						//ピッタリ
						if(tempPoint == 0) tempPoint = 100;
						else if(tempPoint >= 1 && tempPoint <= 4) {
							tempPoint = 80;
							if(tempPoint == 3){
								if(mLimitSPQ == (90-35) || mLimitSPQ == (90-30) ){
									tempPoint = 30;
								}
							}
							if(tempPoint == 4){
								if(mLimitSPQ == (90-35)){
									tempPoint = 30;
								}
							}
						}
						else tempPoint = 30;
						
						if(tempPoint == 100){
							SoundManager.getInstance().playSe( 72 );
						}
						else if(tempPoint == 80){
							SoundManager.getInstance().playSe( 71 );
						}
						else{
							SoundManager.getInstance().playSe( 10 );
						}

						if(mNowActiveSPObjNum_question == 3) {
							mSPAttack_Score = tempPoint;
							SPAttack(tempPoint);
						}
						else if(mNowActiveSPObjNum_question == 2) charaPowerHeal(tempPoint);
						else if(mNowActiveSPObjNum_question == 4) ougiPointGet(tempPoint);

						mStep_forSPQuestion = 1;
						mWorkForSPQ_evaluation = 0;

						mScore_SPQ_evalation = tempPoint;
						
						ActionObjs thisObjInstance = new ActionObjs();
						thisObjInstance.SetData(mController,this,1);
						thisObjInstance.setObjNum_score(tempPoint);
						thisObjInstance.SetPos(0, 0);
						thisObjInstance.SetUse(true);//使用にする
						mObjArray.add( thisObjInstance );//オブジェ配列にインスタンス登録
						thisObjInstance.execInit();
					}
				}
				//時間切れで強制失敗
				if(mWorkForSPQ+5 == mLimitSPQ){
					
					ActionObjs thisObjInstance = new ActionObjs();
					thisObjInstance.SetData(mController,this,1);
					thisObjInstance.setObjNum_score(30);
					thisObjInstance.SetPos(0, 0);
					thisObjInstance.SetUse(true);//使用にする
					mObjArray.add( thisObjInstance );//オブジェ配列にインスタンス登録
					thisObjInstance.execInit();

					if(mNowActiveSPObjNum_question == 3) SPAttack(30);
					else if(mNowActiveSPObjNum_question == 2) charaPowerHeal(30);
					else if(mNowActiveSPObjNum_question == 4) ougiPointGet(30);

					SoundManager.getInstance().playSe( 10 );

					mWorkForSPQ_evaluation = 0;

					mScore_SPQ_evalation = 30;
					
					mStep_forSPQuestion = 1;
				}
			}
			//評価表示
			else if(mStep_forSPQuestion==1){
				mWorkForSPQ_evaluation++;
				
				if(mWorkForSPQ_evaluation == 10){
					mStep_forSPQuestion=2;
				}
			}
			//終了処理
			else if(mStep_forSPQuestion==2){
				disp_SPQuestionFlag = false;
				
				mWork=0;
				mActionStep=0;
				mWorkForSPQ=0;
				
				mStep = 70;
			}
		}
//-------------------------------------------------------------------------
		//ＳＰ問題（途中の問題）　60
//-------------------------------------------------------------------------
		else if(mStep == 60){
			if(mStep_forSPQuestion==0){
				mWorkForSPQ++;
				if(mWorkForSPQ == 1){
					mControllerAnimNum = 0;
					mScene.mTouchTrig = true;
					mLimitSPQ = (90);
					//制限時間の乱数
					int checkRand = Utl.GetRand(5);
					if(checkRand == 0) mLimitSPQ = (90);
					else if(checkRand == 1) mLimitSPQ = (90-10);
					else if(checkRand == 2) mLimitSPQ = (90-20);
					else if(checkRand == 3) mLimitSPQ = (90-30);
					else mLimitSPQ = (90-35);

					SoundManager.getInstance().playSe( 12 );
				}
				
				disp_SPQuestionFlag = true;
				mDisp_SPQuestion_zanzouFlag = true;
				
				//評価初期化
				mScore_SPQ_evalation = 0;

				if(mScene.mTouchTrig && mWorkForSPQ > 20){
					if( Utl.isTouchTrig(mScene,490,850,150,180) ){
						mScene.mTouchTrig = false;
						mDisp_SPQuestion_zanzouFlag = false;
						mControllerAnimNum = 10;

						//タイミングのみで計算
						int tempPoint = mLimitSPQ - (30) - (mWorkForSPQ);
						if(tempPoint < 0) tempPoint = tempPoint*-1;
						//ピッタリ
						if(tempPoint == 0) tempPoint = 100;
						else if(tempPoint >= 1 && tempPoint <= 4) {
							tempPoint = 80;
							if(tempPoint == 3){
								if(mLimitSPQ == (90-35) || mLimitSPQ == (90-30)){
									tempPoint = 30;
								}
							}
							if(tempPoint == 4){
								if(mLimitSPQ == (90-35)) tempPoint = 30;
							}
						}
						else tempPoint = 30;

						if(tempPoint == 100){
							SoundManager.getInstance().playSe( 72 );
						}
						else if(tempPoint == 80){
							SoundManager.getInstance().playSe( 71 );
						}
						else{
							SoundManager.getInstance().playSe( 10 );
						}

						if(mNowActiveSPObjNum_question == 3){
							mSPAttack_Score = tempPoint;
							SPAttack2(tempPoint);
						}
						else if(mNowActiveSPObjNum_question == 2) charaPowerHeal(tempPoint);
						else if(mNowActiveSPObjNum_question == 4) ougiPointGet(tempPoint);
						
						mStep_forSPQuestion = 1;
						mWorkForSPQ_evaluation = 0;

						mScore_SPQ_evalation = tempPoint;
						
						ActionObjs thisObjInstance = new ActionObjs();
						thisObjInstance.SetData(mController,this,1);
						thisObjInstance.SetPos(0, 0);
						thisObjInstance.setObjNum_score(tempPoint);
						thisObjInstance.SetUse(true);//使用にする
						mObjArray.add( thisObjInstance );//オブジェ配列にインスタンス登録
						thisObjInstance.execInit();
					}
				}
				//時間切れで強制失敗
				if(mWorkForSPQ+5 == mLimitSPQ){
					
					ActionObjs thisObjInstance = new ActionObjs();
					thisObjInstance.SetData(mController,this,1);
					thisObjInstance.SetPos(0, 0);
					thisObjInstance.setObjNum_score(30);
					thisObjInstance.SetUse(true);//使用にする
					mObjArray.add( thisObjInstance );//オブジェ配列にインスタンス登録
					thisObjInstance.execInit();
					
					if(mNowActiveSPObjNum_question == 3){
						SPAttack(30);
					}
					else if(mNowActiveSPObjNum_question == 2) charaPowerHeal(30);
					else if(mNowActiveSPObjNum_question == 4) ougiPointGet(30);
					
					SoundManager.getInstance().playSe( 10 );
					
					mScore_SPQ_evalation = 30;
					
					mWorkForSPQ_evaluation = 0;
					mStep_forSPQuestion = 1;
				}
			}
			//評価表示
			else if(mStep_forSPQuestion==1){
				mWorkForSPQ_evaluation++;
				
				if(mWorkForSPQ_evaluation == 10){
					mStep_forSPQuestion=2;
				}
			}
			//終了処理
			else if(mStep_forSPQuestion==2){
				disp_SPQuestionFlag = false;
				
				mWorkForSPQ=0;
				mStep = 40;
			}
		}
//-------------------------------------------------------------------------
		//問題答え合わせ 70
//-------------------------------------------------------------------------
		else if(mStep == 70) {
			mWork++;
			if(mWork == 1){
				mActionStep = 0;
				mControllerAnimNum = 0;

				//コンボ変更
				if(mAnswer_CorrectFlag){
					// The combo grows only on a fully correct set. A miss saves a new best and
					// resets it.
					mComboCnt++;
				}
				else{
					int nowHicombo = Global.gSave.saveData.comboCnt;
					if( mComboCnt > nowHicombo){
						//ハイコンボ更新
						Global.gSave.saveData.comboCnt = mComboCnt;
						Global.gSave.saveExec();
						mHicombo = mComboCnt;
					}
					if(mComboCnt > mComboCnt_forGameCenter) mComboCnt_forGameCenter = mComboCnt;
					
					mComboCnt = 0;
				}
				
				for(int j=0;j<mQuestionCnt;j++){
					mQuestion_correctDispFlag[j] = mQuestion_correctFlag[j];
				} 
			}
			
			if(mWork < 10){
				return;
			}
			//全問正解の場合
			if(mAnswer_CorrectFlag){
				if(mActionStep == 0){
					mCharaReverseFlag = false;
					//スコアを加算
					int plusScore = (mAnswerLimitTime/10) * 10;
					mScore = mScore + plusScore;

					// Each attack pattern covers three consecutive questions (pattern 0 covers
					// slots 0–2, pattern 1 covers 3–5, and so on). Only values 4–7 replace the
					// answer animations; 100 marks an empty pattern.
					if( mAttacpattern0 != 100 && 
							mAttacpattern0 >= 4 &&
								mAttacpattern0 <= 7 ){
						setAnswerAnimforPattern(0,mAttacpattern0);
					}
					if( mAttacpattern1 != 100 && 
							mAttacpattern1 >= 4 &&
								mAttacpattern1 <= 7 ){
						setAnswerAnimforPattern(1,mAttacpattern1);
					}
					if( mAttacpattern2 != 100 && 
							mAttacpattern2 >= 4 &&
								mAttacpattern2 <= 7 ){
						setAnswerAnimforPattern(2,mAttacpattern2);
					}
					if( mAttacpattern3 != 100 && 
							mAttacpattern3 >= 4 &&
								mAttacpattern3 <= 7 ){
						setAnswerAnimforPattern(3,mAttacpattern3);
					}

					//SP攻撃配列があるか
					for(int j=0;j<mQuestionCnt;j++){
						// Answer value 30 marks an SP attack slot that setSPAttack expands.
						if(mAnswer[j] == 30){
							setSPAttack(j);
						}
					} 
					
					//ボス必殺用
					if(mNowGameMode == 2){
						// In boss mode, enemy animations 4 and 3 are turned into boss attack
						// animations before playback starts.
						for(int j=0;j<mQuestionCnt;j++){
							if(mEnemyAnim[j] == 4){
								setBOSSAttack(j,4);
							}
							else if(mEnemyAnim[j] == 3){
								setBOSSAttack(j,3);
							}
						} 
					}
					
					mCharaAnimNum = mAnswer[0];
					mCharacter.InitAnim(mCharaAnimNum,false,true);
					
					if(mNowGameMode == 0){
						mEnemyAnimNum = mEnemyAnim[0];
						mEnemy.InitAnim(mEnemyAnimNum,false,true);
						//やられアニメがあったらその処理を行う
						if(mEnemyAnimNum == 4){
							mEnemy.InitAnim(4,false,true);
							enemyDamage();
						}
					}
					else if(mNowGameMode == 1){
						mEnemyAnimNum = mEnemyAnim[0];
						mEnemy.InitAnim(mEnemyAnimNum,false,true);
						mEnemy2AnimNum = mEnemy2Anim[0];
						mEnemy2.InitAnim(mEnemy2AnimNum,false,true);
						if(mEnemyAnimNum == 4){
							mEnemy.InitAnim(4,false,true);
							enemyDamage();
							mCharaReverseFlag = false;
						}
						else if(mEnemy2AnimNum == 4){
							mEnemy2.InitAnim(4,false,true);
							mCharaReverseFlag = true;
							enemy2Damage();
						}
						
						if(mAnswer[0] == 43 || mAnswer[0] == 44){
							if(mEnemyAnimNum == 0) mCharaReverseFlag = true;
							else if(mEnemy2AnimNum == 0) mCharaReverseFlag = false;
						}
					}
					else if(mNowGameMode == 2){
						mEnemyAnimNum = mEnemyAnim[0];
						mBOSS.InitAnim(mEnemyAnimNum,false,true);
						if(mEnemyAnimNum == 8){
							mBOSS.InitAnim(8,false,true);
							enemyDamage();
						}
					}
					
					//攻撃側を前面に
					mCharaPosiNum_Z  = 6;
					mEnemyPosiNum_Z = 5;
					if(mNowGameMode == 0){
						if(mEnemyAnim[0] == 2 || mEnemyAnim[0] == 3){
							mCharaPosiNum_Z = 5;
							mEnemyPosiNum_Z = 6;
						}
					}
					else if(mNowGameMode == 1){
						if( mEnemyAnim[0] == 2 || mEnemyAnim[0] == 3 || mEnemy2Anim[0] == 2 || mEnemy2Anim[0] == 3){
							mCharaPosiNum_Z = 5;
							mEnemyPosiNum_Z = 6;
						}
					}
					else if(mNowGameMode == 2){
						if( mEnemyAnim[0] == 3 || mEnemyAnim[0] == 14 || mEnemyAnim[0] == 4 || mEnemyAnim[0] == 15 ||  mEnemyAnim[0] == 12 || mEnemyAnim[0] == 13){
							mCharaPosiNum_Z = 5;
							mEnemyPosiNum_Z = 6;
						}
					}

					mActionStep++;
					setAnimSound_chara(mCharaAnimNum);
				}
				//アニメーションフラグを見て一つずつカウントする
				else if(mCharacter.isAnimFinished(mAnswer[mActionStep-1])){
					if(mQuestionCnt > mActionStep){
						
						mCharaAnimNum = mAnswer[mActionStep];
						mCharacter.InitAnim(mCharaAnimNum,false,true);
						
						if(mNowGameMode == 0){
							mEnemyAnimNum = mEnemyAnim[mActionStep];
							mEnemy.InitAnim(mEnemyAnimNum,false,true);
							if(mEnemyAnimNum == 4){
								mEnemy.InitAnim(4,false,true);
								enemyDamage();
							}
						}
						else if(mNowGameMode == 1){
							mEnemyAnimNum = mEnemyAnim[mActionStep];
							mEnemy.InitAnim(mEnemyAnimNum,false,true);
							mEnemy2AnimNum = mEnemy2Anim[mActionStep];
							mEnemy2.InitAnim(mEnemy2AnimNum,false,true);
							if(mEnemyAnimNum == 4){
								mCharaReverseFlag = false;
								mEnemy.InitAnim(4,false,true);
								enemyDamage();
							}
							else if(mEnemy2AnimNum == 4){
								mCharaReverseFlag = true;
								mEnemy2.InitAnim(4,false,true);
								enemy2Damage();
							}
							if(mAnswer[mActionStep] == 43 || mAnswer[mActionStep] == 44){
								if(mEnemyAnimNum == 0) mCharaReverseFlag = true;
								else if(mEnemy2AnimNum == 0) mCharaReverseFlag = false;
							}
							// This reads one slot past the current action. mActionStep + 1 must
							// stay inside the answer arrays; step 25 clears 24 slots, so question
							// counts are expected to leave at least one spare slot.
							if(mAnswer[mActionStep+1] == 11 || mAnswer[mActionStep+1] == 13 || mAnswer[mActionStep+1] == 17){
								if(mEnemyAnim[mActionStep+1] == 4) mCharaReverseFlag = false;
								else if(mEnemy2Anim[mActionStep+1] == 4) mCharaReverseFlag = true;
							}
						}
						else if(mNowGameMode == 2){
							mEnemyAnimNum = mEnemyAnim[mActionStep];
							mBOSS.InitAnim(mEnemyAnimNum,false,true);
							if(mEnemyAnimNum == 8){
								mBOSS.InitAnim(8,false,true);
								enemyDamage();
							}
						}

						//攻撃動作毎に攻撃側を前面に持ってくる
						mCharaPosiNum_Z  = 6;
						mEnemyPosiNum_Z = 5;
						if(mNowGameMode == 0){
							if(mEnemyAnim[mActionStep] == 2 || mEnemyAnim[mActionStep] == 3){
								mCharaPosiNum_Z = 5;
								mEnemyPosiNum_Z = 6;
							}
						}
						else if(mNowGameMode == 1){
							if( mEnemyAnim[mActionStep] == 2 || mEnemyAnim[mActionStep] == 3 || mEnemy2Anim[mActionStep] == 2 || mEnemy2Anim[mActionStep] == 3){
								mCharaPosiNum_Z = 5;
								mEnemyPosiNum_Z = 6;
							}
						}
						else if(mNowGameMode == 2){
							if( mEnemyAnim[mActionStep] == 3 || mEnemyAnim[mActionStep] == 14 || mEnemyAnim[mActionStep] == 4 || mEnemyAnim[mActionStep] == 15 ||  mEnemyAnim[mActionStep] == 12 || mEnemyAnim[mActionStep] == 13){
								mCharaPosiNum_Z = 5;
								mEnemyPosiNum_Z = 6;
							}
						}

						mActionStep++;
						setAnimSound_chara(mCharaAnimNum);
					}
					else{
						// When playback ends, control returns to question prep. Kills and downs
						// are handled from enemyDamage and charaDamage rather than here.
						mStep = 25;
						mWork = 0;
					}
				}
			}
			//失敗時
			else if(mActionStep == 0){
				// The facing from the previous exchange picks which enemy's attack power applies:
				// reversed means the right-hand enemy, mAttackPower_enemy2.
				boolean beforeOneReverseFlag = mCharaReverseFlag;
				mCharaReverseFlag = false;
				// After a failure, a pattern still applies if all three of its questions were
				// answered correctly.
				if( mAttacpattern0 != 100 && 
						mAttacpattern0 >= 4 &&
							mAttacpattern0 <= 7 &&
								mQuestion_correctFlag[0] &&
									mQuestion_correctFlag[1] &&
										mQuestion_correctFlag[2]){
					setAnswerAnimforPattern(0,mAttacpattern0);
				}
				if( mAttacpattern1 != 100 && 
						mAttacpattern1 >= 4 &&
							mAttacpattern1 <= 7 &&
								mQuestion_correctFlag[3] &&
									mQuestion_correctFlag[4] &&
										mQuestion_correctFlag[5]){
					setAnswerAnimforPattern(1,mAttacpattern1);
				}
				if( mAttacpattern2 != 100 && 
						mAttacpattern2 >= 4 &&
							mAttacpattern2 <= 7 &&
								mQuestion_correctFlag[6] &&
									mQuestion_correctFlag[7] &&
										mQuestion_correctFlag[8]){
					setAnswerAnimforPattern(2,mAttacpattern2);
				}
				if( mAttacpattern3 != 100 && 
						mAttacpattern3 >= 4 &&
							mAttacpattern3 <= 7 &&
								mQuestion_correctFlag[9] &&
									mQuestion_correctFlag[10] &&
										mQuestion_correctFlag[11]){
					setAnswerAnimforPattern(3,mAttacpattern3);
				}
				
				//SP攻撃配列があるか
				for(int j=0;j<mQuestionCnt;j++){
					if(mAnswer[j] == 30){
						setSPAttack(j);
					}
				} 

				//ボス必殺用
				if(mNowGameMode == 2){
					for(int j=0;j<mQuestionCnt;j++){
						if(mEnemyAnim[j] == 4){
							setBOSSAttack(j,4);
						}
						else if(mEnemyAnim[j] == 3){
							setBOSSAttack(j,3);
						}
					} 
				}

				//最後がダメージで体力が残るなら倒れずに起き上がる
				if(mAnswer[mQuestionCnt-1] == 5){
					float temp_for_Dmg_Power = mAttackPower_enemy;
					if(beforeOneReverseFlag) temp_for_Dmg_Power = mAttackPower_enemy2;
					if(mStamina > temp_for_Dmg_Power){
						// This raises the count past its usual maximum, so the answer arrays need
						// room for one extra slot.
						mQuestionCnt++;
						mAnswer[mQuestionCnt-2] = 7;
						mAnswer[mQuestionCnt-1] = 45;
					}
				}
				
				mCharaAnimNum = mAnswer[0];
				mCharacter.InitAnim(mCharaAnimNum,false,true);
				
				//キャラダメージ
				if(mCharaAnimNum == 5 || mCharaAnimNum == 7){
					float temp_chara_hantei = mAttackPower_enemy;
					if(beforeOneReverseFlag) temp_chara_hantei = mAttackPower_enemy2;
					if(mNowGameMode == 0){
						charaDamage(temp_chara_hantei,false);
					}
					else if(mNowGameMode == 1){
						if(mEnemyAnim[0] == 0){
							charaDamage(temp_chara_hantei,true);
							mCharaReverseFlag = true;
						}
						else charaDamage(temp_chara_hantei,false);
					}
					else if(mNowGameMode == 2){
						charaDamage(temp_chara_hantei,false);
					}
				}

				if(mNowGameMode == 0){
					mEnemyAnimNum = mEnemyAnim[0];
					mEnemy.InitAnim(mEnemyAnimNum,false,true);
					if(mEnemyAnimNum == 4){
						mEnemy.InitAnim(4,false,true);
						enemyDamage();
					}
				}
				else if(mNowGameMode == 1){
					mEnemyAnimNum = mEnemyAnim[0];
					mEnemy.InitAnim(mEnemyAnimNum,false,true);
					mEnemy2AnimNum = mEnemy2Anim[0];
					mEnemy2.InitAnim(mEnemy2AnimNum,false,true);
					if(mEnemyAnimNum == 4){
						mCharaReverseFlag = false;
						mEnemy.InitAnim(4,false,true);
						enemyDamage();
					}
					else if(mEnemy2AnimNum == 4){
						mCharaReverseFlag = true;
						mEnemy2.InitAnim(4,false,true);
						enemy2Damage();
					}
				}
				else if(mNowGameMode == 2){
					mEnemyAnimNum = mEnemyAnim[0];
					mBOSS.InitAnim(mEnemyAnimNum,false,true);
					if(mEnemyAnimNum == 8){
						mBOSS.InitAnim(8,false,true);
						enemyDamage();
					}
				}
				
				mCharaPosiNum_Z = 6;
				mEnemyPosiNum_Z = 5;
				if(mNowGameMode == 0){
					if(mEnemyAnim[0] == 2 || mEnemyAnim[0] == 3){
						mCharaPosiNum_Z = 5;
						mEnemyPosiNum_Z = 6;
					}
				}
				else if(mNowGameMode == 1){
					if( mEnemyAnim[0] == 2 || mEnemyAnim[0] == 3 || mEnemy2Anim[0] == 2 || mEnemy2Anim[0] == 3){
						mCharaPosiNum_Z = 5;
						mEnemyPosiNum_Z = 6;
					}
				}
				else if(mNowGameMode == 2){
					if( mEnemyAnim[0] == 3 || mEnemyAnim[0] == 14 || mEnemyAnim[0] == 4 || mEnemyAnim[0] == 15 ){
						mCharaPosiNum_Z = 5;
						mEnemyPosiNum_Z = 6;
					}
				}

				if(mAnswer[0] == 43 || mAnswer[0] == 44){
					if(mEnemyAnimNum == 0) mCharaReverseFlag = true;
					else if(mEnemy2AnimNum == 0) mCharaReverseFlag = false;
				}

				mActionStep++;
				setAnimSound_chara(mCharaAnimNum);
			}
			//アニメーションフラグを見て一つずつカウントする
			else if(mCharacter.isAnimFinished(mAnswer[mActionStep-1])){
				boolean beforeOneReverseFlag = mCharaReverseFlag;
				mCharaReverseFlag = false;
				if(mQuestionCnt > mActionStep){
					mCharaAnimNum = mAnswer[mActionStep];
					mCharacter.InitAnim(mCharaAnimNum,false,true);
					mEnemyAnimNum = mEnemyAnim[mActionStep];
					
					//体力が足りなければ起き上がらずにダウン
					if(mCharaAnimNum == 7) {
						float temp_chara_hantei = mAttackPower_enemy;
						// Enemy animation 0 on this slot means the right-hand enemy is the one
						// attacking, so its power is used.
						if(mEnemyAnimNum == 0) temp_chara_hantei = mAttackPower_enemy2;
						// If the character cannot survive a fall, the count is cut by one so the
						// trailing get-up is never played, and the fall becomes a plain damage
						// animation (5).
						if(mStamina <= temp_chara_hantei){
							mQuestionCnt--;
							mCharaAnimNum = 5;
						}
						else if(mEnemyAnimNum == 0){
							mCharaReverseFlag = true;
						}
						else mCharaReverseFlag = false;
					}

					// The get-up keeps the facing of the previous frame, since that facing was
					// cleared above.
					if(mCharaAnimNum == 45){
						if(beforeOneReverseFlag){
							mCharaReverseFlag = true;
						}
						else mCharaReverseFlag = false;
					}
					
					//キャラダメージ
					if(mCharaAnimNum == 5 || mCharaAnimNum == 7){
						float temp_chara_hantei = mAttackPower_enemy;
						if(mEnemyAnimNum == 0) temp_chara_hantei = mAttackPower_enemy2;
						if(mNowGameMode == 0){
							charaDamage(temp_chara_hantei,false);
						}
						else if(mNowGameMode == 1){
							if(mEnemyAnimNum == 0){
								charaDamage(temp_chara_hantei,true);
							}
							else charaDamage(temp_chara_hantei,false);
						}
						else if(mNowGameMode == 2){
							charaDamage(temp_chara_hantei,false);
						}
					}
					
					if(mNowGameMode == 0){
						mEnemyAnimNum = mEnemyAnim[mActionStep];
						mEnemy.InitAnim(mEnemyAnimNum,false,true);
						if(mEnemyAnimNum == 4){
							mEnemy.InitAnim(4,false,true);
							enemyDamage();
						}
					}
					else if(mNowGameMode == 1){
						mEnemyAnimNum = mEnemyAnim[mActionStep];
						mEnemy.InitAnim(mEnemyAnimNum,false,true);
						mEnemy2AnimNum = mEnemy2Anim[mActionStep];
						mEnemy2.InitAnim(mEnemy2AnimNum,false,true);
						if(mEnemyAnimNum == 4){
							mCharaReverseFlag = false;
							mEnemy.InitAnim(4,false,true);
							enemyDamage();
						}
						else if(mEnemy2AnimNum == 4){
							mCharaReverseFlag = true;
							mEnemy2.InitAnim(4,false,true);
							enemy2Damage();
						}
					
						if(mAnswer[mActionStep] == 43 || mAnswer[mActionStep] == 44){
							if(mEnemyAnimNum == 0) mCharaReverseFlag = true;
							else if(mEnemy2AnimNum == 0) mCharaReverseFlag = false;
						}
						// This is the same look-ahead as in the success path, and the same bound
						// applies: mActionStep + 1 must be a valid index.
						if(mAnswer[mActionStep+1] == 11 || mAnswer[mActionStep+1] == 13 || mAnswer[mActionStep+1] == 17){
							if(mEnemyAnim[mActionStep+1] == 4) mCharaReverseFlag = false;
							else if(mEnemy2Anim[mActionStep+1] == 4) mCharaReverseFlag = true;
						}
					}
					else if(mNowGameMode == 2){
						mEnemyAnimNum = mEnemyAnim[mActionStep];
						mBOSS.InitAnim(mEnemyAnimNum,false,true);
						if(mEnemyAnimNum == 8){
							mBOSS.InitAnim(8,false,true);
							enemyDamage();
						}
					}
					mCharaPosiNum_Z = 6;
					mEnemyPosiNum_Z = 5;
					if(mNowGameMode == 0){
						if(mEnemyAnim[mActionStep] == 2 || mEnemyAnim[mActionStep] == 3){
							mCharaPosiNum_Z = 5;
							mEnemyPosiNum_Z = 6;
						}
					}
					else if(mNowGameMode == 1){
						if( mEnemyAnim[mActionStep] == 2 || mEnemyAnim[mActionStep] == 3 || mEnemy2Anim[mActionStep] == 2 || mEnemy2Anim[mActionStep] == 3){
							mCharaPosiNum_Z = 5;
							mEnemyPosiNum_Z = 6;
						}
					}
					else if(mNowGameMode == 2){
						if( mEnemyAnim[mActionStep] == 3 || mEnemyAnim[mActionStep] == 14 || mEnemyAnim[mActionStep] == 4 || mEnemyAnim[mActionStep] == 15 ||  mEnemyAnim[mActionStep] == 12 || mEnemyAnim[mActionStep] == 13){
							mCharaPosiNum_Z = 5;
							mEnemyPosiNum_Z = 6;
						}
					}

					mActionStep++;
					setAnimSound_chara(mCharaAnimNum);
				}
				else{
					mStep = 25;
					mWork = 0;
				}
			}
		}
//-------------------------------------------------------------------------
		//敵を倒すまでのアニメーション　80
//-------------------------------------------------------------------------
		else if(mStep == 80) {
			mWork++;
			
			if(mNowGameMode == 0){

				if(mWork == 1){
					//倒されるまでの枚数確認
					for(int j=0;j<mQuestionCnt;j++){
						if(mEnemyAnim[j] == 4){
							mLastEnemyDamagePosi = j;
						}
					} 
					//ダメージは強制的にガードに
					for(int j=0;j<mLastEnemyDamagePosi;j++){
						if(mAnswer[j] == 5){
							mAnswer[j] = 1;
							mEnemyAnim[j] = 3;
						}
					} 
				}
				// This relies on mActionStep already being at least 1 from step 70, since it reads
				// mAnswer[mActionStep - 1].
				if(mActionStep <= mLastEnemyDamagePosi){
					if(mCharacter.isAnimFinished(mAnswer[mActionStep-1])){
						mCharaAnimNum = mAnswer[mActionStep];
						mCharacter.InitAnim(mCharaAnimNum,false,true);
						
						mEnemyAnimNum = mEnemyAnim[mActionStep];
						mEnemy.InitAnim(mEnemyAnimNum,false,true);
						if(mEnemyAnimNum == 4 || mEnemyAnimNum == 8){
							mShakeFlag = true;
							mShakeFlag_Big = false;
							mShakeFlag_chara_Dead = false;
							mShakeFlag_BOSS_Dead = false;
							mFlashFlag = false;
							mWork_forShakeDisplay = 0;
							
							int modeRand = Utl.GetRand(2);
							int randX = Utl.GetRand(21)-10;
							int randY = Utl.GetRand(11)-5;
							
							//血だまり追加
							int forW_X = 0;
							ActionObjs blood = new ActionObjs();
							blood.SetData(mBlood,this,6);
							blood.SetPos(75+randX+forW_X, randY-50);
							blood.SetReverseFlag(true);
							blood.SetMode(modeRand);
							blood.SetUse(true);//使用にする
							mObjArray.add( blood );//オブジェ配列にインスタンス登録
							blood.execInit();
							
							//やられＳＥ
							setAnimSound_enemy_damage(mEnemyTypeNum,false);
						}
						
						mActionStep++;
						setAnimSound_chara(mCharaAnimNum);
					}
				}
				//やられ---終了
				else{
					if(mNowGameMode == 2){
						mEnemyAnimNum = 8;
					}
					mStep = 90;
					mStep_enemyDown = 0;
					mWork = 0;
					mCorrectCnt++;
					mCorrectCnt_Total++;
					mWEnemy1_willDown = false;
					mWEnemy2_willDown = false;
					mLastEnemyDamagePosi = 0;
					
					getScore(mEnemyTypeNum);
				}
			}
			if(mNowGameMode == 1){
				//左の敵が倒れる
				if(mWEnemy1_willDown){
					if(mWork == 1){
						for(int j=0;j<mQuestionCnt;j++){
							if(mEnemyAnim[j] == 4 || mEnemy2Anim[j] == 4){
								mLastEnemyDamagePosi = j;
							}
						}
						// If the killing hit was on the right-hand slot, it is moved to the left
						// enemy, which is the one marked to go down.
						if(mEnemy2Anim[mLastEnemyDamagePosi] == 4){
							mEnemyAnim[mLastEnemyDamagePosi] = 4;
							mEnemy2Anim[mLastEnemyDamagePosi] = 0;
						}
						for(int j=0;j<mLastEnemyDamagePosi;j++){
							if(mAnswer[j] == 5){
								mAnswer[j] = 1;
								mEnemyAnim[j] = 3;
								mEnemy2Anim[j] = 0;
							}
							// Earlier attack and special answers (43, 44, 2) become guards as
							// well, so only the kill reads as a hit.
							if(mAnswer[j] == 43 || mAnswer[j] == 44 || mAnswer[j] == 2){
								mAnswer[j] = 1;
								mEnemyAnim[j] = 3;
								mEnemy2Anim[j] = 0;
							}
						}
					}
					if(mActionStep <= mLastEnemyDamagePosi){
						if(mCharacter.isAnimFinished(mAnswer[mActionStep-1])){
							mCharaAnimNum = mAnswer[mActionStep];
							mCharacter.InitAnim(mCharaAnimNum,false,true);
							mEnemyAnimNum = mEnemyAnim[mActionStep];
							mEnemy.InitAnim(mEnemyAnimNum,false,true);
							mEnemy2AnimNum = mEnemy2Anim[mActionStep];
							mEnemy2.InitAnim(mEnemy2AnimNum,false,true);
							// Non-final hits on the dying left enemy go to the right enemy while
							// it lives, so the left enemy reacts only to the killing blow.
							if(mActionStep < mLastEnemyDamagePosi && !mWEnemy2_killed && mEnemyAnimNum == 4){
								mEnemyAnimNum = 0;
								mEnemy.InitAnim(0,false,true);
								mEnemy2AnimNum = 4;
								mEnemy2.InitAnim(4,false,true);
							}
							if(mAnswer[mActionStep+1] == 11 || mAnswer[mActionStep+1] == 13 || mAnswer[mActionStep+1] == 17){
								if(mEnemyAnim[mActionStep+1] == 4) mCharaReverseFlag = false;
								else if(mEnemy2Anim[mActionStep+1] == 4) mCharaReverseFlag = true;
							}
							if(mEnemy2AnimNum == 4){
								mCharaReverseFlag = true;
								enemy2Damage();
							}
							if(mEnemyAnimNum == 4){
								mCharaReverseFlag = false;
								mShakeFlag = true;
								mShakeFlag_Big = false;
								mShakeFlag_chara_Dead = false;
								mShakeFlag_BOSS_Dead = false;
								mFlashFlag = false;
								mWork_forShakeDisplay = 0;
								
								int modeRand = Utl.GetRand(2);
								int randX = Utl.GetRand(21)-10;
								int randY = Utl.GetRand(11)-5;
								
								//血だまり追加
								int forW_X = 25;
								ActionObjs blood = new ActionObjs();
								blood.SetData(mBlood,this,6);
								blood.SetPos(75+randX+forW_X, randY-50);
								blood.SetReverseFlag(true);
								blood.SetMode(modeRand);
								blood.SetUse(true);//使用にする
								mObjArray.add( blood );//オブジェ配列にインスタンス登録
								blood.execInit();
								
								setAnimSound_enemy_damage(mEnemyTypeNum,false);
							}
							mActionStep++;
							setAnimSound_chara(mCharaAnimNum);
						}
					}
					else{
						mStep = 90;
						mStep_enemyDown = 0;
						mWork = 0;
						mCorrectCnt++;
						mCorrectCnt_Total++;
						mWEnemy1_willDown = false;
						mWEnemy2_willDown = false;
						mLastEnemyDamagePosi = 0;
						
						getScore(mEnemyTypeNum);
					}
				}
				//右の敵が倒れる
				else if(mWEnemy2_willDown){
					if(mWork == 1){
						for(int j=0;j<mQuestionCnt;j++){
							if(mEnemyAnim[j] == 4 || mEnemy2Anim[j] == 4){
								mLastEnemyDamagePosi = j;
							}
						}
						if(mEnemyAnim[mLastEnemyDamagePosi] == 4){
							mEnemyAnim[mLastEnemyDamagePosi] = 0;
							mEnemy2Anim[mLastEnemyDamagePosi] = 4;
						}
						for(int j=0;j<mLastEnemyDamagePosi;j++){
							if(mAnswer[j] == 5){
								mAnswer[j] = 1;
								mEnemyAnim[j] = 0;
								mEnemy2Anim[j] = 3;
							}
							if(mAnswer[j] == 43 || mAnswer[j] == 44 || mAnswer[j] == 2){
								mAnswer[j] = 1;
								mEnemyAnim[j] = 0;
								mEnemy2Anim[j] = 3;
							}
						}
					}
					if(mActionStep <= mLastEnemyDamagePosi){
						if(mCharacter.isAnimFinished(mAnswer[mActionStep-1])){
							mCharaAnimNum = mAnswer[mActionStep];
							mCharacter.InitAnim(mCharaAnimNum,false,true);
							mEnemy2AnimNum = mEnemy2Anim[mActionStep];
							mEnemy2.InitAnim(mEnemy2AnimNum,false,true);
							mEnemyAnimNum = mEnemyAnim[mActionStep];
							mEnemy.InitAnim(mEnemyAnimNum,false,true);
							// This mirrors the left-side case: non-final hits go to the surviving
							// left enemy.
							if(mActionStep < mLastEnemyDamagePosi && mEnemy2AnimNum == 4 && !mWEnemy1_killed){
								mEnemyAnimNum = 4;
								mEnemy.InitAnim(4,false,true);
								mEnemy2AnimNum = 0;
								mEnemy2.InitAnim(0,false,true);
							}
							if(mAnswer[mActionStep+1] == 11 || mAnswer[mActionStep+1] == 13 || mAnswer[mActionStep+1] == 17){
								if(mEnemyAnim[mActionStep+1] == 4) mCharaReverseFlag = false;
								else if(mEnemy2Anim[mActionStep+1] == 4) mCharaReverseFlag = true;
							}
							if(mEnemyAnimNum == 4){
								mCharaReverseFlag = false;
								enemyDamage();
							}
							if(mEnemy2AnimNum == 4){
								mCharaReverseFlag = true;
								mShakeFlag = true;
								mShakeFlag_Big = false;
								mShakeFlag_chara_Dead = false;
								mShakeFlag_BOSS_Dead = false;
								mFlashFlag = false;
								mWork_forShakeDisplay = 0;
								
								int modeRand = Utl.GetRand(2);
								// The right-hand blood splat uses a narrower random X range
								// (−5..+5) than the left one (−10..+10).
								int randX = Utl.GetRand(11)-5;
								int randY = Utl.GetRand(11)-5;
								
								//血だまり追加
								ActionObjs blood = new ActionObjs();
								blood.SetData(mBlood,this,6);
								blood.SetPos(randX-100, randY-50);
								blood.SetReverseFlag(false);
								blood.SetMode(modeRand);
								blood.SetUse(true);//使用にする
								mObjArray.add( blood );//オブジェ配列にインスタンス登録
								blood.execInit();
								
								setAnimSound_enemy_damage(mEnemyTypeNum,false);
							}
							mActionStep++;
							setAnimSound_chara(mCharaAnimNum);
						}
					}
					else{
						mStep = 90;
						mStep_enemyDown = 0;
						mWork = 0;
						mCorrectCnt++;
						mCorrectCnt_Total++;
						mWEnemy1_willDown = false;
						mWEnemy2_willDown = false;
						mLastEnemyDamagePosi = 0;
						
						getScore(mEnemy2TypeNum);
					}
				}
			}
			else if(mNowGameMode == 2){
				if(mWork == 1){
					for(int j=0;j<mQuestionCnt;j++){
						if(mEnemyAnim[j] == 8){
							mLastEnemyDamagePosi = j;
						}
					}
				}
				if(mActionStep <= mLastEnemyDamagePosi){
					if(mCharacter.isAnimFinished(mAnswer[mActionStep-1])){
						mCharaAnimNum = mAnswer[mActionStep];
						mCharacter.InitAnim(mCharaAnimNum,false,true);
						mEnemyAnimNum = mEnemyAnim[mActionStep];
						mBOSS.InitAnim(mEnemyAnimNum,false,true);
						if(mEnemyAnimNum == 8){
							mShakeFlag = true;
							mShakeFlag_Big = false;
							mShakeFlag_chara_Dead = false;
							mShakeFlag_BOSS_Dead = false;
							mFlashFlag = false;
							mWork_forShakeDisplay = 0;
							
							int modeRand = Utl.GetRand(2);
							int randX = Utl.GetRand(21)-10;
							int randY = Utl.GetRand(11)-5;
							
							//血だまり追加
							int forW_X = 25;
							ActionObjs blood = new ActionObjs();
							blood.SetData(mBlood,this,6);
							blood.SetPos(75+randX+forW_X, randY-50);
							blood.SetReverseFlag(true);
							blood.SetMode(modeRand);
							blood.SetUse(true);//使用にする
							mObjArray.add( blood );//オブジェ配列にインスタンス登録
							blood.execInit();
							
							setAnimSound_enemy_damage(mEnemyTypeNum,false);
						}
						mActionStep++;
						setAnimSound_chara(mCharaAnimNum);
					}
				}
				else{
					if(mNowGameMode == 2){
						mEnemyAnimNum = 8;
					}
					mStep = 90;
					mStep_enemyDown = 0;
					mWork = 0;
					mCorrectCnt++;
					mCorrectCnt_Total++;
					mWEnemy1_willDown = false;
					mWEnemy2_willDown = false;
					mLastEnemyDamagePosi = 0;
					
					getScore(mEnemyTypeNum);
				}
			}
		}
//-------------------------------------------------------------------------
		//敵ダウン演出 90
//-------------------------------------------------------------------------
		else if(mStep == 90) {
			//奥義後の位置戻し
			if(mOugiRendaTimerDispFlag){
				mWork_for_Ougi_ReturnAnim++;

				if(mWork_for_Ougi_ReturnAnim == 1){
					mCharacter.InitAnim(1,false);
					mCharaAnimNum = 1;
				}
			
				if(mCharaPlusPosi_X != 0){
					// After a right-hand kill the ougi offset is negative, so the clamp keeps
					// values at or below 0 instead.
					if(mNowGameMode == 1 && mWEnemy2_killed){
						// The character slides back from the ougi position over 16 frames. The
						// step is setPosiOugi_X / 16 and is clamped at 0, because integer division
						// leaves a remainder. For example, 165 gives steps of 10.
						mCharaPlusPosi_X = setPosiOugi_X - (mWork_for_Ougi_ReturnAnim*(setPosiOugi_X/16));
						if(mCharaPlusPosi_X > 0) mCharaPlusPosi_X = 0;
					}
					else{
						mCharaPlusPosi_X = setPosiOugi_X - (mWork_for_Ougi_ReturnAnim*(setPosiOugi_X/16));
						if(mCharaPlusPosi_X < 0) mCharaPlusPosi_X = 0;
					}
				}
				if(mCharaPlusPosi_Y != 0){
					mCharaPlusPosi_Y = setPosiOugi_Y - (mWork_for_Ougi_ReturnAnim*(setPosiOugi_Y/16));
					if(mCharaPlusPosi_Y > 0) mCharaPlusPosi_Y = 0;
				}
				
				if(mWork_for_Ougi_ReturnAnim == 16){
					mCharaPlusPosi_X = 0;
					mCharaPlusPosi_Y = 0;
					mWork_for_Ougi_ReturnAnim = 0;
					
					mOugiRendaTimerDispFlag = false;
				}
			}
			
			int temp_enemydown_speed = 20;
			//1vs2
			if(mNowGameMode==1){
				if(mStep_enemyDown == 0){
					mWork++;
					if(mWork == 1){
						mShakeFlag = false;
						mShakeFlag_Big = true;
						mShakeFlag_chara_Dead = false;
						mShakeFlag_BOSS_Dead = false;
						mFlashFlag = false;
						mWork_forShakeDisplay = 0;
						mWork_forShakeDisplay_big = 0;
						mWork_forShakeDisplay_big_BOSS = 0;

						ActionObjs effect = new ActionObjs();
						effect.SetData(mEffect,this,3);
						effect.SetPos(0, 25);
						effect.SetReverseFlag(mCharaReverseFlag);
						effect.SetMode(0);
						effect.SetUse(true);//使用にする
						mObjArray.add( effect );//オブジェ配列にインスタンス登録
						effect.execInit();
						
						//お金エフェクト
						ActionObjs getCoinAnim = new ActionObjs();
						getCoinAnim.SetData(mEffect,this,3);
						getCoinAnim.SetPos(0, 0);
						getCoinAnim.SetReverseFlag(mCharaReverseFlag);
						getCoinAnim.SetMode(10);
						getCoinAnim.SetUse(true);//使用にする
						mObjArray.add( getCoinAnim );//オブジェ配列にインスタンス登録
						getCoinAnim.execInit();
						
						setAnimSound_enemy_damage(mEnemyTypeNum,true);
						
						//ランダム速度
						int checkrand = Utl.GetRand(3);
						// Each down uses one of three random fall speeds (4, 8 or 12 pixels per
						// frame upward), together with a fixed horizontal speed of 20.
						if(checkrand == 0)mEnemyDown_val_plusY = 4;
						else if(checkrand == 1) mEnemyDown_val_plusY = 8;
						else if(checkrand == 2) mEnemyDown_val_plusY = 12;
					}
					
					if(mWEnemy1_killed){
						mEnemyPosi_X = mEnemyPosi_X+temp_enemydown_speed;
						mEnemyPosi_Y = mEnemyPosi_Y-mEnemyDown_val_plusY;
					}
					if(mWEnemy2_killed){
						mEnemy2Posi_X = mEnemy2Posi_X-temp_enemydown_speed;
						mEnemy2Posi_Y = mEnemy2Posi_Y-mEnemyDown_val_plusY;
					}
					
					//倒れた敵の残像
					if(mWEnemy1_killed && !mCharaReverseFlag){
						ActionObjs EnemyAfterDead = new ActionObjs();
						EnemyAfterDead.SetData(mEnemy,this,7);
						EnemyAfterDead.SetPos(mEnemyPosi_X, mEnemyPosi_Y);
						EnemyAfterDead.SetReverseFlag(false);
						EnemyAfterDead.SetDataNum(mEnemyTypeNum);
						EnemyAfterDead.SetUse(true);//使用にする
						mObjArray.add( EnemyAfterDead );//オブジェ配列にインスタンス登録
						EnemyAfterDead.execInit();
					}
					if(mWEnemy2_killed && mCharaReverseFlag){
						ActionObjs EnemyAfterDead = new ActionObjs();
						EnemyAfterDead.SetData(mEnemy2,this,7);
						EnemyAfterDead.SetPos(mEnemy2Posi_X, mEnemy2Posi_Y);
						EnemyAfterDead.SetReverseFlag(true);
						EnemyAfterDead.SetDataNum(mEnemy2TypeNum);
						EnemyAfterDead.SetUse(true);//使用にする
						mObjArray.add( EnemyAfterDead );//オブジェ配列にインスタンス登録
						EnemyAfterDead.execInit();
					}
					
					if(mWork == 3){
						if(mWEnemy1_killed) {
							mEnemy.InitAnim(5,false,true);
							mEnemyAnimNum = 5;
						}
						if(mWEnemy2_killed) {
							mEnemy2.InitAnim(5,false,true);
							mEnemy2AnimNum = 5;
						}
						
						// During an ougi, the wait for the character's animation to finish is
						// skipped and the next phase starts at once.
						if(mOugiAnimatingFlag){
							mWork = 0;
							mStep_enemyDown++;
						}
					}
					
					if( ( mCharacter.isAnimFinished(mCharaAnimNum) ) && (mWork > 8) ){
						mCharacter.InitAnim(0,false,true);
						mCharaAnimNum = 0;

						mWork = 0;
						mActionStep++;
						mStep_enemyDown++;
					}

					if(mWEnemy1_killed && !mWEnemy2_killed){
						if(mEnemy2.isAnimFinished(mEnemy2AnimNum)){
							mEnemy2.InitAnim(0, false, true);//敵待機モーション開始
							mEnemy2AnimNum = 0;
						}
					}
					if(mWEnemy2_killed && !mWEnemy1_killed){
						if(mEnemy.isAnimFinished(mEnemyAnimNum)){
							mEnemy.InitAnim(0, false, true);//敵待機モーション開始
							mEnemyAnimNum = 0;
						}
					}
				}
				//倒れた後次へ
				else{
					if(mWEnemy1_killed){
						mEnemyPosi_X = mEnemyPosi_X+temp_enemydown_speed;
						mEnemyPosi_Y = mEnemyPosi_Y-mEnemyDown_val_plusY;
					}
					if(mWEnemy2_killed){
						mEnemy2Posi_X = mEnemy2Posi_X-temp_enemydown_speed;
						mEnemy2Posi_Y = mEnemy2Posi_Y-mEnemyDown_val_plusY;
					}
					
					mWork++;
					if(mWork == 1){
						mCharaReverseFlag = false;//キャラ前を向く
					}
					// The kill flags are copied into the queue flags before the next enemy swap
					// reads them, because step 15 decides entrance patterns from them.
					if(mWork == 30){
						mWEnemy1_killed_for_tairetu = mWEnemy1_killed;
						mWEnemy2_killed_for_tairetu = mWEnemy2_killed;

						//ボス戦へ
						if(mCorrectCnt == modeChange_to_BOSS ){
							mCharaAnimNum=0;
							mEnemyAnimNum = 0;
							mEnemy2AnimNum = 0;
							mWork = 0;
							mEnemyPosi_X = 360;
							mEnemyPosi_Y = 0;
							mEnemy2Posi_X = -360;
							mEnemy2Posi_Y = 0;
							mActionStep = 0;
							
							mWEnemy1_killed = false;						
							mWEnemy2_killed = false;										
							mNowGameMode = 2;
							
							setEnemy_re();
							mModeChangeFlag = true;
							mStep = 5;
						}
						//次がＢＯＳＳの場合どっちが生きているかが大事
						else if(mCorrectCnt == modeChange_to_BOSS - 1){
							if(mWEnemy1_killed && mWEnemy2_killed){
								if(mTairetsu_LastEnemyPosiFlag_1){
									setEnemyForWEnemy(1);
								}
								else{
									setEnemyForWEnemy(2);
								}
								mStep = 15;

								mCharaAnimNum=0;
								mEnemyAnimNum = 0;
								mEnemy2AnimNum = 0;
								mWork = 0;
								mActionStep = 0;
							}
							else{
								mStep = 25;

								mCharaAnimNum=0;
								mEnemyAnimNum = 0;
								mEnemy2AnimNum = 0;
								mWork = 0;
								mActionStep = 0;
							}
						}
						else{
							if(mWEnemy1_killed && !mWEnemy2_killed)
							{
								setEnemyForWEnemy(1);
							}
							else if(mWEnemy2_killed && !mWEnemy1_killed)
							{
								setEnemyForWEnemy(2);
							}							
							else if(mWEnemy1_killed && mWEnemy2_killed)
							{
								setEnemyForWEnemy(3);
							}							
							mStep = 15;
							
							mCharaAnimNum=0;
							mEnemyAnimNum = 0;
							mEnemy2AnimNum = 0;
							mWork = 0;
							mActionStep = 0;
						}
					}
				}
				
				if(mCharacter.isAnimFinished(mCharaAnimNum)){
					mCharacter.InitAnim(0,false,true);
					mCharaAnimNum = 0;
				}
				if(mWEnemy1_killed && mEnemy2.isAnimFinished(0)){
					mEnemy2.InitAnim(0,false,true);
					mEnemy2AnimNum =  0;
				}
				if(mWEnemy2_killed && mEnemy.isAnimFinished(0)){
					mEnemy.InitAnim(0,false,true);
					mEnemyAnimNum =  0;
				}
			}
			//BOSSバトル
			else if(mNowGameMode==2){
				if(mStep_enemyDown == 0){
					mWork++;
					if(mWork == 1){
						SoundManager.getInstance().stopBgm();
						ActionObjs effect = new ActionObjs();
						effect.SetData(mEffect,this,3);
						effect.SetPos(-60, 25);
						effect.SetReverseFlag(false);
						effect.SetUse(true);//使用にする
						mObjArray.add( effect );//オブジェ配列にインスタンス登録
						effect.execInit();

						//お金エフェクト
						ActionObjs getCoinAnim = new ActionObjs();
						getCoinAnim.SetData(mEffect,this,3);
						getCoinAnim.SetPos(0, 0);
						getCoinAnim.SetReverseFlag(mCharaReverseFlag);
						getCoinAnim.SetMode(11);
						getCoinAnim.SetUse(true);//使用にする
						mObjArray.add( getCoinAnim );//オブジェ配列にインスタンス登録
						getCoinAnim.execInit();

						setAnimSound_enemy_damage(mEnemyTypeNum,true);
						
						mShakeFlag = false;
						mShakeFlag_Big = true;
						mShakeFlag_chara_Dead = false;
						mShakeFlag_BOSS_Dead = true;
						mFlashFlag = false;
						mWork_forShakeDisplay = 0;
						mWork_forShakeDisplay_big = 0;
						mWork_forShakeDisplay_big_BOSS = 0;
					}
					
					if(mWork == 20){
						mBOSS.InitAnim(9, false,true);
						mEnemyAnimNum = 9;
					}
					
					if(mWork == 65){
						mWork = 0;
						mStep_enemyDown++;
					}
				}
				//BOSS脱落
				else{
					mWork++;
					
					if(mCharacter.isAnimFinished(mCharaAnimNum)){
						mCharacter.InitAnim(0,false,true);
						mCharaAnimNum = 0;
					}
					
					//消えボイス
					if(mEnemyTypeNum == 6){
						if(mWork == 120){
							SoundManager.getInstance().playSe( 64 );
						}
					}
					else if(mEnemyTypeNum == 7){
						if(mWork == 95){
							SoundManager.getInstance().playSe( 64 );
						}
					}
					else if(mEnemyTypeNum == 8){
						if(mWork == 82){
							SoundManager.getInstance().playSe( 64 );
						}
					}
					else if(mEnemyTypeNum == 9){
						if(mWork == 85){
							SoundManager.getInstance().playSe( 64 );
						}
					}
					else if(mEnemyTypeNum == 10){
						if(mWork == 125){
							SoundManager.getInstance().playSe( 64 );
						}
					}
					
					// From frame 250 the boss fades by 6 per frame. Starting from 255 it reaches 0
					// by about frame 293, before the hard reset at 300.
					if(mWork >= 250){
						//その後敵が消える---透明度を調整
						mEnemyAlpha = mEnemyAlpha -6;
						if(mEnemyAlpha < 0) mEnemyAlpha = 0;
					}

					//敵消え動作
					if(mWork == 300){
						mEnemyAlpha = 0;
						mModeChangeFlag = true;
						mCharaAnimNum=0;
						mEnemyAnimNum = 0;
						mEnemy2AnimNum = 0;
						
						mWork = 0;
						mEnemyPosi_X = 360;
						mEnemyPosi_Y = 0;
						mEnemy2Posi_X = -360;
						mEnemy2Posi_Y = 0;
						mActionStep = 0;
						
						mWEnemy1_killed = false;						
						mWEnemy2_killed = false;						
						mNowGameMode = 0;

						mCorrectCnt = 0;
						
						mBOSS_otherModeFlag1 = false;
						mBOSS_otherModeFlag2 = false;
						mBOSS_otherModeFlag3 = false;

						//5ステージでクリアを保存
						if(mStageNum == 5) {
							if(!Global.gSave.saveData.clear5stageFlag){
								mFirstGetBlackCatFlag = true;
							}
							mGame5ClearCnt++;
							mStageNum = 1;
							Global.gSave.saveData.clear5stageFlag = true;
							Global.gSave.saveExec();
						}
						else{
							mStageNum++;
						}

						//ステージ情報セット
						setStageData(mStageNum);
						
						setEnemy_re();

						mStep = 5;
					}
				}
			}
			//1vs1
			else if(mStep_enemyDown == 0){
				mWork++;
				if(mWork == 1){
					mShakeFlag = false;
					mShakeFlag_Big = true;
					mShakeFlag_chara_Dead = false;
					mShakeFlag_BOSS_Dead = false;
					mFlashFlag = false;
					mWork_forShakeDisplay = 0;
					mWork_forShakeDisplay_big = 0;
					mWork_forShakeDisplay_big_BOSS = 0;

					int checkrand = Utl.GetRand(3);
					if(checkrand == 0)mEnemyDown_val_plusY = 4;
					else if(checkrand == 1) mEnemyDown_val_plusY = 8;
					else if(checkrand == 2) mEnemyDown_val_plusY = 12;

					ActionObjs effect = new ActionObjs();
					effect.SetData(mEffect,this,3);
					effect.SetPos(-60, 25);
					effect.SetReverseFlag(false);
					effect.SetUse(true);//使用にする
					mObjArray.add( effect );//オブジェ配列にインスタンス登録
					effect.execInit();

					//お金エフェクト
					ActionObjs getCoinAnim = new ActionObjs();
					getCoinAnim.SetData(mEffect,this,3);
					getCoinAnim.SetPos(0, 0);
					getCoinAnim.SetReverseFlag(mCharaReverseFlag);
					getCoinAnim.SetMode(10);
					getCoinAnim.SetUse(true);//使用にする
					mObjArray.add( getCoinAnim );//オブジェ配列にインスタンス登録
					getCoinAnim.execInit();
					
					setAnimSound_enemy_damage(mEnemyTypeNum,true);
				}
				
				mEnemyPosi_X += temp_enemydown_speed;
				mEnemyPosi_Y = mEnemyPosi_Y-mEnemyDown_val_plusY;
				if(mWork == 3){
					mEnemy.InitAnim(5,false,true);
					mEnemyAnimNum = 5;
					if(mOugiAnimatingFlag){
						mWork = 0;
						mStep_enemyDown++;
					}
				}
			
				//倒れた敵の残像
				ActionObjs EnemyAfterDead = new ActionObjs();
				EnemyAfterDead.SetData(mEnemy,this,7);
				EnemyAfterDead.SetPos(mEnemyPosi_X-75, mEnemyPosi_Y);
				EnemyAfterDead.SetReverseFlag(false);
				EnemyAfterDead.SetDataNum(mEnemyTypeNum);
				EnemyAfterDead.SetUse(true);//使用にする
				mObjArray.add( EnemyAfterDead );//オブジェ配列にインスタンス登録
				EnemyAfterDead.execInit();
				
				if(mActionStep > 0){
					// When no answer slot applies, as after an ougi mash, the current animation is
					// used instead.
					if( ( mCharacter.isAnimFinished(mAnswer[mActionStep-1]) ) && (mWork > 8) ){
						mCharacter.InitAnim(0,false,true);
						mCharaAnimNum = 0;
						mWork = 0;
						mActionStep++;
						mStep_enemyDown++;
					}
					//奥義連打時
					else if( mCharacter.isAnimFinished(mCharaAnimNum) && (mWork > 8) ){
						mCharacter.InitAnim(0,false,true);
						mCharaAnimNum = 0;
						mWork = 0;
						mActionStep++;
						mStep_enemyDown++;
					}
				}
			}
			//倒れた後次へ
			else{
				mEnemyPosi_X += temp_enemydown_speed;
				mEnemyPosi_Y = mEnemyPosi_Y-mEnemyDown_val_plusY;

				mWork++;
				if(mCharacter.isAnimFinished(mCharaAnimNum)){
					mCharacter.InitAnim(0,false,true);
					mCharaAnimNum = 0;
				}
				if(mWork == 50){
					mModeChangeFlag = false;
					
					mCharaAnimNum=0;
					mEnemyAnimNum = 0;
					mEnemy2AnimNum = 0;
					mWork = 0;
					mEnemyPosi_X = 360;
					mEnemyPosi_Y = 0;
					mEnemy2Posi_X = -360;
					mEnemy2Posi_Y = 0;
					mActionStep = 0;
					
					mWEnemy1_killed = false;						
					mWEnemy2_killed = false;										
					setEnemy_re();

					//モードチェック
					if(mCorrectCnt == modeChange_to_WEnemy ){
						mNowGameMode = 1;
						mModeChangeFlag = true;
						mStep = 5;
					}else{
						mStep = 15;
					}
				}
			}
		}
//-------------------------------------------------------------------------
		//奥義 100
//-------------------------------------------------------------------------
		else if(mStep == 100) {
			if(mOugiStep == 0){
				mWorkForSPQ++;
				if(mWorkForSPQ == 1){
					mNowActiveSPObjNum_controller = 3;

					mOugiAnimatingFlag = true;//奥義アニメーション中フラグをON
					mOugiAnimDispFlag = true;
					mQuestionDispFlag = false;
					disp_SPQuestionFlag = true;
					mScore_SPQ_evalation = 0;
					
					mForOugiFullAnimeOnceFlag = false;
					mForOugiFullAnime_Work = 0;
					
					mController.InitAnim(1,false,true);

					mLimitSPQ = (90);
					
					mScore_SPQ_evalation = 100;
					
					//カットイン開始
					mCutIn.InitAnim(0,false);
					mOugi_cutinDispFlag = true;
					mOugiStep = 1;
					
					disp_SPQuestionFlag = false;
				}
			}
			//カットイン演出
			else if(mOugiStep == 1){
				mWork++;
				if(mWork == 1){
					SoundManager.getInstance().playSe( 23 );
					SoundManager.getInstance().playSe( 68 );//カットイン演出
				}
				//演出後	
				if(mWork == 125){
					mOugi_cutinDispFlag = false;
					
					//選択中の奥義へ
					if(Global.gSave.saveData.selectedOugiNum == 0){
						mOugiStep = 10;
					}
					else if(Global.gSave.saveData.selectedOugiNum == 1){
						mOugiStep = 20;
					}
					else if(Global.gSave.saveData.selectedOugiNum == 2){
						mOugiStep = 2;//飛び越えキック
					}

					if(mOugiStep == 2){
						mCharacter.InitAnim(39, false);
						mCharaAnimNum = 39;
					}
					else if(mOugiStep == 20){
						mCharacter.InitAnim(48, false);
						mCharaAnimNum = 48;
					}
					
					mOugiAnimDispFlag = false;
					mWork=0;
				}
			}
			//奥義演出---キック
			else if(mOugiStep == 2){
				mCharaPosiNum_Z  = 6;
				mEnemyPosiNum_Z = 5;
				
				mWork++;
				if(mWork == 1){
					SoundManager.getInstance().playSe( 66 );
				}
				if(mWork == 80){
					SoundManager.getInstance().playSe( 65 );
				}
				
				if(mCharacter.isAnimFinished(39)){
					mCharacter.InitAnim(40, false);
					mCharaAnimNum = 40;
					
					if(mNowGameMode == 1) mCharaPlusPosi_X = -75;

					mCharaAlphaVal = 200;
					mOugiStep = 3;
					mWork = 0;
				}
			}
			//奥義演出---キック到着
			else if(mOugiStep == 3){
				mWork++;
				if(mWork == 1){
					SoundManager.getInstance().playSe( 82 );
				}
				if(mCharacter.isAnimFinished(40)){
					mCharacter.InitAnim(41, false);
					mCharaAnimNum = 41;
					
					if(mNowGameMode == 1) mCharaPlusPosi_X = -75;
					mCharaAlphaVal = 200;
					
					mOugiStep = 5;
					mWork = 0;
				}
			}
			//奥義演出---キック着弾
			else if(mOugiStep == 5){
				mWork++;
				if(mWork == 1){
					if(mWork == 1){
						SoundManager.getInstance().playSe( 67 );
					}

					if(mNowGameMode == 2){
						mEnemyAnimNum = 8;
						mBOSS.InitAnim(mEnemyAnimNum,true,true);
					}
					else if(mNowGameMode == 1){
						if(mWEnemy1_killed){
							mEnemy2AnimNum = 4;
							mEnemy2.InitAnim(mEnemy2AnimNum,true,true);
						}
						else if(mWEnemy2_killed){
							mEnemyAnimNum = 4;
							mEnemy.InitAnim(mEnemyAnimNum,true,true);
						}
						else{
							mEnemyAnimNum = 4;
							mEnemy.InitAnim(mEnemyAnimNum,true,true);
							mEnemy2AnimNum = 4;
							mEnemy2.InitAnim(mEnemyAnimNum,true,true);
						}
					}
					else{
						mEnemyAnimNum = 4;
						mEnemy.InitAnim(mEnemyAnimNum,true,true);
					}
				}
				
				if(mWork == 70){
					mWork = 0;
					mOugiStep = 6;
					return;
				}
			}
			//ダメージ計算
			else if(mOugiStep == 6){
				disp_SPQuestionFlag = false;

				mOugiActiveFlag = false;
				mOugiPoint = 0;//奥義ポイント戻す
				// The same rule as in step 40 applies here: mOugiPoint_max / 10 must be nonzero
				// before it is used as a divisor.
				int ougi_memory_MaxCnt = mOugiPoint_max/10;
				//枠数を算出してセッティング
				mOugiPoint_for_MemoryCnt = mOugiPoint/ougi_memory_MaxCnt;

				float calcAttackPower = mAttackPower_chara;
				// The multiplier tiers are: 10–19 combo ×1.2, 20–29 ×1.5, 30–39 ×1.75, 40–49 ×2,
				// and 50+ ×2.5.
				if(mComboCnt >= 10 && mComboCnt < 20) calcAttackPower = calcAttackPower*1.2f;
				else if(mComboCnt >= 20 && mComboCnt < 30) calcAttackPower = calcAttackPower*1.5f;
				else if(mComboCnt >= 30 && mComboCnt < 40) calcAttackPower = calcAttackPower*1.75f;
				else if(mComboCnt >= 40 && mComboCnt < 50) calcAttackPower = calcAttackPower*2;
				else if(mComboCnt >= 50) calcAttackPower = calcAttackPower*2.5f;
				
				calcAttackPower = (calcAttackPower*10.0f);
				//奥義は固定値
				calcAttackPower = 8000.0f;
				if(Global.gSave.saveData.useCharaNum == 1){
					calcAttackPower = calcAttackPower*1.5f;
				}
				
				if(mNowGameMode == 1){
					if(mWEnemy1_killed){
						//ＨＰ減らす
						mStamina_enemy2 = (int)(mStamina_enemy2 - calcAttackPower);
						// This clamps against overheal only. Negative stamina is kept, and the
						// code below reads it as a kill.
						if(mStamina_enemy2 > mStamina_MAX_enemy2) mStamina_enemy2 = mStamina_MAX_enemy2;
						// Stamina is shown in memory blocks of mStamina_MAX_memoryCnt_enemy2. A
						// positive remainder below one block still shows as one block, so a living
						// enemy never displays zero. For example, with blocks of 100, a stamina of
						// 40 shows 1.
						mStamina_memoryCnt_enemy2 = mStamina_enemy2 / mStamina_MAX_memoryCnt_enemy2;
						if( (mStamina_enemy2 % mStamina_MAX_memoryCnt_enemy2) != 0 && mStamina_enemy2 > 0 && mStamina_memoryCnt_enemy2 == 0 ) mStamina_memoryCnt_enemy2++;
						
						if(mStamina_enemy2 <= 0)
						{
							mWEnemy2_killed = true;
							mEnemy2AnimNum = 4;
							
							mStep = 90;
							mStep_enemyDown = 0;
							mWork = 0;
							mCorrectCnt++;
							mCorrectCnt_Total++;
							
							getScore(mEnemy2TypeNum);
						}
						else{									
							mStep = 25;
							mCharaAnimNum = 0;
							mEnemyAnimNum = 0;
							mEnemy2AnimNum = 0;
							mWork = 0;
							mActionStep = 0;
						}
					}
					else if(mWEnemy2_killed){
						//ＨＰ減らす
						mStamina_enemy = (int)(mStamina_enemy - calcAttackPower);
						if( mStamina_enemy > mStamina_MAX_enemy) mStamina_enemy = mStamina_MAX_enemy;
						// The block size is a tenth of max stamina, so this divides by zero if max
						// stamina is below 10. For example, a max of 1200 gives blocks of 120.
						mStamina_MAX_memoryCnt_enemy = mStamina_MAX_enemy/10;
						mStamina_memoryCnt_enemy = mStamina_enemy / mStamina_MAX_memoryCnt_enemy;
						if( (mStamina_enemy % mStamina_MAX_memoryCnt_enemy) != 0 && mStamina_enemy > 0 && mStamina_memoryCnt_enemy == 0 ) mStamina_memoryCnt_enemy++;

						if(mStamina_enemy <= 0)
						{
							mEnemyAnimNum = 4;
							mWEnemy1_killed = true;

							mStep = 90;
							mStep_enemyDown = 0;
							mWork = 0;
							mCorrectCnt++;
							mCorrectCnt_Total++;
							
							getScore(mEnemyTypeNum);
						}
						else{			
							mStep = 25;
							mCharaAnimNum = 0;
							mEnemyAnimNum = 0;
							mEnemy2AnimNum = 0;
							mWork = 0;
							mActionStep = 0;
						}
					}
					else{
						//ＨＰ減らす
						mStamina_enemy = (int)(mStamina_enemy - calcAttackPower);
						if( mStamina_enemy > mStamina_MAX_enemy) mStamina_enemy = mStamina_MAX_enemy;
						mStamina_MAX_memoryCnt_enemy = mStamina_MAX_enemy/10;
						mStamina_memoryCnt_enemy = mStamina_enemy / mStamina_MAX_memoryCnt_enemy;
						if( (mStamina_enemy % mStamina_MAX_memoryCnt_enemy) != 0 && mStamina_enemy > 0 && mStamina_memoryCnt_enemy == 0 ) mStamina_memoryCnt_enemy++;
						
						mStamina_enemy2 = (int)(mStamina_enemy2 - calcAttackPower);
						if( mStamina_enemy2 > mStamina_MAX_enemy2) mStamina_enemy2 = mStamina_MAX_enemy2;
						mStamina_memoryCnt_enemy2 = mStamina_enemy2 / mStamina_MAX_memoryCnt_enemy2;
						if( (mStamina_enemy2 % mStamina_MAX_memoryCnt_enemy2) != 0 && mStamina_enemy2 > 0 && mStamina_memoryCnt_enemy2 == 0 ) mStamina_memoryCnt_enemy2++;

						if(mStamina_enemy <= 0){
							//2体倒れている場合
							if(mStamina_enemy2 <= 0){
								mEnemyAnimNum = 4;
								mEnemy2AnimNum = 4;
								mWEnemy1_killed = true;
								mWEnemy2_killed = true;
								
								mStep = 90;
								mStep_enemyDown = 0;
								mWork = 0;
								// Killing both enemies at once counts two correct answers and two
								// score awards. The mode checks in step 90 compare mCorrectCnt for
								// equality, so that double step matters.
								mCorrectCnt++;
								mCorrectCnt++;
								mCorrectCnt_Total++;
								mCorrectCnt_Total++;
								
								getScore(mEnemyTypeNum);
								getScore(mEnemy2TypeNum);
							}
							else{
								mEnemyAnimNum = 4;
								mWEnemy1_killed = true;
								
								mStep = 90;
								mStep_enemyDown = 0;
								mWork = 0;
								mCorrectCnt++;
								mCorrectCnt_Total++;
								
								getScore(mEnemyTypeNum);
							}
						}
						else if(mStamina_enemy2 <= 0){
							mWEnemy2_killed = true;
							mEnemy2AnimNum = 4;

							mStep = 90;
							mStep_enemyDown = 0;
							mWork = 0;
							mCorrectCnt++;
							mCorrectCnt_Total++;
							
							getScore(mEnemy2TypeNum);
						}
						else{
							mOugiStep = 7;
							mWork = 0;
						}
					}
				}
				else{
					//ＨＰ減らす
					mStamina_enemy = (int)(mStamina_enemy - calcAttackPower);
					if( mStamina_enemy > mStamina_MAX_enemy) mStamina_enemy = mStamina_MAX_enemy;
					mStamina_MAX_memoryCnt_enemy = mStamina_MAX_enemy/10;
					mStamina_memoryCnt_enemy = mStamina_enemy / mStamina_MAX_memoryCnt_enemy;
					if( (mStamina_enemy % mStamina_MAX_memoryCnt_enemy) != 0 && mStamina_enemy > 0 && mStamina_memoryCnt_enemy == 0 ) mStamina_memoryCnt_enemy++;
					
					if(mStamina_enemy <= 0){							
						mEnemyAnimNum = 4;
						mWEnemy1_killed = true;
						if(mNowGameMode == 2){
							mEnemyAnimNum = 8;
						}
						
						getScore(mEnemyTypeNum);
						
						mStep = 90;
						mStep_enemyDown = 0;
						mWork = 0;
						mCorrectCnt++;
						mCorrectCnt_Total++;
					}
					else{
						mEnemyAnimNum = 0;
						if(mNowGameMode == 2){
							mEnemyAnimNum = 0;
						}

						mOugiStep = 7;
						mWork = 0;
					}
				}
			}
			else if(mOugiStep == 7){
				mWork++;
				if(mCharacter.isAnimFinished(41)){
					mStep = 25;
					mCharaAnimNum = 0;
					mEnemyAnimNum = 0;
					mEnemy2AnimNum = 0;
					mWork = 0;
					mActionStep = 0;
					mCharaAlphaVal = 255;
				}
			}
			//連打奥義---移動
			else if(mOugiStep == 10){
				mWork++;
				if(mWork == 1){
					mCharacter.InitAnim(1, false);
					mCharaAnimNum = 1;
					mCharaPosiNum_Z  = 6;
					mEnemyPosiNum_Z = 5;

					if(mEnemyTypeNum == 6){
						setPosiOugi_X = 165;
						setPosiOugi_Y = -215;
					}
					else if(mEnemyTypeNum == 7){
						setPosiOugi_X = 150;
						setPosiOugi_Y = -270;
					}
					else if(mEnemyTypeNum == 8){
						setPosiOugi_X = 105;
						setPosiOugi_Y = -75;
					}
					else if(mEnemyTypeNum == 9){
						setPosiOugi_X = 175;
						setPosiOugi_Y = -160;
					}
					else if(mEnemyTypeNum == 10){
						setPosiOugi_X = 160;
						setPosiOugi_Y = -270;
					}
					else if(mNowGameMode == 1){
						// In 1-vs-2 mode the left enemy is targeted unless it is dead, or unless
						// three before the boss the survivor is on the right. In that case the
						// character faces and targets the right enemy.
						if( !mWEnemy1_killed && (mCorrectCnt != modeChange_to_BOSS - 3 || mTairetsu_LastEnemyPosiFlag_1) ){
							setPosiOugi_X = 115;
							setPosiOugi_Y = -110;
						}
						else{
							setPosiOugi_X = -115;
							setPosiOugi_Y = -110;
							mCharaReverseFlag = true;
						}
					}
					else{
						setPosiOugi_X = 115;
						setPosiOugi_Y = -110;
					}
				}
				
				// The approach covers the offset in 16 integer steps and snaps to the exact target
				// on frame 16. For example, 165/16 = 10 gives 160 at frame 16 before the snap.
				mCharaPlusPosi_X = mWork*(setPosiOugi_X/16);
				mCharaPlusPosi_Y = mWork*(setPosiOugi_Y/16);
				if(mWork == 16){
					mCharaPlusPosi_X = setPosiOugi_X;
					mCharaPlusPosi_Y = setPosiOugi_Y;
					mWork=0;
					mOugiStep = 11;
				}
			}
			//連打奥義---連打中
			else if(mOugiStep == 11){
				mWork++;
				if(mWork == 1){
					mCharaAnimNum = 27;
				}
				if(mBOSS.isAnimFinished(mEnemyAnimNum)){
					mBOSS.InitAnim(0,false,true);
					mEnemyAnimNum = 0;
				}

				//必殺ゲージ全損
				mOugiAnimDispFlag = false;
				mOugiActiveFlag = false;
				mOugiPoint = 0;
				// This gauge reset runs on every frame of the mash phase, so points cannot build
				// up while the ougi is playing.
				int ougi_memory_MaxCnt = mOugiPoint_max/10;
				mOugiPoint_for_MemoryCnt = mOugiPoint/ougi_memory_MaxCnt;
				
				mOugiRendaTimerDispFlag = true;
				
				// A new mash input is accepted only after the previous strike animation finishes.
				if(mCharacter.isAnimFinished(mCharaAnimNum)){
					mOugiRendaOKFlag = true;
					mCharacter.InitAnim(27, false, true);
				}
				
				//タッチで判定
				if(mScene.mTouchTrig && Utl.isTouchTrigObj( mScene, mController ,0) && mOugiRendaOKFlag) 
				{
					mScene.mTouchTrig = false;
					mOugiRendaOKFlag = false;
					SoundManager.getInstance().playSe( 14 );
					
					if(mEnemyTypeNum == 0 || mEnemyTypeNum == 1 || mEnemyTypeNum == 2){
						SoundManager.getInstance().playSe( 27 );
					}
					else if(mEnemyTypeNum == 3 || mEnemyTypeNum == 4 || mEnemyTypeNum == 5){
						SoundManager.getInstance().playSe( 30 );
					}
					else if(mEnemyTypeNum == 6){
						SoundManager.getInstance().playSe( 33 );
					}
					else if(mEnemyTypeNum == 7){
						SoundManager.getInstance().playSe( 39 );
					}
					else if(mEnemyTypeNum == 8){
						SoundManager.getInstance().playSe( 44 );
					}
					else if(mEnemyTypeNum == 9){
						SoundManager.getInstance().playSe( 90 );
					}
					else if(mEnemyTypeNum == 10){
						SoundManager.getInstance().playSe( 54 );
					}
					
					mCharacter.InitAnim(28, false);
					mCharaAnimNum = 28;
										
					if(mNowGameMode == 2){
						mBOSS.InitAnim(8,false,true);
						mEnemyAnimNum = 8;
						enemyDamage();
					}
					else if(mNowGameMode == 1){
						if( !mWEnemy1_killed && (mCorrectCnt != modeChange_to_BOSS - 3 || mTairetsu_LastEnemyPosiFlag_1) ){
							mEnemy.InitAnim(4,false,true);
							mEnemyAnimNum = 4;
							enemyDamage();
						}
						else{
							mEnemy2.InitAnim(4,false,true);
							mEnemy2AnimNum = 4;
							enemy2Damage();
						}
					}
					else{
						mEnemy.InitAnim(4,false,true);
						mEnemyAnimNum = 4;
						enemyDamage();
					}
				}

				// The mash lasts 180 frames.
				if(mWork == 180){
					mOugiRendaTimerDispFlag = false;
					mOugiStep = 12;
					mWork=0;
				}
			}
			//連打奥義---元の位置へ戻る
			else if(mOugiStep == 12){
				mWork++;
				if(mWork == 1){
					mCharacter.InitAnim(1, true);
					mCharaAnimNum = 1;
				}
				
				mCharaPlusPosi_X = setPosiOugi_X-(mWork*(setPosiOugi_X/16));
				mCharaPlusPosi_Y = setPosiOugi_Y-(mWork*(setPosiOugi_Y/16));
				if(mWork == 16){
					mCharaAnimNum = 0;
					
					mCharaPlusPosi_X = 0;
					mCharaPlusPosi_Y = 0;

					mWork=0;
					mOugiStep = 13;
				}
			}
			else if(mOugiStep == 13){
				mStep = 25;
				mCharaAnimNum = 0;
				mEnemyAnimNum = 0;
				mEnemy2AnimNum = 0;
				mWork = 0;
				mActionStep = 0;
			}
			//後ろ演出
			else if(mOugiStep == 20){
				mWork++;
				if(mWork == 5){
					mCharaPlusPosi_X = 1000;
					mCharaPlusPosi_Y = -1000;
				}
				else if(mWork == 10){
					mWork = 0;
					mOugiStep = 21;
				}
			}
			//後ろ演出---連打中
			else if(mOugiStep == 21){
				mWork++;
				if(mWork == 1){
					mOugiRendaOKFlag = true;
				}

				mOugiRendaTimerDispFlag = true;

				int stopmotion = 10;
				// Frame 30 of the strike counter marks the end of a strike animation, which
				// reopens input.
				if(mWork_for_OugiAtkC == 30) {
					mOugiRendaOKFlag = true;
				}
				mWork_for_OugiAtkC++;
				//攻撃アニメ途中
				if(!mOugiRendaOKFlag){
					if(mWork_for_OugiAtkC == 1){
						mCharaPlusPosi_X = 0;
						mCharaPlusPosi_Y = 0;
						
						if(mCharaAnimNum == 33) {
							mCharaPlusPosi_X = -500;
							mCharaPlusPosi_Y = 100;
						}
						else if(mCharaAnimNum == 34) {
							mCharaPlusPosi_X = -500;
							mCharaPlusPosi_Y = 0;
						}
						else if(mCharaAnimNum == 35) {
							mCharaPlusPosi_X = -500;
							mCharaPlusPosi_Y = -300;
						}
						else if(mCharaAnimNum == 36) {
							mCharaPlusPosi_X = 500;
							mCharaPlusPosi_Y = 100;
						}
						else if(mCharaAnimNum == 37) {
							mCharaPlusPosi_X = 500;
							mCharaPlusPosi_Y = 0;
						}
						else if(mCharaAnimNum == 38) {
							mCharaPlusPosi_X = 500;
							mCharaPlusPosi_Y = -300;
						}
					}
					
					//X移動（途中で止める）
					if(mCharaAnimNum == 33 ||
					   mCharaAnimNum == 34 ||
					   mCharaAnimNum == 35){
						
						// Frames 15–25 (6–16 for right-side entries) are a 10-frame hit-stop.
						// After it, the position formula subtracts stopmotion so movement resumes
						// where it stopped.
						if(mWork_for_OugiAtkC >= 15 && mWork_for_OugiAtkC <= 25){}
						else if(mWork_for_OugiAtkC > 25){
							// For example, at frame 26: (26−10)×50−500 = 300.
							mCharaPlusPosi_X = ((mWork_for_OugiAtkC - stopmotion)*50) - 500;
						}
						else{
							mCharaPlusPosi_X = (mWork_for_OugiAtkC*50) - 500;
						}
						if(mWork_for_OugiAtkC == 15){
							mShakeForOugi_BFlag = true;
							mWorkFor_shake_Ougi_B = 0;
						}
					}
					else if(mCharaAnimNum == 36 ||
							mCharaAnimNum == 37 ||
							mCharaAnimNum == 38){
						if(mWork_for_OugiAtkC >= 6 && mWork_for_OugiAtkC <= 16){}
						else if(mWork_for_OugiAtkC > 16){
							mCharaPlusPosi_X = 500-((mWork_for_OugiAtkC - stopmotion)*50);
						}
						else{
							mCharaPlusPosi_X = 500-(mWork_for_OugiAtkC*50);
						}
						if(mWork_for_OugiAtkC == 6){
							mShakeForOugi_BFlag = true;
							mWorkFor_shake_Ougi_B = 0;
						}
					}
					
					//Y移動
					if(mCharaAnimNum == 33 ||
					   mCharaAnimNum == 36){
						if(mCharaAnimNum == 36){
							if(mWork_for_OugiAtkC >= 6 && mWork_for_OugiAtkC <= 16){}
							else if(mWork_for_OugiAtkC > 16){
								mCharaPlusPosi_Y = 100-((mWork_for_OugiAtkC - stopmotion)*20);
							}
							else{
								mCharaPlusPosi_Y = 100-(mWork_for_OugiAtkC*20);
							}
							if(mWork_for_OugiAtkC == 6){
								mShakeForOugi_BFlag = true;
								mWorkFor_shake_Ougi_B = 0;
							}
						}
						else{
							if(mWork_for_OugiAtkC >= 15 && mWork_for_OugiAtkC <= 25){}
							else if(mWork_for_OugiAtkC > 25){
								mCharaPlusPosi_Y = 100-((mWork_for_OugiAtkC - stopmotion)*20);
							}
							else{
								mCharaPlusPosi_Y = 100-(mWork_for_OugiAtkC*20);
							}
							if(mWork_for_OugiAtkC == 15){
								mShakeForOugi_BFlag = true;
								mWorkFor_shake_Ougi_B = 0;
							}
						}
					}
					else if(mCharaAnimNum == 35 ||
							mCharaAnimNum == 38){
						if(mCharaAnimNum == 38){
							if(mWork_for_OugiAtkC >= 6 && mWork_for_OugiAtkC <= 16){}
							else if(mWork_for_OugiAtkC > 16){
								mCharaPlusPosi_Y = ((mWork_for_OugiAtkC - stopmotion)*20)-300;
							}
							else{
								mCharaPlusPosi_Y = (mWork_for_OugiAtkC*20)-300;
							}
							if(mWork_for_OugiAtkC == 6){
								mShakeForOugi_BFlag = true;
								mWorkFor_shake_Ougi_B = 0;
							}
						}
						else{
							if(mWork_for_OugiAtkC >= 15 && mWork_for_OugiAtkC <= 25){}
							else if(mWork_for_OugiAtkC > 25){
								mCharaPlusPosi_Y = ((mWork_for_OugiAtkC - stopmotion)*20)-300;
							}
							else{
								mCharaPlusPosi_Y = (mWork_for_OugiAtkC*20)-300;
							}
							if(mWork_for_OugiAtkC == 15){
								mShakeForOugi_BFlag = true;
								mWorkFor_shake_Ougi_B = 0;
							}
						}
					}
					
					//ダメージ
					if(mWork_for_OugiAtkC == 7){
						if(mNowGameMode == 2){
							mBOSS.InitAnim(8,false,true);
							mEnemyAnimNum = 8;
							enemyDamage();
						}
						else if(mNowGameMode == 1){
							if( !mWEnemy1_killed && (mCorrectCnt != modeChange_to_BOSS - 3 || mTairetsu_LastEnemyPosiFlag_1) ){
								mEnemy.InitAnim(4,false,true);
								mEnemyAnimNum = 4;
								mCharaReverseFlag = false;
								enemyDamage();
							}else{
								mEnemy2.InitAnim(4,false,true);
								mEnemy2AnimNum = 4;
								mCharaReverseFlag = true;
								enemy2Damage();
							}
						}
						else{
							mEnemy.InitAnim(4,false,true);
							mEnemyAnimNum = 4;
							enemyDamage();
						}
					}
					//終わり
					if(mWork_for_OugiAtkC == 30) {
						// Moving to 1000/−1000 puts the character off screen between strikes.
						mCharaPlusPosi_X = 1000;
						mCharaPlusPosi_Y = -1000;
					}
				}
				
				//タッチで判定
				if(mScene.mTouchTrig && Utl.isTouchTrigObj( mScene, mController ,0) && mOugiRendaOKFlag && mWork < 420 ) {
					mCharaPosiNum_Z = 6;
					mEnemyPosiNum_Z = 5;
					SoundManager.getInstance().playSe( 14 );
					if(mEnemyTypeNum == 0 || mEnemyTypeNum == 1 || mEnemyTypeNum == 2){
						SoundManager.getInstance().playSe( 27 );
					}
					else if(mEnemyTypeNum == 3 || mEnemyTypeNum == 4 || mEnemyTypeNum == 5){
						SoundManager.getInstance().playSe( 30 );
					}
					else if(mEnemyTypeNum == 6){
						SoundManager.getInstance().playSe( 33 );
					}
					else if(mEnemyTypeNum == 7){
						SoundManager.getInstance().playSe( 39 );
					}
					else if(mEnemyTypeNum == 8){
						SoundManager.getInstance().playSe( 44 );
					}
					else if(mEnemyTypeNum == 9){
						SoundManager.getInstance().playSe( 49 );
					}
					else if(mEnemyTypeNum == 10){
						SoundManager.getInstance().playSe( 54 );
					}
									
					mScene.mTouchTrig = false;

					mOugiRendaOKFlag = false;
					
					//アニメ乱数
					int randNum = Utl.GetRand(6);

					mWork_for_OugiAtkC = 0;

					// The six strike animations split into three entries from the left (33–35) and
					// three from the right (36–38), each with its own start offset.
					if(randNum == 0) {
						mCharacter.InitAnim(33, true);
						mCharaAnimNum = 33;
					}
					else if(randNum == 1){
						mCharacter.InitAnim(34, true);
						mCharaAnimNum = 34;
					}
					else if(randNum == 2){
						mCharacter.InitAnim(35, true);
						mCharaAnimNum = 35;
					}
					else if(randNum == 3){
						mCharacter.InitAnim(36, true);
						mCharaAnimNum = 36;
					}
					else if(randNum == 4){
						mCharacter.InitAnim(37, true);
						mCharaAnimNum = 37;
					}
					else if(randNum == 5){
						mCharacter.InitAnim(38, true);
						mCharaAnimNum = 38;
					}
				}

				if(mWork == 450){
					mCharaPlusPosi_X = 1000;
					mCharaPlusPosi_Y = -1000;
					mOugiRendaTimerDispFlag = false;
					mOugiStep = 22;
					mWork = 0;
				}
			}
			//後ろ演出---戻り
			else if(mOugiStep == 22){
				mWork++;
				if(mWork == 25){
					mCharaPlusPosi_X = 0;
					mCharaPlusPosi_Y = 0;

					mCharaAnimNum = 48;
				}
				if(mWork == 30){
					mOugiStep = 23;
				}
			}
			//終了処理
			else if(mOugiStep == 23) {
				mCharaPlusPosi_X = 0;
				mCharaPlusPosi_Y = 0;
				mStep = 25;
				mCharaAnimNum = 0;
				mEnemyAnimNum = 0;
				mEnemy2AnimNum = 0;
				mWork = 0;
				mActionStep = 0;
			}
		}
//-------------------------------------------------------------------------
		//ゲームオーバー 110
//-------------------------------------------------------------------------
		else if(mStep == 110) {
			if(mGameOverStep == 0){
				mGameOverStep = 1;
				int dat = Global.gSave.saveData.gameCount;
				Global.gSave.saveData.gameCount = dat + 1;
				Global.gSave.saveExec();
			}
			else if(mGameOverStep == 1){
				mWork++;
				if(mWork == 1){
					if(mNowGameMode == 2){
						if(mGimmicAcheFlag){
							mGimmicAcheFlag = false;
						}
						else if(mEnemyAnim[mActionStep-1] == 4){
							mBOSS.InitAnim(15,false,true);
							mEnemyAnimNum = 15;
						}
						else if(mEnemyAnim[mActionStep-1] == 3){
							mBOSS.InitAnim(14,false,true);
							mEnemyAnimNum = 14;
						}
					}
					if(mNowGameMode == 1 && mEnemy2Anim[mActionStep-1] != 0){
						mCharaReverseFlag = true;
					}
				}
				if(mCharacter.isAnimFinished(mCharaAnimNum)){
					if(mNowGameMode == 2){
						mCharacter.InitAnim(46,false,true);
						mCharaAnimNum = 46;
					}
					else{
						mCharacter.InitAnim(7,false,true);
						mCharaAnimNum = 7;
					}
				}
				// The state moves on only once the final down animation (46 for the boss, 7
				// otherwise) has started.
				if(mWork > 4 && (mCharaAnimNum == 46 || mCharaAnimNum == 7)){
					mGameOverStep = 2;
					mWork = 0;
					mCharaPosiNum_Z = 6;
					mEnemyPosiNum_Z = 5;
				}
			}
			else if(mGameOverStep == 2){
				mWork++;
				//コマ送り
				if(mWork % 5 <= 3){
					Global.gPauseFlag = true;
				}
				else{
					Global.gPauseFlag = false;
				}
				if(mNowGameMode == 2){
					if(mWork == 120){
						SoundManager.getInstance().playSe( 64 );
					}
				}
				else if(mWork == 60){
					SoundManager.getInstance().playSe( 64 );
				}
				if(mCharacter.isAnimFinished(mCharaAnimNum)){
					mGameOverStep = 3;
					Global.gPauseFlag = false;
					mWork = 0;
					SoundManager.getInstance().playSeVol( 6, 1.0f );
				}
			}
			else if(mGameOverStep == 3){
				if(mNowGameMode == 0){
					if(mEnemy.isAnimFinished(mEnemyAnimNum)){
						mEnemy.InitAnim(0,false,true);
						mEnemyAnimNum = 0;
					}
				}
				else if(mNowGameMode == 1){
					if(mEnemy.isAnimFinished(mEnemyAnimNum)){
						mEnemy.InitAnim(0,false,true);
						mEnemyAnimNum = 0;
					}
					if(mEnemy2.isAnimFinished(mEnemy2AnimNum)){
						mEnemy2.InitAnim(0,false,true);
						mEnemy2AnimNum = 0;
					}
				}
				if(mNowGameMode == 2 && mBOSS.isAnimFinished(mEnemyAnimNum)){
					mBOSS.InitAnim(0,false,true);
					mEnemyAnimNum = 0;
				}
				mWork++;
				if(mWork == 1){
					//ハイスコア更新
					int nowHiscore = Global.gSave.saveData.hiScore;
					if(mScore > nowHiscore){
						Global.gSave.saveData.hiScore = mScore;
						Global.gSave.saveExec();
					}
					int nowHistage = Global.gSave.saveData.hiStage;
					// The stored stage is the absolute stage: the current stage plus 5 per
					// completed loop. For example, stage 3 after one loop is 8.
					if(mStageNum + mGame5ClearCnt*5 > nowHistage){
						Global.gSave.saveData.hiStage = mStageNum + mGame5ClearCnt*5;
						Global.gSave.saveExec();
						// The log names the last cleared stage, one less than the current absolute
						// stage.
						String logstr2 = Integer.toString(mStageNum + mGame5ClearCnt*5 - 1);
						String logstr = "clearStage_" + logstr2;
						MainActivity.mActivity.sendFirebaseLogEvent(logstr);
					}
					//リーダーボード送信
					MainActivity.mActivity.sendLeaderBoard_score(mScore);
					// The leaderboard gets the number of cleared stages, one less than the stage
					// reached.
					int sendStageNum = (mStageNum+(mGame5ClearCnt*5))-1;
					MainActivity.mActivity.sendLeaderBoard_stage(sendStageNum);
					MainActivity.mActivity.sendLeaderBoard_combo(mComboCnt_forGameCenter);
				}
				if(mWork > 10){
					// After at least one full loop, the continue offer is skipped and the result
					// screen shows directly.
					if(mGame5ClearCnt > 0){
						mGameOverStep = 5;
					}
					else{
						mGameOverStep = 4;
					}
					mWork = 0;
				}
			}
			//コンティニュー選択
			else if(mGameOverStep == 4){
				mGameOverFlag = true;
				mWork++;
				// The continue offer times out after 600 frames.
				if(mWork == 600){
					mGameOverStep = 5;
					mWork = 0;
				}
				if(mNowGameMode == 2 && mBOSS.isAnimFinished(mEnemyAnimNum)){
					mBOSS.InitAnim(0,false,true);
					mEnemyAnimNum = 0;
				}
				if(mScene.mTouchTrig){
					if(Utl.isTouchTrigObj(mScene, mResult, 4)){
						mScene.mTouchTrig = false;
						SoundManager.getInstance().playSe( 10 );
						mGameOverStep = 5;
						mWork = 0;
					}
					//広告でコンティニュー
					else if(Utl.isTouchTrigObj(mScene, mResult, 2)){
						mScene.mTouchTrig = false;
						if(Global.gEXMode_ad){
							Global.gVCEndFlag = false;
							Global.gMaioSuccess = false;
							Global.gCoindeContinueFlag = false;
							if( MaioAds.canShow( "YOUR_MAIO_ZONE_ID" ) ){
								MaioAds.show( "YOUR_MAIO_ZONE_ID" );
								mGameOverStep = 7;
								SoundManager.getInstance().playSe( 9 );
								MainActivity.mActivity.sendFirebaseLogEvent("Continue_Ad");
							}
							else{
								SoundManager.getInstance().playSe( 10 );
							}
						}
						else{
							// Without the ad mode, the continue succeeds at once by faking a
							// finished, successful view.
							Global.gVCEndFlag = true;
							Global.gMaioSuccess = true;
							mGameOverStep = 7;
							Global.gCoindeContinueFlag = false;
						}
					}
					//コインでコンティニュー
					else if(Utl.isTouchTrigObj(mScene, mResult, 22)){
						mScene.mTouchTrig = false;
						int continueVal;
						// The continue price climbs with each use and stays at the tenth entry
						// from the tenth continue on.
						if(mContinuedCount >= 10){
							continueVal = mContinueValue[9];
						}
						else{
							continueVal = mContinueValue[mContinuedCount];
						}
						// A coin continue needs enough coins and mContinuedFlag to be set. Coins
						// are only taken once step 7 runs.
						if(Global.gSave.saveData.coin >= continueVal && mContinuedFlag){
							MainActivity.mActivity.sendFirebaseLogEvent("Continue_Coin");
							Global.gCoindeContinueFlag = true;
							Global.gVCEndFlag = true;
							Global.gMaioSuccess = true;
							mGameOverStep = 7;
							SoundManager.getInstance().playSe( 9 );
						}
						else{
							SoundManager.getInstance().playSe( 10 );
						}
					}
				}
			}
			//結果表示
			else if(mGameOverStep == 5){
				mGameOverFlag = true;
				mWork++;
				if(mWork == 1){
					// Every fifth game the review prompt may open, and the counter is reset
					// whether or not it does.
					if(Global.gSave.saveData.gameCount > 4){
						if(!Global.gSave.saveData.endReview && !Global.gSave.saveData.noReview){
							mReview_Step = 0;
							SET_FUNC(2);
						}
						Global.gSave.saveData.gameCount = 0;
						Global.gSave.saveExec();
					}
					SoundManager.getInstance().playSe( 74 );
					//ツイッター用画像作成
					mSelectTweetImg = GLTextureLoader.loadBitmap( selectTweetImg(false) );
					// This tweet uses the current stage, while the stage-clear tweet uses the
					// stage just cleared.
					int stageVal = mStageNum + (mGame5ClearCnt * 5);
					MainActivity.tweetImg( mSelectTweetImg, mScore, stageVal, false );
				}
				if(mScene.mTouchTrig){
					if(Utl.isTouchTrigObj(mScene, mResult, 4)){
						mScene.mTouchTrig = false;
						SoundManager.getInstance().playSe( 10 );
						MainActivity.delTweetImg();
						Global.gRaitingFlag = false;
						//獲得コイン保存
						int beforeCoin = Global.gSave.saveData.coin;
						// Coins earned this run are saved only when leaving the result screen,
						// after any doubling.
						Global.gSave.saveData.coin = Global.gPlusCoin + beforeCoin;
						Global.gSave.saveExec();
						mContinuedCount = 0;
						mContinuedFlag = false;
						mMultiplCoinFlag = false;
						mScene.mTouchTrig = false;
						FadeManager.getInstance().setFade( 2 );
						mGameOverStep = 6;
					}
					else if(Utl.isTouchTrigObj(mScene, mResult, 6)){
						mScene.mTouchTrig = false;
						SoundManager.getInstance().playSe( 9 );
						tweet( mSelectTweetImg, false );
					}
					//コイン2倍
					else if(Utl.isTouchTrigObj(mScene, mResult, 9)){
						mScene.mTouchTrig = false;
						// Doubling is allowed once per result screen and adds the current earnings
						// to themselves. For example, 120 becomes 240.
						if(!mMultiplCoinFlag){
							if(Global.gEXMode_ad){
								Global.gVCEndFlag = false;
								Global.gMaioSuccess = false;
								// The state waits in step 8 for the ad callback flags, even when
								// no ad could be shown.
								mGameOverStep = 8;
								if( MaioAds.canShow( "YOUR_MAIO_ZONE_ID" ) ){
									MaioAds.show( "YOUR_MAIO_ZONE_ID" );
									SoundManager.getInstance().playSe( 9 );
									MainActivity.mActivity.sendFirebaseLogEvent("Coin_Double_Ad");
								}
								else{
									SoundManager.getInstance().playSe( 10 );
								}
							}
							else{
								mMultiplCoinFlag = true;
								Global.gPlusCoin += Global.gPlusCoin;
							}
						}
						else{
							SoundManager.getInstance().playSe( 10 );
						}
					}
				}
			}
			//画面遷移
			else if(mGameOverStep == 6){
				if(FadeManager.getInstance().isFadeLoop()){
					//買える物があればスキルショップへ
					boolean toTheSkillShopflag = false;
					int coinVal = Global.gSave.saveData.coin;
					int nowHeartMaxVal = Global.gSave.saveData.nowHertMaxVal;
					// The next heart costs a fixed amount by current maximum: 50 up to 2, then
					// 100, 500, 980, 2900, 5400, 7900, 9800. There are no further purchases at 10.
					int checkHeratVal = 50;
					if(nowHeartMaxVal == 3) checkHeratVal = 100;
					else if(nowHeartMaxVal == 4) checkHeratVal = 500;
					else if(nowHeartMaxVal == 5) checkHeratVal = 980;
					else if(nowHeartMaxVal == 6) checkHeratVal = 2900;
					else if(nowHeartMaxVal == 7) checkHeratVal = 5400;
					else if(nowHeartMaxVal == 8) checkHeratVal = 7900;
					else if(nowHeartMaxVal == 9) checkHeratVal = 9800;
					if(coinVal >= checkHeratVal && nowHeartMaxVal < 10){
						toTheSkillShopflag = true;
					}
					if(!toTheSkillShopflag){
						// Attack techs 1–7 cost 100, 500, 1000, 1200, 1500, 2900 and 3800. The
						// first affordable, unowned one sends the player to the shop.
						for(int i=1;i<8;i++){
							if(!Global.gSave.saveData.getAttackTec[i]){
								int checkTecVal = 100;
								if(i == 2) checkTecVal = 500;
								else if(i == 3) checkTecVal = 1000;
								else if(i == 4) checkTecVal = 1200;
								else if(i == 5) checkTecVal = 1500;
								else if(i == 6) checkTecVal = 2900;
								else if(i == 7) checkTecVal = 3800;
								if(coinVal >= checkTecVal){
									toTheSkillShopflag = true;
									break;
								}
							}
						}
						// Ougi techs 1 and 2 cost 5600 and 9800.
						for(int i2=1;i2<3;i2++){
							if(!Global.gSave.saveData.getOugiTec[i2]){
								int checkOugiVal = 5600;
								if(i2 == 2) checkOugiVal = 9800;
								if(coinVal >= checkOugiVal){
									toTheSkillShopflag = true;
									break;
								}
							}
						}
					}
					if(toTheSkillShopflag){
						Global.gGameToSkillShop = true;
						SET_SCENE( new SceneSkillShop() );
					}
					else{
						SET_SCENE( new SceneTitle() );
					}
				}
			}
			//コンティニュー実行
			else if(mGameOverStep == 7){
				// Step 7 waits until the ad or coin path marks the view as ended. A failed view
				// goes back to the result screen.
				if(Global.gVCEndFlag){
					if(Global.gMaioSuccess){
						// The coin cost uses the count before it is incremented below, matching
						// the price shown when the button was pressed.
						if(Global.gCoindeContinueFlag){
							int continueVal;
							if(mContinuedCount >= 10){
								continueVal = mContinueValue[9];
							}
							else{
								continueVal = mContinueValue[mContinuedCount];
							}
							int beforeCoin = Global.gSave.saveData.coin;
							Global.gSave.saveData.coin = beforeCoin - continueVal;
							Global.gSave.saveExec();
						}
						Global.gCoindeContinueFlag = false;
						mContinuedFlag = true;
						mContinuedCount++;
						mHikillCnt = Global.gSave.saveData.killCnt;
						mHiScore = Global.gSave.saveData.hiScore;
						mWork = 0;
						mActionStep = 0;
						mAnswer_CorrectFlag = true;
						mAnswerStep = 0;
						mGameOverFlag = false;
						mWork = 0;
						mStep = 15;
						mComboCnt = 0;
						mComboCnt_forGameCenter = 0;
						mGameOverStep = 0;
						mOugiPoint_for_MemoryCnt = 0;
						mOugiPoint = 0;
						mControllerAnimNum = 0;
						mStep_boss_otherMode = 0;
						SoundManager.getInstance().stopBgm();
						if(mNowGameMode == 0){
							SoundManager.getInstance().playBgmCombi( 92, 93, 1.0f );
							BGPosi_for_stageChange = 0;
						}
						if(mNowGameMode == 1){
							SoundManager.getInstance().playBgm( 91 );
							BGPosi_for_stageChange = -880;
						}
						if(mNowGameMode == 2){
							if(mStageNum == 1){
								SoundManager.getInstance().playBgm( 84 );
							}
							else if(mStageNum == 2){
								SoundManager.getInstance().playBgm( 85 );
							}
							else if(mStageNum == 3){
								SoundManager.getInstance().playBgm( 86 );
							}
							else if(mStageNum == 4){
								SoundManager.getInstance().playBgm( 87 );
							}
							else if(mStageNum == 5){
								SoundManager.getInstance().playBgm( 88 );
							}
							BGPosi_for_stageChange = -1760;
						}
						mOugiActiveFlag = false;
						mWEnemy1_killed = false;
						mWEnemy2_killed = false;
						// A continue resets the loop count and game time, so the run restarts from
						// the current stage without earlier loops.
						mGame5ClearCnt = 0;
						mGameTime = 0;
						mBOSS_otherModeFlag1 = false;
						mBOSS_otherModeFlag2 = false;
						mBOSS_otherModeFlag3 = false;
						mSPAttackBOSSFlag = false;
						mCharacter.InitAnim(45,false);
						mCharaAnimNum = 45;
						setCharacterValwithLevel(mLevel);
						setStageData(mStageNum);
						setEnemy_re();
						// The correct count is set to the threshold for the current mode so the
						// mode checks line up after the restart.
						if(mNowGameMode == 0){
							mCorrectCnt = 0;
						}
						else if(mNowGameMode == 1){
							mCorrectCnt = modeChange_to_WEnemy;
						}
						else if(mNowGameMode == 2){
							mCorrectCnt = modeChange_to_BOSS;
						}
					}
					else{
						mGameOverStep = 5;
					}
				}
			}
			//コイン2倍の広告結果
			else if(mGameOverStep == 8 && Global.gVCEndFlag){
				if(Global.gMaioSuccess){
					mMultiplCoinFlag = true;
					Global.gPlusCoin += Global.gPlusCoin;
					mGameOverStep = 5;
					SoundManager.getInstance().playSe( 81 );
				}
				else{
					mGameOverStep = 5;
				}
			}
		}

		//エネミーアニメ
		mEnemy_Tairetsu0.run();
		mEnemy_Tairetsu1.run();
		mEnemy_Tairetsu2.run();
		mEnemy_Tairetsu3.run();
		
		//オブジェクト処理
		int max = mObjArray.size();
		// The size is read before the loop, so any object that a run() call adds this frame is
		// first run on the next frame.
		for( int idx = 0 ; idx < max ; idx++){
			mObjArray.get(idx).run();
		}
	}
}
