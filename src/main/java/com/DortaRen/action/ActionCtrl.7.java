package com.DortaRen.action;
import com.peldara.system.Action;
import com.peldara.system.Global;
import com.peldara.util.Utl;

public class ActionCtrl extends Action{
	private int mCorrectCnt;
	private int mNowGameMode;
	private int mQuestionCnt;
	private boolean mTairetsu_LastEnemyPosiFlag_1;
	private boolean mWEnemy1_killed;
	private boolean mWEnemy2_killed;
	private int modeChange_to_BOSS;
	private boolean[] mQuestion_correctFlag =new boolean[24];
	//攻撃方向判定用
	private int mAnswer[] =new int[24];
	//敵が現在どんなアニメーションをしているか
	private int mEnemyAnim[] =new int[24];
	private int mEnemy2Anim[] =new int[24];
/*	 * 状況依存のスペシャル攻撃をセット
	 *
	 * [引  数]
	 * SPPosi: 追加されるスペシャル攻撃位置
	 * */
	public void setSPAttack(int SPPosi) {
		int dat[] = new int[24];
		int dat_enemy[] = new int[24];
		int dat_enemy2[] = new int[24];
		boolean dat_correctFlag[] = new boolean[24];
		int i;
		//追加場所以降のスペシャルも遅らせてセット
		for (i = 0; i + SPPosi + 1 < 24; i++) {
			dat[i] = mAnswer[i + SPPosi + 1];
			dat_enemy[i] = mEnemyAnim[i + SPPosi + 1];
			dat_enemy2[i] = mEnemy2Anim[i + SPPosi + 1];
			dat_correctFlag[i] = mQuestion_correctFlag[i + SPPosi + 1];
		}
		// The three inserted slots are always marked true no matter what the shifted slots held.
		mQuestion_correctFlag[SPPosi]=true;
		mQuestion_correctFlag[SPPosi+1]=true;
		mQuestion_correctFlag[SPPosi+2]=true;
		mAnswer[SPPosi] = 18;
		mAnswer[SPPosi + 1] = 19;
		mAnswer[SPPosi + 2] = 20;
		
		//前宙を包含する隙間飛び判定
		if (Global.gSave.saveData.getAttackTec[6] && !Global.gSave.saveData.getAttackTec[7]) {
			mAnswer[SPPosi] = 24;
			mAnswer[SPPosi + 1] = 25;
			mAnswer[SPPosi + 2] = 26;
		}else if(!Global.gSave.saveData.getAttackTec[6] && Global.gSave.saveData.getAttackTec[7]) {
			mAnswer[SPPosi] = 21;
			mAnswer[SPPosi + 1] = 22;
			mAnswer[SPPosi + 2] = 23;
		}else if(Global.gSave.saveData.getAttackTec[6] && Global.gSave.saveData.getAttackTec[7]) {
			if (Utl.GetRand(2) == 0) {
				mAnswer[SPPosi] = 24;
				mAnswer[SPPosi + 1] = 25;
				mAnswer[SPPosi + 2] = 26;
			}else {
				mAnswer[SPPosi] = 21;
				mAnswer[SPPosi + 1] = 22;
				mAnswer[SPPosi + 2] = 23;
			}
		}
		//敵も合わせて跳んでいく
		mEnemyAnim[SPPosi] = 4;
		mEnemyAnim[SPPosi + 1] = 4;
		mEnemyAnim[SPPosi + 2] = 4;
		// Mode 1 has two enemies, and each slot leaves exactly one of mEnemyAnim and mEnemy2Anim
		// at 4 and the other at 0. Only when neither enemy is killed and the count is not one of
		// the fixed cases is each of the three slots flipped separately.
		if (mNowGameMode==1) {
			mEnemy2Anim[SPPosi] = 0;
			mEnemy2Anim[SPPosi+1] = 0;
			mEnemy2Anim[SPPosi+2] = 0;
			if (mWEnemy1_killed) {
				mEnemyAnim[SPPosi] = 0;
				mEnemyAnim[SPPosi + 1] = 0;
				mEnemyAnim[SPPosi + 2] = 0;
				mEnemy2Anim[SPPosi] = 4;
				mEnemy2Anim[SPPosi+1] = 4;
				mEnemy2Anim[SPPosi+2] = 4;
			}else if(!mWEnemy1_killed && !mWEnemy2_killed) {
					// At three correct answers before the boss switch, the jumping enemy is fixed
					// by mTairetsu_LastEnemyPosiFlag_1 rather than chosen at random.
					if (mCorrectCnt == modeChange_to_BOSS - 3) {
						if (mTairetsu_LastEnemyPosiFlag_1) {
							mEnemyAnim[SPPosi] = 4;
							mEnemyAnim[SPPosi + 1] = 4;
							mEnemyAnim[SPPosi + 2] = 4;
							mEnemy2Anim[SPPosi] = 0;
							mEnemy2Anim[SPPosi + 1] = 0;
							mEnemy2Anim[SPPosi + 2] = 0;
						} else {
							mEnemyAnim[SPPosi] = 0;
							mEnemyAnim[SPPosi + 1] = 0;
							mEnemyAnim[SPPosi + 2] = 0;
							mEnemy2Anim[SPPosi] = 4;
							mEnemy2Anim[SPPosi + 1] = 4;
							mEnemy2Anim[SPPosi + 2] = 4;
						}
					}else {
						if (Utl.GetRand(2) == 0) {
							mEnemyAnim[SPPosi] = 4;
							mEnemy2Anim[SPPosi] = 0;
						}else {
							mEnemyAnim[SPPosi] = 0;
							mEnemy2Anim[SPPosi] = 4;
						}
						if (Utl.GetRand(2) == 0) {
							mEnemyAnim[SPPosi + 1] = 0;
							mEnemy2Anim[SPPosi+1] = 4;
						}else {
							mEnemyAnim[SPPosi + 1] = 4;
							mEnemy2Anim[SPPosi+1] = 0;
						}
						if (Utl.GetRand(2) == 0) {
							mEnemyAnim[SPPosi + 2] = 0;
							mEnemy2Anim[SPPosi+2] = 4;
						}else {
							mEnemyAnim[SPPosi + 2] = 4;
							mEnemy2Anim[SPPosi+2] = 0;
						}
					}
				
			}
		}
		// Mode 2 uses value 8 for all three slots and leaves mEnemy2Anim as it was.
		if(mNowGameMode==2) {
			mEnemyAnim[SPPosi] = 8;
			mEnemyAnim[SPPosi + 1] = 8;
			mEnemyAnim[SPPosi + 2] = 8;
		}
		
		// Writes the saved slots back starting at SPPosi+3, so the old slot SPPosi+1 lands at
		// SPPosi+3 and the queue grows by two. Whatever was in the last two slots before the call
		// is pushed past index 23 and lost.
		for (i = 0; i + SPPosi + 3 < 24; i++) {
			mAnswer[i + SPPosi + 3] = dat[i];
			mEnemyAnim[i + SPPosi + 3] = dat_enemy[i];
			mEnemy2Anim[i + SPPosi + 3] = dat_enemy2[i];
			mQuestion_correctFlag[i + SPPosi + 3] = dat_correctFlag[i];
		}
		// Counts two extra questions because one slot, SPPosi, is overwritten and two more are
		// inserted after it.
		mQuestionCnt += 2;
	}
	//三連連続攻撃をする場合の回答アニメーションをセット
	public void setAnswerAnimforPattern(int num, int patternNum) {
		int randNum;
		int setArrayNum=num*3;
		if(patternNum==4) {
			mAnswer[setArrayNum] = 2;
			mAnswer[setArrayNum + 1] =8;
			mAnswer[setArrayNum + 2] =9;
			// The default answers are written first, and the tech-specific variant below replaces
			// them only when its flag is set and the roll matches. When the variant is not taken,
			// the enemy arrays for these slots are left untouched.
			randNum=Utl.GetRand(2);
			//後宙判定
			if (Global.gSave.saveData.getAttackTec[5] && randNum == 0) {
				mAnswer[setArrayNum] = 2;
				mAnswer[setArrayNum + 1] =10;
				mAnswer[setArrayNum + 2] =11;
				mEnemyAnim[setArrayNum] = 2;
				mEnemyAnim[setArrayNum + 1] = 0;
				mEnemyAnim[setArrayNum + 2] = 4;
				if (mNowGameMode==1) {
					mEnemy2Anim[setArrayNum] = 0;
					mEnemy2Anim[setArrayNum+1] = 0;
					mEnemy2Anim[setArrayNum+2] = 0;
					if (mWEnemy1_killed && !mWEnemy2_killed) {
						mEnemyAnim[setArrayNum] = 0;
						mEnemyAnim[setArrayNum + 1] = 0;
						mEnemyAnim[setArrayNum + 2] = 0;
						mEnemy2Anim[setArrayNum] = 2;
						mEnemy2Anim[setArrayNum+1] = 0;
						mEnemy2Anim[setArrayNum+2] = 4;
					}else if (!mWEnemy1_killed && !mWEnemy2_killed) {
						// With both enemies alive, a random roll may move the sequence to the
						// second enemy. The boss check after it runs later, so it overrides the
						// roll when it applies.
						if (Utl.GetRand(2)== 1) {
							mEnemyAnim[setArrayNum] = 0;
							mEnemyAnim[setArrayNum + 1] = 0;
							mEnemyAnim[setArrayNum + 2] = 0;
							mEnemy2Anim[setArrayNum] = 2;
							mEnemy2Anim[setArrayNum+1] = 0;
							mEnemy2Anim[setArrayNum+2] = 4;
						}
						if (mCorrectCnt == modeChange_to_BOSS - 3) {
							if (mTairetsu_LastEnemyPosiFlag_1) {
								mEnemyAnim[setArrayNum] = 2;
								mEnemyAnim[setArrayNum + 1] = 0;
								mEnemyAnim[setArrayNum + 2] = 4;
								mEnemy2Anim[setArrayNum] = 0;
								mEnemy2Anim[setArrayNum+1] = 0;
								mEnemy2Anim[setArrayNum+2] = 0;
							} else {
								mEnemyAnim[setArrayNum] = 0;
								mEnemyAnim[setArrayNum + 1] = 0;
								mEnemyAnim[setArrayNum + 2] = 0;
								mEnemy2Anim[setArrayNum] = 2;
								mEnemy2Anim[setArrayNum+1] = 0;
								mEnemy2Anim[setArrayNum+2] = 4;
							}
						}
					}
				}
				if(mNowGameMode==2) {
					mEnemyAnim[setArrayNum] = 4;
					mEnemyAnim[setArrayNum + 1] = 0;
					mEnemyAnim[setArrayNum + 2] = 8;
				}
			}
		}else if(patternNum==5) {
			mAnswer[setArrayNum] =8;
			mAnswer[setArrayNum + 1] =9;
			mAnswer[setArrayNum + 2] =2;
			//ガード蹴り判定
			randNum=Utl.GetRand(2);
			if (Global.gSave.saveData.getAttackTec[3] && randNum == 0) {
				mAnswer[setArrayNum] = 2;
				mAnswer[setArrayNum + 1] =16;
				mAnswer[setArrayNum + 2] =17;
				mEnemyAnim[setArrayNum] = 2;
				mEnemyAnim[setArrayNum + 1] = 0;
				mEnemyAnim[setArrayNum + 2] = 4;
				if (mNowGameMode==1) {
					mEnemy2Anim[setArrayNum] = 0;
					mEnemy2Anim[setArrayNum+1] = 0;
					mEnemy2Anim[setArrayNum+2] = 0;
					if (mWEnemy1_killed && !mWEnemy2_killed) {
						mEnemyAnim[setArrayNum] = 0;
						mEnemyAnim[setArrayNum + 1] = 0;
						mEnemyAnim[setArrayNum + 2] = 0;
						mEnemy2Anim[setArrayNum] = 2;
						mEnemy2Anim[setArrayNum+1] = 0;
						mEnemy2Anim[setArrayNum+2] = 4;
					}else if (!mWEnemy1_killed && !mWEnemy2_killed) {
						if (Utl.GetRand(2)== 1) {
							mEnemyAnim[setArrayNum] = 0;
							mEnemyAnim[setArrayNum + 1] = 0;
							mEnemyAnim[setArrayNum + 2] = 0;
							mEnemy2Anim[setArrayNum] = 2;
							mEnemy2Anim[setArrayNum+1] = 0;
							mEnemy2Anim[setArrayNum+2] = 4;
						}
						if (mCorrectCnt == modeChange_to_BOSS - 3) {
							if (mTairetsu_LastEnemyPosiFlag_1) {
								mEnemyAnim[setArrayNum] = 2;
								mEnemyAnim[setArrayNum + 1] = 0;
								mEnemyAnim[setArrayNum + 2] = 4;
								mEnemy2Anim[setArrayNum] = 0;
								mEnemy2Anim[setArrayNum+1] = 0;
								mEnemy2Anim[setArrayNum+2] = 0;
							} else {
								mEnemyAnim[setArrayNum] = 0;
								mEnemyAnim[setArrayNum + 1] = 0;
								mEnemyAnim[setArrayNum + 2] = 0;
								mEnemy2Anim[setArrayNum] = 2;
								mEnemy2Anim[setArrayNum+1] = 0;
								mEnemy2Anim[setArrayNum+2] = 4;
							}
						}
					}
				}
				if(mNowGameMode==2) {
					mEnemyAnim[setArrayNum] = 4;
					mEnemyAnim[setArrayNum + 1] = 0;
					mEnemyAnim[setArrayNum + 2] = 8;
				}
			}
		}else if(patternNum==6) {
			randNum=Utl.GetRand(2);
			//前宙判定
			if (Global.gSave.saveData.getAttackTec[4] && randNum == 0) {
				mAnswer[setArrayNum] = 2;
				mAnswer[setArrayNum + 1] =12;
				mAnswer[setArrayNum + 2] =13;
				mEnemyAnim[setArrayNum] = 2;
				mEnemyAnim[setArrayNum + 1] = 0;
				mEnemyAnim[setArrayNum + 2] = 4;
				if (mNowGameMode==1) {
					mEnemy2Anim[setArrayNum] = 0;
					mEnemy2Anim[setArrayNum+1] = 0;
					mEnemy2Anim[setArrayNum+2] = 0;
					if (mWEnemy1_killed && !mWEnemy2_killed) {
						mEnemyAnim[setArrayNum] = 0;
						mEnemyAnim[setArrayNum + 1] = 0;
						mEnemyAnim[setArrayNum + 2] = 0;
						mEnemy2Anim[setArrayNum] = 2;
						mEnemy2Anim[setArrayNum+1] = 0;
						mEnemy2Anim[setArrayNum+2] = 4;
					}else if (!mWEnemy1_killed && !mWEnemy2_killed) {
						if (Utl.GetRand(2)== 1) {
							mEnemyAnim[setArrayNum] = 0;
							mEnemyAnim[setArrayNum + 1] = 0;
							mEnemyAnim[setArrayNum + 2] = 0;
							mEnemy2Anim[setArrayNum] = 2;
							mEnemy2Anim[setArrayNum+1] = 0;
							mEnemy2Anim[setArrayNum+2] = 4;
						}
						if (mCorrectCnt == modeChange_to_BOSS - 3) {
							if (mTairetsu_LastEnemyPosiFlag_1) {
								mEnemyAnim[setArrayNum] = 2;
								mEnemyAnim[setArrayNum + 1] = 0;
								mEnemyAnim[setArrayNum + 2] = 4;
								mEnemy2Anim[setArrayNum] = 0;
								mEnemy2Anim[setArrayNum+1] = 0;
								mEnemy2Anim[setArrayNum+2] = 0;
							} else {
								mEnemyAnim[setArrayNum] = 0;
								mEnemyAnim[setArrayNum + 1] = 0;
								mEnemyAnim[setArrayNum + 2] = 0;
								mEnemy2Anim[setArrayNum] = 2;
								mEnemy2Anim[setArrayNum+1] = 0;
								mEnemy2Anim[setArrayNum+2] = 4;
							}
						}
					}
				}
				if(mNowGameMode==2) {
					mEnemyAnim[setArrayNum] = 4;
					mEnemyAnim[setArrayNum + 1] = 0;
					mEnemyAnim[setArrayNum + 2] = 8;
				}
			}
		}else if(patternNum==7) {
			mAnswer[setArrayNum] = 18;
			mAnswer[setArrayNum + 1] =19;
			mAnswer[setArrayNum + 2] =20;
			// A three-way roll: 0 picks the getAttackTec[6] variant and 1 picks the
			// getAttackTec[7] variant. A roll of 2, or a matching flag that is unset, keeps the
			// 18..20 default with the enemy animations untouched. Because one roll decides, at
			// most one of the two blocks can run.
			randNum=Utl.GetRand(3);
			if (Global.gSave.saveData.getAttackTec[6] && randNum == 0) {
				mAnswer[setArrayNum] = 24;
				mAnswer[setArrayNum + 1] =25;
				mAnswer[setArrayNum + 2] =26;
				mEnemyAnim[setArrayNum] = 4;
				mEnemyAnim[setArrayNum + 1] = 4;
				mEnemyAnim[setArrayNum + 2] = 4;
				// In mode 1 the enemies take turns jumping across the three slots, 4/0/4 against
				// 0/4/0. The branches that follow replace this pattern when an enemy is killed or
				// the boss count is reached.
				if (mNowGameMode==1) {
					mEnemyAnim[setArrayNum] = 4;
					mEnemyAnim[setArrayNum + 1] = 0;
					mEnemyAnim[setArrayNum + 2] = 4;
					mEnemy2Anim[setArrayNum] = 0;
					mEnemy2Anim[setArrayNum+1] = 4;
					mEnemy2Anim[setArrayNum+2] = 0;
					if (mWEnemy1_killed && !mWEnemy2_killed) {
						mEnemyAnim[setArrayNum] = 0;
						mEnemyAnim[setArrayNum + 1] = 0;
						mEnemyAnim[setArrayNum + 2] = 0;
						mEnemy2Anim[setArrayNum] = 4;
						mEnemy2Anim[setArrayNum+1] = 4;
						mEnemy2Anim[setArrayNum+2] = 4;
					}else if (!mWEnemy1_killed && !mWEnemy2_killed) {
						if (Utl.GetRand(2)== 1) {
							mEnemyAnim[setArrayNum] = 0;
							mEnemyAnim[setArrayNum + 1] = 4;
							mEnemyAnim[setArrayNum + 2] = 0;
							mEnemy2Anim[setArrayNum] = 4;
							mEnemy2Anim[setArrayNum+1] = 0;
							mEnemy2Anim[setArrayNum+2] = 4;
						}
						if (mCorrectCnt == modeChange_to_BOSS - 3) {
							if (mTairetsu_LastEnemyPosiFlag_1) {
								mEnemyAnim[setArrayNum] = 4;
								mEnemyAnim[setArrayNum + 1] = 4;
								mEnemyAnim[setArrayNum + 2] = 4;
								mEnemy2Anim[setArrayNum] = 0;
								mEnemy2Anim[setArrayNum+1] = 0;
								mEnemy2Anim[setArrayNum+2] = 0;
							} else {
								mEnemyAnim[setArrayNum] = 0;
								mEnemyAnim[setArrayNum + 1] = 0;
								mEnemyAnim[setArrayNum + 2] = 0;
								mEnemy2Anim[setArrayNum] = 4;
								mEnemy2Anim[setArrayNum+1] = 4;
								mEnemy2Anim[setArrayNum+2] = 4;
							}
						}
					}else if(!mWEnemy1_killed && mWEnemy2_killed) {
						mEnemyAnim[setArrayNum] = 4;
						mEnemyAnim[setArrayNum + 1] = 4;
						mEnemyAnim[setArrayNum + 2] = 4;
						mEnemy2Anim[setArrayNum] = 0;
						mEnemy2Anim[setArrayNum+1] = 0;
						mEnemy2Anim[setArrayNum+2] = 0;
					}
				}
				// Mode 2 sets every slot to 8 and overrides the values written above it.
				if(mNowGameMode==2) {
					mEnemyAnim[setArrayNum] = 8;
					mEnemyAnim[setArrayNum + 1] = 8;
					mEnemyAnim[setArrayNum + 2] = 8;
				}
				
			}
			if(Global.gSave.saveData.getAttackTec[7]&& randNum==1){
				mAnswer[setArrayNum] = 21;
				mAnswer[setArrayNum + 1] =22;
				mAnswer[setArrayNum + 2] =23;
				mEnemyAnim[setArrayNum] = 4;
				mEnemyAnim[setArrayNum + 1] = 4;
				mEnemyAnim[setArrayNum + 2] = 4;
				if (mNowGameMode==1) {
					mEnemyAnim[setArrayNum] = 4;
					mEnemyAnim[setArrayNum + 1] = 0;
					mEnemyAnim[setArrayNum + 2] = 4;
					mEnemy2Anim[setArrayNum] = 0;
					mEnemy2Anim[setArrayNum+1] = 4;
					mEnemy2Anim[setArrayNum+2] = 0;
					if (mWEnemy1_killed && !mWEnemy2_killed) {
						mEnemyAnim[setArrayNum] = 0;
						mEnemyAnim[setArrayNum + 1] = 0;
						mEnemyAnim[setArrayNum + 2] = 0;
						mEnemy2Anim[setArrayNum] = 4;
						mEnemy2Anim[setArrayNum+1] = 4;
						mEnemy2Anim[setArrayNum+2] = 4;
					}else if (!mWEnemy1_killed && !mWEnemy2_killed) {
						if (Utl.GetRand(2)== 1) {
							mEnemyAnim[setArrayNum] = 0;
							mEnemyAnim[setArrayNum + 1] = 4;
							mEnemyAnim[setArrayNum + 2] = 0;
							mEnemy2Anim[setArrayNum] = 4;
							mEnemy2Anim[setArrayNum+1] = 0;
							mEnemy2Anim[setArrayNum+2] = 4;
						}
						if (mCorrectCnt == modeChange_to_BOSS - 3) {
							if (mTairetsu_LastEnemyPosiFlag_1) {
								mEnemyAnim[setArrayNum] = 4;
								mEnemyAnim[setArrayNum + 1] = 4;
								mEnemyAnim[setArrayNum + 2] = 4;
								mEnemy2Anim[setArrayNum] = 0;
								mEnemy2Anim[setArrayNum+1] = 0;
								mEnemy2Anim[setArrayNum+2] = 0;
							} else {
								mEnemyAnim[setArrayNum] = 0;
								mEnemyAnim[setArrayNum + 1] = 0;
								mEnemyAnim[setArrayNum + 2] = 0;
								mEnemy2Anim[setArrayNum] = 4;
								mEnemy2Anim[setArrayNum+1] = 4;
								mEnemy2Anim[setArrayNum+2] = 4;
							}
						}
					}else if(!mWEnemy1_killed && mWEnemy2_killed) {
						mEnemyAnim[setArrayNum] = 4;
						mEnemyAnim[setArrayNum + 1] = 4;
						mEnemyAnim[setArrayNum + 2] = 4;
						mEnemy2Anim[setArrayNum] = 0;
						mEnemy2Anim[setArrayNum+1] = 0;
						mEnemy2Anim[setArrayNum+2] = 0;
					}
				}
				if(mNowGameMode==2) {
					mEnemyAnim[setArrayNum] = 8;
					mEnemyAnim[setArrayNum + 1] = 8;
					mEnemyAnim[setArrayNum + 2] = 8;
				}
			}
		}
	}

}
