/*
 * Static fields shared by the activity, the renderer, the billing and ad callbacks and the scenes,
 * with the save data kept in gSave. Each field is plain and set directly, and none is reset here,
 * so the code that reads a flag must also clear it.
 */
package com.peldara.system;

import android.app.Activity;
import android.graphics.Bitmap;

import com.peldara.util.BpRect;
import com.peldara.util.BpaData;

/**
 * Values shared across the program. Screens are laid out in game units, 640 x 1136.
 */
public class Global {
	// 画面サイズ(ゲーム座標)
	public static int gScreenWidth = 640;
	/**
	 * These are game units; the two halves below must stay equal to half the width and half the
	 * height (320 and 568).
	 */
	public static int gScreenHeight = 1136;
	public static int gScreenWidthHalf = 320;
	public static int gScreenHeightHalf = 568;
	// 端末の画面幅 / ゲーム座標の幅
	public static float gScreenRate = 1.0f;

	public static int gShakeX = 0;
	public static int gShakeY = 0;

	public static boolean gPauseFlag = false;
	public static boolean gPauseDispFlag = false;
	public static int gStep_pause = 0;
	public static int gSyncCount = 0;
	public static int gAnimSync = 0;

	public static BpRect gTempRect = new BpRect();
	public static BpaData gNumber = null;
	/**
	 * -1 means no texture, and GLTextureLoader.deleteTexture skips it.
	 */
	public static int gCapTextureNo = -1;
	/**
	 * Set in MainActivity.onCreate.
	 */
	public static Activity gActivity = null;
	public static Bitmap gSaveBitmap = null;

	// ゲーム進行
	public static int gStageNum_forTest = 1;
	public static boolean gTitleToHelp = false;
	public static boolean gGameToSkillShop = false;
	public static boolean gGameOveredForGimmicFlag = false;
	public static boolean gCoindeContinueFlag = false;
	public static boolean gRaitingFlag = false;
	public static int gScore = 0;
	public static int gRemain = 0;
	public static int gPlusCoin = 0;

	// ハート
	public static int gHeart = 3;
	public static long gHeartReviveTime = 18000L;
	public static boolean gHeartReviveCheck = false;

	// 広告・課金
	public static boolean gEXMode_ad = false;
	public static boolean gEXMode_purchace = false;
	public static boolean gEXMode_sound = false;
	public static boolean gEXMode_invincible = false;
	public static boolean gAdIntersticiaDisplFlag = false;
	/**
	 * Set by the video ad callback in MainActivity, along with gMaioSuccess, which is true only
	 * when the video was not skipped.
	 */
	public static boolean gVCEndFlag = false;
	public static boolean gMaioSuccess = false;
	/**
	 * Set when MainActivity receives the product list.
	 */
	public static boolean valueCheckFlag = false;
	/**
	 * Set after every purchase answer, paid or not.
	 */
	public static boolean gPurchasesUpdatedFlag = false;

	// セーブデータ
	public static SaveManager gSave = new SaveManager();
}
