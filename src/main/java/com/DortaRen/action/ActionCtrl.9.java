package com.DortaRen.action;

import com.peldara.system.Action;
import com.peldara.util.BpaData;
import com.peldara.util.FPoint;
import com.peldara.util.Utl;

import java.util.ArrayList;

public class ActionCtrl extends Action{

	private int mCharaAnimNum;
	private int mEnemy2AnimNum;
	private int mEnemy2TypeNum;
	private int mEnemyAnimNum;
	private int mEnemyTypeNum;
	private int mForSP_randNum;
	//ギミック回避中フラグ
	private boolean mGimmicJumpingFlag;
	private boolean mGimmicSquatingFlag;
	private int mNowGameMode;
	private int mOugiPoint;
	private int mOugiPoint_max;
	private int mStamina;
	private int mStamina_MAX;
	private int mStep_boss_otherMode;

	private BpaData mCharacter = null;
	private BpaData mEnemy = null;
	private BpaData mEnemy2 = null;
	private BpaData mBOSS = null;

	//出題表示（3つずつ）
	private int[] mQuestion_disp = new int[24];

	private ArrayList<ActionObjs> mObjArray = new ArrayList<>();

	//スタミナと奥義ポイントの状態から特殊問題を選ぶ
	public int choiceQuestion_SP_HealOrOugi() {
		int returnInt;
		// At full stamina a heal would be wasted, so 3 or 4 is chosen and 2 never comes up; with
		// both gauges full the result is always 3.
		if (mStamina >= mStamina_MAX) {
			if (mOugiPoint >= mOugiPoint_max) {
				returnInt = 3;
			} else if (Utl.GetRand(100) < 70) {
				returnInt = 4;
			} else {
				returnInt = 3;
			}
		} else if (mOugiPoint >= mOugiPoint_max) {
			if (Utl.GetRand(100) < 60) {
				returnInt = 2;
			} else {
				returnInt = 3;
			}
		} else {
			// With neither gauge full, the split is 50% for 4, 25% for 2 and 25% for 3.
			int checkRand = Utl.GetRand(100);
			if (checkRand < 50) {
				returnInt = 4;
			} else if (checkRand >= 50 && checkRand < 75) {
				returnInt = 2;
			} else {
				returnInt = 3;
			}
		}
		return returnInt;
	}

	//敵の種類ごとの確率で攻撃回数を決め、出題パターンを設定する
	public int setAttackPatarn(int defposi) {
		int checkRand = Utl.GetRand(100);
		int attackCnt = 0;
		int attackPatternNum = 0;
		int checkEnemyTypeNum = mEnemyTypeNum;
		// In mode 1, positions above 1 are rolled with the second enemy's type; positions 0 and 1
		// use the first enemy's.
		if (mNowGameMode == 1 && defposi > 1) {
			checkEnemyTypeNum = mEnemy2TypeNum;
		}
		// Each enemy type splits the 0..99 roll into bands for 0 to 3 attacks. For type 0 these
		// are 8%, 31%, 49% and 12%. A type outside 0..10 leaves attackCnt at 0, which gives the
		// all-shown pattern.
		if (checkEnemyTypeNum == 0) {
			if (checkRand < 8) {
				attackCnt = 0;
			} else if (checkRand >= 8 && checkRand < 39) {
				attackCnt = 1;
			} else if (checkRand >= 39 && checkRand < 88) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		} else if (checkEnemyTypeNum == 1) {
			if (checkRand < 16) {
				attackCnt = 0;
			} else if (checkRand >= 16 && checkRand < 44) {
				attackCnt = 1;
			} else if (checkRand >= 44 && checkRand < 90) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		} else if (checkEnemyTypeNum == 2) {
			if (checkRand < 29) {
				attackCnt = 0;
			} else if (checkRand >= 29 && checkRand < 61) {
				attackCnt = 1;
			} else if (checkRand >= 61 && checkRand < 90) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		} else if (checkEnemyTypeNum == 3) {
			if (checkRand < 8) {
				attackCnt = 0;
			} else if (checkRand >= 8 && checkRand < 39) {
				attackCnt = 1;
			} else if (checkRand >= 39 && checkRand < 88) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		} else if (checkEnemyTypeNum == 4) {
			if (checkRand < 8) {
				attackCnt = 0;
			} else if (checkRand >= 8 && checkRand < 39) {
				attackCnt = 1;
			} else if (checkRand >= 39 && checkRand < 88) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		} else if (checkEnemyTypeNum == 5) {
			if (checkRand < 30) {
				attackCnt = 0;
			} else if (checkRand >= 30 && checkRand < 62) {
				attackCnt = 1;
			} else if (checkRand >= 62 && checkRand < 92) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		} else if (checkEnemyTypeNum == 6) {
			if (checkRand < 8) {
				attackCnt = 0;
			} else if (checkRand >= 8 && checkRand < 39) {
				attackCnt = 1;
			} else if (checkRand >= 39 && checkRand < 80) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		} else if (checkEnemyTypeNum == 7) {
			if (checkRand < 6) {
				attackCnt = 0;
			} else if (checkRand >= 6 && checkRand < 37) {
				attackCnt = 1;
			} else if (checkRand >= 37 && checkRand < 82) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		} else if (checkEnemyTypeNum == 8) {
			if (checkRand < 28) {
				attackCnt = 0;
			} else if (checkRand >= 28 && checkRand < 60) {
				attackCnt = 1;
			} else if (checkRand >= 60 && checkRand < 82) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		} else if (checkEnemyTypeNum == 9) {
			if (checkRand < 30) {
				attackCnt = 0;
			} else if (checkRand >= 30 && checkRand < 62) {
				attackCnt = 1;
			} else if (checkRand >= 62 && checkRand < 84) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		} else if (checkEnemyTypeNum == 10) {
			if (checkRand < 22) {
				attackCnt = 0;
			} else if (checkRand >= 22 && checkRand < 51) {
				attackCnt = 1;
			} else if (checkRand >= 51 && checkRand < 80) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		}
		if (attackCnt == 0) {
			attackPatternNum = 0;
		} else if (attackCnt == 1) {
			// With one attack, the hidden slot is chosen evenly from the three, giving patterns 1
			// to 3; with two attacks, the one shown slot is chosen evenly, giving patterns 4 to 6.
			int checkRand2 = Utl.GetRand(3);
			if (checkRand2 == 0) {
				attackPatternNum = 1;
			} else if (checkRand2 == 1) {
				attackPatternNum = 2;
			} else if (checkRand2 == 2) {
				attackPatternNum = 3;
			}
		} else if (attackCnt == 2) {
			int checkRand3 = Utl.GetRand(3);
			if (checkRand3 == 0) {
				attackPatternNum = 4;
			} else if (checkRand3 == 1) {
				attackPatternNum = 5;
			} else if (checkRand3 == 2) {
				attackPatternNum = 6;
			}
		} else if (attackCnt == 3) {
			attackPatternNum = 7;
		}
		// Each call fills a block of three slots at defposi * 3, so with 24 slots defposi must be
		// 0..7; defposi 2 writes slots 6, 7 and 8. A slot value of 1 is shown and 0 is not, so the
		// attack count equals the number of zeros in the block.
		int setArrayPosi = defposi * 3;
		if (attackPatternNum == 0) {
			mQuestion_disp[setArrayPosi] = 1;
			mQuestion_disp[setArrayPosi + 1] = 1;
			mQuestion_disp[setArrayPosi + 2] = 1;
		} else if (attackPatternNum == 1) {
			mQuestion_disp[setArrayPosi] = 1;
			mQuestion_disp[setArrayPosi + 1] = 1;
			mQuestion_disp[setArrayPosi + 2] = 0;
		} else if (attackPatternNum == 2) {
			mQuestion_disp[setArrayPosi] = 1;
			mQuestion_disp[setArrayPosi + 1] = 0;
			mQuestion_disp[setArrayPosi + 2] = 1;
		} else if (attackPatternNum == 3) {
			mQuestion_disp[setArrayPosi] = 0;
			mQuestion_disp[setArrayPosi + 1] = 1;
			mQuestion_disp[setArrayPosi + 2] = 1;
		} else if (attackPatternNum == 4) {
			mQuestion_disp[setArrayPosi] = 1;
			mQuestion_disp[setArrayPosi + 1] = 0;
			mQuestion_disp[setArrayPosi + 2] = 0;
		} else if (attackPatternNum == 5) {
			mQuestion_disp[setArrayPosi] = 0;
			mQuestion_disp[setArrayPosi + 1] = 0;
			mQuestion_disp[setArrayPosi + 2] = 1;
		} else if (attackPatternNum == 6) {
			mQuestion_disp[setArrayPosi] = 0;
			mQuestion_disp[setArrayPosi + 1] = 1;
			mQuestion_disp[setArrayPosi + 2] = 0;
		} else if (attackPatternNum == 7) {
			mQuestion_disp[setArrayPosi] = 0;
			mQuestion_disp[setArrayPosi + 1] = 0;
			mQuestion_disp[setArrayPosi + 2] = 0;
		}
		//特殊問題を混ぜる確率
		int randVal = mForSP_randNum;
		if (mNowGameMode == 2) {
			randVal = 6;
			if (mEnemyTypeNum == 10) {
				randVal = 5;
			}
		}
		// One roll in randVal replaces the whole block with one special question and two
		// attack-or-guard questions. In mode 2 the chance is fixed at one in six, or one in five
		// against enemy type 10, whatever mForSP_randNum holds.
		if (Utl.GetRand(randVal) == 1) {
			int checkRand2 = Utl.GetRand(3);
			if (checkRand2 == 0) {
				mQuestion_disp[setArrayPosi] = choiceQuestion_SP_HealOrOugi();
				mQuestion_disp[setArrayPosi + 1] = choiceQuestionAttackOrGuard();
				mQuestion_disp[setArrayPosi + 2] = choiceQuestionAttackOrGuard();
			} else if (checkRand2 == 1) {
				mQuestion_disp[setArrayPosi] = choiceQuestionAttackOrGuard();
				mQuestion_disp[setArrayPosi + 1] = choiceQuestion_SP_HealOrOugi();
				mQuestion_disp[setArrayPosi + 2] = choiceQuestionAttackOrGuard();
			} else if (checkRand2 == 2) {
				mQuestion_disp[setArrayPosi] = choiceQuestionAttackOrGuard();
				mQuestion_disp[setArrayPosi + 1] = choiceQuestionAttackOrGuard();
				mQuestion_disp[setArrayPosi + 2] = choiceQuestion_SP_HealOrOugi();
			}
			// 100 marks a block that holds a special question, so callers must not read the return
			// value as a plain pattern number in that case.
			attackPatternNum = 100;
		}
		return attackPatternNum;
	}

	public void TouchCheck() {
		int max = mObjArray.size();
		// The loop stops at the first gimmic that hits, so at most one gimmic is handled per call
		// even when several overlap the character.
		for (int idx = 0; idx < max; idx++) {
			ActionObjs obj = mObjArray.get(idx);
			if (obj.GetUse() && obj.GetKind() == 5 && GimmicTouchCheck(obj)) {
				break;
			}
		}
	}

	//ギミックとキャラの当たり判定（当たったらtrue）
	private boolean GimmicTouchCheck(ActionObjs gimmic) {
		boolean touched = true;
		FPoint pos = gimmic.GetPos();
		int posX = (int) pos.x;
		int modeNum = gimmic.GetMode();
		boolean reverseFlag = gimmic.GetReverseFlag();
		// Enemy type 7 has its own hit windows, with extra ones for reversed gimmics; every other
		// type uses the shared windows below. Modes 0, 2 and 4 are avoided by squatting and modes
		// 1, 3 and 5 by jumping.
		if (mEnemyTypeNum == 7) {
			if (reverseFlag) {
				if (modeNum == 0) {
					// In some windows the left edge is inclusive (<=) and in others exclusive (<),
					// so a gimmic sitting exactly on the edge hits in some modes and misses in
					// others.
					if (posX <= -50 && posX > -200 && !mGimmicSquatingFlag) {
						mStep_boss_otherMode = 6;
						gimmicAche(gimmic);
						// SetDamage(5) runs after a hit so the same gimmic is spent and does not
						// hit again on the next check.
						gimmic.SetDamage(5);
						return touched;
					}
				} else if (modeNum == 1 && posX < 0 && posX > -180 && !mGimmicJumpingFlag) {
					mStep_boss_otherMode = 6;
					gimmicAche(gimmic);
					gimmic.SetDamage(5);
					return touched;
				}
			} else if (modeNum == 0) {
				if (posX <= -30 && posX > -110 && !mGimmicSquatingFlag) {
					mStep_boss_otherMode = 6;
					gimmicAche(gimmic);
					gimmic.SetDamage(5);
					return touched;
				}
			} else if (modeNum == 1) {
				if (posX < -55 && posX > -100 && !mGimmicJumpingFlag) {
					mStep_boss_otherMode = 6;
					gimmicAche(gimmic);
					gimmic.SetDamage(5);
					return touched;
				}
			} else if (modeNum == 2) {
				if (posX <= -55 && posX > -100 && !mGimmicSquatingFlag) {
					// Modes 2 to 5 are pickups. Step 10 leads to a special attack, while modes 0
					// and 1 hurt the character and set step 6.
					mStep_boss_otherMode = 10;
					getCoinSPAttack();
					gimmic.SetDamage(5);
					return touched;
				}
			} else if (modeNum == 3) {
				if (posX <= -55 && posX > -100 && !mGimmicJumpingFlag) {
					mStep_boss_otherMode = 10;
					getCoinSPAttack();
					gimmic.SetDamage(5);
					return touched;
				}
			} else if (modeNum == 4) {
				if (posX <= -55 && posX > -100 && !mGimmicSquatingFlag) {
					mStep_boss_otherMode = 10;
					getHeartSPAttack();
					gimmic.SetDamage(5);
					return touched;
				}
			} else if (modeNum == 5 && posX <= -55 && posX > -100 && !mGimmicJumpingFlag) {
				mStep_boss_otherMode = 10;
				getHeartSPAttack();
				gimmic.SetDamage(5);
				return touched;
			}
		} else if (modeNum == 0) {
			if (posX <= -110 && posX > -160 && !mGimmicSquatingFlag) {
				mStep_boss_otherMode = 6;
				gimmicAche(gimmic);
				gimmic.SetDamage(5);
				return touched;
			}
		} else if (modeNum == 1) {
			if (posX < -130 && posX > -180 && !mGimmicJumpingFlag) {
				mStep_boss_otherMode = 6;
				gimmicAche(gimmic);
				gimmic.SetDamage(5);
				return touched;
			}
		} else if (modeNum == 2) {
			if (posX <= -130 && posX > -180 && !mGimmicSquatingFlag) {
				mStep_boss_otherMode = 10;
				getCoinSPAttack();
				gimmic.SetDamage(5);
				return touched;
			}
		} else if (modeNum == 3) {
			if (posX < -130 && posX > -180 && !mGimmicJumpingFlag) {
				mStep_boss_otherMode = 10;
				getCoinSPAttack();
				gimmic.SetDamage(5);
				return touched;
			}
		} else if (modeNum == 4) {
			if (posX <= -130 && posX > -180 && !mGimmicSquatingFlag) {
				mStep_boss_otherMode = 10;
				getHeartSPAttack();
				gimmic.SetDamage(5);
				return touched;
			}
		} else if (modeNum == 5 && posX < -130 && posX > -180 && !mGimmicJumpingFlag) {
			mStep_boss_otherMode = 10;
			getHeartSPAttack();
			gimmic.SetDamage(5);
			return touched;
		}
		// Gimmics outside their window, ones the character is avoiding, and reversed gimmics in
		// modes 2 to 5 against type 7 all fall through to here.
		return false;
	}

	//アニメ終了後は通常アニメに戻す
	public void setNormalAnim() {
		// The character checks its current animation number, but the enemies always check
		// animation 0.
		if (mCharacter.isAnimFinished(mCharaAnimNum)) {
			mCharacter.InitAnim(0, false, true);
			mCharaAnimNum = 0;
		}
		if (mNowGameMode == 0) {
			if (mEnemy.isAnimFinished(0)) {
				mEnemy.InitAnim(0, false, true);
				mEnemyAnimNum = 0;
			}
		} else if (mNowGameMode == 1) {
			if (mEnemy.isAnimFinished(0)) {
				mEnemy.InitAnim(0, false, true);
				mEnemyAnimNum = 0;
			}
			// Mode 1 has two enemies, so each one goes back to its idle animation on its own.
			if (mEnemy2.isAnimFinished(0)) {
				mEnemy2.InitAnim(0, false, true);
				mEnemy2AnimNum = 0;
			}
		} else if (mNowGameMode == 2 && mBOSS.isAnimFinished(0)) {
			mBOSS.InitAnim(0, false, true);
			mEnemyAnimNum = 0;
		}
	}

}
