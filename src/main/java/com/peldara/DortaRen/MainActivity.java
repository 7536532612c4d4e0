/*
 * Creates the activity that hosts the game and gives the game code a set of static helpers.
 * onCreate prepares assets, saved data and textures, then attaches a GLSurfaceView whose
 * GLRenderer runs SceneManager on its own thread, and queues SceneLoading last. Touches arrive on
 * the main thread and go through SceneManager.touch, which takes the same lock as the frame.
 * Dialog answers, mid-rect ad results, the product list and purchases come back only as fields in
 * MainActivity and Global, never as calls into a scene.
 */
package com.peldara.DortaRen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.DortaRen.scene.SceneLoading;
import com.peldara.gl.GLRenderer;
import com.peldara.system.Global;
import com.peldara.system.SceneManager;
import com.peldara.system.SoundManager;
import com.peldara.system.Sprite;
import com.peldara.util.FileLoader;
import com.peldara.util.Utl;

import java.util.ArrayList;
import java.util.List;

import jp.maio.sdk.android.MaioAds;
import purchase.BillingManager;
import purchase.BillingProvider;
import services.AdNetwork;
import services.Analytics;
import services.PlayGames;

/**
 * The start: sets up assets, saved data, random numbers and the GL surface, passes touches to the
 * running scene in game units, and opens the loading scene. Also the host calls the game makes.
 */
public class MainActivity extends Activity implements BillingProvider, BillingManager.BillingUpdatesListener {
	static {
		// 描画・サウンド・読み込みのネイティブ部
		System.loadLibrary("peldara");
	}

	/**
	 * Set in onCreate; the dialog, browser and share helpers all go through it, so they cannot run
	 * before the activity exists.
	 */
	public static MainActivity mActivity = null;
	/**
	 * Main-thread handler; skuDispOn and skuDispOff post through it because views may only change
	 * on the UI thread.
	 */
	public static Handler mHandler = null;

	// ダイアログの押されたボタン
	public static final int kAlertNone = 0;
	public static final int kAlertOk = 1;
	public static final int kAlertCancel = 2;
	public static final int kAlertNeutral = 3;
	/**
	 * Holds the last dialog answer. Showing a dialog does not reset it, so call
	 * ClearAlertButtonFlag before each dialog, or an earlier answer will read as the new one.
	 */
	private static int mAlertButton = kAlertNone;

	// 広告(ミッドレクタングル)
	private static boolean mAdMRStart = false;
	/**
	 * startMidRect sets this together with mAdMRStart, so exactly one of the two is true after
	 * that call.
	 */
	private static boolean mAdMRError = false;
	private static boolean mAdMRClick = false;

	// ツイート用画像
	private static Bitmap mTweetImg = null;

	public GLRenderer mRenderer = null;
	private GLSurfaceView mGLView = null;
	private FrameLayout mLayout = null;
	private LinearLayout mSkuView = null;
	private BillingManager mBillingManager = null;
	/**
	 * Starts empty, so skuDispOn shows no rows until onSkuListReady replaces it.
	 */
	private List<String> mSkuList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		mHandler = new Handler(Looper.getMainLooper());
		Global.gActivity = this;

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		FileLoader.setContext(this);
		new FileLoader().NativeFileLoaderInit();
		Utl.RandomInit();
		Global.gSave.load(this);
		// The save data loads first, so gHeart starts at the saved count and not at Global's
		// default of 3.
		Global.gHeart = Global.gSave.saveData.heart;

		// 箱描画用の白テクスチャ
		Bitmap box = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		box.eraseColor(Color.WHITE);
		// setTextureBitmap returns the new texture's number, and Sprite keeps that number as its
		// box texture.
		Sprite.getInstance().setBoxTexNo(Sprite.getInstance().setTextureBitmap(box));

		mBillingManager = new BillingManager(this);
		AdNetwork.loadInterstitial();
		// The callback only sets flags: gVCEndFlag marks that a video finished, and gMaioSuccess
		// records whether it played without a skip.
		MaioAds.init(new MaioAds.Listener() {
			@Override
			public void onFinishedAd(String zoneId, boolean skipped) {
				Global.gMaioSuccess = !skipped;
				Global.gVCEndFlag = true;
			}
		});

		// setRenderer starts GLSurfaceView's own render thread, which calls GLRenderer.onDrawFrame
		// every frame while touches keep arriving on the main thread.
		mRenderer = new GLRenderer();
		mGLView = new GLSurfaceView(this);
		mGLView.setRenderer(mRenderer);
		mLayout = new FrameLayout(this);
		mLayout.addView(mGLView);
		setContentView(mLayout);

		// This only queues the scene; SceneManager swaps it in on the first frame the render
		// thread draws.
		SceneManager.getInstance().setScene(new SceneLoading());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Each event lists every active pointer, but only the one at getActionIndex changed state;
		// the others go as moves (kind 1). Example: a second finger landing gives
		// ACTION_POINTER_DOWN, so pointer 1 goes as kind 0 and pointer 0 as kind 1.
		int action = event.getActionMasked();
		int index = event.getActionIndex();
		for (int i = 0; i < event.getPointerCount(); i++) {
			int kind = 1;
			if (i == index && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN)) kind = 0;
			if (i == index && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_CANCEL)) kind = 2;
			// The pointer id is passed, not the loop index, so a finger keeps its slot in Scene
			// while other fingers lift; Scene.touchMove drops ids of kTouchMax or more.
			SceneManager.getInstance().touch(kind, event.getPointerId(i),
					Utl.DivRateF(event.getX(i)), Utl.DivRateF(event.getY(i)));
		}
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// GLSurfaceView must follow the activity's pause and resume. It may lose its GL context,
		// and that is why GLRenderer.onSurfaceCreated calls Sprite.resume again.
		mGLView.onPause();
		Sprite.getInstance().pause();
		SoundManager.getInstance().pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLView.onResume();
		Sprite.getInstance().resume();
		SoundManager.getInstance().resume();
	}

	// ------------------------------------------------------------------
	// ダイアログ
	public static void ClearAlertButtonFlag() {
		mAlertButton = kAlertNone;
	}

	public static boolean isAlertDialogOk() {
		return mAlertButton == kAlertOk;
	}

	public static boolean isAlertDialogCancel() {
		return mAlertButton == kAlertCancel;
	}

	public static boolean isAlertDialogNeutral() {
		return mAlertButton == kAlertNeutral;
	}

	private static DialogInterface.OnClickListener answer(final int button) {
		return new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Stores the fixed code for this button and ignores the platform's which argument.
				mAlertButton = button;
			}
		};
	}

	public static void showDialog(String iTitle, String iMessage, String iButton) {
		// The dialog cannot be cancelled, so it closes only through its button and an answer is
		// always recorded.
		new AlertDialog.Builder(mActivity).setTitle(iTitle).setMessage(iMessage)
				.setPositiveButton(iButton, answer(kAlertOk)).setCancelable(false).show();
	}

	public static void show2ButtonDialog(String iTitle, String iMessage, String iOK, String iCancel) {
		new AlertDialog.Builder(mActivity).setTitle(iTitle).setMessage(iMessage)
				.setPositiveButton(iOK, answer(kAlertOk)).setNegativeButton(iCancel, answer(kAlertCancel))
				.setCancelable(false).show();
	}

	public static void show3ButtonDialog(String iTitle, String iMessage, String iOK, String iCancel, String iNeutral) {
		new AlertDialog.Builder(mActivity).setTitle(iTitle).setMessage(iMessage)
				.setPositiveButton(iOK, answer(kAlertOk)).setNegativeButton(iCancel, answer(kAlertCancel))
				.setNeutralButton(iNeutral, answer(kAlertNeutral)).setCancelable(false).show();
	}

	// ------------------------------------------------------------------
	// ブラウザ・ストア・シェア
	public static void OpenBrowser(String url) {
		mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static void OpenGooglePlay() {
		// Opens this package's store page through a market-scheme address passed to OpenBrowser.
		OpenBrowser("market://details?id=" + mActivity.getPackageName());
	}

	public static void actionSend(String mes, Bitmap bmp) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, mes);
		// A bitmap goes into the shared media store first; if that call returns null, the share
		// goes out as text only.
		if (bmp != null) {
			String uri = MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), bmp, "share", mes);
			if (uri != null) {
				intent.setType("image/png");
				intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
			}
		}
		// A chooser with no title lets the user pick the receiving app each time.
		mActivity.startActivity(Intent.createChooser(intent, null));
	}

	// 結果画面のシェア用画像を用意/破棄
	public static void tweetImg(Bitmap img, int score, int stage, boolean win) {
		mTweetImg = img;
	}

	public static void delTweetImg() {
		mTweetImg = null;
	}

	// ------------------------------------------------------------------
	// 広告
	public static void startDFP() {
		AdNetwork.showBanner();
	}

	public static void removeDFP() {
		AdNetwork.hideBanner();
	}

	public static void show_DFP_Inste_Full() {
		// 表示したら次を読み込む
		if (AdNetwork.showInterstitial()) {
			AdNetwork.loadInterstitial();
		}
	}

	public static void Loading_check_DFP_Inste_Full() {
		// Loads only when no interstitial is ready, so an ad that is already loaded is not
		// replaced.
		if (!AdNetwork.sInterstitialLoaded) {
			AdNetwork.loadInterstitial();
		}
	}

	public static void startMidRect() {
		// All flags are cleared first, then set from sMidRectShown right after the show call; a
		// show that fails gives start false and error true.
		mAdMRStart = mAdMRError = mAdMRClick = false;
		AdNetwork.showMidRect();
		mAdMRStart = AdNetwork.sMidRectShown;
		mAdMRError = !mAdMRStart;
	}

	public static void removeMidRect() {
		AdNetwork.hideMidRect();
		// Only the start flag is cleared here; the error flag keeps its value until the next
		// startMidRect.
		mAdMRStart = false;
	}

	public static boolean isAdMRStart() {
		return mAdMRStart;
	}

	public static boolean isAdMRError() {
		return mAdMRError;
	}

	public static boolean isAdMRClick() {
		return mAdMRClick;
	}

	// ------------------------------------------------------------------
	// Play Games
	public void googlePlaySignIn() {
		PlayGames.signIn();
	}

	public boolean isGooglePlaySignIn() {
		return PlayGames.sSignedIn;
	}

	public void dispLeaderBoard() {
		PlayGames.showLeaderboards();
	}

	public void sendLeaderBoard_score(int score) {
		PlayGames.submitScore("score", score);
	}

	public void sendLeaderBoard_stage(int stage) {
		PlayGames.submitScore("stage", stage);
	}

	public void sendLeaderBoard_combo(int combo) {
		PlayGames.submitScore("combo", combo);
	}

	// 解析
	public void sendFirebaseLogEvent(String event) {
		Analytics.logEvent(event);
	}

	// ------------------------------------------------------------------
	// 課金
	@Override
	public BillingManager getBillingManager() {
		return mBillingManager;
	}

	public void querySkuList() {
		// The answer arrives in onSkuListReady, and in this code BillingManager calls that before
		// this method returns.
		mBillingManager.querySkuDetails();
	}

	@Override
	public void onSkuListReady(List<String> skus) {
		// Replaces the list that skuDispOn shows, then raises valueCheckFlag.
		mSkuList = skus;
		Global.valueCheckFlag = true;
	}

	public void startPurchase(String sku) {
		mBillingManager.initiatePurchaseFlow(sku);
	}

	// Coins each product gives, in kSkuList order (the counts the coin shop shows).
	private static final int[] kSkuCoins = { 800, 2000, 3600, 5600 };

	@Override
	public void onPurchasesUpdated(String sku, boolean paid) {
		// An unknown sku gives index -1 and adds nothing. Example: a paid item003 has index 2,
		// adds 3600 coins, and saveExec writes that to disk at once.
		int index = BillingManager.kSkuList.indexOf(sku);
		if (paid && index >= 0) {
			Global.gSave.saveData.coin += kSkuCoins[index];
			Global.gSave.saveExec();
		}
		// Raised after every answer, paid or not.
		Global.gPurchasesUpdatedFlag = true;
	}

	// 商品一覧をゲーム画面の上に表示(行の位置はスキルショップのタッチ判定に合わせる)
	public void skuDispOn() {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// Any earlier list is dropped first, so repeated calls never stack two views.
				skuDispRemove();
				mSkuView = new LinearLayout(mActivity);
				mSkuView.setOrientation(LinearLayout.VERTICAL);
				for (int i = 0; i < mSkuList.size(); i++) {
					TextView row = new TextView(mActivity);
					row.setText(mSkuList.get(i));
					row.setTextColor(Color.WHITE);
					// Sizes are in game units scaled by Utl.MulRate. Rows are 350 x 50 at x 150;
					// the first row's top is at 550 and each later row sits 50 below the bottom of
					// the one before, so rows start at 550, 650, 750 and 850.
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Utl.MulRate(350), Utl.MulRate(50));
					lp.setMargins(Utl.MulRate(150), Utl.MulRate(i == 0 ? 550 : 50), 0, 0);
					mSkuView.addView(row, lp);
				}
				// Added over the GL view in the FrameLayout and covering the whole screen.
				mLayout.addView(mSkuView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			}
		});
	}

	public void skuDispOff() {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				skuDispRemove();
			}
		});
	}

	private void skuDispRemove() {
		// Does nothing when no list is shown.
		if (mSkuView != null) {
			mLayout.removeView(mSkuView);
			mSkuView = null;
		}
	}
}
