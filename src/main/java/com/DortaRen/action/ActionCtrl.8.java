package com.DortaRen.action;

import com.peldara.system.Action;
import com.peldara.util.Utl;

public class ActionCtrl extends Action{
	private int mNowGameMode;	//현재 게임모드(0, 1, 2)
	private boolean mWEnemy1_killed;//웬디1이 죽었을때
	private boolean mWEnemy2_killed;//웬디2이 죽었을때
	private int mForSP_randNum;
	private int mAnswerLimitTime;
	private int mStageNum;
	private int mGame5ClearCnt;
	private int mComboCnt;
	private int mAttacpattern0;
	private int mAttacpattern1;
	private int mAttacpattern2;
	private int mAttacpattern3;
	private int mQuestionDispCnt;
	private int[] mQuestion_disp = new int[24];
	private int[] mAnswer = new int[24];
	private int[] mEnemyAnim = new int[24];
	private int[] mEnemy2Anim = new int[24];
	private int mQuestionCnt;
	private int mEnemyTypeNum;	//今の状況で決まる敵ボスのタイプ
	private int mEnemy2TypeNum;	//今の状況で決まる敵ボスタイプ2個目
	
	public void setQuestion(){
		
		for(int i =0; i < 24 ; i++){
			mAnswer[i] = 0;
			mEnemyAnim[i] = 0;
			mEnemy2Anim[i] = 0;
			mQuestion_disp[i] = 0;
		}
	
		mAttacpattern0 = 100;
		mAttacpattern1 = 100;
		mAttacpattern2 = 100;
		mAttacpattern3 = 100;
		
		// In mode 1 a killed enemy no longer adds questions. The mWEnemy1_killed check comes
		// first, so if both are set only mEnemy2TypeNum is rolled.
		if(mNowGameMode == 1){	//もしモードがウエンディモードであらば
			
			if(mWEnemy1_killed){//も1が死んでいたら
				mQuestionCnt = getQuestionCnt(mEnemy2TypeNum);
			}else if(mWEnemy2_killed){
				mQuestionCnt = getQuestionCnt(mEnemyTypeNum);
			}else{
				mQuestionCnt = getQuestionCnt(mEnemyTypeNum);
				mQuestionCnt += getQuestionCnt(mEnemy2TypeNum);//2体分の問題数を足す
				// Two live enemies can both roll 1 for a total of 2. A coin flip then drops it to
				// 1 half of the time.
				if(mQuestionCnt==2){
					if(Utl.GetRand(100)<50){
						mQuestionCnt = 1;
					}
				}
			}
			
		}else{//それ以外のモードは普通に判定
			mQuestionCnt = getQuestionCnt(mEnemyTypeNum);
		}
		
		// Per-mode override of the enemy-based count: a roll of 0..999 in [700,900) forces 1
		// question and [900,1000) forces 2, so about 30% of rounds ignore the enemy table in modes
		// 0 and 1.
		if(mNowGameMode == 0){
			int checkRand = Utl.GetRand(1000);
			if(checkRand >= 700 && checkRand < 900){
				mQuestionCnt = 1;
			}else if(checkRand >= 900){
				mQuestionCnt = 2;
			}
		}else if(mNowGameMode == 1){
			int checkRand = Utl.GetRand(1000);
			if(checkRand >= 700 && checkRand < 900){
				mQuestionCnt = 1;
			}else if(checkRand >= 900){
				mQuestionCnt = 2;
			}
		}else if(mNowGameMode == 2){
			// Mode 2 widens the 1-question band to [500,900), so about half its rounds get a
			// single question.
			int checkRand = Utl.GetRand(1000);
			if(checkRand >= 500 && checkRand < 900){
				mQuestionCnt = 1;
			}else if(checkRand >= 900){
				mQuestionCnt = 2;
			}
		}
		
		// Combo milestones run after the random overrides and win over them: 10 and 20 give 6
		// questions, 30 and 40 give 9, every later multiple of 10 gives 12. Only exact multiples
		// count, so a combo of 45 falls through.
		if(mComboCnt == 10){
			mQuestionCnt = 6;
		}else if(mComboCnt == 20){
			mQuestionCnt = 6;
		}else if(mComboCnt == 30){
			mQuestionCnt = 9;
		}else if(mComboCnt == 40){
			mQuestionCnt = 9;
		}else if(mComboCnt > 40 && mComboCnt % 10 == 0){
			mQuestionCnt = 12;
		}
		
		mQuestionDispCnt = mQuestionCnt;
		
		// Default limit when mStageNum matches none of 1..5, e.g. 3 questions give 3*20+30 = 90.
		// Stages 1..5 replace it with mQuestionCnt*15 plus a base that shrinks with stage and
		// mode.
		mAnswerLimitTime = mQuestionCnt * 20 + 30;
		
		int k = 15;
		
		if(mStageNum == 1){
			if(mNowGameMode == 0){
				mAnswerLimitTime = mQuestionCnt * k + 90;
			}else if(mNowGameMode == 1){
				mAnswerLimitTime = mQuestionCnt * k + 80;
			}
			else if(mNowGameMode == 2){
				mAnswerLimitTime = mQuestionCnt * k + 70;
			}
		}else if(mStageNum == 2){
			if(mNowGameMode == 0){
				mAnswerLimitTime = mQuestionCnt * k + 60;
			}else if(mNowGameMode == 1){
				mAnswerLimitTime = mQuestionCnt * k + 54;
			}
			else if(mNowGameMode == 2){
				mAnswerLimitTime = mQuestionCnt * k + 50;
			}
		}else if(mStageNum == 3){
			if(mNowGameMode == 0){
				mAnswerLimitTime = mQuestionCnt * k + 46;
			}else if(mNowGameMode == 1){
				mAnswerLimitTime = mQuestionCnt * k + 42;
			}
			else if(mNowGameMode == 2){
				mAnswerLimitTime = mQuestionCnt * k + 38;
			}
		}else if(mStageNum == 4){
			if(mNowGameMode == 0){
				mAnswerLimitTime = mQuestionCnt * k + 36;
			}else if(mNowGameMode == 1){
				mAnswerLimitTime = mQuestionCnt * k + 34;
			}
			else if(mNowGameMode == 2){
				mAnswerLimitTime = mQuestionCnt * k + 32;
			}
		}else if(mStageNum == 5){
			if(mNowGameMode == 0){
				mAnswerLimitTime = mQuestionCnt * k + 34;
			}else if(mNowGameMode == 1){
				mAnswerLimitTime = mQuestionCnt * k + 32;
			}
			else if(mNowGameMode == 2){
				mAnswerLimitTime = mQuestionCnt * k + 30;
			}
		}
		
		// After a game-5 clear the tighter bases replace the stage table. From the third clear on,
		// every stage and mode gets mQuestionCnt*15+8, e.g. 6 questions give 98.
		if(this.mGame5ClearCnt > 0){
			if(this.mGame5ClearCnt == 1){
				if(mStageNum == 1){
					if(mNowGameMode == 0){
						mAnswerLimitTime = mQuestionCnt * k + 28;
					}else if(mNowGameMode == 1){
						mAnswerLimitTime = mQuestionCnt * k + 26;
					}
					else if(mNowGameMode == 2){
						mAnswerLimitTime = mQuestionCnt * k + 24;
					}
				}else if(mStageNum == 2){
					if(mNowGameMode == 0){
						mAnswerLimitTime = mQuestionCnt * k + 26;
					}else if(mNowGameMode == 1){
						mAnswerLimitTime = mQuestionCnt * k + 24;
					}
					else if(mNowGameMode == 2){
						mAnswerLimitTime = mQuestionCnt * k + 22;
					}
				}else if(mStageNum == 3){
					if(mNowGameMode == 0){
						mAnswerLimitTime = mQuestionCnt * k + 24;
					}else if(mNowGameMode == 1){
						mAnswerLimitTime = mQuestionCnt * k + 22;
					}
					else if(mNowGameMode == 2){
						mAnswerLimitTime = mQuestionCnt * k + 20;
					}
				}else if(mStageNum == 4){
					if(mNowGameMode == 0){
						mAnswerLimitTime = mQuestionCnt * k + 22;
					}else if(mNowGameMode == 1){
						mAnswerLimitTime = mQuestionCnt * k + 20;
					}
					else if(mNowGameMode == 2){
						mAnswerLimitTime = mQuestionCnt * k + 18;
					}
				}else if(mStageNum == 5){
					if(mNowGameMode == 0){
						mAnswerLimitTime = mQuestionCnt * k + 19;
					}else if(mNowGameMode == 1){
						mAnswerLimitTime = mQuestionCnt * k + 18;
					}
					else if(mNowGameMode == 2){
						mAnswerLimitTime = mQuestionCnt * k + 17;
					}
				}
			}else if(this.mGame5ClearCnt == 2){
				if(mStageNum == 1){
					if(mNowGameMode == 0){
						mAnswerLimitTime = mQuestionCnt * k + 18;
					}else if(mNowGameMode == 1){
						mAnswerLimitTime = mQuestionCnt * k + 16;
					}
					else if(mNowGameMode == 2){
						mAnswerLimitTime = mQuestionCnt * k + 15;
					}
				}else if(mStageNum == 2){
					if(mNowGameMode == 0){
						mAnswerLimitTime = mQuestionCnt * k + 16;
					}else if(mNowGameMode == 1){
						mAnswerLimitTime = mQuestionCnt * k + 15;
					}
					else if(mNowGameMode == 2){
						mAnswerLimitTime = mQuestionCnt * k + 14;
					}
				}else if(mStageNum == 3){
					if(mNowGameMode == 0){
						mAnswerLimitTime = mQuestionCnt * k + 14;
					}else if(mNowGameMode == 1){
						mAnswerLimitTime = mQuestionCnt * k + 13;
					}
					else if(mNowGameMode == 2){
						mAnswerLimitTime = mQuestionCnt * k + 12;
					}
				}else if(mStageNum == 4){
					if(mNowGameMode == 0){
						mAnswerLimitTime = mQuestionCnt * k + 13;
					}else if(mNowGameMode == 1){
						mAnswerLimitTime = mQuestionCnt * k + 12;
					}
					else if(mNowGameMode == 2){
						mAnswerLimitTime = mQuestionCnt * k + 11;
					}
				}else if(mStageNum == 5){
					if(mNowGameMode == 0){
						mAnswerLimitTime = mQuestionCnt * k + 12;
					}else if(mNowGameMode == 1){
						mAnswerLimitTime = mQuestionCnt * k + 11;
					}
					else if(mNowGameMode == 2){
						mAnswerLimitTime = mQuestionCnt * k + 10;
					}
				}
			}else if(this.mGame5ClearCnt > 2){
				mAnswerLimitTime = mQuestionCnt * k + 8;
			}
		}
		
		
		// GetRand(5) minus 2 adds a jitter of -2..+2 to the limit, assuming GetRand(n) returns
		// 0..n-1 as its other uses here suggest.
		int randomVal = Utl.GetRand(5);
		randomVal = randomVal - 2;
		mAnswerLimitTime = mAnswerLimitTime + randomVal;
		
		// Odds of a special (heal or ougi) slot are one in randVal, since GetRand(randVal)==1 hits
		// one value. Mode 2 fixes this at 1/6, or 1/5 against enemy type 10.
		int randVal = mForSP_randNum;
		
		if(mNowGameMode == 2){
			randVal = 6;
			if(mEnemyTypeNum == 10){//今の状況で決まる敵ボスタイプ
				randVal = 5;
			}
		}
		
		// Slot layout: every three questions above two form one attack pattern, so counts 3..5 use
		// pattern 0, 6..8 patterns 0 and 1, and so on. Only the leftover one or two questions
		// beyond a full group get a single slot in mQuestion_disp, at index 3,4 / 6,7 / 9,10.
		// Exactly 12 leaves no leftover slot.
		if(mQuestionCnt < 3){
			if(Utl.GetRand(randVal) == 1){
				mQuestion_disp[0] = choiceQuestion_SP_HealOrOugi();
			}else{
				mQuestion_disp[0] = choiceQuestionAttackOrGuard();
			}
			
			if(mQuestionCnt == 2){
				if(Utl.GetRand(randVal) == 1){
					mQuestion_disp[1] = choiceQuestion_SP_HealOrOugi();
				}else{
					mQuestion_disp[1] = choiceQuestionAttackOrGuard();
				}
			}	
		}else if(mQuestionCnt >= 3 && mQuestionCnt < 6){
			mAttacpattern0 = setAttackPatarn(0);
			if(mQuestionCnt >= 4){
				if(Utl.GetRand(randVal) == 1){
					mQuestion_disp[3] = choiceQuestion_SP_HealOrOugi();
				}else{
					mQuestion_disp[3] = choiceQuestionAttackOrGuard();
				}
			}
			if(mQuestionCnt >= 5){
				if(Utl.GetRand(randVal) == 1){
					mQuestion_disp[4] = choiceQuestion_SP_HealOrOugi();
				}else{
					mQuestion_disp[4] = choiceQuestionAttackOrGuard();
				}
			}
		}else if(mQuestionCnt >= 6 && mQuestionCnt < 9){
			mAttacpattern0 = setAttackPatarn(0);
			mAttacpattern1 = setAttackPatarn(1);
			if(mQuestionCnt >= 7){
				if(Utl.GetRand(randVal) == 1){
					mQuestion_disp[6] = choiceQuestion_SP_HealOrOugi();
				}else{
					mQuestion_disp[6] = choiceQuestionAttackOrGuard();
				}
			}
			if(mQuestionCnt >= 8){
				if(Utl.GetRand(randVal) == 1){
					mQuestion_disp[7] = choiceQuestion_SP_HealOrOugi();
				}else{
					mQuestion_disp[7] = choiceQuestionAttackOrGuard();
				}
			}
		}else if(mQuestionCnt >= 9 && mQuestionCnt < 12){
			mAttacpattern0 = setAttackPatarn(0);
			mAttacpattern1 = setAttackPatarn(1);
			mAttacpattern2 = setAttackPatarn(2);
			if(mQuestionCnt >= 10){
				if(Utl.GetRand(randVal) == 1){
					mQuestion_disp[9] = choiceQuestion_SP_HealOrOugi();
				}else{
					mQuestion_disp[9] = choiceQuestionAttackOrGuard();
				}
			}
			if(mQuestionCnt >= 11){
				if(Utl.GetRand(randVal) == 1){
					mQuestion_disp[10] = choiceQuestion_SP_HealOrOugi();
				}else{
					mQuestion_disp[10] = choiceQuestionAttackOrGuard();
				}
			}
			
		}else if(mQuestionCnt == 12){
			mAttacpattern0 = setAttackPatarn(0);
			mAttacpattern1 = setAttackPatarn(1);
			mAttacpattern2 = setAttackPatarn(2);
			mAttacpattern3 = setAttackPatarn(3);
		}
		
		// Combo rounds rewrite what the count block built. 7 marks a forced pattern and 100 an
		// unused one. Slots are zeroed, except that on combo 20, 40 and later multiples the last
		// slot is set to 3.
		if(mComboCnt == 10){
			mAttacpattern0 = 7;
			mAttacpattern1 = 7;
			mQuestion_disp[0] = 0;
			mQuestion_disp[1] = 0;
			mQuestion_disp[2] = 0;
			mQuestion_disp[3] = 0;
			mQuestion_disp[4] = 0;
			mQuestion_disp[5] = 0;
		}else if(mComboCnt == 20){
			mAttacpattern0 = 7;
			mAttacpattern1 = 100;
			mQuestion_disp[0] = 0;
			mQuestion_disp[1] = 0;
			mQuestion_disp[2] = 0;
			mQuestion_disp[3] = 0;
			mQuestion_disp[4] = 0;
			mQuestion_disp[5] = 3;
		}else if(mComboCnt == 30){
			mAttacpattern0 = 7;
			mAttacpattern1 = 7;
			mAttacpattern2 = 7;
			mQuestion_disp[0] = 0;
			mQuestion_disp[1] = 0;
			mQuestion_disp[2] = 0;
			mQuestion_disp[3] = 0;
			mQuestion_disp[4] = 0;
			mQuestion_disp[5] = 0;
			mQuestion_disp[6] = 0;
			mQuestion_disp[7] = 0;
			mQuestion_disp[8] = 0;
		}else if(mComboCnt == 40){
			mAttacpattern0 = 7;
			mAttacpattern1 = 7;
			mAttacpattern2 = 100;
			mQuestion_disp[0] = 0;
			mQuestion_disp[1] = 0;
			mQuestion_disp[2] = 0;
			mQuestion_disp[3] = 0;
			mQuestion_disp[4] = 0;
			mQuestion_disp[5] = 0;
			mQuestion_disp[6] = 0;
			mQuestion_disp[7] = 0;
			mQuestion_disp[8] = 3;
		}else if(mComboCnt > 40 && mComboCnt % 10 == 0){
			mAttacpattern0 = 7;
			mAttacpattern1 = 7;
			mAttacpattern2 = 7;
			mAttacpattern3 = 100;
			mQuestion_disp[0] = 0;
			mQuestion_disp[1] = 0;
			mQuestion_disp[2] = 0;
			mQuestion_disp[3] = 0;
			mQuestion_disp[4] = 0;
			mQuestion_disp[5] = 0;
			mQuestion_disp[6] = 0;
			mQuestion_disp[7] = 0;
			mQuestion_disp[8] = 0;
			mQuestion_disp[9] = 0;
			mQuestion_disp[10] = 0;
			mQuestion_disp[11] = 3;
		}
		
		// Each slot holding 2, 3 or 4 adds 50 to the limit. The GetRand(3) result is discarded,
		// yet the call still advances the random sequence, so removing it changes later rolls.
		if(mStageNum >= 200){
			int SPCnt = 0;
			for(int i=0;i<mQuestion_disp.length;i++){
				if(mQuestion_disp[i] == 2 ||
				mQuestion_disp[i] == 3 ||
				mQuestion_disp[i] == 4){
					Utl.GetRand(3);
					SPCnt++;
				}
			}
			mAnswerLimitTime = mAnswerLimitTime + SPCnt*50;
		}
	}
	
	/**
	 * Rolls a question count for one enemy type from 0..99. Types 0..5 give 1..3, 6 and 7 up to 6,
	 * 8 and 9 up to 9, and 10 up to 12. Any other type returns 3 without a roll. For example, type
	 * 0 gives 1 with 4%, 2 with 19% and 3 with 77%.
	 */
	public int getQuestionCnt(int enemyNum){
		int retNum = 3;
		if(enemyNum == 0){
			int randNum = Utl.GetRand(100);
			if(randNum < 4){
				retNum = 1;
			}else if(randNum >= 4 && randNum < 23){
				retNum = 2;
			}else{
				retNum = 3;
			}
		}else if(enemyNum == 1){
			int randNum = Utl.GetRand(100);
			if(randNum < 8){
				retNum = 1;
			}else if(randNum >= 8 && randNum < 30){
				retNum = 2;
			}else{
				retNum = 3;
			}
		}else if(enemyNum == 2){
			int randNum = Utl.GetRand(100);
			if(randNum < 16){
				retNum = 1;
			}else if(randNum >= 16 && randNum < 20){
				retNum = 2;
			}else{
				retNum = 3;
			}
		}else if(enemyNum == 3){
			int randNum = Utl.GetRand(100);
			if(randNum < 10){
				retNum = 1;
			}else if(randNum >= 10 && randNum < 29){
				retNum = 2;
			}else{
				retNum = 3;
			}
		}else if(enemyNum == 4){
			int randNum = Utl.GetRand(100);
			if(randNum < 4){
				retNum = 1;
			}else if(randNum >= 4 && randNum < 23){
				retNum = 2;
			}else{
				retNum = 3;
			}
		}else if(enemyNum == 5){
			int randNum = Utl.GetRand(100);
			if(randNum < 16){
				retNum = 1;
			}else if(randNum >= 16 && randNum < 20){
				retNum = 2;
			}else{
				retNum = 3;
			}
		}else if(enemyNum == 6){
			int randNum = Utl.GetRand(100);
			if(randNum < 8){
				retNum = 1;
			}else if(randNum >= 8 && randNum < 18){
				retNum = 2;
			}else if(randNum >= 18 && randNum < 26){
				retNum = 3;
			}else if(randNum >= 26 && randNum < 33){
				retNum = 4;
			}else if(randNum >= 33 && randNum < 40){
				retNum = 5;
			}else{
				retNum = 6;	
			}
		}else if(enemyNum == 7){
			int randNum = Utl.GetRand(100);
			if(randNum < 14){
				retNum = 1;
			}else if(randNum >= 14 && randNum < 23){
				retNum = 2;
			}else if(randNum >= 23 && randNum < 31){
				retNum = 3;
			}else if(randNum >= 31 && randNum < 38){
				retNum = 4;
			}else if(randNum >= 38 && randNum < 45){
				retNum = 5;
			}else{
				retNum = 6;	
			}
		}else if(enemyNum == 8){
			int randNum = Utl.GetRand(100);
			if(randNum < 10){
				retNum = 1;
			}else if(randNum >= 10 && randNum < 19){
				retNum = 2;
			}else if(randNum >= 19 && randNum < 28){
				retNum = 3;
			}else if(randNum >= 28 && randNum < 36){
				retNum = 4;
			}else if(randNum >= 36 && randNum < 43){
				retNum = 5;
			}else if(randNum >= 43 && randNum < 51){
				retNum = 6;
			}else if(randNum >= 51 && randNum < 60){
				retNum = 7;
			}else if(randNum >= 60 && randNum < 70){
				retNum = 8;
			}else{
				retNum = 9;	
			}
		}else if(enemyNum == 9){
			int randNum = Utl.GetRand(100);
			if(randNum < 14){
				retNum = 1;
			}else if(randNum >= 14 && randNum < 24){
				retNum = 2;
			}else if(randNum >= 24 && randNum < 33){
				retNum = 3;
			}else if(randNum >= 33 && randNum < 40){
				retNum = 4;
			}else if(randNum >= 40 && randNum < 47){
				retNum = 5;
			}else if(randNum >= 47 && randNum < 54){
				retNum = 6;
			}else if(randNum >= 54 && randNum < 61){
				retNum = 7;
			}else if(randNum >= 61 && randNum < 71){
				retNum = 8;
			}else{
				retNum = 9;	
			}
		}else if(enemyNum == 10){
			int randNum = Utl.GetRand(100);
			if(randNum < 18){
				retNum = 1;
			}else if(randNum >= 18 && randNum < 24){
				retNum = 2;
			}else if(randNum >= 24 && randNum < 30){
				retNum = 3;
			}else if(randNum >= 30 && randNum < 32){
				retNum = 4;
			}else if(randNum >= 32 && randNum < 36){
				retNum = 5;
			}else if(randNum >= 36 && randNum < 40){
				retNum = 6;
			}else if(randNum >= 40 && randNum < 44){
				retNum = 7;
			}else if(randNum >= 44 && randNum < 52){
				retNum = 8;
			}else if(randNum >= 52 && randNum < 60){
				retNum = 9;
			}else if(randNum >= 60 && randNum < 70){
				retNum = 10;
			}else if(randNum >= 70 && randNum < 80){
				retNum = 11;
			}else{
				retNum = 12;	
			}
		}  
		return retNum;
	}
	
	
	/**
	 * Returns 1 (guard) with probability guardChoicevalue/100 and 0 (attack) otherwise. Enemy type
	 * 0 guards 21% of the time. Unknown types use 50.
	 */
	public int choiceQuestionAttackOrGuard()//攻防ボタンタイミングが問題として選択された
	{
		
		int returnInt = 0;// 関数が帰す値を入れる変数
		int guardChoicevalue = 50;//選択肢が攻撃か防御かどっちにするかの確立を決める為の値
		int checkEnemyTypeNum = mEnemyTypeNum;//今の状況で決まる敵ボスタイプ
		
		// In mode 1 with four or more questions, the second enemy's guard rate is used.
		// mQuestionCnt must already be set, so setQuestion assigns it before calling this.
		if(mNowGameMode == 1 && mQuestionCnt > 3){//モード1中に問題が４問以上あったら、敵2で判定
			checkEnemyTypeNum = mEnemy2TypeNum;
		}
		
		if( checkEnemyTypeNum == 0 ){
			guardChoicevalue = 21;
		}else if( checkEnemyTypeNum == 1 ){
			guardChoicevalue = 49;
		}else if( checkEnemyTypeNum == 2 ){
			guardChoicevalue = 71;	
		}else if( checkEnemyTypeNum == 3 ){
			guardChoicevalue = 21;	
		}else if( checkEnemyTypeNum == 4 ){
			guardChoicevalue = 49;
		}else if( checkEnemyTypeNum == 5 ){
			guardChoicevalue = 71;	
		}else if( checkEnemyTypeNum == 6 ){
			guardChoicevalue = 31;	
		}else if( checkEnemyTypeNum == 7 ){
			guardChoicevalue = 34;	
		}else if( checkEnemyTypeNum == 8 ){
			guardChoicevalue = 72;	
		}else if( checkEnemyTypeNum == 9 ){
			guardChoicevalue = 62;	
		}else if( checkEnemyTypeNum == 10 ){
			guardChoicevalue = 50;	
		}
		
		if( Utl.GetRand(100) < guardChoicevalue ){	//選択肢が攻撃か防御かを決める
			returnInt = 1;// 防御のidなる
		}
		
		return returnInt;// 帰す
	}
}
