/*
 * Runs the title screen as a per-frame action: execInit copies saved progress and settings into
 * fields and selects the loading function, then execMain sends each frame to Loading or Main by
 * mFuncState. Loading walks mStep through asset setup, a short wait and a fade-in, then sets mDisp
 * and hands over to Main. Main polls taps on objects of the loaded title data to toggle the stage
 * list, switch character, toggle sound, share, open store links or start a fade into another
 * scene. mStep and mWork are shared by both functions as a step index and a frame counter, and are
 * reset at phase changes. drawMain renders only once mDisp is set and reads the fields Main
 * changes: background animation, button animation, stage-select flag and sound state.
 */
package com.DortaRen.action;

import android.graphics.Bitmap;

import com.DortaRen.scene.SceneAction;
import com.DortaRen.scene.SceneHelp;
import com.DortaRen.scene.SceneSkillShop;
import com.peldara.DortaRen.MainActivity;
import com.peldara.gl.GLTextureLoader;
import com.peldara.system.Action;
import com.peldara.system.FadeManager;
import com.peldara.system.Global;
import com.peldara.system.SoundManager;
import com.peldara.system.Sprite;
import com.peldara.util.BpaData;
import com.peldara.util.Utl;

import java.util.Locale;

/**
 * Relies on setFunc, mFuncState, mScene and SET_SCENE, which are not declared here and so come
 * from Action.
 */
public class TitleCtrl extends Action
{
	/**
	 * Object indexes into the title data, passed both to drawObject and to Utl.isTouchTrigObj, so
	 * a drawn object and its tap area share one index.
	 */
	public static final int knewTitleObj_logo_co = 0;
	public static final int knewTitleObj_logo = 1;
	public static final int knewTitleObj_btn_skill_push = 2;
	public static final int knewTitleObj_btn_skill = 3;
	public static final int knewTitleObj_btn_start_push = 4;
	public static final int knewTitleObj_btn_start = 5;
	public static final int knewTitleObj_btn_help = 6;
	public static final int knewTitleObj_sound_off = 7;
	public static final int knewTitleObj_btn_sound = 8;
	public static final int knewTitleObj_btn_tweet = 9;
	public static final int knewTitleObj_icon_rocketsRun = 10;
	public static final int knewTitleObj_icon_rocketsPuzzle = 11;
	public static final int knewTitleObj_icon_zakoshoo = 12;
	public static final int knewTitleObj_icon_hageDash = 13;
	public static final int knewTitleObj_icon_moDash = 14;
	public static final int knewTitleObj_icon_jarujaru = 15;
	public static final int knewTitleObj_label_otherApps = 16;
	
	/**
	 * Character, background and high-score objects; the high-score label is drawn every frame with
	 * the number printed over it by numDisp.
	 */
	public static final int knewTitleObj_face_angry = 17;
	public static final int knewTitleObj_face_eye_close = 18;
	public static final int knewTitleObj_face_normal = 19;
	public static final int knewTitleObj_body = 20;
	public static final int knewTitleObj_BG_angry = 21;
	public static final int knewTitleObj_BG_normal = 22;
	public static final int knewTitleObj_highScore = 23;
	
	/**
	 * Stage-select buttons drawn and tappable only while mStartPushFlag is set; stage N
	 * additionally needs mMaxStageNum >= N.
	 */
	public static final int knewTitleObj_stageSelect_label = 24;
	public static final int knewTitleObj_stageSelect_stage1 = 25;
	public static final int knewTitleObj_stageSelect_stage2 = 26;
	public static final int knewTitleObj_stageSelect_stage3 = 27;
	public static final int knewTitleObj_stageSelect_stage4 = 28;
	public static final int knewTitleObj_stageSelect_stage5 = 29;
	
	/**
	 * Black-cat variants, used when mSelectCharaNum is 1.
	 */
	public static final int knewTitleObj_face_angry_blackCat = 30;
	public static final int knewTitleObj_face_eye_close_blackCat = 31;
	public static final int knewTitleObj_face_normal_blackCat = 32;
	public static final int knewTitleObj_body_blackCat = 33;
	
	/**
	 * Only one of these two is shown and tappable, chosen by the current character, and only after
	 * mClear5Flag is set.
	 */
	public static final int knewTitleObj_btn_catChange_toNormal = 34;
	public static final int knewTitleObj_btn_catChange_toBlack = 35;
	
	public static final int knewTitleObj_btn_ranking_push = 36;
	public static final int knewTitleObj_btn_ranking = 37;
	
	/**
	 * Count of object indexes above (0 to 37).
	 */
	public static final int knewTitleObjMax = 38;
		
	/**
	 * Animation indexes: all eight are set up in Loading, and mBGAnimNum and mBtnAnimNum hold one
	 * of them for drawMain.
	 */
	private static final int knewTitleAnim_BG_normal = 0;
	private static final int knewTitleAnim_BG_angry = 1;
	private static final int knewTitleAnim_BG_parmanent = 2;
	private static final int knewTitleAnim_btn_normal = 3;
	private static final int knewTitleAnim_btn_skillPush = 4;
	private static final int knewTitleAnim_btn_startPush = 5;
	private static final int knewTitleAnim_BG_normal_black = 6;
	private static final int knewTitleAnim_BG_angry_black = 7;	
	
	private static final int knewTitleAnimMax = 8;
	
	/**
	 * Main steps are spaced by 10 so a phase can use the next value as a sub-step, as GameStart+1
	 * does.
	 */
	private static final int kTitleStep_Normal = 0;
	private static final int kTitleStep_GameStart = 10;
	private static final int kTitleStep_SkillShop = 20;
	private static final int kTitleStep_Help = 30;
	
	/**
	 * Values for setFunc that execMain switches on.
	 */
	private static final int kFuncLoading = 0;
	private static final int kFuncMain = 1;
	
	/**
	 * Draw priorities from back to front; kTitlePrioObj + 1 puts overlays above the buttons.
	 */
	private static final int kTitlePrioBg1 = 0;
	private static final int kTitlePrioBg2 = 1;
	private static final int kTitlePrioObj = 2;
	private static final int kTitlePrioMax = 3;
	
	/**
	 * Built in Loading step 0 and released in destroy; drawMain touches it only after mDisp is
	 * set, which happens after loading.
	 */
	private BpaData mTittleData = null;
	/**
	 * Frame counter, reset whenever mStep changes phase.
	 */
	private int mWork;
	/**
	 * Not set in execInit, so Loading depends on it being 0 on entry, which a new instance has by
	 * Java default.
	 */
	private int mStep;
	/**
	 * Gate for drawMain; set once loading reaches the fade-in step.
	 */
	private boolean mDisp;
	/**
	 * Mirrors saveData.sound, where 1 means sound is off and the sound-off overlay is drawn.
	 */
	private int mCheckSound;
	/**
	 * Button animation drawn each frame; it changes to the skill-push animation when the skill
	 * button is tapped.
	 */
	private int mBtnAnimNum;
	/**
	 * Unlocks the character switch buttons.
	 */
	private boolean mClear5Flag;
	/**
	 * 0 for the normal cat, 1 for the black cat; picks face, background and switch button.
	 */
	private int mSelectCharaNum;
	/**
	 * Highest stage reached; it limits which stage buttons appear and respond, and if it is 1 the
	 * start button skips the stage list.
	 */
	private int mMaxStageNum;
	private int mHighScore;
	/**
	 * True while the stage list is open; while set, the ranking button is ignored.
	 */
	private boolean mStartPushFlag;
	/**
	 * Background animation index; becomes an angry variant during the game-start sequence, which
	 * also stops blinking.
	 */
	private int mBGAnimNum;
	
	@Override
	public void destroy()
	{
		// Title data is released before the base class cleans up.
		mTittleData.destroy();
		mTittleData = null;

		super.destroy();
	}

	@Override
	public void execInit()
	{
		mDisp = false;
		// Settings are copied once on entry; taps later update both these fields and the save data
		// so they stay in step.
		mCheckSound = Global.gSave.saveData.sound;
		mBtnAnimNum = knewTitleAnim_btn_normal;
		mClear5Flag = Global.gSave.saveData.clear5stageFlag;
		mSelectCharaNum = Global.gSave.saveData.useCharaNum;
		mMaxStageNum = Global.gSave.saveData.hiStage;
		mHighScore = Global.gSave.saveData.hiScore;
		mStartPushFlag = false;
		
		// Normal background by default, black variant when the saved character is 1.
		mBGAnimNum = knewTitleAnim_BG_normal;
		if(mSelectCharaNum == 1)
		{
			mBGAnimNum = knewTitleAnim_BG_normal_black;
		}
		
		// These three global flags are set to true on every entry to the title; Main reads
		// gEXMode_ad before showing the interstitial.
		Global.gEXMode_ad = true;
		Global.gEXMode_purchace = true;
		Global.gEXMode_sound = true;

		// Starts in the loading function, so the first execMain frames run Loading.
		setFunc(kFuncLoading);
	}

	@Override
	public void execMain()
	{
		// Any other mFuncState value does nothing for that frame.
		switch (mFuncState)
		{
		case kFuncLoading:
			Loading();
			break;
			
		case kFuncMain:
			Main();
			break;
		}
	}
	
	public void Loading()
	{
		// Step 0 creates the title data and starts its texture transfer, before step 1 requests
		// textures from the sprite system.
		if(mStep == 0)
		{
			mTittleData = new BpaData();
			mTittleData.init("KungFu_Title_new.dab");
			mTittleData.InitTextureTrans();
			mTittleData.TextureTrans();
			mStep++;
		}
		else if (mStep == 1)
		{
			// Requests the number font, box and title textures, then sets up all eight animations
			// so drawMain can use any of them.
			Sprite spr = Sprite.getInstance();
			spr.genTextureRequest(Global.gNumber.getTextureNo());
			spr.genTextureRequest(spr.getBoxTexNo());
			spr.genTextureRequest(mTittleData.getTextureNo());
						
			mTittleData.InitAnim(knewTitleAnim_BG_normal, true);
			mTittleData.InitAnim(knewTitleAnim_BG_angry, true);
			mTittleData.InitAnim(knewTitleAnim_BG_parmanent, true);
			mTittleData.InitAnim(knewTitleAnim_btn_normal, true);
			mTittleData.InitAnim(knewTitleAnim_btn_skillPush, true);
			mTittleData.InitAnim(knewTitleAnim_btn_startPush, true);
			mTittleData.InitAnim(knewTitleAnim_BG_normal_black, true);
			mTittleData.InitAnim(knewTitleAnim_BG_angry_black, true);

			mWork = 0;
			mStep++;
		}
		else if (mStep == 2)
		{
			// Waits four frames: mWork goes 1, 2, 3, 4 and moves on when it passes 3.
			mWork++;
			if(mWork > 3)
			{
				mStep++;
				mWork = 0;
				// Fade-in starts here; the final step waits for it to end.
				FadeManager.getInstance().setFade(FadeManager.kFadeIn);
			}
		}
		else
		{
			// Drawing starts as the fade-in begins, so the screen is visible during it.
			mDisp = true;
			if(FadeManager.getInstance().isFadeNone())
			{
				// mStep is reused by Main, so it goes back to kTitleStep_Normal (0) with mWork
				// cleared before the switch.
				mWork = 0;
				mStep = kTitleStep_Normal;
				setFunc(kFuncMain);
				// Music is started only if none is playing, so BGM carried over from the previous
				// scene continues without a restart.
				if(! SoundManager.getInstance().isBgmPlaying())
				{
					SoundManager.getInstance().playBgm(SoundManager.kSound_bgm_maintheme);
				}
			}
		}
	}
	
	public void Main()
	{
		// Idle step: all tap handling happens here, and any recognized tap clears
		// mScene.mTouchTrig.
		if(mStep == kTitleStep_Normal)
		{
			mWork++;
			
			// The interstitial is shown once per request, since the display flag is cleared right
			// after.
			if(Global.gEXMode_ad && Global.gAdIntersticiaDisplFlag)
			{
				MainActivity.show_DFP_Inste_Full();
				Global.gAdIntersticiaDisplFlag = false;
			}
			
			// Nothing is checked on frames without a tap.
			if(mScene.mTouchTrig) 
			{
				// Character switching is locked until mClear5Flag is set; the choice is written to
				// the save data at once.
				if(mClear5Flag)
				{
					if(mSelectCharaNum == 0)
					{
						if(Utl.isTouchTrigObj(mScene, mTittleData, knewTitleObj_btn_catChange_toBlack))
						{
							SoundManager.getInstance().playSe(SoundManager.kSound_18_command_ok);	
							mScene.mTouchTrig = false;
							mBGAnimNum = knewTitleAnim_BG_normal_black;
							mSelectCharaNum = 1;
							Global.gSave.saveData.useCharaNum = 1;
							Global.gSave.saveExec();
						}
					}
					else if(mSelectCharaNum == 1)
					{
						if(Utl.isTouchTrigObj(mScene, mTittleData, knewTitleObj_btn_catChange_toNormal))
						{
							SoundManager.getInstance().playSe(SoundManager.kSound_18_command_ok);	
							mScene.mTouchTrig = false;
							mBGAnimNum = knewTitleAnim_BG_normal;
							mSelectCharaNum = 0;
							Global.gSave.saveData.useCharaNum = 0;
							Global.gSave.saveExec();
						}
					}
				}
				
				// Ranking is ignored while the stage list is open, since its buttons may overlap.
				if(! mStartPushFlag)
				{
					if(Utl.isTouchTrigObj(mScene, mTittleData, knewTitleObj_btn_ranking))
					{
						mScene.mTouchTrig = false;
						// Without a sign-in a dialog is shown instead of the leaderboard.
						if(MainActivity.mActivity.isGooglePlaySignIn() == true)
						{
							if(Global.gSave.saveData.hiScore > 0)
							{
							}

							MainActivity.mActivity.dispLeaderBoard();
						}
						else
						{
							Utl.showDialog("注意", "Google Playゲームへのログインが必要です！", "OK");
						}
					}
				}
				
				// Stage 1 is always selectable; stages 2 to 5 need mMaxStageNum at least that
				// number, e.g. with mMaxStageNum 3 a tap on stage 4 is ignored. A valid pick
				// stores the stage and moves to the game-start step.
				if(mStartPushFlag)
				{
					if(Utl.isTouchTrigObj(mScene, mTittleData, knewTitleObj_stageSelect_stage1))
					{
						SoundManager.getInstance().playSe(SoundManager.kSound_18_command_ok);	
						mScene.mTouchTrig = false;
						Global.gStageNum_forTest = 1;
						mStep = kTitleStep_GameStart;
						mWork = 0;
					}
					else if(Utl.isTouchTrigObj(mScene, mTittleData, knewTitleObj_stageSelect_stage2) && mMaxStageNum >= 2)
					{
						SoundManager.getInstance().playSe(SoundManager.kSound_18_command_ok);	
						mScene.mTouchTrig = false;
						Global.gStageNum_forTest = 2;
						mStep = kTitleStep_GameStart;
						mWork = 0;
					}
					else if(Utl.isTouchTrigObj(mScene, mTittleData, knewTitleObj_stageSelect_stage3) && mMaxStageNum >= 3)
					{
						SoundManager.getInstance().playSe(SoundManager.kSound_18_command_ok);	
						mScene.mTouchTrig = false;
						Global.gStageNum_forTest = 3;
						mWork = 0;
						mStep = kTitleStep_GameStart;
					}
					else if(Utl.isTouchTrigObj(mScene, mTittleData, knewTitleObj_stageSelect_stage4) && mMaxStageNum >= 4)
					{
						SoundManager.getInstance().playSe(SoundManager.kSound_18_command_ok);	
						mScene.mTouchTrig = false;
						Global.gStageNum_forTest = 4;
						mWork = 0;
						mStep = kTitleStep_GameStart;
					}
					else if(Utl.isTouchTrigObj(mScene, mTittleData, knewTitleObj_stageSelect_stage5) && mMaxStageNum >= 5)
					{
						SoundManager.getInstance().playSe(SoundManager.kSound_18_command_ok);	
						mScene.mTouchTrig = false;
						Global.gStageNum_forTest = 5;
						mWork = 0;
						mStep = kTitleStep_GameStart;
					}
				}
				
				// The start button is checked after the stage buttons in the same frame, and the
				// chain below handles at most one of the other buttons.
				if(Utl.isTouchTrigObj(mScene, mTittleData, knewTitleObj_btn_start))
				{
					mScene.mTouchTrig = false;
					
					// With only stage 1 reached there is nothing to pick, so the game starts
					// directly.
					if(mMaxStageNum == 1)
					{
						SoundManager.getInstance().playSe(SoundManager.kSound_18_command_ok);	
						mScene.mTouchTrig = false;
						Global.gStageNum_forTest = 1;
						mStep = kTitleStep_GameStart;
						mWork = 0;
					}
					else
					{
						// Otherwise the start button toggles the stage list open or closed.
						if(mStartPushFlag)	
						{
							mBtnAnimNum = knewTitleAnim_btn_normal;
							mStartPushFlag = false;
						}
						else
						{
							mStartPushFlag = true;
						}
						
						SoundManager.getInstance().playSe(SoundManager.kSound_18_command_ok);	
						
						// Resets the chosen stage to 1 whenever the list is toggled.
						Global.gStageNum_forTest = 1;
						mWork = 0;
					}
				}
				else if(Utl.isTouchTrigObj(mScene, mTittleData, knewTitleObj_btn_skill))
				{
					// Fades out and moves to the skill shop step, which changes scene once the
					// fade reaches its loop state.
					mScene.mTouchTrig = false;
					SoundManager.getInstance().playSe(SoundManager.kSound_18_command_ok);	
					FadeManager.getInstance().setFade(FadeManager.kFadeOut);
					
					mBtnAnimNum = knewTitleAnim_btn_skillPush;
					
					mStep = kTitleStep_SkillShop;
				}
				else if(Utl.isTouchTrigObj(mScene, mTittleData, knewTitleObj_btn_help))
				{
					mScene.mTouchTrig = false;
					SoundManager.getInstance().playSe(SoundManager.kSound_18_command_ok);	
					FadeManager.getInstance().setFade(FadeManager.kFadeOut);

					mStep = kTitleStep_Help;
				}
				else if(Utl.isTouchTrigObj(mScene, mTittleData, knewTitleObj_btn_sound))
				{
					mScene.mTouchTrig = false;
					
					mCheckSound = Global.gSave.saveData.sound;
					// Value 1 means sound is currently off: turn it on and restart the theme.
					if(mCheckSound == 1) 
					{
						Global.gSave.saveData.sound = 0;
						mCheckSound = 0;
						SoundManager.getInstance().playSe(SoundManager.kSound_09_ok_btn);
						SoundManager.getInstance().playBgm(SoundManager.kSound_bgm_maintheme);	
					}
					else
					{
						// Turning sound off stops music and effects; the new value is saved in
						// both cases.
						SoundManager.getInstance().stopBgm();
						SoundManager.getInstance().allStopSound();
						Global.gSave.saveData.sound = 1;
						mCheckSound = 1;
					}
					
					Global.gSave.saveExec();
				}
				else if(Utl.isTouchTrigObj(mScene, mTittleData, knewTitleObj_btn_tweet))
				{
					mScene.mTouchTrig = false;
					SoundManager.getInstance().playSe(SoundManager.kSound_18_command_ok);	
					tweet();
				}
				else if(Utl.isTouchTrigObj(mScene, mTittleData, knewTitleObj_icon_rocketsRun))
				{
					// Each icon opens its store page in a browser; no sound is played.
					mScene.mTouchTrig = false;
					Utl.OpenBrowser("https://play.google.com/store/apps/details?id=com.example.otherapp1");
				}
				else if(Utl.isTouchTrigObj(mScene, mTittleData, knewTitleObj_icon_rocketsPuzzle))
				{
					mScene.mTouchTrig = false;
					Utl.OpenBrowser("https://play.google.com/store/apps/details?id=com.example.otherapp2");
				}
				else if(Utl.isTouchTrigObj(mScene, mTittleData, knewTitleObj_icon_zakoshoo))
				{
					mScene.mTouchTrig = false;
					Utl.OpenBrowser("https://play.google.com/store/apps/details?id=com.example.otherapp3");
				}
				else if(Utl.isTouchTrigObj(mScene, mTittleData, knewTitleObj_icon_hageDash))
				{
					mScene.mTouchTrig = false;
					Utl.OpenBrowser("https://play.google.com/store/apps/details?id=com.example.otherapp4");
				}
				else if(Utl.isTouchTrigObj(mScene, mTittleData, knewTitleObj_icon_moDash))
				{
					mScene.mTouchTrig = false;
					Utl.OpenBrowser("https://play.google.com/store/apps/details?id=com.example.otherapp5");
				}
				else if(Utl.isTouchTrigObj(mScene, mTittleData, knewTitleObj_icon_jarujaru))
				{
					mScene.mTouchTrig = false;
					Utl.OpenBrowser("https://play.google.com/store/apps/details?id=com.example.otherapp6");
				}
			}
			
			
		}
		else if(mStep == kTitleStep_GameStart)
		{
			// Game-start sequence counted in frames by mWork: a flash on frames 1 to 4, a sound on
			// frame 3, angry background from frame 5, fade-out at frame 45.
			mWork++;
			if(mWork >= 1 && mWork < 5) 
			{
				Sprite spr = Sprite.getInstance();
				// Full-screen white box at alpha 128, drawn at priority kTitlePrioMax - 1 (2), the
				// button layer.
				spr.addBox(0, 0, Global.gScreenWidth, Global.gScreenHeight, kTitlePrioMax - 1, Utl.COLOR_RGBA(255, 255, 255, 128));
				
				if(mWork == 3)
				{
					SoundManager.getInstance().playSe(SoundManager.kSound_32_cat_cutin);
				}
			}
			else if(mWork == 5)
			{
				// Angry background matching the current character; this also stops the blink in
				// drawMain.
				if(mSelectCharaNum == 1)
				{
					mBGAnimNum = knewTitleAnim_BG_angry_black;
				}
				else
				{
					mBGAnimNum = knewTitleAnim_BG_angry;
				}
			}
			
			// After 45 frames the fade-out starts and mStep moves to the sub-step that waits for
			// it.
			if(mWork == 45)
			{
				mWork = 0;
				FadeManager.getInstance().setFade(FadeManager.kFadeOut);

				mStep++;
			}
		}
		else if(mStep == kTitleStep_GameStart+1)
		{
			// Changes scene only once the fade-out reaches its loop state.
			if(FadeManager.getInstance().isFadeLoop())
			{
				// A help value of 0 means help has not been seen: it is marked 100 and saved, and
				// the help scene is shown before play.
				if(Global.gSave.saveData.help == 0)
				{
					Global.gSave.saveData.help = 100;
					Global.gSave.saveExec();

					SET_SCENE(new SceneHelp());
				}
				else
				{
					// Sounds are stopped only on the path straight into the action scene.
					SoundManager.getInstance().allStopSound();
					SET_SCENE(new SceneAction());
				}

				// Logs the start event with the stage number, e.g. stage 3 gives "StageStart_3".
				String logStr = "StageStart_" + Integer.toString(Global.gStageNum_forTest);
				MainActivity.mActivity.sendFirebaseLogEvent(logStr);
			}
		}
		else if(mStep == kTitleStep_SkillShop)
		{
			// The fade-out was started when the skill button was tapped.
			if(FadeManager.getInstance().isFadeLoop())
			{
				SET_SCENE(new SceneSkillShop());
			}
		}
		else if(mStep == kTitleStep_Help)
		{
			if(FadeManager.getInstance().isFadeLoop())
			{
				// Marks that help was opened from the title, unlike the first-play help route
				// above.
				Global.gTitleToHelp = true;
				SET_SCENE(new SceneHelp());
			}
		}
	}
	
	public void tweet()
	{
		// Clears the tap again, so the share works the same if called from elsewhere.
		mScene.mTouchTrig = false;
		
		Locale defaultLocale = Locale.getDefault();
		
		String mes;
		// Locale.equals compares all fields, so only a default locale that is exactly Japanese
		// language with Japan country gets the Japanese text.
		if(defaultLocale.equals(Locale.JAPAN))
		{
			mes = String.format("ネコ型カンフーゲームだニャ～！\n" + "iOS ： https://short.example/ios-app　\n" + "Android ： https://short.example/android-app\n" + "#カンフーキャット" + " #猫" + " #ゲーム");
		}
		else
		{
			mes = String.format("Kung Fu Action Game of a Cat.\n" + "iOS ： https://short.example/ios-app　\n" + "Android ： https://short.example/android-app\n" + "　#kungfucat" + " #cat" + " #games");
		}
		
		// Attaches a share image to the message and hands both to Utl.actionSend.
		Bitmap bitmap = GLTextureLoader.loadBitmap("1_tittle_share");
		Utl.actionSend(mes, bitmap);
	}
	
	@Override
	public void drawMain()
	{
		// Nothing is drawn until Loading sets mDisp.
		if(mDisp)
		{
			// The pause flag is cleared on every drawn title frame.
			Global.gPauseFlag = false;
			
			// Layers: chosen background at priority 0, the permanent background at 1, then buttons
			// and objects at 2.
			mTittleData.drawAnim(mBGAnimNum, 0, 0, TitleCtrl.kTitlePrioBg1);
			mTittleData.drawAnim(knewTitleAnim_BG_parmanent, 0, 0, TitleCtrl.kTitlePrioBg2);
			
			mTittleData.drawAnim(mBtnAnimNum, 0, 0, TitleCtrl.kTitlePrioObj);
			
			// Objects are drawn at the screen centre; their offsets come from the title data.
			mTittleData.drawObject(knewTitleObj_highScore, Global.gScreenWidthHalf, Global.gScreenHeightHalf, TitleCtrl.kTitlePrioObj);						
			mTittleData.drawObject(knewTitleObj_btn_ranking, Global.gScreenWidthHalf, Global.gScreenHeightHalf, TitleCtrl.kTitlePrioObj);						
			// Both numbers use 9 digit cells; numDisp ends at the given x, so high score ends at
			// centre + 128 and max stage at centre + 108.
			numDisp(mHighScore, 9, Global.gScreenWidthHalf + 128, Global.gScreenHeightHalf + 205, TitleCtrl.kTitlePrioObj, 0);	
			numDisp(mMaxStageNum, 9, Global.gScreenWidthHalf + 108, Global.gScreenHeightHalf + 165, TitleCtrl.kTitlePrioObj, 0);	
			
			// The sound-off overlay is drawn one priority above the buttons.
			if(mCheckSound == 1)
			{
				mTittleData.drawObject(knewTitleObj_sound_off, Global.gScreenWidthHalf, Global.gScreenHeightHalf, TitleCtrl.kTitlePrioObj + 1);						
			}
			
			// blink: show the eye-closed face for a few frames, unless the cat is angry
			if((Global.gAnimSync % 300 < 10) && (mBGAnimNum != knewTitleAnim_BG_angry_black) && (mBGAnimNum != knewTitleAnim_BG_angry))
			{					
				// With gAnimSync counting frames, the eye is closed for values whose remainder mod
				// 300 is 0 to 9, i.e. 10 of every 300.
				if(mSelectCharaNum == 1)
				{
					mTittleData.drawObject(knewTitleObj_face_eye_close_blackCat,  Global.gScreenWidthHalf, Global.gScreenHeightHalf, 
							TitleCtrl.kTitlePrioObj + 1, Utl.COLOR_RGBA(255, 255, 255, 255), 4);																			
				}
				else
				{
					mTittleData.drawObject(knewTitleObj_face_eye_close,  Global.gScreenWidthHalf, Global.gScreenHeightHalf, 
							TitleCtrl.kTitlePrioObj + 1, Utl.COLOR_RGBA(255, 255, 255, 255), 4);							
				}
			}
			
			// Stage buttons mirror the tap rules: stage 1 always, then up to mMaxStageNum, with 5
			// or more showing all five.
			if(mStartPushFlag)
			{
				mTittleData.drawObject(knewTitleObj_stageSelect_label, Global.gScreenWidthHalf, Global.gScreenHeightHalf, TitleCtrl.kTitlePrioObj);
				mTittleData.drawObject(knewTitleObj_stageSelect_stage1, Global.gScreenWidthHalf, Global.gScreenHeightHalf, TitleCtrl.kTitlePrioObj);
				if(mMaxStageNum == 2)
				{
					mTittleData.drawObject(knewTitleObj_stageSelect_stage2, Global.gScreenWidthHalf, Global.gScreenHeightHalf, TitleCtrl.kTitlePrioObj);
				}
				else if(mMaxStageNum == 3)
				{
					mTittleData.drawObject(knewTitleObj_stageSelect_stage2, Global.gScreenWidthHalf, Global.gScreenHeightHalf, TitleCtrl.kTitlePrioObj);
					mTittleData.drawObject(knewTitleObj_stageSelect_stage3, Global.gScreenWidthHalf, Global.gScreenHeightHalf, TitleCtrl.kTitlePrioObj);
				}
				else if(mMaxStageNum == 4)
				{
					mTittleData.drawObject(knewTitleObj_stageSelect_stage2, Global.gScreenWidthHalf, Global.gScreenHeightHalf, TitleCtrl.kTitlePrioObj);
					mTittleData.drawObject(knewTitleObj_stageSelect_stage3, Global.gScreenWidthHalf, Global.gScreenHeightHalf, TitleCtrl.kTitlePrioObj);
					mTittleData.drawObject(knewTitleObj_stageSelect_stage4, Global.gScreenWidthHalf, Global.gScreenHeightHalf, TitleCtrl.kTitlePrioObj);
				}
				else if(mMaxStageNum >= 5)
				{
					mTittleData.drawObject(knewTitleObj_stageSelect_stage2, Global.gScreenWidthHalf, Global.gScreenHeightHalf, TitleCtrl.kTitlePrioObj);
					mTittleData.drawObject(knewTitleObj_stageSelect_stage3, Global.gScreenWidthHalf, Global.gScreenHeightHalf, TitleCtrl.kTitlePrioObj);
					mTittleData.drawObject(knewTitleObj_stageSelect_stage4, Global.gScreenWidthHalf, Global.gScreenHeightHalf, TitleCtrl.kTitlePrioObj);
					mTittleData.drawObject(knewTitleObj_stageSelect_stage5, Global.gScreenWidthHalf, Global.gScreenHeightHalf, TitleCtrl.kTitlePrioObj);
				}
			}
			
			// Shows only the button that switches away from the current character.
			if(mClear5Flag)
			{
				if(mSelectCharaNum == 0)
				{
					mTittleData.drawObject(knewTitleObj_btn_catChange_toBlack, Global.gScreenWidthHalf, Global.gScreenHeightHalf, TitleCtrl.kTitlePrioObj);
				}
				else if(mSelectCharaNum == 1)
				{
					mTittleData.drawObject(knewTitleObj_btn_catChange_toNormal, Global.gScreenWidthHalf, Global.gScreenHeightHalf, TitleCtrl.kTitlePrioObj);
				}
			}
		}
	}
	
	// draws num right-aligned with leading zeros suppressed; digit cells start at 20
	public void numDisp(int num, int keta, int x, int y, int prio, int tip)
	{
		// wD is the place value of the digit being drawn, wX its x position.
		int wD, wX, wNum, loop;
		
		// wD starts at 10 to the power keta, e.g. 1000000000 for keta 9, so the loop visits keta +
		// 1 places.
		wD = 1;
		for(loop = 0; loop < keta; loop++)
		{
			wD = wD * 10;
		}
		
		// Negative values are drawn as 0.
		if(num < 0) {num = 0;}
		
		// Cells are 22 pixels wide; starting keta cells to the left puts the last (units) digit
		// exactly at x.
		wX = x - ((keta) * 22);
		
		boolean flg = false;
		do
		{
			// Takes one decimal digit per pass from the highest place down; with num 305 the
			// digits are 0 until wD reaches 100, then 3, 0, 5.
			wNum = (num / wD) % 10;
			
			// Digits are drawn from the first non-zero one onward, and the units place is always
			// drawn, so 0 shows as a single "0" at x and 305 shows at x - 44, x - 22 and x.
			if((flg == true) || (wD == 1) || (wNum != 0))
			{
				Global.gNumber.drawObject(20 + wNum, wX, y, prio);
				
				flg = true;
			}
			
			// Moves one cell right for each place, drawn or not, so the alignment holds.
			wX = wX + 22;
			
			wD = wD / 10;
			
		} while(wD >= 1);
	}
}
