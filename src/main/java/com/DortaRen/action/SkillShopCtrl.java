/*
 * Runs the skill shop screen: it loads the skill and character sprite data, then reads taps to
 * pick one of twelve grid slots, plays a looping demo of the picked move, spends saved coins on
 * it, and opens an in-app coin purchase dialog. execInit resets state and selects the loading
 * function. execMain then calls Loading until the fade-in ends and Main after that, while drawMain
 * renders from the same fields. mStep is the shared state: 0 is the grid, 1 the fade back to the
 * title, 10 the open purchase window, 15 its closing animation and 20 the coin shop. Prices and
 * owned flags sit in mPrice and mGotSkillCheck, which setData rebuilds from the save data after
 * every purchase.
 */
package com.DortaRen.action;

import android.widget.TextView;

import com.DortaRen.scene.SceneTitle;
import com.peldara.DortaRen.MainActivity;
import com.peldara.system.Action;
import com.peldara.system.FadeManager;
import com.peldara.system.Global;
import com.peldara.system.SoundManager;
import com.peldara.system.Sprite;
import com.peldara.util.BpaData;
import com.peldara.util.Utl;

/**
 * Builds on Action, whose mFuncState, setFunc, mScene touch fields and SET_SCENE drive the two
 * phases and the exit to the title scene.
 */
public class SkillShopCtrl extends Action {

	/**
	 * Object indices into the skill data file, used by drawObject and isTouchTrigObj; the file
	 * holds 67 objects.
	 */
	private static final int kSkillShopObjMax = 67;
	/**
	 * Number of screen animations; Loading initialises indices 0 to 7 in one loop.
	 */
	private static final int kSkillShopAnim_Max = 8;
	private static final int kSkillShopObj_skillName_test = 0;
	private static final int kSkillShopObj_skillShop_star = 1;
	private static final int kSkillShopObj_skillShop_coin = 2;
	private static final int kSkillShopObj_skillShop_OKButton_push = 3;
	private static final int kSkillShopObj_skillShop_OKButton = 4;
	private static final int kSkillShopObj_skillShop_NGButton_push = 5;
	private static final int kSkillShopObj_skillShop_NGButton = 6;
	private static final int kSkillShopObj_skillShop_window = 7;
	private static final int kSkillShopObj_CoinShop_Button = 8;
	private static final int kSkillShopObj_CoinShop_window = 9;
	private static final int kSkillShopObj_skillShop_prevButton = 10;
	private static final int kSkillShopObj_skillShop_prevButton_push = 11;
	private static final int kSkillShopObj_skillShop_sippo1 = 12;
	private static final int kSkillShopObj_skillShop_sippo2 = 13;
	private static final int kSkillShopObj_skillShop_sippo3 = 14;
	private static final int kSkillShopObj_skillShop_coinWindow = 15;
	private static final int kSkillShopObj_skillShop_star2 = 16;
	private static final int kSkillShopObj_skillShop_coin2 = 17;
	private static final int kSkillShopObj_skillShop_waku_alreadyGet = 18;
	private static final int kSkillShopObj_skillShop_waku = 19;
	private static final int kSkillShopObj_skillShop_BG = 20;
	private static final int kSkillShopObj_skillShop_BG2 = 21;
	/**
	 * drawMain draws the slot icons as skill_heart + slot and the names as skillName_heart + slot,
	 * so 22 to 33 and 34 to 45 must stay in slot order. That order is why jumpKick is 27 and
	 * punch_open_leg is 26, matching slot 5 (jump kick) and slot 4 (open-leg punch).
	 */
	private static final int kSkillShopObj_skill_heart = 22;
	private static final int kSkillShopObj_skill_punch = 23;
	private static final int kSkillShopObj_skill_kick = 24;
	private static final int kSkillShopObj_skill_kick_under = 25;
	private static final int kSkillShopObj_skill_jumpKick = 27;
	private static final int kSkillShopObj_skill_punch_open_leg = 26;
	private static final int kSkillShopObj_skill_appar = 28;
	private static final int kSkillShopObj_skill_sakadachikick = 29;
	private static final int kSkillShopObj_skill_senpukyaku = 30;
	private static final int kSkillShopObj_skill_ougi0 = 31;
	private static final int kSkillShopObj_skill_ougi1 = 32;
	private static final int kSkillShopObj_skill_ougi2 = 33;
	private static final int kSkillShopObj_skillName_heart = 34;
	private static final int kSkillShopObj_skillName_punch = 35;
	private static final int kSkillShopObj_skillName_kick = 36;
	private static final int kSkillShopObj_skillName_kick_under = 37;
	private static final int kSkillShopObj_skillName_punch_open_leg = 38;
	private static final int kSkillShopObj_skillName_jumpKick = 39;
	private static final int kSkillShopObj_skillName_appar = 40;
	private static final int kSkillShopObj_skillName_sakadachikick = 41;
	private static final int kSkillShopObj_skillName_senpukyaku = 42;
	private static final int kSkillShopObj_skillName_ougi0 = 43;
	private static final int kSkillShopObj_skillName_ougi1 = 44;
	private static final int kSkillShopObj_skillName_ougi2 = 45;
	private static final int kSkillShopObj_skillShop_OKButton_noActive = 46;
	private static final int kSkillShopObj_afterClow = 47;
	private static final int kSkillShopObj_cursol_selectOugi = 48;
	private static final int kSkillShopObj_icon_scroll = 49;
	private static final int kSkillShopObj_button_no_push = 50;
	private static final int kSkillShopObj_button_no = 51;
	private static final int kSkillShopObj_heart_yajirushi = 52;
	private static final int kSkillShopObj_buy_message = 53;
	private static final int kSkillShopObj_skillName_punch_black = 54;
	private static final int kSkillShopObj_skillName_kick_black = 55;
	private static final int kSkillShopObj_skillName_kick_under_black = 56;
	private static final int kSkillShopObj_skillName_punch_open_leg_black = 57;
	private static final int kSkillShopObj_skillName_jumpKick_black = 58;
	private static final int kSkillShopObj_skillName_appar_black = 59;
	private static final int kSkillShopObj_skillName_sakadachikick_black = 60;
	private static final int kSkillShopObj_skillName_senpukyaku_black = 61;
	private static final int kSkillShopObj_skillName_ougi0_black = 62;
	private static final int kSkillShopObj_skillName_ougi1_black = 63;
	private static final int kSkillShopObj_skillName_ougi2_black = 64;
	private static final int kSkillShopObj_coinShop_push = 65;
	private static final int kSkillShopObj_coinShop = 66;

	/**
	 * Animation indices in the skill data file: background, the two back-button states, the
	 * purchase window (steady, in and out), the coin shop window and the coin counter.
	 */
	private static final int kSkillShopAnim_skill_BG = 0;
	private static final int kSkillShopAnim_skill_normal = 1;
	private static final int kSkillShopAnim_skill_prevPushed = 2;
	private static final int kSkillShopAnim_skillShopWindow_normal = 3;
	private static final int kSkillShopAnim_CoinShopWindow = 4;
	private static final int kSkillShopAnim_CoinValue = 5;
	private static final int kSkillShopAnim_skillShopWindow_in = 6;
	private static final int kSkillShopAnim_skillShopWindow_out = 7;

	/**
	 * Character animation indices; Loading initialises all 48. Main chains these into a short demo
	 * sequence for each slot.
	 */
	private static final int kSkillShop_CharacterAnim_Max = 48;
	private static final int kSkillShop_CharacterAnim_normal = 0;
	private static final int kSkillShop_CharacterAnim_jump = 1;
	private static final int kSkillShop_CharacterAnim_squat = 2;
	private static final int kSkillShop_CharacterAnim_walk = 3;
	private static final int kSkillShop_CharacterAnim_punch = 4;
	private static final int kSkillShop_CharacterAnim_damage = 5;
	private static final int kSkillShop_CharacterAnim_guard = 6;
	private static final int kSkillShop_CharacterAnim_dead = 7;
	private static final int kSkillShop_CharacterAnim_W_Attack_1 = 8;
	private static final int kSkillShop_CharacterAnim_W_Attack_2 = 9;
	private static final int kSkillShop_CharacterAnim_appar_1 = 10;
	private static final int kSkillShop_CharacterAnim_appar_2 = 11;
	private static final int kSkillShop_CharacterAnim_jumpKIck_1 = 12;
	private static final int kSkillShop_CharacterAnim_jumpKIck_2 = 13;
	private static final int kSkillShop_CharacterAnim_kick = 14;
	private static final int kSkillShop_CharacterAnim_lowKick = 15;
	private static final int kSkillShop_CharacterAnim_OpenLegPunch1 = 16;
	private static final int kSkillShop_CharacterAnim_OpenLegPunch2 = 17;
	private static final int kSkillShop_CharacterAnim_T_Punch1 = 18;
	private static final int kSkillShop_CharacterAnim_T_Punch2 = 19;
	private static final int kSkillShop_CharacterAnim_T_Punch3 = 20;
	private static final int kSkillShop_CharacterAnim_Senpukyaku1 = 21;
	private static final int kSkillShop_CharacterAnim_Senpukyaku2 = 22;
	private static final int kSkillShop_CharacterAnim_Senpukyaku3 = 23;
	private static final int kSkillShop_CharacterAnim_sakadatiKIck1 = 24;
	private static final int kSkillShop_CharacterAnim_sakadatiKIck2 = 25;
	private static final int kSkillShop_CharacterAnim_sakadatiKIck3 = 26;
	private static final int kSkillShop_CharacterAnim_ougi_jump = 27;
	private static final int kSkillShop_CharacterAnim_ougi_A = 28;
	private static final int kSkillShop_CharacterAnim_wait = 29;
	private static final int kSkillShop_CharacterAnim_ForSP = 30;
	private static final int kSkillShop_CharacterAnim_ForSP_squat = 31;
	private static final int kSkillShop_CharacterAnim_ForSP_jump = 32;
	private static final int kSkillShop_CharacterAnim_ougi_B_Right_upper = 33;
	private static final int kSkillShop_CharacterAnim_ougi_B_Right = 34;
	private static final int kSkillShop_CharacterAnim_ougi_B_Right_bottom = 35;
	private static final int kSkillShop_CharacterAnim_ougi_B_Left_upper = 36;
	private static final int kSkillShop_CharacterAnim_ougi_B_Left = 37;
	private static final int kSkillShop_CharacterAnim_ougi_B_Left_bottom = 38;
	private static final int kSkillShop_CharacterAnim_ougi_C = 39;
	private static final int kSkillShop_CharacterAnim_ougi_C_dragon = 40;
	private static final int kSkillShop_CharacterAnim_ougi_C_hit = 41;
	private static final int kSkillShop_CharacterAnim_gutsPorse = 42;
	private static final int kSkillShop_CharacterAnim_guard_upper = 43;
	private static final int kSkillShop_CharacterAnim_guard_bottom = 44;
	private static final int kSkillShop_CharacterAnim_neckSpring = 45;
	private static final int kSkillShop_CharacterAnim_dead_boss = 46;
	private static final int kSkillShop_CharacterAnim_walk2 = 47;

	/**
	 * Values of mFuncState that execMain dispatches on.
	 */
	private static final int kFuncLoading = 0;
	private static final int kFuncMain = 1;

	/**
	 * Named values of mStep; Main also uses the literal values 1 (fade to the title) and 15
	 * (closing the purchase window).
	 */
	private static final int kStep_normal = 0;
	private static final int kStep_skillShop = 10;
	private static final int kStep_coinShop = 20;

	/**
	 * Created in Loading step 0 and released in destroy; mChara holds the character sprites for
	 * the demo animation.
	 */
	private BpaData mData = null;
	private BpaData mChara = null;

	private Boolean mDisp = false;
	private int mStep;
	/**
	 * The slot picked from the grid, 0 to 11: 0 is the heart upgrade, 1 to 8 the attacks and 9 to
	 * 11 the special moves. It indexes mPrice and mGotSkillCheck.
	 */
	private int mSelectSkillNum;
	/**
	 * Set on every call while mStep is 10 and cleared once the close animation ends. Closing the
	 * coin shop reads it to decide whether to return to the purchase window or to the grid.
	 */
	private Boolean mSkillShopDispFlag = false;
	private int mHeartMaxVal;
	private int[] mPrice = new int[12];
	private int[] mPrice_heart = new int[8];
	/**
	 * Whether each slot counts as owned; an owned slot is shown as already got and cannot be
	 * bought.
	 */
	private Boolean[] mGotSkillCheck = new Boolean[12];
	/**
	 * Call counter shared by the steps: in step 10 it counts calls since the last character
	 * animation change, and in the coin shop it times the dialog refresh.
	 */
	private int mWork;
	/**
	 * Local copy of the save's coin count, used for the purchase check and the OK button state. It
	 * is reloaded by setData and when the coin shop closes.
	 */
	private int mCoinVal;
	private int mCharaAnimNum;
	/**
	 * When true, drawMain draws the character through drawAnimWithAlpha at x -75 rather than
	 * drawAnim at x 75.
	 */
	private Boolean mCharaAnimReverseFlag = false;
	/**
	 * Demo sequence for the selected slot: mActionCnt entries are used and mActionStep is the one
	 * playing. Entries 0 and 1 form the lead-in that step 10 plays once per selection.
	 */
	private int[] mAction = new int[6];
	private int mActionStep;
	private int mActionCnt;
	/**
	 * Animation drawn over the background; it switches to the pushed look when the back button is
	 * tapped.
	 */
	private int mBGAnimNum;
	/**
	 * Set by the NG button so drawMain plays the window-out animation while step 15 waits for it
	 * to end.
	 */
	private Boolean mSkillShopDisp_out_Flag = false;
	/**
	 * Whether drawMain shows the coin shop overlay; it is raised on the first call of coin shop
	 * step 0 and cleared when the dialog is closed.
	 */
	private Boolean mCoinShopDispFlag = false;
	private Sprite mSpr = Sprite.getInstance();

	private TextView mTextTest;
	Boolean mPaymentEnd;

	@Override
	public void destroy() {
		// Assumes Loading step 0 has already created both data objects, since neither field is
		// checked for null.
		mData.destroy();
		mData = null;
		mChara.destroy();
		mChara = null;

		super.destroy();
	}

	@Override
	public void execInit() {
		// Hides drawing until Loading completes. setData runs first so prices and owned flags are
		// ready before the first draw.
		mDisp = false;
		setData();
		mCharaAnimReverseFlag = false;
		mBGAnimNum = kSkillShopAnim_skill_normal;
		// Raises the global interstitial flag and asks the activity to run its full-screen ad
		// loading check before the loading phase starts.
		Global.gAdIntersticiaDisplFlag = true;
		MainActivity.Loading_check_DFP_Inste_Full();
		// mStep is not reset here, so Loading's first branch relies on a new instance starting
		// with mStep at 0.
		setFunc(kFuncLoading);
	}

	@Override
	public void execMain() {
		// Loading runs until the fade-in finishes, then switches mFuncState to kFuncMain.
		switch (mFuncState) {
			case kFuncLoading:
				Loading();
				break;
			case kFuncMain:
				Main();
				break;
		}
	}

	public void setData() {
		// Called from execInit and again after each purchase, so prices, owned flags and the coin
		// copy always follow the saved state.
		mHeartMaxVal = Global.gSave.saveData.nowHertMaxVal;
		mCoinVal = Global.gSave.saveData.coin;

		mPrice_heart[0] = 50;
		mPrice_heart[1] = 100;
		mPrice_heart[2] = 500;
		mPrice_heart[3] = 980;
		mPrice_heart[4] = 2900;
		mPrice_heart[5] = 5400;
		mPrice_heart[6] = 7900;

		mPrice_heart[7] = 9800;

		// ハートの価格は現在の最大値で決まる
		mPrice[0] = 50;
		// Example: a save with 5 hearts takes the 5 branch and prices the next heart at 980; any
		// value outside 3 to 9 keeps the default 50.
		if (mHeartMaxVal == 3) {
			mPrice[0] = 100;

		} else if (mHeartMaxVal == 4) {
			mPrice[0] = 500;
		} else if (mHeartMaxVal == 5) {
			mPrice[0] = 980;

		} else if (mHeartMaxVal == 6) {
			mPrice[0] = 2900;

		} else if (mHeartMaxVal == 7) {
			mPrice[0] = 5400;

		} else if (mHeartMaxVal == 8) {
			mPrice[0] = 7900;

		} else if (mHeartMaxVal == 9) {
			mPrice[0] = 9800;

		}
		// Slots 1 and 9 cost nothing, so drawMain always shows them with the already-got frame.
		mPrice[1] = 0; // パンチ
		mPrice[2] = 100; // キック
		mPrice[3] = 500; // 下段
		mPrice[4] = 1000; // 開脚
		mPrice[5] = 1200; // ジャンプ
		mPrice[6] = 1500; // アッパー
		mPrice[7] = 2900; // さかだち
		mPrice[8] = 3800;

		mPrice[9] = 0; // サービス
		mPrice[10] = 5600;
		mPrice[11] = 9800; // 竜
		// The heart slot counts as owned only at 10 hearts, which is where upgrades stop; at that
		// point Main will not sell it and drawMain shows no price.
		mGotSkillCheck[0] = false;

		if (mHeartMaxVal == 10) {
			mGotSkillCheck[0] = true;
		}

		// The punch is owned from the start whatever the save holds.
		mGotSkillCheck[1] = true;

		// Slots 2 to 8 read getAttackTec[1] to [7], and slots 9 to 11 read getOugiTec[0] to [2].
		mGotSkillCheck[2] = Global.gSave.saveData.getAttackTec[1];

		mGotSkillCheck[3] = Global.gSave.saveData.getAttackTec[2];

		mGotSkillCheck[4] = Global.gSave.saveData.getAttackTec[3];

		mGotSkillCheck[5] = Global.gSave.saveData.getAttackTec[4];

		mGotSkillCheck[6] = Global.gSave.saveData.getAttackTec[5];

		mGotSkillCheck[7] = Global.gSave.saveData.getAttackTec[6];

		mGotSkillCheck[8] = Global.gSave.saveData.getAttackTec[7];

		mGotSkillCheck[9] = Global.gSave.saveData.getOugiTec[0];

		mGotSkillCheck[10] = Global.gSave.saveData.getOugiTec[1];

		mGotSkillCheck[11] = Global.gSave.saveData.getOugiTec[2];

	}

	/**
	 * Runs over three calls: step 0 loads the data files, step 1 requests textures, initialises
	 * animations and starts the fade-in, and later calls wait for the fade to end.
	 */
	public void Loading() {
		if (mStep == 0) {
			mData = new BpaData();
			mData.init("KungFu_skill.dab");
			mData.InitTextureTrans();
			mData.TextureTrans();
			mChara = new BpaData();
			// A useCharaNum of 1 loads the alternative character sheet; any other value loads the
			// default one.
			if (Global.gSave.saveData.useCharaNum == 1) {
				mChara.init("KangFu_character_black.dab");
			} else {
				mChara.init("KangFu_character.dab");
			}

			mChara.InitTextureTrans();
			mChara.TextureTrans();
			mStep++;
		} else if (mStep == 1) {
			Sprite spr = Sprite.getInstance();

			// Requests textures for the box sprite, the skill sheet, the shared number font and
			// the character sheet, since drawMain uses all four.
			spr.genTextureRequest(spr.getBoxTexNo());
			spr.genTextureRequest(mData.getTextureNo());
			spr.genTextureRequest(Global.gNumber.getTextureNo());
			spr.genTextureRequest(mChara.getTextureNo());
			for (int i = 0; i < kSkillShopAnim_Max; i++) {
				mData.InitAnim(i, true, true);
			}
			// The loop above set every screen animation with true as the first flag; this call
			// sets the window-in animation again with false.
			mData.InitAnim(kSkillShopAnim_skillShopWindow_in, false, true);
			for (int i = 0; i < kSkillShop_CharacterAnim_Max; i++) {
				mChara.InitAnim(i, false, true);
			}

			// The fade-in starts only after the textures are requested, and the last branch waits
			// for it to finish.
			FadeManager.getInstance().setFade(FadeManager.kFadeIn);
			mStep++;
		} else {
			// Drawing starts during the fade-in, so the screen is visible while it brightens.
			mDisp = true;
			if (FadeManager.getInstance().isFadeNone()) {
				// Main reads the same mStep, so it must go back to 0 here; Loading leaves it at 2.
				mStep = kStep_normal;
				setFunc(kFuncMain);

				// The theme music starts only when the shop is entered from the game. Clearing the
				// flag stops it restarting on later entries.
				if (Global.gGameToSkillShop == true) {
					SoundManager.getInstance().playBgm(SoundManager.kSound_bgm_maintheme);
					Global.gGameToSkillShop = false;

				}

			}
		}
	}

	public void Main() {
		// Before the per-step logic, a tap on the coin window opens the coin shop from any step
		// other than 20.
		if (mScene.mTouchTrig) {
			if (Utl.isTouchTrigObj(mScene, mData, kSkillShopObj_skillShop_coinWindow)) {

				if (mStep != kStep_coinShop) {
					// 課金画面起動
					{
						mScene.mTouchTrig = false;
						SoundManager.getInstance().playSe(SoundManager.kSound_18_command_ok);
						mStep = kStep_coinShop;
						mStep_coinshop = 0;
						mWork = 0;

						// Sends an analytics log event when the coin shop is opened from the coin
						// window.
						MainActivity.mActivity.sendFirebaseLogEvent("LaunchAPP");
					}
				}
			}
		}

		// 通常
		if (mStep == kStep_normal) {
			if (mScene.mTouchTrig) {
				// The back button plays the cancel sound and starts a fade-out. Step 1 then waits
				// for the fade before leaving for the title scene.
				if (Utl.isTouchTrigObj(mScene, mData, kSkillShopObj_skillShop_prevButton)) {
					SoundManager.getInstance().playSe(SoundManager.kSound_19_command_ng);
					mScene.mTouchTrig = false;
					FadeManager.getInstance().setFade(FadeManager.kFadeOut);
					mStep = 1;
					mBGAnimNum = kSkillShopAnim_skill_prevPushed;

				} else if (Utl.isTouchTrigObj(mScene, mData, kSkillShopObj_icon_scroll)) {

					// A tap on the scroll icon only consumes the trigger. It does not end this
					// branch, so the grid mapping below still runs on the same tap.
					mScene.mTouchTrig = false;

				}

				int num = 100;
				float x = mScene.mTouchPos.x;
				float y = mScene.mTouchPos.y;

				// Maps the tap to a grid cell. Columns x 80-200, 270-390 and 460-580 give 0, 1 and
				// 2, and rows y 200-349, 430-579, 660-809 and 890-1039 give the four rows. Taps
				// outside every band leave num at 100 and select nothing.
				if (x >= 80 && x <= 200) {
					if (y >= 200 && y < 350) {
						num = 0;
					} else if (y >= 430 && y < 580) {
						num = 3;
					} else if (y >= 660 && y < 810) {

						num = 6;
					} else if (y >= 890 && y < 1040) {

						num = 9;
					}
				} else if (x >= 270 && x <= 390) {
					if (y >= 200 && y < 350) {
						num = 1;
					} else if (y >= 430 && y < 580) {
						num = 4;
					} else if (y >= 660 && y < 810) {
						num = 7;
					} else if (y >= 890 && y < 1040) {

						num = 10;
					}
				} else if (x >= 460 && x <= 580) {
					if (y >= 200 && y < 350) {
						num = 2;
					} else if (y >= 430 && y < 580) {
						num = 5;
					} else if (y >= 660 && y < 810) {
						num = 8;
					} else if (y >= 890 && y < 1040) {
						num = 11;

					}
				}
				// A num of 100 means the tap missed every cell, so only values 0 to 11 open the
				// purchase window.
				if (num <= 11) {

					mSelectSkillNum = num;
					// Sets the animation shown on the first call of step 10; the full demo
					// sequence is built in mAction below.
					if (mSelectSkillNum == 0) {
						mCharaAnimNum = kSkillShop_CharacterAnim_normal;
					} else if (mSelectSkillNum == 1) {
						mCharaAnimNum = kSkillShop_CharacterAnim_punch;
					} else if (mSelectSkillNum == 2) {
						mCharaAnimNum = kSkillShop_CharacterAnim_kick;
					} else if (mSelectSkillNum == 3) {
						mCharaAnimNum = kSkillShop_CharacterAnim_squat;
					} else if (mSelectSkillNum == 4) {
						mCharaAnimNum = kSkillShop_CharacterAnim_OpenLegPunch1;
					} else if (mSelectSkillNum == 5) {
						mCharaAnimNum = kSkillShop_CharacterAnim_jumpKIck_1;
					} else if (mSelectSkillNum == 6) {
						mCharaAnimNum = kSkillShop_CharacterAnim_appar_1;
					} else if (mSelectSkillNum == 7) {
						mCharaAnimNum = kSkillShop_CharacterAnim_sakadatiKIck1;
					} else if (mSelectSkillNum == 8) {
						mCharaAnimNum = kSkillShop_CharacterAnim_Senpukyaku1;
					} else if (mSelectSkillNum == 9) {
						mCharaAnimNum = kSkillShop_CharacterAnim_ougi_A;
					} else if (mSelectSkillNum == 10) {
						mCharaAnimNum = kSkillShop_CharacterAnim_ougi_B_Right_bottom;
					} else if (mSelectSkillNum == 11) {
						mCharaAnimNum = kSkillShop_CharacterAnim_ougi_C;
					}
					// Every sequence starts with normal then wait; the move's frames follow and
					// mActionCnt counts the entries used. Example: slot 3 gives normal, wait,
					// squat, lowKick with a count of 4. The heart slot plays only the lead-in, and
					// drawMain shows the heart icon in its place.
					mAction[0] = kSkillShop_CharacterAnim_normal;
					mAction[1] = kSkillShop_CharacterAnim_wait;
					if (mSelectSkillNum == 0) {
						mActionCnt = 2;

					} else if (mSelectSkillNum == 1) {
						mAction[2] = kSkillShop_CharacterAnim_punch;
						mActionCnt = 3;

					} else if (mSelectSkillNum == 2) {
						mAction[2] = kSkillShop_CharacterAnim_kick;
						mActionCnt = 3;

					} else if (mSelectSkillNum == 3) {
						mAction[2] = kSkillShop_CharacterAnim_squat;
						mAction[3] = kSkillShop_CharacterAnim_lowKick;
						mActionCnt = 4;

					} else if (mSelectSkillNum == 4) {
						mAction[2] = kSkillShop_CharacterAnim_OpenLegPunch1;
						mAction[3] = kSkillShop_CharacterAnim_OpenLegPunch2;
						mActionCnt = 4;

					} else if (mSelectSkillNum == 5) {
						mAction[2] = kSkillShop_CharacterAnim_jumpKIck_1;
						mAction[3] = kSkillShop_CharacterAnim_jumpKIck_2;
						mActionCnt = 4;

					} else if (mSelectSkillNum == 6) {
						mAction[2] = kSkillShop_CharacterAnim_appar_1;
						mAction[3] = kSkillShop_CharacterAnim_appar_2;
						mActionCnt = 4;

					} else if (mSelectSkillNum == 7) {
						mAction[2] = kSkillShop_CharacterAnim_sakadatiKIck1;
						mAction[3] = kSkillShop_CharacterAnim_sakadatiKIck2;
						mAction[4] = kSkillShop_CharacterAnim_sakadatiKIck3;
						mActionCnt = 5;

					} else if (mSelectSkillNum == 8) {
						mAction[2] = kSkillShop_CharacterAnim_Senpukyaku1;
						mAction[3] = kSkillShop_CharacterAnim_Senpukyaku2;
						mAction[4] = kSkillShop_CharacterAnim_Senpukyaku3;
						mActionCnt = 5;
					} else if (mSelectSkillNum == 9) {
						// Special moves 9 and 10 put the same animation in both entries with a
						// count of 2, so their demo repeats a single move.
						mAction[0] = kSkillShop_CharacterAnim_ougi_A;
						mAction[1] = kSkillShop_CharacterAnim_ougi_A;
						mActionCnt = 2;
						// Picking slot 9 makes special move 0 the active one and saves right away.
						// Unlike slots 10 and 11, no ownership check is made here.
						Global.gSave.saveData.selectedOugiNum = 0;
						Global.gSave.saveExec();
					} else if (mSelectSkillNum == 10) {
						mAction[0] = kSkillShop_CharacterAnim_ougi_B_Right_upper;
						mAction[1] = kSkillShop_CharacterAnim_ougi_B_Right_upper;
						mActionCnt = 2;
						// Slots 10 and 11 become the active special move only when already owned;
						// the cursor in drawMain follows selectedOugiNum.
						if (Global.gSave.saveData.getOugiTec[1] == true) {
							Global.gSave.saveData.selectedOugiNum = 1;
							Global.gSave.saveExec();
						}
					} else if (mSelectSkillNum == 11) {
						mAction[2] = kSkillShop_CharacterAnim_ougi_C;
						mActionCnt = 3;
						if (Global.gSave.saveData.getOugiTec[2] == true) {
							Global.gSave.saveData.selectedOugiNum = 2;
							Global.gSave.saveExec();
						}
					}
					// Restarts the demo from its first entry, unmirrored, so no state is left over
					// from a previous selection.
					mActionStep = 0;
					mCharaAnimReverseFlag = false;
					mChara.InitAnim(mAction[mActionStep], false);
					mScene.mTouchTrig = false;

					mWork = 0;

					mStep = kStep_skillShop;
					mSkillShopDisp_out_Flag = false;
					SoundManager.getInstance().playSe(SoundManager.kSound_12_window);
					SoundManager.getInstance().playSe(SoundManager.kSound_18_command_ok);
					// Both window animations are restarted, so the in animation plays from its
					// start and the out animation is ready for a later NG tap.
					mData.InitAnim(kSkillShopAnim_skillShopWindow_in, false);
					mData.InitAnim(kSkillShopAnim_skillShopWindow_out, false);

				}
			}

		} else if (mStep == 1) {

			// The scene switches only once the fade-out reaches its looping state, so the screen
			// is dark before the title scene replaces it.
			if (FadeManager.getInstance().isFadeLoop()) {
				SET_SCENE(new SceneTitle());
			}
		}

		// スキルショップ画面
		else if (mStep == kStep_skillShop) {
			mSkillShopDispFlag = true;

			// キャラクターアニメーション
			mWork++;
			// Entry 0 plays once per selection. When it finishes, the sequence moves to entry 1
			// and mWork restarts.
			if (mActionStep == 0) {
				if (mWork == 1) {
					mCharaAnimNum = mAction[mActionStep];
				}

				if (mChara.isAnimFinished(mAction[mActionStep])) {
					mActionStep++;
					mChara.InitAnim(mAction[mActionStep], false);
					mCharaAnimNum = mAction[mActionStep];
					mWork = 0;
				}

			} else {
				if (mChara.isAnimFinished(mAction[mActionStep])) {
					mActionStep++;
					// On reaching mActionCnt the sequence wraps to entry 0. For the attack slots 0
					// to 8 the mirror flag is rolled again, set only when GetRand(3) returns 2.
					// Special moves keep it as it is.
					if (mActionStep == mActionCnt) {
						mActionStep = 0;
						if (mSelectSkillNum < 9) {
							if (Utl.GetRand(3) == 2) {
								mCharaAnimReverseFlag = true;
							} else {
								mCharaAnimReverseFlag = false;
							}
						}

					}
					// The next animation is restarted before it is shown, so isAnimFinished on a
					// later call reflects this run.
					mChara.InitAnim(mAction[mActionStep], false);
					mCharaAnimNum = mAction[mActionStep];
					mWork = 0;

					// Handstand and spin kick frames get an extra roll that can only turn
					// mirroring on; it stays on until the next wrap rolls again.
					if (mCharaAnimNum == kSkillShop_CharacterAnim_sakadatiKIck1
							|| mCharaAnimNum == kSkillShop_CharacterAnim_sakadatiKIck2
							|| mCharaAnimNum == kSkillShop_CharacterAnim_sakadatiKIck3
							|| mCharaAnimNum == kSkillShop_CharacterAnim_Senpukyaku1
							|| mCharaAnimNum == kSkillShop_CharacterAnim_Senpukyaku2
							|| mCharaAnimNum == kSkillShop_CharacterAnim_Senpukyaku3) {
						if (Utl.GetRand(2) == 1) {
							mCharaAnimReverseFlag = true;
						}
					}

				}
			}

			// Coinショップ表示
			if (Utl.isTouchTrigObj(mScene, mData, kSkillShopObj_coinShop)) {
				mScene.mTouchTrig = false;
				SoundManager.getInstance().playSe(SoundManager.kSound_18_command_ok);
				mStep = kStep_coinShop;
				mStep_coinshop = 0;
				mWork = 0;

			}

			// NGボタンが押された
			if (Utl.isTouchTrigObj(mScene, mData, kSkillShopObj_skillShop_NGButton)) {
				mScene.mTouchTrig = false;
				SoundManager.getInstance().playSe(SoundManager.kSound_19_command_ng);
				mSkillShopDisp_out_Flag = true;
				// Step 15 waits for the window-out animation that mSkillShopDisp_out_Flag makes
				// drawMain play.
				mStep = 15;
			}
			// OKボタンが押された
			else if (Utl.isTouchTrigObj(mScene, mData, kSkillShopObj_skillShop_OKButton)) {
				mScene.mTouchTrig = false;

				// A purchase needs enough coins and a slot not yet owned; drawMain greys out the
				// OK button under the opposite condition. Example: 1200 coins buys slot 5 at 1200
				// and leaves 0.
				if (mPrice[mSelectSkillNum] <= mCoinVal && mGotSkillCheck[mSelectSkillNum] == false) {
					mCoinVal = mCoinVal - mPrice[mSelectSkillNum];
					Global.gSave.saveData.coin = mCoinVal;
					SoundManager.getInstance().playSe(SoundManager.kSound_89_cash);

					// The event name is built as getSkill_ plus a slot tag. For the heart, the tag
					// carries the new count: a save at 5 hearts logs getSkill_HEART_6, because the
					// increment below comes later.
					String logstr = "getSkill_";

					String logstr2 = "punch";
					if (mSelectSkillNum == 0) {
						logstr2 = "HEART_" + Integer.toString(Global.gSave.saveData.nowHertMaxVal + 1);
					} else if (mSelectSkillNum == 1) {
						logstr2 = "PUNCH";
					} else if (mSelectSkillNum == 2) {
						logstr2 = "KICK";
					} else if (mSelectSkillNum == 3) {
						logstr2 = "LOW_KICK";
					} else if (mSelectSkillNum == 4) {
						logstr2 = "SEXY_PUNCH";
					} else if (mSelectSkillNum == 5) {
						logstr2 = "JUMP_KICK";
					} else if (mSelectSkillNum == 6) {
						logstr2 = "UPPERCUT";
					} else if (mSelectSkillNum == 7) {
						logstr2 = "HANDSTAND_KICK";
					} else if (mSelectSkillNum == 8) {
						logstr2 = "SPRING_KICK";
					} else if (mSelectSkillNum == 9) {
						logstr2 = "OUGI_CRAZY_PUNCH";
					} else if (mSelectSkillNum == 10) {
						logstr2 = "OUGI_CRAZY_KICK";
					} else if (mSelectSkillNum == 11) {
						logstr2 = "OUGI_SUPER_DREGON";
					}

					logstr = logstr + logstr2;

					MainActivity.mActivity.sendFirebaseLogEvent(logstr);

					// Slot 0 adds one heart, and slots 1 to 8 set getAttackTec[slot - 1]. Slots 10
					// and 11 set their special move, mark it owned and make it the active one.
					// Slot 9 has no branch.
					if (mSelectSkillNum == 0) {
						Global.gSave.saveData.nowHertMaxVal++;

					} else if (mSelectSkillNum > 0 && mSelectSkillNum <= 8) {
						Global.gSave.saveData.getAttackTec[mSelectSkillNum - 1] = true;

					} else if (mSelectSkillNum == 10) {
						Global.gSave.saveData.getOugiTec[1] = true;
						mGotSkillCheck[10] = true;
						Global.gSave.saveData.selectedOugiNum = 1;
					} else if (mSelectSkillNum == 11) {
						Global.gSave.saveData.getOugiTec[2] = true;
						mGotSkillCheck[11] = true;
						Global.gSave.saveData.selectedOugiNum = 2;
					}

					// Saves first, then setData rebuilds prices, owned flags and mCoinVal from the
					// save. Example: buying the heart at 5 hearts raises the count to 6, so the
					// next heart is priced 2900.
					Global.gSave.saveExec();
					setData();
				} else {
					// A tap on the OK button that fails the check only plays the cancel sound;
					// coins and save data are left as they were.
					SoundManager.getInstance().playSe(SoundManager.kSound_19_command_ng);

				}
			}
		}

		// スキルショップ画面の閉じ処理
		else if (mStep == 15) {
			// Waits for the out animation so the window is not cut off. The fields are then reset
			// so drawMain stops drawing the window and the next selection starts clean.
			if (mData.isAnimFinished(kSkillShopAnim_skillShopWindow_out)) {
				mStep = kStep_normal;
				mSkillShopDispFlag = false;
				mSkillShopDisp_out_Flag = false;
				mWork = 0;
				mActionStep = 0;
			}

		}

		// コインショップ画面
		else if (mStep == kStep_coinShop) {

			// ダイアログ表示
			if (mStep_coinshop == 0) {
				mWork++;
				if (mWork == 1) {
					mCoinShopDispFlag = true;

					mScene.mTouchTrig = false;

					MainActivity.mActivity.skuDispOn();
					MainActivity.mActivity.querySkuList();

				}
				if (Global.valueCheckFlag == true) {
					mWork = 0;
					mStep_coinshop = 1;
					Global.gPurchasesUpdatedFlag = false;
				}

			}
			// 課金状態確認画面
			else if (mStep_coinshop == 1) {
				// After a purchases-updated signal, the dialog is shown again 10 calls later and
				// the signal is cleared, so one update causes one refresh.
				if (Global.gPurchasesUpdatedFlag) {
					mWork++;
					if (mWork >= 10) {
						Global.gPurchasesUpdatedFlag = false;
						mWork = 0;
						MainActivity.mActivity.skuDispOn();
					}

				}

				if (mScene.mTouchTrig) {
					// Four purchase bands sit 100 px apart within x 150 to 500, each with open
					// bounds: y 550 to 600, 650 to 700, 750 to 800 and 850 to 900. Each band
					// starts the purchase of its own product id.
					if (mScene.mTouchPos.x > 150 && mScene.mTouchPos.x < 500) {
						if (mScene.mTouchPos.y > 550 && mScene.mTouchPos.y < 600) {
							mScene.mTouchTrig = false;

							// 課金
							MainActivity.mActivity.startPurchase("item001");
						} else if (mScene.mTouchPos.y > 650 && mScene.mTouchPos.y < 700) {
							mScene.mTouchTrig = false;

							// 課金
							MainActivity.mActivity.startPurchase("item002");

						} else if (mScene.mTouchPos.y > 750 && mScene.mTouchPos.y < 800) {

							mScene.mTouchTrig = false;

							// 課金
							MainActivity.mActivity.startPurchase("item003");

						} else if (mScene.mTouchPos.y > 850 && mScene.mTouchPos.y < 900) {

							mScene.mTouchTrig = false;

							// 課金
							MainActivity.mActivity.startPurchase("item004");

						}
					}
				}
				// The close area is any tap below y 960 with x between 220 and 420.
				if (mScene.mTouchTrig && mScene.mTouchPos.y > 960 && mScene.mTouchPos.x > 220 && mScene.mTouchPos.x < 420) {
					mScene.mTouchTrig = false;
					mCoinShopDispFlag = false;
					SoundManager.getInstance().playSe(SoundManager.kSound_19_command_ng);
					for (int i = 0; i < 4; i++) {
					}

					// ダイアログを非表示
					MainActivity.mActivity.skuDispOff();

					// Returns to the purchase window if it was open when the coin shop started,
					// otherwise to the grid.
					if (mSkillShopDispFlag) {
						mStep = kStep_skillShop;
					} else {
						mStep = kStep_normal;
					}
					Global.gPauseFlag = false;

					// Reloads the coin copy from the save so coins bought in the dialog count at
					// once for the OK check.
					mCoinVal = Global.gSave.saveData.coin;
				}

			}

		} else if (mStep_coinshop == 2) {
			if (mPaymentEnd) {
			}
		}

	}

	/**
	 * Sub-state of the coin shop step: 0 waits for the product list and 1 handles the dialog.
	 */
	Boolean mPaymentSuccess;

	int mSelectCoinBtnNum;
	int mStep_coinshop;
	Boolean mGetProduct = false;

	/**
	 * Vertical offset added to every grid cell and to the special-move cursor in drawMain.
	 */
	int mScrollY;
	Boolean mScrollPushFlag;

	@Override
	public void drawMain() {
		// Nothing is drawn until Loading's last phase sets mDisp.
		if (mDisp) {

			// マップ、オブジェクト表示
			mData.drawAnim(kSkillShopAnim_skill_BG, 0, 0, 0);
			mData.drawAnim(mBGAnimNum, 0, 0, 0);

			mData.drawAnim(kSkillShopAnim_CoinValue, 0, 0, 10);
			// The top counter reads coins straight from the save, not from mCoinVal.
			numDisp(Global.gSave.saveData.coin, 9, (int) (Global.gScreenWidth * 0.8f), 100, 11, 0);

			{
				int selectCusorX = 0;

				// The cursor moves by the grid's column spacing, 0, 190 or 380 px, and sits on the
				// fourth row at 705, where the special moves are.
				if (Global.gSave.saveData.selectedOugiNum == 1) {
					selectCusorX = 190;

				} else if (Global.gSave.saveData.selectedOugiNum == 2) {
					selectCusorX = 380;

				}
				mData.drawObject(kSkillShopObj_cursol_selectOugi,
						Global.gScreenWidthHalf + selectCusorX, Global.gScreenHeightHalf + 705 + mScrollY, 1);
			}

			// Column i % 3 gives x 0, 190 or 380, and row i / 3 gives y 0, 225, 450 or 705.
			// Example: slot 7 has 7 % 3 = 1 and 7 / 3 = 2, so it is drawn at (190, 450) from the
			// screen centre.
			for (int i = 0; i < 12; i++) {

				int objX = 0;
				int objY = 0;

				if (i % 3 == 1) {
					objX = 190;
				} else if (i % 3 == 2) {
					objX = 380;
				}

				if (i / 3 == 1) {
					objY = 225;
				} else if (i / 3 == 2) {
					objY = 450;
				} else if (i / 3 == 3) {
					objY = 705;

				}
				objY += mScrollY;

				mData.drawObject(kSkillShopObj_skillShop_waku, Global.gScreenWidthHalf + objX,
						Global.gScreenHeightHalf + objY, 1);

				// The heart icon is always drawn. The move icons are drawn 10 px lower, and only
				// when useCharaNum is not 1.
				if (i == 0) {
					mData.drawObject(kSkillShopObj_skill_heart + i, Global.gScreenWidthHalf + objX,
							Global.gScreenHeightHalf + objY, 1);

				} else if (Global.gSave.saveData.useCharaNum != 1) {

					mData.drawObject(kSkillShopObj_skill_heart + i, Global.gScreenWidthHalf + objX,
							Global.gScreenHeightHalf + objY + 10, 1);
				}

				int price;
				price = mPrice[i];
				// An owned slot is treated as price 0, so owned slots and free slots both get the
				// already-got frame in place of a price.
				if (i >= 0 && i <= 11 && mGotSkillCheck[i] == true) {
					price = 0;
				}

				if (price == 0) {

					mData.drawObject(kSkillShopObj_skillShop_waku_alreadyGet, Global.gScreenWidthHalf + objX,
							Global.gScreenHeightHalf + objY, 2);

				} else {

					// Unlike the objects, the price digits are placed at objX + 140 and objY + 360
					// with no screen-centre offset.
					numDisp(price, 9, objX + 140, objY + 360, 2, 0);
					mData.drawObject(kSkillShopObj_skillShop_coin2, Global.gScreenWidthHalf + objX,
							Global.gScreenHeightHalf + objY, 1);
				}

				// Star count rises by tier: none for the heart, one for slots 1 to 3, two for 4 to
				// 6, three for 7 and 8, four for 9 and 10, and five for 11. Stars are 36 px apart.
				int selectStarX = 18;

				if (i == 0) {

				} else if (i >= 1 && i <= 3) {
					mData.drawObject(kSkillShopObj_skillShop_star2, Global.gScreenWidthHalf + objX,
							Global.gScreenHeightHalf + objY, 1);

				} else if (i >= 4 && i <= 6) {
					mData.drawObject(kSkillShopObj_skillShop_star2, Global.gScreenWidthHalf - selectStarX + objX,
							Global.gScreenHeightHalf + objY, 1);
					mData.drawObject(kSkillShopObj_skillShop_star2, Global.gScreenWidthHalf + selectStarX + objX,
							Global.gScreenHeightHalf + objY, 1);

				} else if (i >= 7 && i <= 8) {

					mData.drawObject(kSkillShopObj_skillShop_star2, Global.gScreenWidthHalf - 36 + objX,
							Global.gScreenHeightHalf + objY, 1);
					mData.drawObject(kSkillShopObj_skillShop_star2, Global.gScreenWidthHalf + objX,
							Global.gScreenHeightHalf + objY, 1);
					mData.drawObject(kSkillShopObj_skillShop_star2, Global.gScreenWidthHalf + 36 + objX,
							Global.gScreenHeightHalf + objY, 1);
				} else if (i >= 9 && i <= 10) {
					mData.drawObject(kSkillShopObj_skillShop_star2, Global.gScreenWidthHalf - 54 + objX,
							Global.gScreenHeightHalf + objY, 1);
					mData.drawObject(kSkillShopObj_skillShop_star2, Global.gScreenWidthHalf - selectStarX + objX,
							Global.gScreenHeightHalf + objY, 1);
					mData.drawObject(kSkillShopObj_skillShop_star2, Global.gScreenWidthHalf + selectStarX + objX,
							Global.gScreenHeightHalf + objY, 1);
					mData.drawObject(kSkillShopObj_skillShop_star2, Global.gScreenWidthHalf + 54 + objX,
							Global.gScreenHeightHalf + objY, 1);

				} else if (i == 11) {
					mData.drawObject(kSkillShopObj_skillShop_star2, Global.gScreenWidthHalf - 72 + objX,
							Global.gScreenHeightHalf + objY, 1);
					mData.drawObject(kSkillShopObj_skillShop_star2, Global.gScreenWidthHalf - 36 + objX,
							Global.gScreenHeightHalf + objY, 1);
					mData.drawObject(kSkillShopObj_skillShop_star2, Global.gScreenWidthHalf + objX,
							Global.gScreenHeightHalf + objY, 1);
					mData.drawObject(kSkillShopObj_skillShop_star2, Global.gScreenWidthHalf + 36 + objX,
							Global.gScreenHeightHalf + objY, 1);
					mData.drawObject(kSkillShopObj_skillShop_star2, Global.gScreenWidthHalf + 72 + objX,
							Global.gScreenHeightHalf + objY, 1);
				}

			}

			if (mSkillShopDispFlag) {

				// Both branches dim the screen with a translucent black box. While closing, only
				// the out animation is drawn; while opening, the contents wait until the in
				// animation has finished.
				if (mSkillShopDisp_out_Flag) {
					mSpr.addBox(0, 0, Global.gScreenWidth, Global.gScreenHeight, 2,
							Utl.COLOR_RGBA(0, 0, 0, 200));
					mData.drawAnim(kSkillShopAnim_skillShopWindow_out, 0, 0, 2);
				} else {
					if (mData.isAnimFinished(kSkillShopAnim_skillShopWindow_in)) {

						mSpr.addBox(0, 0, Global.gScreenWidth, Global.gScreenHeight, 2,
								Utl.COLOR_RGBA(0, 0, 0, 200));
						mData.drawAnim(kSkillShopAnim_skillShopWindow_normal, 0, 0, 2);

						// The heart slot shows the current count, an arrow and the next count. At
						// 10 hearts these are left out.
						if (mSelectSkillNum == 0) {
							mData.drawObject(kSkillShopObj_skill_heart + mSelectSkillNum,
									Global.gScreenWidthHalf + 195, Global.gScreenHeightHalf + 280, 4);

							if (mHeartMaxVal < 10) {
								numDisp(mHeartMaxVal, 9, Global.gScreenWidthHalf - 60,
										Global.gScreenHeightHalf + 50, 4, 0);
								numDisp(mHeartMaxVal + 1, 9, Global.gScreenWidthHalf + 60,
										Global.gScreenHeightHalf + 50, 4, 0);
								mData.drawObject(kSkillShopObj_heart_yajirushi, Global.gScreenWidthHalf,
										Global.gScreenHeightHalf + 50, 4);
							}
						} else {
							// The character is drawn either mirrored through drawAnimWithAlpha at
							// x -75 or normally at x 75, depending on the flag rolled in Main.
							if (mCharaAnimReverseFlag) {
								mChara.drawAnimWithAlpha(mCharaAnimNum, -75, -50, 4,
										Utl.COLOR_RGBA(255, 255, 255, 255), 1, 4);
							} else {
								mChara.drawAnim(mCharaAnimNum, 75, -50, 4,
										Utl.COLOR_RGBA(255, 255, 255, 255), 4);

							}
						}

						// The same test Main uses for a purchase, so a greyed OK button means a
						// tap will only play the cancel sound.
						if (mCoinVal >= mPrice[mSelectSkillNum] && mGotSkillCheck[mSelectSkillNum] == false) {
							mData.drawObject(kSkillShopObj_skillShop_OKButton, Global.gScreenWidthHalf,
									Global.gScreenHeightHalf, 2);
							mData.drawObject(kSkillShopObj_skillShop_NGButton, Global.gScreenWidthHalf,
									Global.gScreenHeightHalf, 2);
						} else {
							mData.drawObject(kSkillShopObj_skillShop_OKButton_noActive, Global.gScreenWidthHalf,
									Global.gScreenHeightHalf, 2);
							mData.drawObject(kSkillShopObj_skillShop_NGButton, Global.gScreenWidthHalf,
									Global.gScreenHeightHalf, 2);
						}

						mData.drawObject(kSkillShopObj_coinShop, Global.gScreenWidthHalf, Global.gScreenHeightHalf,
								3);
						// The name object is picked by slot offset, which depends on the name
						// constants being consecutive.
						mData.drawObject(kSkillShopObj_skillName_heart + mSelectSkillNum,
								Global.gScreenWidthHalf, Global.gScreenHeightHalf, 3);

						// Owned slots show neither the coin icon nor the price.
						if (mGotSkillCheck[mSelectSkillNum] == false) {
							mData.drawObject(kSkillShopObj_skillShop_coin, Global.gScreenWidthHalf,
									Global.gScreenHeightHalf, 3);
							numDisp(mPrice[mSelectSkillNum], 9, Global.gScreenWidthHalf,
									Global.gScreenHeightHalf + 225, 2, 0);
						}

						// The window uses larger stars with the same count per tier as the grid,
						// spaced 50 px apart.
						int selectStarX = 25;
						if (mSelectSkillNum == 0) {

						} else if (mSelectSkillNum >= 1 && mSelectSkillNum <= 3) {
							mData.drawObject(kSkillShopObj_skillShop_star, Global.gScreenWidthHalf,
									Global.gScreenHeightHalf, 3);

						} else if (mSelectSkillNum >= 4 && mSelectSkillNum <= 6) {
							mData.drawObject(kSkillShopObj_skillShop_star, Global.gScreenWidthHalf - selectStarX,
									Global.gScreenHeightHalf, 3);
							mData.drawObject(kSkillShopObj_skillShop_star, Global.gScreenWidthHalf + selectStarX,
									Global.gScreenHeightHalf, 3);

						} else if (mSelectSkillNum >= 7 && mSelectSkillNum <= 8) {

							mData.drawObject(kSkillShopObj_skillShop_star, Global.gScreenWidthHalf - 50,
									Global.gScreenHeightHalf, 3);
							mData.drawObject(kSkillShopObj_skillShop_star, Global.gScreenWidthHalf,
									Global.gScreenHeightHalf, 3);
							mData.drawObject(kSkillShopObj_skillShop_star, Global.gScreenWidthHalf + 50,
									Global.gScreenHeightHalf, 3);
						} else if (mSelectSkillNum >= 9 && mSelectSkillNum <= 10) {
							mData.drawObject(kSkillShopObj_skillShop_star, Global.gScreenWidthHalf - 75,
									Global.gScreenHeightHalf, 3);
							mData.drawObject(kSkillShopObj_skillShop_star, Global.gScreenWidthHalf - selectStarX,
									Global.gScreenHeightHalf, 3);
							mData.drawObject(kSkillShopObj_skillShop_star, Global.gScreenWidthHalf + selectStarX,
									Global.gScreenHeightHalf, 3);
							mData.drawObject(kSkillShopObj_skillShop_star, Global.gScreenWidthHalf + 75,
									Global.gScreenHeightHalf, 3);
						} else if (mSelectSkillNum == 11) {
							mData.drawObject(kSkillShopObj_skillShop_star, Global.gScreenWidthHalf - 100,
									Global.gScreenHeightHalf, 3);
							mData.drawObject(kSkillShopObj_skillShop_star, Global.gScreenWidthHalf - 50,
									Global.gScreenHeightHalf, 3);
							mData.drawObject(kSkillShopObj_skillShop_star, Global.gScreenWidthHalf,
									Global.gScreenHeightHalf, 3);
							mData.drawObject(kSkillShopObj_skillShop_star, Global.gScreenWidthHalf + 50,
									Global.gScreenHeightHalf, 3);
							mData.drawObject(kSkillShopObj_skillShop_star, Global.gScreenWidthHalf + 100,
									Global.gScreenHeightHalf, 3);

						}

					} else {

						mSpr.addBox(0, 0, Global.gScreenWidth, Global.gScreenHeight, 2,
								Utl.COLOR_RGBA(0, 0, 0, 200));
						// Only the dimming and the opening animation are drawn until window-in
						// finishes.
						mData.drawAnim(kSkillShopAnim_skillShopWindow_in, 0, 0, 2);

					}
				}

			}

			if (mCoinShopDispFlag) {
				// The dim box is drawn only when the purchase window is not already dimming the
				// screen, so the overlay is not darkened twice.
				if (!mSkillShopDispFlag) {
					mSpr.addBox(0, 0, Global.gScreenWidth, Global.gScreenHeight, 2,
							Utl.COLOR_RGBA(0, 0, 0, 200));
				}
				mData.drawAnim(kSkillShopAnim_CoinShopWindow, 0, 0, 6);

				// Draws four buttons 100 px apart, the same spacing as the touch bands in Main,
				// each with a coin icon and a displayed coin amount.
				for (int i = 0; i < 4; i++) {

					int addY = i * 100;

					mData.drawObject(kSkillShopObj_CoinShop_Button, Global.gScreenWidthHalf,
							Global.gScreenHeightHalf + addY, 6);
					mData.drawObject(kSkillShopObj_skillShop_coin2, Global.gScreenWidthHalf + 100,
							Global.gScreenHeightHalf + 215 + addY, 6);

					int coinCnt = 800;
					if (i == 0) {
						coinCnt = 800;
					} else if (i == 1) {
						coinCnt = 2000;
					} else if (i == 2) {
						coinCnt = 3600;
					} else if (i == 3) {
						coinCnt = 5600;
					}

					numDisp(coinCnt, 9, Global.gScreenWidthHalf - 75, Global.gScreenHeightHalf + addY + 6, 6, 0);

				}
				// The NG button object is drawn again here as the coin shop's close control.
				mData.drawObject(kSkillShopObj_skillShop_NGButton, Global.gScreenWidthHalf + 90,
						Global.gScreenHeightHalf + 20, 6);

			}

		}
	}

	/**
	 * Draws num with the number font so that its ones digit lands at x plus a shift that grows
	 * with the number's size. Callers pass 9 for digitNum, the largest count for which 10 to that
	 * power still fits in an int.
	 */
	public void numDisp(int num, int digitNum, int x, int y, int z, int paddingFlag) {

		// 桁数に応じて表示位置をずらす
		if (num >= 10 && num < 20) {
			x += 15;
		} else if (num >= 20 && num < 100) {
			x += 20;
		} else if (num >= 100 && num < 1000) {
			x += 30;
		} else if (num >= 1000 && num < 10000) {
			x += 45;
		} else if (num >= 10000 && num < 100000) {
			x += 60;
		} else if (num >= 100000) {
			x += 60;
		}

		int d = 1;
		// d starts at 10 to the power digitNum, so the loop below visits digitNum + 1 digit
		// places, from that power down to the ones.
		for (int i = 0; i < digitNum; i++) {
			d *= 10;
		}

		int m = 0;
		int addNum = 25;

		// Negative values are drawn as a single 0.
		if (num < 0) {
			num = 0;
		}

		boolean leadZero = false;
		// Starts digitNum steps of 25 px to the left. Example: 980 at x 0 becomes 30 after the
		// shift, then -195 here; the ten places land at -195, -170 and so on up to 30, so 9, 8 and
		// 0 are drawn at -20, 5 and 30.
		x = x - (digitNum * addNum);
		while (true) {
			int dispNo;
			dispNo = ((num / d) % 10);

			// 先頭の0は表示しない
			if (leadZero || d == 1 || dispNo != 0) {
				Global.gNumber.drawObject(m + dispNo, x, y, z);
				leadZero = true;
			}

			x += addNum;
			d /= 10;

			if (d < 1)
				break;

		}
	}

}
