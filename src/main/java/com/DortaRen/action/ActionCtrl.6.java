package com.DortaRen.action;
import com.peldara.system.Action;
import com.peldara.system.Global;
import com.peldara.system.SoundManager;
import com.peldara.util.BpaData;
import com.peldara.util.Utl;

import java.util.ArrayList;

/**
 * ベースとなる動作制御を行うクラス
 */
public class ActionCtrl extends Action
{
//-------------------------------------------------------------------------------------------------
//変数宣言
//-------------------------------------------------------------------------------------------------

	private BpaData mEffect = null; //エフェクト用のbpaデータ
	private BpaData mBlood = null; //血飛沫用のbpaデータ

	//出題と答えのデータ配列
	private int mQuestion_disp[] = new int[24]; //表示用に持つ
	private boolean mQuestion_correctFlag[] = new boolean[24]; //問題の正解フラグ(true:正解 false:不正解)
	private int mAnswer[] = new int[24]; //答えとして持つ

	private int mAnswerStep; //キャラクターの動作リスト回数

	private int mActionStep; //ボタン操作用のリスト回数

	private int mQuestionCnt; //問題数カウント
	private int mComboCnt; //コンボカウント

	private int mStamina_MAX; //最大HP
	private int mStamina; //HP
	private int mStamina_memoryCnt; //記憶用HPカウント

	private boolean mFlashFlag; //フラッシュフラグ

	//プレイデータ用変数
	private int mGame5ClearCnt = 0; //ゲーム5ボスを倒した回数
	private int mStageNum; //ステージ番号

	//アクション判定用変数
	private int mAttackPower_chara; //キャラクター側の攻撃力
	private int mOugiStep; //奥義用ステップ切り替え

	private int[] mEnemyAnim = new int[24]; //敵のアニメ用配列
	private int mCharaAnimNum; //キャラクターアニメーションNum
	private int mEnemyTypeNum; //敵タイプナンバー

	private int mSPAttack_Score = 0; //スペシャルアタックタイミングスコア

	//フラグ初期化
	private boolean mGimmicAcheFlag = false; //連続ギミック決定フラグ
	private boolean mShakeFlag = false; //プレイヤー側のダメージ時などの画面揺らし
	private boolean mShakeFlag_Big = false; //画面揺らし(大)
	private boolean mShakeFlag_chara_Dead = false; //プレイヤー側のキャラ死亡時の画面演出
	private boolean mShakeFlag_BOSS_Dead = false; //ボス死亡時の画面演出

	//ワーク
	private int mWork = 0; //汎用
	private int mWork_forShakeDisplay = 0; //画面揺らし表示用ワーク
	private int mGameOverStep; //ゲームオーバー演出用ステップ

	private int mNowGameMode = 0; //本体側で設定されたゲームモード

	//スコア
	private int mScore = 0; //取得したスコア

	//リストデータ
	private ArrayList<ActionObjs> mObjArray = new ArrayList<ActionObjs>();

	//処理用変数
	private int mStep; //処理ステップ用

	//---------------------------------------------------------------------------------------------
	//アクション用関数
	//---------------------------------------------------------------------------------------------

	///各倒した敵に応じたスコア入手処理
	public void getScore(int enemyType)
	{
		//敵からスコアを入手
		int plusScore = 0;
		if(enemyType == 0) plusScore = 500;
		else if(enemyType == 1) plusScore = 1000;
		else if(enemyType == 2) plusScore = 1500;
		else if(enemyType == 3) plusScore = 1000;
		else if(enemyType == 4) plusScore = 1500;
		else if(enemyType == 5) plusScore = 2000;
		else if(enemyType == 6) plusScore = 8000;
		else if(enemyType == 7) plusScore = 10000;
		else if(enemyType == 8) plusScore = 12000;
		else if(enemyType == 9) plusScore = 15000;
		else if(enemyType == 10) plusScore = 30000;

		//ゲーム5クリア回数に応じたスコア倍率
		if(mGame5ClearCnt >= 1) {
			//ボスはクリア回数とステージ番号で決まる
			if(enemyType == 6) {
				// Boss scores scale with clears and stage instead of the base table. For example,
				// 2 clears on stage 3 gives 100000 + 2*10000*3 = 160000.
				plusScore = 100000 + mGame5ClearCnt * 10000 * mStageNum;
			}
			else if(enemyType == 7) {
				plusScore = 100000 + mGame5ClearCnt * 10000 * mStageNum;
			}
			else if(enemyType == 8) {
				plusScore = 100000 + mGame5ClearCnt * 10000 * mStageNum;
			}
			else if(enemyType == 9) {
				plusScore = 100000 + mGame5ClearCnt * 10000 * mStageNum;
			}
			else if(enemyType == 10) {
				plusScore = 100000 + mGame5ClearCnt * 10000 * mStageNum;
			}
			else {
				// Normal enemies get base * (1 + clears). For example, 500 with 2 clears gives
				// 1500.
				plusScore += mGame5ClearCnt * plusScore;
			}
		}

		mScore += plusScore;

		//コイン入手数取得
		int plusCoin = 0;

		if(enemyType == 0) plusCoin = 5;
		else if(enemyType == 1) plusCoin = 10;
		else if(enemyType == 2) plusCoin = 20;
		else if(enemyType == 3) plusCoin = 8;
		else if(enemyType == 4) plusCoin = 15;
		else if(enemyType == 5) plusCoin = 30;
		else if(enemyType == 6) plusCoin = 300;
		else if(enemyType == 7) plusCoin = 500;
		else if(enemyType == 8) plusCoin = 800;
		else if(enemyType == 9) plusCoin = 1200;
		else if(enemyType == 10) plusCoin = 2000;

		//スペシャルアタックボーナス
		if(mActionStep >= 1 &&
				(mAnswer[mActionStep-1] == 21 || mAnswer[mActionStep-1] == 22 || mAnswer[mActionStep-1] == 23
						|| mAnswer[mActionStep-1] == 24 || mAnswer[mActionStep-1] == 25 || mAnswer[mActionStep-1] == 26)){
			// The casts truncate, and this bonus and the ougi bonus stack. For example, in mode 2,
			// 20 coins becomes 30 and then 45. In other modes, 5 coins becomes 6 and then 7.
			if(mNowGameMode == 2) plusCoin = (int)(plusCoin * 1.5f);
			else plusCoin = (int)(plusCoin * 1.2f);
		}

		//奥義ボーナス
		if(mStep == 100) {
			if(mNowGameMode == 2) plusCoin = (int)(plusCoin * 1.5f);
			else plusCoin = (int)(plusCoin * 1.2f);
		}

		// Coins go to the global total, not to this object's score.
		Global.gPlusCoin += plusCoin;
	}

	///敵側のダメージ音を鳴らす(倒した時は別の音)
	public void setAnimSound_enemy_damage(int enemyTypeNum, boolean deadFlag)
	{
		// Death sounds are the hit sound number + 1 for each enemy group. Types outside 0 to 10
		// play nothing.
		if(deadFlag) {
			if(enemyTypeNum == 0 || enemyTypeNum == 1 || enemyTypeNum == 2) {
				SoundManager.getInstance().playSe(28);
			}
			else if(enemyTypeNum == 3 || enemyTypeNum == 4 || enemyTypeNum == 5) {
				SoundManager.getInstance().playSe(31);
			}
			else if(enemyTypeNum == 6) {
				SoundManager.getInstance().playSe(34);
			}
			else if(enemyTypeNum == 7) {
				SoundManager.getInstance().playSe(40);
			}
			else if(enemyTypeNum == 8) {
				SoundManager.getInstance().playSe(45);
			}
			else if(enemyTypeNum == 9) {
				SoundManager.getInstance().playSe(50);
			}
			else if(enemyTypeNum == 10) {
				SoundManager.getInstance().playSe(55);
			}
		}
		else {
			if(enemyTypeNum == 0 || enemyTypeNum == 1 || enemyTypeNum == 2) {
				SoundManager.getInstance().playSe(27);
			}
			else if(enemyTypeNum == 3 || enemyTypeNum == 4 || enemyTypeNum == 5) {
				SoundManager.getInstance().playSe(30);
			}
			else if(enemyTypeNum == 6) {
				SoundManager.getInstance().playSe(33);
			}
			else if(enemyTypeNum == 7) {
				SoundManager.getInstance().playSe(39);
			}
			else if(enemyTypeNum == 8) {
				SoundManager.getInstance().playSe(44);
			}
			else if(enemyTypeNum == 9) {
				SoundManager.getInstance().playSe(49);
			}
			else if(enemyTypeNum == 10) {
				SoundManager.getInstance().playSe(54);
			}
		}
	}

	///敵側へのダメージ計算式(戻り値はキャラクター1回分の攻撃ダメージ)
	public int getEnemyDamageVal(int charaActNum)
	{
		//攻撃力計算
		int calcAttackPower = mAttackPower_chara;

		//コンボ倍率
		if(mComboCnt >= 10 && mComboCnt < 20) {
			calcAttackPower = (int)(calcAttackPower*1.2f);
		}
		else if(mComboCnt >= 20 && mComboCnt < 50) {
			calcAttackPower = (int)(calcAttackPower*1.5f);
		}
		else if(mComboCnt >= 50) {
			calcAttackPower = (int)(calcAttackPower*1.8f);
		}

		//スペシャルアタックのタイミングスコアによる倍率
		if(mQuestion_disp[mActionStep] == 3) {
			if(mSPAttack_Score == 100) {
				calcAttackPower = (int)(calcAttackPower*1.5f);
			}
			else if(mSPAttack_Score == 80) {
				calcAttackPower = (int)(calcAttackPower*1.2f);
			}
		}

		//技ごとの攻撃力倍率
		float test_K = 1.0f;
		// test_K is 1.0, so it does not change these products.
		if(mAnswer[mActionStep] == 15 || mAnswer[mActionStep] == 14) {
			calcAttackPower = (int)(calcAttackPower*2.0f*test_K);
		}
		else if(mAnswer[mActionStep] == 8  || mAnswer[mActionStep] == 9 ||
				mAnswer[mActionStep] == 18 || mAnswer[mActionStep] == 19 || mAnswer[mActionStep] == 20) {
			calcAttackPower = (int)(calcAttackPower*1.5f*test_K);
		}
		else if(mAnswer[mActionStep] == 17) {
			calcAttackPower = (int)(calcAttackPower*4.0f*test_K);
		}
		else if(mAnswer[mActionStep] == 13) {
			calcAttackPower = (int)(calcAttackPower*5.0f*test_K);
		}
		else if(mAnswer[mActionStep] == 11) {
			calcAttackPower = (int)(calcAttackPower*6.0f*test_K);
		}
		else if(mAnswer[mActionStep] == 24 || mAnswer[mActionStep] == 25 || mAnswer[mActionStep] == 26) {
			calcAttackPower = (int)(calcAttackPower*6.0f*test_K);
		}
		else if(mAnswer[mActionStep] == 21 || mAnswer[mActionStep] == 22 || mAnswer[mActionStep] == 23) {
			calcAttackPower = (int)(calcAttackPower*8.0f*test_K);
		}

		//奥義の固定ダメージ
		if(mOugiStep == 11) {
			calcAttackPower = 100;
		}

		if(mOugiStep == 21) {
			calcAttackPower = 400;
		}

		//使用キャラクターによる変化
		if(Global.gSave.saveData.useCharaNum == 1) {
			calcAttackPower = (int)(calcAttackPower*1.5f); //キャラクター1は1.5倍の攻撃力
		}

		return calcAttackPower;
	}

	///キャラクター側のアニメーションの音を鳴らす
	public void setAnimSound_chara(int animNum)
	{
		// The sound is chosen from the mCharaAnimNum field. An unlisted number plays no attack
		// sound.
		if(mCharaAnimNum == 4 || mCharaAnimNum == 8 ||  mCharaAnimNum == 9 ||
				mCharaAnimNum == 14 || mCharaAnimNum == 15 || mCharaAnimNum == 18 || mCharaAnimNum == 19 || mCharaAnimNum == 20) {
			SoundManager.getInstance().playSe(13);
		}
		else if(mCharaAnimNum == 11 || mCharaAnimNum == 13 || mCharaAnimNum == 17) {
			SoundManager.getInstance().playSe(14);
		}
		else if(mCharaAnimNum == 21 || mCharaAnimNum == 22 || mCharaAnimNum == 23 ||
				mCharaAnimNum == 24 || mCharaAnimNum == 25 || mCharaAnimNum == 26) {
			SoundManager.getInstance().playSe(15);
		}
		else {
			if(mCharaAnimNum == 45) {
				SoundManager.getInstance().playSe(80);
			}
			else if(mCharaAnimNum == 44 || mCharaAnimNum == 43) {
				SoundManager.getInstance().playSe(18);
			}
		}

		//敵タイプに合わせた音
		if(mCharaAnimNum == 1 || mCharaAnimNum == 2 || mCharaAnimNum == 44 || mCharaAnimNum == 43) {
			if(mEnemyTypeNum == 0 || mEnemyTypeNum == 1 || mEnemyTypeNum == 2) {
				SoundManager.getInstance().playSe(26);
			}
			else if(mEnemyTypeNum == 3 || mEnemyTypeNum == 4 || mEnemyTypeNum == 5) {
				SoundManager.getInstance().playSe(29);
			}
			else if(mEnemyTypeNum == 6) {
				SoundManager.getInstance().playSe(32);
			}
			else if(mEnemyTypeNum == 7) {
				SoundManager.getInstance().playSe(38);
			}
			else if(mEnemyTypeNum == 8) {
				SoundManager.getInstance().playSe(43);
			}
			else if(mEnemyTypeNum == 9) {
				SoundManager.getInstance().playSe(48);
			}
			else if(mEnemyTypeNum == 10) {
				SoundManager.getInstance().playSe(53);
			}
		}
	}

	///キャラクター側のダメージ
	public void charaDamage(float attack_enemy_power, boolean reverseFlag) //敵からの攻撃力, 血飛沫の反転フラグ
	{
		//表示処理
		mShakeFlag = true;
		mShakeFlag_Big = false;
		mShakeFlag_chara_Dead = false;
		mShakeFlag_BOSS_Dead = false;
		mFlashFlag = true;

		mWork_forShakeDisplay = 0;

		//hitエフェクトの表示位置
		int setPosX = -50;

		// Mode 1 centers the hit effect. Mode 2 at step 30 overrides this with offsets that depend
		// on the enemy type.
		if(mNowGameMode == 1) {
			setPosX = 0;
		}
		if(mNowGameMode == 2 && mStep == 30) { //ゲームモード2のステップ30での位置補正
			if(mEnemyTypeNum == 7) setPosX = -130;
			else setPosX = -210;
		}

		//hitエフェクトclass作成
		ActionObjs effect = new ActionObjs();
		effect.SetData(mEffect, this, 3); //エフェクト用bpaデータ、自分のオブジェクト、パターンナンバー
		effect.SetPos(setPosX, 75);
		effect.SetReverseFlag(false);
		effect.SetMode(1);
		effect.SetUse(true);
		mObjArray.add(effect);

		// The object is added to the list before its execInit runs.
		effect.execInit(); //初期化

		//血飛沫class作成
		int modeRand = Utl.GetRand(2);
		// randX ranges from -10 to 10 and randY from -5 to 5, which scatters the blood slightly.
		int randX = Utl.GetRand(21)-10;
		int randY = Utl.GetRand(11)-5;

		int forW_X = 0;
		if(mNowGameMode == 1) {
			if(reverseFlag) forW_X = -75;
			else forW_X = 75;
		}
		if(mNowGameMode == 2) {
			// In mode 2 the blood pattern mode is 1 or 2 instead of 0 or 1.
			modeRand++;
		}
		if(mNowGameMode == 2 && mStep == 30) {
			if(mEnemyTypeNum == 7) forW_X = -80;
			else forW_X = -160;
		}

		ActionObjs blood = new ActionObjs();
		blood.SetData(mBlood, this, 6); //血飛沫の設定
		blood.SetPos(randX-25+forW_X, randY-50); //少しランダムな位置に出す
		blood.SetReverseFlag(reverseFlag);
		blood.SetMode(modeRand);
		blood.SetUse(true);
		mObjArray.add(blood);

		blood.execInit();

		//HP処理
		if(!Global.gEXMode_invincible) mStamina -= attack_enemy_power; //無敵以外HP計算

		if(mStamina > mStamina_MAX) mStamina = mStamina_MAX; //マックス値修正用

		// Integer division keeps whole hundreds only, so 250 HP is stored as 2.
		mStamina_memoryCnt = mStamina/100; //HP記憶用

		//HPが切れたらゲームオーバー演出へ
		if(mStamina <= 0) {
			Global.gGameOveredForGimmicFlag = true;

			mWork = 0;
			mGameOverStep = 0;

			// Step 110 starts the game-over sequence. The counters are reset first so that it
			// begins from zero.
			mStep = 110;

			mShakeFlag = false;
			mShakeFlag_Big = false;
			mShakeFlag_chara_Dead = true;
			mShakeFlag_BOSS_Dead = false;
			mFlashFlag = true;

			mWork_forShakeDisplay = 0;

			//BGMの停止
			SoundManager.getInstance().stopBgm();

			//SOUND
			SoundManager.getInstance().playSe(21);
		}
		else {
			// The chained-gimmick decision is cleared only when the character survives the hit.
			mGimmicAcheFlag = false;

			//S.SE
			SoundManager.getInstance().playSe(20);//ダメージ音(SE)を鳴らす
		}

		//敵に合わせた音を設定
		if(mEnemyTypeNum == 0 || mEnemyTypeNum == 1 || mEnemyTypeNum == 2) {
			SoundManager.getInstance().playSe(26);
		}
		else if(mEnemyTypeNum == 3 || mEnemyTypeNum == 4 || mEnemyTypeNum == 5) {
			SoundManager.getInstance().playSe(29);
		}
		else if(mEnemyTypeNum == 6) {
			SoundManager.getInstance().playSe(32);
		}
		else if(mEnemyTypeNum == 7) {
			SoundManager.getInstance().playSe(38);
		}
		else if(mEnemyTypeNum == 8) {
			SoundManager.getInstance().playSe(43);
		}
		else if(mEnemyTypeNum == 9) {
			SoundManager.getInstance().playSe(48);
		}
		else if(mEnemyTypeNum == 10) {
			SoundManager.getInstance().playSe(53);
		}
	}

	///連続でキャラクターが出す攻撃アクションの種類
	public int getCharaAttack_Once()
	{
		int retNum = 4; //基本ナンバー

		// randNum is 0, 1 or 2. A value of 2 always keeps the basic attack 4.
		int randNum = Utl.GetRand(3);

		if(Global.gSave.saveData.getAttackTec[1]) {
			if(randNum == 0) retNum = 14;
		}
		if(Global.gSave.saveData.getAttackTec[2]) {
			if(randNum == 1) {
				// The previous answer is read only when one exists, which avoids index -1.
				if(mAnswerStep >= 1) {
					if(mAnswer[mAnswerStep-1] == 2) retNum = 15; //直前の答えが2の場合
				}
			}
		}

		return retNum;
	}

	///キャラクターがダメージを受ける時のボスのアクションをランダムに決める
	public int setBOSSActionForCharaDamage()
	{
		int returnInt;
		// The return value is 4 or 3 with equal odds, matching the atkNum values that
		// setBOSSAttack handles.
		int checkRand = Utl.GetRand(2);

		if(checkRand == 0)
		{
			returnInt = 4;
		}
		else
		{
			returnInt = 3;
		}


		return returnInt;
	}

	///キャラクターがダメージを受ける時の敵のアクションをランダムに決める
	public int setEnmyActionForCharaDamage()
	{
		int returnInt;
		// The return value is 2 or 3 with equal odds.
		int checkRand = Utl.GetRand(2);

		if(checkRand == 0)
		{
			returnInt = 2;
		}
		else
		{
			returnInt = 3;
		}

		return returnInt;
	}

	///ボスの攻撃を指定の位置に割り込ませ、以降のデータを1つ後ろにずらす
	public void setBOSSAttack(int atkPosi, int atkNum) //攻撃する場所, その攻撃ナンバー
	{
		// Inserts a boss attack at atkPosi and shifts the later entries of the three parallel
		// arrays back by one. atkPosi must be 0 to 22, because atkPosi + 1 is written without a
		// bounds check. The entry at index 23 is dropped. For example, with atkPosi = 5, entries
		// 6..22 move to 7..23.
		int[] dat = new int[24];
		int[] dat_enemy = new int[24];
		boolean[] dat_correctFlag = new boolean[24];

		//指定位置+1以降をdatに保存
		int i = 0;

		// Copies the tail before anything is overwritten, so the shift reads the old values. The
		// loop ends before index 24 is read.
		while(i + atkPosi + 1 < 24) //配列サイズ24を超えないようにする
		{
			dat[i] = mAnswer[i + atkPosi + 1];
			dat_enemy[i] = mEnemyAnim[i + atkPosi + 1];
			dat_correctFlag[i] = mQuestion_correctFlag[i + atkPosi + 1];

			i++;
		}

		mAnswer[atkPosi] = 29;

		//相手の攻撃を入れる
		if(mQuestion_correctFlag[atkPosi] == false) //不正解ならダメージを入れる
		{
			mAnswer[atkPosi + 1] = 5;
			mQuestion_correctFlag[atkPosi] = true;
			mQuestion_correctFlag[atkPosi + 1] = false;
		}
		else //正解していた時
		{
			// An atkNum other than 3 or 4 leaves mAnswer[atkPosi + 1] and mEnemyAnim[atkPosi + 1]
			// at their old values. It still marks the step correct.
			if(atkNum == 4) {
				mAnswer[atkPosi + 1] = 2;
			}
			else if(atkNum == 3) {
				mAnswer[atkPosi + 1] = 1;
			}

			mQuestion_correctFlag[atkPosi + 1] = true;
		}

		//敵側のアニメナンバーを変更する
		if(atkNum == 4){
			mEnemyAnim[atkPosi + 1] = 15;
		}
		else if(atkNum == 3) {
			mEnemyAnim[atkPosi + 1] = 14;
		}

		//datを指定位置+2以降に戻す
		int j = 0;

		// Writes the saved tail starting at atkPosi + 2. dat[0] is the old entry at atkPosi + 1.
		while(j + atkPosi + 2 < 24)
		{
			mAnswer[j + atkPosi + 2] = dat[j];
			mEnemyAnim[j + atkPosi + 2] = dat_enemy[j];
			mQuestion_correctFlag[j + atkPosi + 2] = dat_correctFlag[j];

			j++;
		}

		//問題数カウントも1++
		mQuestionCnt++;
	}

}
