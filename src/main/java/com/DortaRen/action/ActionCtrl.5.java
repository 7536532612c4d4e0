package com.DortaRen.action;
import com.peldara.system.Action;
import com.peldara.system.Global;
import com.peldara.util.BpaData;
import com.peldara.util.Utl;

import java.util.ArrayList;

/**
 * アクション画面制御クラス
 */
public class ActionCtrl extends Action
{
	/*---------------------
	 	画像
	---------------------*/
	private BpaData mCharacter = null;		// キャラ
	private BpaData mEnemy = null;			// 敵
	private BpaData mEnemy2 = null;			// 敵2
	private BpaData mBG = null;				// BG
	private BpaData mEffect = null;			// エフェクト
	private BpaData mBlood = null;			// 血

	/*---------------------
	 	変数
	---------------------*/
	private int mStep = 0;
	private int mWork = 0;
	/** キャラアニメーション番号 */
	private int mCharaAnimNum = 0;
	/** 敵アニメーション番号 */
	private int mEnemyAnimNum = 0;
	/** 敵2アニメーション番号 */
	private int mEnemy2AnimNum = 0;
	/** 正解数 */
	private int mCorrectCnt = 0;
	/** 最後に敵がダメージを受けた位置 */
	private int mLastEnemyDamagePosi = 0;
	/** 正解配列 */
	private int mAnswer[] = new int[24];
	/** 敵アニメ用配列 */
	private int mEnemyAnim[] = new int[24];
	/** 敵２アニメ用配列 */
	private int mEnemy2Anim[] = new int[24];
	/** 敵X座標 */
	private int mEnemyPosi_X = 0;
	/** 敵Y座標 */
	private int mEnemyPosi_Y = 0;
	/** 敵２X座標 */
	private int mEnemy2Posi_X = 0;
	/** 敵２Y座標 */
	private int mEnemy2Posi_Y = 0;
	/** アクションステップ */
	private int mActionStep = 0;
	/** アンサーステップ */
	private int mAnswerStep = 0;
	/** 秘奥ゲージポイント */
	private int mOugiPoint = 0;
	/** 秘奥ゲージポイント（メモリ制御用） */
	private int mOugiPoint_for_MemoryCnt = 0;
	/** 秘奥ゲージポイント最大値 */
	private int mOugiPoint_max = 0;
	/** 秘奥ゲージ達成フラグ */
	private boolean mOugiActiveFlag = false;
	/** 敵２表示フラグ */
	private boolean mEnemy2DispFlag = false;
	/** 敵表示フラグ */
	private boolean mEnemyDispFlag = false;
	/** 画面振動フラグ */
	private boolean mShakeFlag = false;
	/** 画面大振動フラグ */
	private boolean mShakeFlag_Big = false;
	/** キャラ死亡振動フラグ */
	private boolean mShakeFlag_chara_Dead = false;
	/** ボス死亡振動フラグ */
	private boolean mShakeFlag_BOSS_Dead = false;
	/** 画面フラッシュフラグ */
	private boolean mFlashFlag = false;
	/** 連打タイマー表示フラグ */
	private boolean mOugiRendaTimerDispFlag = false;

	/** 画面振動用カウンタ */
	private int mWork_forShakeDisplay = 0;
	/** 画面大振動用カウンタ */
	private int mWork_forShakeDisplay_big = 0;
	/** ボス死亡画面振動用カウンタ */
	private int mWork_forShakeDisplay_big_BOSS = 0;

	/** 基本攻撃力 */
	private int mAttackPower_enemy = 0;
	/** 敵スタミナ */
	private int mStamina_enemy = 0;
	/** 敵最大スタミナ */
	private int mStamina_MAX_enemy = 0;
	/** 基本攻撃力（２人目） */
	private int mAttackPower_enemy2 = 0;
	/** 敵スタミナ（２人目） */
	private int mStamina_enemy2 = 0;
	/** 敵スタミナ最大値（２人目） */
	private int mStamina_MAX_enemy2 = 0;
	/** スタミナ */
	private int mStamina = 0;
	/** スタミナ（表示分） */
	private int mStamina_memoryCnt = 0;
	/** スタミナ（表示分）(敵) */
	private int mStamina_memoryCnt_enemy = 0;
	/** スタミナ（表示分）(敵2) */
	private int mStamina_memoryCnt_enemy2 = 0;
	/** スタミナ最大値 */
	private int mStamina_MAX = 0;
	/** スタミナ最大値（表示分）(敵) */
	private int mStamina_MAX_memoryCnt_enemy = 0;
	/** スタミナ最大値（表示分）(敵２) */
	private int mStamina_MAX_memoryCnt_enemy2 = 0;
	/** コンボカウント */
	private int mComboCnt = 0;
	/** コンボカウント（GameCenter用） */
	private int mComboCnt_forGameCenter = 0;
	/** ステージ番号 */
	private int mStageNum = 0;
	/** ゲームモード */
	private int mNowGameMode = 0;
	/** 出題回数 */
	private int mQuestionCnt = 0;
	/** 正解回数（累計） */
	private int mCorrectCnt_Total = 0;
	/** 敵ダウン時ステップ */
	private int mStep_enemyDown = 0;
	/** ギミックダメージフラグ */
	private boolean mGimmicAcheFlag = false;
	/** 敵タイプ（表示用） */
	private int mEnemyTypeNum = 0;
	/** 敵タイプ２（表示用） */
	private int mEnemy2TypeNum = 0;
	/** 敵が死んだ時点のアクションステップ */
	private int mKilledEnemyNowStep = 0;
	/** 敵１が現在消息中かどうか */
	private boolean mKilledEnemyNow_w1 = false;
	/** 敵２が現在消息中かどうか */
	private boolean mKilledEnemyNow_w2 = false;
	/** 敵が同時に死ぬかどうか判定フラグ(1人目) */
	private boolean mWEnemy1_willDown = false;
	/** 敵が同時に死ぬかどうか判定フラグ(2人目) */
	private boolean mWEnemy2_willDown = false;
	/** 敵が同時に死んだかどうか(1人目) */
	private boolean mWEnemy1_killed = false;
	/** 敵が同時に死んだかどうか(2人目) */
	private boolean mWEnemy2_killed = false;
	/** 同時攻撃追加データ */
	ActionObjs mDeadEnemy_for_w1 = null;
	/** 同時攻撃追加データ */
	ActionObjs mDeadEnemy_for_w2 = null;
	/** ハイコンボ */
	private int mHicombo = 0;
	/** 敵同時発生フラグ */
	private boolean mWenemyBornFlag_1 = false;
	/** 敵同時発生フラグ */
	private boolean mWenemyBornFlag_2 = false;
	/** 敵セット完了フラグ(2人目) */
	private boolean mEnemySet_finishFlag_A = false;
	/** 敵セット完了フラグ(1人目) */
	private boolean mEnemySet_finishFlag_B = false;

	/*---------------------
	 	構造体
	---------------------*/
	private ArrayList<ActionObjs> mObjArray = new ArrayList<ActionObjs>();

	/*-------------------------------
	  	ギミックダメージ
	-------------------------------*/
	public void gimmicAche(ActionObjs objs)
	{
		// Animation 5 is the character's damage pose. Setting mGimmicAcheFlag marks this hit as
		// coming from a gimmick rather than an enemy.
		mCharacter.InitAnim(5, false);
		mCharaAnimNum = 5;
		mGimmicAcheFlag = true;
		charaDamage(100, false);

		// NEW判定
		int nowHicombo = Global.gSave.saveData.comboCnt;

		//最大を超えていたら
		if(mComboCnt > nowHicombo)
		{
			// A new best combo is written to the save data right away, so it is kept even if the
			// run ends here.
			Global.gSave.saveData.comboCnt = mComboCnt;
			Global.gSave.saveExec();

			// ハイコンボ保存
			mHicombo = mComboCnt;
		}

		//GameCenter用更新処理
		if(mComboCnt > mComboCnt_forGameCenter)
		{
			mComboCnt_forGameCenter = mComboCnt;
		}

		// A gimmick hit breaks the combo. The best values are recorded above before the reset.
		mComboCnt = 0;
	}

	public void getCoinSPAttack()
	{
		// A coin special attack adds 30 to the global coin count.
		Global.gPlusCoin += 30;
	}

	public void getHeartSPAttack()
	{
		mStamina += 100;

		if(mStamina > mStamina_MAX) mStamina = mStamina_MAX;
		// Character stamina is shown in units of 100. Healing is capped at the max before this
		// conversion.
		mStamina_memoryCnt = mStamina / 100;
	}

	/*-------------------------------
	  	敵２体時の初期化関数
	-------------------------------*/
	public void setEnemyForWEnemy(int EnemyPosiNum)
	{
		// 1 sets up the right enemy only, 2 the left enemy only, and 3 sets up both. Any other
		// value changes nothing.
		if( EnemyPosiNum == 1)
		{
			int status[] = getEnemyStatus(mStageNum, 1, false);
			mStamina_enemy = status[0];
			mStamina_MAX_enemy = mStamina_enemy;
			mAttackPower_enemy = status[1];

			// Powerのメモリを制御
			mStamina_MAX_memoryCnt_enemy = mStamina_MAX_enemy / 10;
			// Stamina is shown as a ten-segment gauge, one segment per tenth of the max. With max
			// 95 each segment is 9, so 95 / 9 gives 10 and the remainder of 5 rounds up to 11. A
			// max below 10 makes the segment size 0 and this division throws.
			mStamina_memoryCnt_enemy = mStamina_enemy / mStamina_MAX_memoryCnt_enemy;

			if(mStamina_enemy % mStamina_MAX_memoryCnt_enemy != 0 && mStamina_memoryCnt_enemy > 0)
			{
				mStamina_memoryCnt_enemy++;
			}

			// 座標位置修正
			mEnemyPosi_X = 360;
			mEnemyPosi_Y = 0;
			mWEnemy1_killed = false;
			mEnemySet_finishFlag_B = true;
			mWenemyBornFlag_1 = true;
			mWenemyBornFlag_2 = false;
		}
		else if( EnemyPosiNum ==  2)
		{
			int status[] = getEnemyStatus(mStageNum, 1, true);
			mStamina_enemy2 = status[0];
			mStamina_MAX_enemy2 = mStamina_enemy2;
			mAttackPower_enemy2 = status[1];

			// Powerのメモリを制御
			mStamina_MAX_memoryCnt_enemy2 = mStamina_MAX_enemy2 / 10;
			// Same ten-segment split for the second enemy. Here the round-up tests stamina itself
			// rather than the segment count, so a partial segment is added whenever stamina is
			// positive.
			mStamina_memoryCnt_enemy2 = mStamina_enemy2 / mStamina_MAX_memoryCnt_enemy2;

			if(mStamina_enemy2 % mStamina_MAX_memoryCnt_enemy2 != 0 && mStamina_enemy2 > 0)
			{
				mStamina_memoryCnt_enemy2++;
			}

			// 座標位置修正
			mEnemy2Posi_X = -360;
			mEnemy2Posi_Y = 0;
			mWEnemy2_killed = false;
			mEnemySet_finishFlag_A = true;
			mWenemyBornFlag_1 = false;
			mWenemyBornFlag_2 = true;
		}
		else if( EnemyPosiNum ==  3)
		{
			// 1人目（右）
			int status[] = getEnemyStatus(mStageNum, 1, false);
			mStamina_enemy = status[0];
			mStamina_MAX_enemy = mStamina_enemy;
			mAttackPower_enemy = status[1];

			// Powerのメモリを制御
			mStamina_MAX_memoryCnt_enemy = mStamina_MAX_enemy / 10;
			mStamina_memoryCnt_enemy = mStamina_enemy / mStamina_MAX_memoryCnt_enemy;

			if(mStamina_enemy % mStamina_MAX_memoryCnt_enemy != 0 && mStamina_memoryCnt_enemy > 0)
			{
				mStamina_memoryCnt_enemy++;
			}

			// 2人目（左）
			int status2[] = getEnemyStatus(mStageNum, 1, true);
			mStamina_enemy2 = status2[0];
			mStamina_MAX_enemy2 = mStamina_enemy2;
			mAttackPower_enemy2 = status2[1];

			// Powerのメモリを制御
			mStamina_MAX_memoryCnt_enemy2 = mStamina_MAX_enemy2 / 10;
			mStamina_memoryCnt_enemy2 = mStamina_enemy2 / mStamina_MAX_memoryCnt_enemy2;

			if(mStamina_enemy2 % mStamina_MAX_memoryCnt_enemy2 != 0 && mStamina_enemy2 > 0)
			{
				mStamina_memoryCnt_enemy2++;
			}

			// 座標位置修正
			mEnemy2Posi_X = -360;
			mEnemy2Posi_Y = 0;
			mWEnemy2_killed = false;
			// When both enemies spawn together, both set-complete flags start false, unlike the
			// single-spawn branches.
			mEnemySet_finishFlag_A = false;

			mEnemyPosi_X = 360;
			mEnemyPosi_Y = 0;
			mWEnemy1_killed = false;
			mEnemySet_finishFlag_B = false;

			mWenemyBornFlag_1 = true;
			mWenemyBornFlag_2 = true;
		}
	}

	/*-------------------------------
	  	キャラ体力回復
	-------------------------------*/
	public void charaPowerHeal(int score)
	{
		// スコアに応じて回復を増やす
		int healBit = 0;

		// Only the exact scores 100 and 80 heal. Any other score, including 30, leaves healBit at
		// 0.
		if(score == 100)
		{
			healBit = 200;
		}
		else if(score == 80)
		{
			healBit = 100;
		}
		else if(score == 30)
		{
			healBit = 0;
		}

		mStamina += healBit;

		// MAXを超えたらMAXにする
		if(mStamina > mStamina_MAX) mStamina = mStamina_MAX;

		// ゲージの表示に合わせる
		mStamina_memoryCnt = mStamina / 100;
	}

	/*-------------------------------
	  	達人秘奥ゲットポイント
	-------------------------------*/
	public void ougiPointGet(int score)
	{
		//加算率に応じて変化させる
		if(score == 100) mOugiPoint += 30;
		else if(score == 80) mOugiPoint += 20;
		else if(score == 60) mOugiPoint += 20;
		else mOugiPoint += 10;

		if(mStageNum == 151)
		{
			// On stage 151 the whole running total is doubled, not just this gain, so the gauge
			// grows geometrically there.
			mOugiPoint *= 2;
		}

		// 秘奥ゲージ上限超えたら
		if(mOugiPoint >= mOugiPoint_max)
		{
			// The gauge is clamped to the max, and reaching it arms the ougi.
			mOugiPoint = mOugiPoint_max;
			mOugiActiveFlag = true;
		}

		// (最大値の1/10毎に1Memory)
		int ougi_memory_MaxCnt = mOugiPoint_max / 10;
		// One gauge segment is a tenth of the max. A max below 10 makes the divisor 0.
		mOugiPoint_for_MemoryCnt = mOugiPoint / ougi_memory_MaxCnt;
	}

	/*-------------------------------
	  	必殺技アタック処理
	-------------------------------*/
	public void SPAttack(int score){

		// 正解とする
		mAnswer[mQuestionCnt - 1] = 30;

		// Every answer slot holds a special-attack score of 30. Its animation goes to whichever
		// enemy is still alive, or to enemy 1 when both are alive.
		if(mWEnemy1_killed)
		{
			mEnemy2Anim[mQuestionCnt - 1] = 4;
		}
		else if(mWEnemy2_killed)
		{
			mEnemyAnim[mQuestionCnt - 1] = 4;
		}
		else
		{
			// プラス敵のアニメーションをセットする
			mEnemyAnim[mQuestionCnt - 1] = 4;
			mEnemy2Anim[mQuestionCnt - 1] = 0;

		}

		// In game mode 2 enemy 1 always gets animation 8 for this slot, overriding the choice made
		// above.
		if(mNowGameMode == 2)
		{
			mEnemyAnim[mQuestionCnt - 1] = 8;
		}

	}

	/*-------------------------------
	  	必殺技アタック処理
	  	(アンサーステップ基準)
	-------------------------------*/
	public void SPAttack2(int score){

		// 正解とする
		mAnswer[mAnswerStep - 1] = 30;

		if(mWEnemy1_killed)
		{
			mEnemy2Anim[mAnswerStep - 1] = 4;
		}
		else if(mWEnemy2_killed)
		{
			mEnemyAnim[mAnswerStep - 1] = 4;
		}
		else
		{
			// プラス敵のアニメーションをセットする
			mEnemyAnim[mAnswerStep - 1] = 4;
			mEnemy2Anim[mAnswerStep - 1] = 0;

		}

		if(mNowGameMode == 2)
		{
			mEnemyAnim[mAnswerStep - 1] = 8;
		}

	}

	/*-------------------------------
	  	敵へのダメージ(1人目)
	-------------------------------*/
	public void enemyDamage()
	{
		// 画面振動処理を起動
		mShakeFlag = true;
		mShakeFlag_Big = false;
		mShakeFlag_chara_Dead = false;
		mShakeFlag_BOSS_Dead = false;
		mFlashFlag = false;

		// 画面振動制御用カウンタ
		mWork_forShakeDisplay = 0;

		// 攻撃成功エフェクト
		int eff_num = Utl.GetRand(2);
		// The random jitter spans -5..5 pixels on each axis.
		int lasnum_forX = Utl.GetRand(11) - 5;
		int lasnum_forY = Utl.GetRand(11) - 5;

		int effect_ForW = 0;
		if(mNowGameMode == 1 || mNowGameMode == 2)
		{
			effect_ForW = 25;
		}

		// エフェクト変換Y座標
		int effect_forOugiY = 0;
		// The effect offset per enemy type applies only in game mode 2 during step 100. Other
		// types get 0.
		if(mNowGameMode == 2 && mStep == 100)
		{
			if(mEnemyTypeNum == 6) effect_forOugiY = -130;
			else if(mEnemyTypeNum == 7) effect_forOugiY = -180;
			else if(mEnemyTypeNum == 8) effect_forOugiY = 0;
			else if(mEnemyTypeNum == 9) effect_forOugiY = -50;
			else if(mEnemyTypeNum == 10) effect_forOugiY = -150;
		}

		ActionObjs tmp_0 = new ActionObjs();
		tmp_0.SetData(mBlood, this, 6);
		tmp_0.SetPos(lasnum_forX + 75 + effect_ForW , lasnum_forY - 50 + effect_forOugiY);
		tmp_0.SetReverseFlag(true);
		tmp_0.SetMode(eff_num);
		tmp_0.SetUse(true);
		mObjArray.add(tmp_0);
		tmp_0.execInit();

		// 攻撃力調整
		int calcAttackPower = getEnemyDamageVal(mAnswer[mActionStep]);

		// 敵スタミナ現象
		mStamina_enemy -= calcAttackPower;

		// Powerのメモリを制御
		mStamina_MAX_memoryCnt_enemy = mStamina_MAX_enemy / 10;
		// Each segment is a tenth of the first enemy's max. With max 100 and stamina 25 this gives
		// 2 segments. Once stamina goes negative the count goes negative too, and the round-up
		// below is skipped.
		mStamina_memoryCnt_enemy = (int) ((float)mStamina_enemy / mStamina_MAX_memoryCnt_enemy);

		if(mStamina_enemy % mStamina_MAX_memoryCnt_enemy != 0 && mStamina_enemy > 0)
		{
			// Segments are only rounded up from zero, so a sliver of stamina still shows one
			// segment. Higher counts are truncated, so 25 of 100 shows 2 rather than 3.
			if(mStamina_memoryCnt_enemy == 0){
				mStamina_memoryCnt_enemy++;
			}
		}

		// ★敵のスタミナが０以下になったら
		if(mStamina_enemy <= 0){

			// フラグを立てる
			mWEnemy1_killed = true;

			// ★敵のアニメを変更
			mEnemyAnimNum = 4;

			// 達人状態なら
			if(mOugiRendaTimerDispFlag)
			{
				if(Global.gSave.saveData.selectedOugiNum == 0)
				{
					// 敵のアニメ変化
					if(mNowGameMode == 2)
					{
						mEnemyAnimNum = 8;
					}

					getScore(mEnemyTypeNum);
					mStep = 90;
					mStep_enemyDown = 0;
					mWork = 0;
					mCorrectCnt += 1;
					mCorrectCnt_Total += 1;
				}
				else if(Global.gSave.saveData.selectedOugiNum == 1)
				{
					// 敵のアニメ変化
					if(mNowGameMode == 2)
					{
						mEnemyAnimNum = 8;
					}

					getScore(mEnemyTypeNum);
					mStep = 90;
					mStep_enemyDown = 0;
					mWork = 0;
					mCorrectCnt += 1;
					mCorrectCnt_Total += 1;
				}
			}
			else
			{
				// ★倒す敵が同時に倒されるかどうか
				// 同時に倒される場合
				if(mWEnemy2_willDown)
				{
					// 表示を消す
					mEnemyDispFlag = false;
					mWEnemy1_killed = true;

					// 制御変数
					mWork = 0;

					// スコア追加
					getScore(mEnemyTypeNum);

					// 正解カウント
					mCorrectCnt += 1;
					mCorrectCnt_Total += 1;

					//　断末魔エフェクト（一人目）
					// 死ぬアクションに設定
					mDeadEnemy_for_w1 = null;
					mDeadEnemy_for_w1 = new ActionObjs();
					mDeadEnemy_for_w1.SetData(mEnemy, this, 0);

					mDeadEnemy_for_w1.SetPos(0, 0);

					mDeadEnemy_for_w1.SetReverseFlag(false);
					mDeadEnemy_for_w1.SetData_extra(mBG);
					mDeadEnemy_for_w1.SetDataNum(mEnemyTypeNum);
					mDeadEnemy_for_w1.SetUse(true);
					mObjArray.add(mDeadEnemy_for_w1);
					// This calls execInit on the hit effect tmp_0 again, not on mDeadEnemy_for_w1.
					tmp_0.execInit();

					// 敵が同時に消息した時のフラグ
					mKilledEnemyNow_w1 = true;
					// Records the action step at which this enemy died, for the simultaneous-kill
					// handling.
					mKilledEnemyNowStep = mActionStep;		// 敵一人目がどの時点で死んだかを記録

					// 断末魔エフェクト
					ActionObjs tmp2 = new ActionObjs();
					tmp2.SetData(mEffect, this, 3);
					tmp2.SetPos(0, 25);
					tmp2.SetReverseFlag(false);
					tmp2.SetUse(true);
					mObjArray.add(tmp2);
					tmp2.execInit();

					// ★コイン獲得エフェクト
					ActionObjs eff_coinBourn = new ActionObjs();
					eff_coinBourn.SetData(mEffect, this, 3);
					eff_coinBourn.SetPos(0, 0);
					eff_coinBourn.SetReverseFlag(false);
					eff_coinBourn.SetMode(10);
					eff_coinBourn.SetUse(true);
					mObjArray.add(eff_coinBourn);
					eff_coinBourn.execInit();

					// 断末魔サウンド再生
					setAnimSound_enemy_damage(mEnemyTypeNum, true);

					// 画面大振動ON
					mShakeFlag = false;
					mShakeFlag_Big = true;
					mShakeFlag_chara_Dead = false;
					mShakeFlag_BOSS_Dead = false;
					mFlashFlag = false;

					// 画面振動制御用カウンタ
					mWork_forShakeDisplay = 0;

					// 画面大振動制御用カウンタ
					mWork_forShakeDisplay_big = 0;
					mWork_forShakeDisplay_big_BOSS = 0;

					// 残りのダメージアニメを敵２へ移す
					for(int i = 0 ; i < mLastEnemyDamagePosi ; i ++)
					{
						if(mEnemyAnim[i] == 4)
						{
							mEnemyAnim[i] = 0;
							mEnemy2Anim[i] = 4;
						}
						else if(mEnemyAnim[i] == 2)
						{
							mEnemyAnim[i] = 0;
							mEnemy2Anim[i] = 2;
						}
						else if(mEnemyAnim[i] == 3)
						{
							mEnemyAnim[i] = 0;
							mEnemy2Anim[i] = 3;
						}
					}
				}
				else
				{
					// 表示を消す前の数値調整
					mWork = 0;
					mWEnemy1_willDown = true;
					mStep = 80;

					// ダメージサウンド再生
					setAnimSound_enemy_damage(mEnemyTypeNum, false);
				}
			}

		}else{
			// ダメージサウンド再生
			setAnimSound_enemy_damage(mEnemyTypeNum, false);
		}
	}

	/*-------------------------------
	  	敵へのダメージ(2人目)
	-------------------------------*/
	public void enemy2Damage()
	{
		// 画面振動処理を起動
		mShakeFlag = true;
		mShakeFlag_Big = false;
		mShakeFlag_chara_Dead = false;
		mShakeFlag_BOSS_Dead = false;
		mFlashFlag = false;

		// 画面振動制御用カウンタ
		mWork_forShakeDisplay = 0;

		// 攻撃成功エフェクト
		int eff_num = Utl.GetRand(2);
		int lasnum_forX = Utl.GetRand(11) - 5;
		int lasnum_forY = Utl.GetRand(11) - 5;
		ActionObjs tmp_0 = new ActionObjs();
		tmp_0.SetData(mBlood, this, 6);
		tmp_0.SetPos(lasnum_forX - 100, lasnum_forY - 50);
		tmp_0.SetReverseFlag(false);
		tmp_0.SetMode(eff_num);
		tmp_0.SetUse(true);
		mObjArray.add(tmp_0);
		tmp_0.execInit();

		// 攻撃力調整
		int calcAttackPower = getEnemyDamageVal(mAnswer[mActionStep]);

		// 敵スタミナ現象
		mStamina_enemy2 -= calcAttackPower;

		// Powerのメモリを制御
		mStamina_memoryCnt_enemy2 = (int) ((float)mStamina_enemy2 / mStamina_MAX_memoryCnt_enemy2);

		// Uses the segment size stored when the second enemy was set up. It is not recomputed
		// here, so setEnemyForWEnemy must have run for this enemy before it takes damage.
		if(mStamina_enemy2 % mStamina_MAX_memoryCnt_enemy2 != 0 && mStamina_enemy2 > 0)
		{
			if(mStamina_memoryCnt_enemy2 == 0){
				mStamina_memoryCnt_enemy2++;
			}
		}


		// ★敵のスタミナが０以下になったら
		if(mStamina_enemy2 <= 0){

			// フラグを立てる
			mWEnemy2_killed = true;

			// ★敵のアニメを変更
			mEnemy2AnimNum = 4;

			// 達人状態なら
			if(mOugiRendaTimerDispFlag)
			{
				if(Global.gSave.saveData.selectedOugiNum == 0)
				{
					getScore(mEnemy2TypeNum);
					mStep = 90;
					mStep_enemyDown = 0;
					mWork = 0;
					mCorrectCnt += 1;
					mCorrectCnt_Total += 1;
				}
				else if(Global.gSave.saveData.selectedOugiNum == 1)
				{
					getScore(mEnemy2TypeNum);
					mStep = 90;
					mStep_enemyDown = 0;
					mWork = 0;
					mCorrectCnt += 1;
					mCorrectCnt_Total += 1;
				}
			}
			else
			{
				// ★倒す敵が同時に倒されるかどうか
				// 同時に倒される場合
				if(mWEnemy1_willDown)
				{
					// 表示を消す
					mEnemy2DispFlag = false;
					mWEnemy2_killed = true;

					// 制御変数
					mWork = 0;

					// スコア追加
					getScore(mEnemy2TypeNum);

					// 正解カウント
					mCorrectCnt += 1;
					mCorrectCnt_Total += 1;

					//　断末魔エフェクト（二人目）
					// 死ぬアクションに設定
					mDeadEnemy_for_w2 = null;
					mDeadEnemy_for_w2 = new ActionObjs();
					mDeadEnemy_for_w2.SetData(mEnemy2, this, 0);

					mDeadEnemy_for_w2.SetPos(0, 0);
					mDeadEnemy_for_w2.SetReverseFlag(true);
					mDeadEnemy_for_w2.SetDataNum(mEnemy2TypeNum);
					mDeadEnemy_for_w2.SetUse(true);

					// 表示位置を4ずらす
					mDeadEnemy_for_w2.SetPlusY(4);

					mObjArray.add(mDeadEnemy_for_w2);
					mDeadEnemy_for_w2.execInit();

					// 敵が同時に消息した時のフラグ
					mKilledEnemyNow_w2 = true;
					mKilledEnemyNowStep = mActionStep;		// 敵二人目がどの時点で死んだかを記録

					// 断末魔エフェクト
					ActionObjs tmp2 = new ActionObjs();
					tmp2.SetData(mEffect, this, 3);
					tmp2.SetPos(0, 25);
					tmp2.SetReverseFlag(true);
					tmp2.SetUse(true);
					mObjArray.add(tmp2);
					tmp2.execInit();

					// ★コイン獲得エフェクト
					ActionObjs eff_coinBourn = new ActionObjs();
					eff_coinBourn.SetData(mEffect, this, 3);
					eff_coinBourn.SetPos(0, 0);
					eff_coinBourn.SetReverseFlag(true);
					eff_coinBourn.SetMode(10);
					eff_coinBourn.SetUse(true);
					mObjArray.add(eff_coinBourn);
					eff_coinBourn.execInit();

					// 断末魔サウンド再生
					setAnimSound_enemy_damage(mEnemy2TypeNum, true);

					// 画面大振動ON
					mShakeFlag = false;
					mShakeFlag_Big = true;
					mShakeFlag_chara_Dead = false;
					mShakeFlag_BOSS_Dead = false;
					mFlashFlag = false;

					// 画面振動制御用カウンタ
					mWork_forShakeDisplay = 0;

					// 画面大振動制御用カウンタ
					mWork_forShakeDisplay_big = 0;
					mWork_forShakeDisplay_big_BOSS = 0;

					// 攻撃成功エフェクト
					int eff_num2 = Utl.GetRand(2);
					int lasnum_forX2 = Utl.GetRand(11) - 5;
					int lasnum_forY2 = Utl.GetRand(11) - 5;
					ActionObjs tmp_02 = new ActionObjs();
					tmp_02.SetData(mBlood, this, 6);
					tmp_02.SetPos(lasnum_forX2 - 100, lasnum_forY2 - 50);
					tmp_02.SetReverseFlag(false);
					tmp_02.SetMode(eff_num2);
					tmp_02.SetUse(true);
					mObjArray.add(tmp_02);
					tmp_02.execInit();

					// 残りのダメージアニメを敵１へ移す
					for(int i = 0 ; i < mLastEnemyDamagePosi ; i ++)
					{
						if(mEnemy2Anim[i] == 4)
						{
							mEnemyAnim[i] = 4;
							mEnemy2Anim[i] = 0;
						}
						else if(mEnemy2Anim[i] == 2)
						{
							mEnemyAnim[i] = 2;
							mEnemy2Anim[i] = 0;
						}
						else if(mEnemy2Anim[i] == 3)
						{
							mEnemyAnim[i] = 3;
							mEnemy2Anim[i] = 0;
						}
					}
				}
				else
				{
					// 表示を消す前の数値調整
					mWork = 0;
					mWEnemy2_willDown = true;
					mStep = 80;

					// ダメージサウンド再生
					setAnimSound_enemy_damage(mEnemy2TypeNum, false);
				}
			}

		}else{
			// ダメージサウンド再生
			setAnimSound_enemy_damage(mEnemy2TypeNum, false);
		}
	}
}
