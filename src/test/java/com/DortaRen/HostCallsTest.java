/*
 * Drives the game through its inherited GameRun helpers and checks each call it makes to the host:
 * dialogs, share and store intents, ads, PlayGames, analytics, billing and alarms. Most checks
 * read the public static fields of the host classes, or scrape what they print to System.out. That
 * static state outlives a test, so it is reset before and after each one. Intents and dialogs can
 * appear a few frames late, so two polling helpers run frames until one shows up.
 */
package com.DortaRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DortaRen.action.TitleCtrl;
import com.DortaRen.scene.SceneAction;
import com.peldara.DortaRen.AlarmBroadcastReceiver;
import com.peldara.system.Global;
import com.peldara.system.Scene;
import com.peldara.util.Utl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import jp.maio.sdk.android.MaioAds;
import services.AdNetwork;
import services.Analytics;
import services.PlayGames;
import services.PlayStore;

/** The host calls (dialogs, shares, pages, ads, Play Games, analytics, billing) as the game makes them. */
public class HostCallsTest extends GameRun {
	/**
	 * The real System.out, kept so restore() can put it back after the tee is removed.
	 */
	private PrintStream console;
	// what the print-only stand-ins (leaderboards, interstitial) said
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@Before
	public void listen() {
		resetHost();
		console = System.out;
		// Tees System.out one byte at a time into both the buffer and the real console, so tests
		// can assert on printed text while the log still shows; autoflush is on.
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				printed.write(b);
				console.write(b);
			}
		}, true));
	}

	@After
	public void restore() {
		// Put the console back before the reset, so nothing printed later lands in a buffer that
		// the next test no longer reads.
		System.setOut(console);
		resetHost();
	}

	// static state this test changes, which outlives a test in the sandbox
	private static void resetHost() {
		// With an account available, sign-in succeeds during loading; one test clears this to
		// force the login dialog.
		PlayGames.sAccountAvailable = true;
		PlayGames.sSignedIn = false;
		PlayGames.sBest.clear();
		PlayStore.setPaid(false);
		Analytics.sEvents.clear();
		// A chained assignment that clears both flags.
		AdNetwork.sBannerShown = AdNetwork.sInterstitialLoaded = false;
		Global.valueCheckFlag = Global.gPurchasesUpdatedFlag = false;
		Global.gVCEndFlag = Global.gMaioSuccess = false;
		Global.gSaveBitmap = null;
		Global.gPlusCoin = 0;
	}

	/** Utl's host calls post from a new thread: runs frames until an activity was started. */
	private Intent started() throws InterruptedException {
		// Up to 200 polls of one frame and a 2 ms sleep each, which gives the posting thread time
		// to run; getNextStartedActivity removes the intent it returns, so later calls see only
		// newer starts.
		for (int i = 0; i < 200; i++) {
			Intent intent = shadowOf(activity).getNextStartedActivity();
			if (intent != null) return intent;
			frames(1);
			Thread.sleep(2);
		}
		throw new AssertionError("no activity started");
	}

	private AlertDialog dialog() throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			// An earlier dialog that has been dismissed is still the latest one, so only a dialog
			// that is showing counts; otherwise a loop could pick up the previous pass's dialog.
			if (dialog != null && dialog.isShowing()) return dialog;
			frames(1);
			Thread.sleep(2);
		}
		throw new AssertionError("no dialog shown");
	}

	/** From the title: stage 1 without input, until the continue offer after game over. */
	private void loseFromTitle() {
		// A help value of 100 marks help as seen (see ScreensTest), so start goes straight to the
		// stage instead of SceneHelp.
		Global.gSave.saveData.help = 100;
		tapObj(TitleCtrl.knewTitleObj_btn_start);
		assertTrue(framesUntil(SceneAction.class, 200));
		loseGame();
	}

	private void loseGame() {
		// A non-empty sBest is the game-over signal, so it is cleared first; otherwise scores from
		// an earlier loss would end the wait at once.
		PlayGames.sBest.clear();
		for (int i = 0; i < 3000 && PlayGames.sBest.isEmpty(); i++) frames(1);
		assertFalse("leaderboards sent at game over", PlayGames.sBest.isEmpty());
		// A few more frames for the continue offer to come in after the scores are sent.
		frames(15);
	}

	/** The coin shop's product list, shown over the game view, or null. */
	private ViewGroup productList() {
		// The content view's first child holds the game view at index 0; the product list is added
		// over it as child 1, so a single child means no list.
		ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		return layout.getChildCount() > 1 ? (ViewGroup) layout.getChildAt(1) : null;
	}

	@Test
	public void rankingWithoutSignInAsksToLogIn() throws Exception {
		PlayGames.sAccountAvailable = false;
		toTitle();
		assertFalse(PlayGames.sSignedIn);
		tapObj(TitleCtrl.knewTitleObj_btn_ranking);
		AlertDialog dialog = dialog();
		assertEquals("注意", shadowOf(dialog).getTitle());
		assertTrue(shadowOf(dialog).getMessage().toString().contains("Google Play"));
		// The dialog replaces the leaderboard call; nothing was shown.
		assertFalse(printed.toString().contains("leaderboards shown"));
	}

	@Test
	public void titleSignsInShowsRankingSharesAndOpensOtherApps() throws Exception {
		toTitle();
		assertTrue("signed in at the end of loading", PlayGames.sSignedIn);
		tapObj(TitleCtrl.knewTitleObj_btn_ranking);
		assertTrue(printed.toString().contains("[play games] leaderboards shown"));

		tapObj(TitleCtrl.knewTitleObj_btn_tweet);
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Kung Fu Action Game of a Cat."));

		// The six icons are consecutive object numbers from rocketsRun, each opening its own page:
		// i = 0 opens otherapp1 and i = 5 opens otherapp6.
		for (int i = 0; i < 6; i++) {
			tapObj(TitleCtrl.knewTitleObj_icon_rocketsRun + i);
			Intent page = started();
			assertEquals(Intent.ACTION_VIEW, page.getAction());
			assertEquals("https://play.google.com/store/apps/details?id=com.example.otherapp" + (i + 1), page.getDataString());
		}
		// Latest dialog is null: none was created in this whole test.
		assertNull("signed in: no login dialog", ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void coinShopListsBuysAndClosesThenTitleShowsInterstitial() throws Exception {
		openShop();
		assertTrue("the shop loads an interstitial", AdNetwork.sInterstitialLoaded);

		tapObj(15); // kSkillShopObj_skillShop_coinWindow
		assertTrue(Global.valueCheckFlag);
		ViewGroup list = productList();
		assertNotNull(list);
		assertEquals(4, list.getChildCount());
		assertEquals("item001", ((TextView) list.getChildAt(0)).getText().toString());

		// This tap lands on the first product, as the printed item001 request shows.
		tap(300, 575);
		assertTrue(Global.gPurchasesUpdatedFlag);
		assertTrue(printed.toString().contains("[store] purchase item001: unpaid"));
		assertEquals("unpaid: no coins", 0, Global.gSave.saveData.coin);
		// Twelve frames let the flag drop, so the second purchase is seen to raise it again.
		frames(12);
		assertFalse(Global.gPurchasesUpdatedFlag);
		PlayStore.setPaid(true);
		tap(300, 575);
		assertTrue(Global.gPurchasesUpdatedFlag);
		assertEquals("item001 gives 800 coins", 800, Global.gSave.saveData.coin);

		// A tap below the list closes it; one frame lets the view be removed.
		tap(320, 1000);
		frames(1);
		assertNull(productList());

		tap(100, 100); // back (kSkillShopObj_skillShop_prevButton)
		toTitle();
		// The interstitial loaded by the shop is shown on the return to the title.
		assertTrue(printed.toString().contains("[ad] interstitial shown"));
	}

	@Test
	public void gameLogsPausesWithBannerSendsScoresAndContinuesAfterVideoAd() {
		toTitle();
		Global.gSave.saveData.help = 100;
		tapObj(TitleCtrl.knewTitleObj_btn_start);
		assertTrue(framesUntil(SceneAction.class, 200));
		assertTrue(Analytics.sEvents.contains("StageStart_1"));
		Scene game = scene();
		// Let the stage run before pausing.
		frames(30);

		tap(580, 60); // pause (top right)
		assertTrue(Global.gPauseFlag);
		assertTrue("pause banner", AdNetwork.sBannerShown);
		tapObj(24); // resume, KungFu_Result object 24
		assertFalse(AdNetwork.sBannerShown);

		loseGame();
		// With no input, score, stage and combo are all sent as 0.
		assertEquals(Long.valueOf(0), PlayGames.sBest.get("score"));
		assertEquals(Long.valueOf(0), PlayGames.sBest.get("stage"));
		assertEquals(Long.valueOf(0), PlayGames.sBest.get("combo"));
		assertEquals(1, Global.gSave.saveData.gameCount);

		tapObj(2); // continue by video ad
		assertTrue(Global.gVCEndFlag && Global.gMaioSuccess);
		assertTrue(Analytics.sEvents.contains("Continue_Ad"));
		loseGame();
		// The same Scene object shows that the continue resumed the game rather than starting a
		// new one; the count of 2 is the second loss.
		assertSame("the same game went on", game, scene());
		assertEquals(2, Global.gSave.saveData.gameCount);
	}

	@Test
	public void resultScreenAsksForReviewSharesAndDoublesCoins() throws Exception {
		// One pass for each answer, each replaying a fresh game from the title.
		int[] answers = { DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE };
		for (int answer : answers) {
			toTitle();
			Global.gSave.saveData.gameCount = 4; // the fifth game asks
			// The NEGATIVE pass sets noReview, which would keep the later POSITIVE pass from being
			// asked, so it is cleared each time.
			Global.gSave.saveData.noReview = false;
			loseFromTitle();
			tapObj(4); // no continue: the result screen
			AlertDialog dialog = dialog();
			assertEquals("Rate KUNG FU CAT", shadowOf(dialog).getTitle());
			// Showing the review dialog resets the game count to 0.
			assertEquals(0, Global.gSave.saveData.gameCount);
			dialog.getButton(answer).performClick();
			// Two frames for the dismissal to take effect.
			frames(2);
			assertFalse(dialog.isShowing());
			if (answer == DialogInterface.BUTTON_NEUTRAL) {
				assertEquals("later: asked again in five games", 1, Global.gSave.saveData.gameCount);

				tapObj(6); // share
				Intent chooser = started();
				assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
				Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
				assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Now Playing KungFuCat !!"));
				assertNotNull(Global.gSaveBitmap);
				assertEquals(800, Global.gSaveBitmap.getWidth());
			} else if (answer == DialogInterface.BUTTON_NEGATIVE) {
				assertTrue(Global.gSave.saveData.noReview);
				assertFalse(Global.gSave.saveData.endReview);
			} else {
				assertTrue(Global.gSave.saveData.endReview);
				Intent store = started();
				assertEquals(Intent.ACTION_VIEW, store.getAction());
				assertEquals("market://details?id=com.peldara.DortaRen", store.getDataString());

				// A known amount, so doubling can be traced: 40 becomes 80.
				Global.gPlusCoin = 40; // coins earned this game
				tapObj(9); // double the coins by video ad
				assertTrue(Global.gVCEndFlag && Global.gMaioSuccess);
				assertEquals(80, Global.gPlusCoin);
				assertTrue(Analytics.sEvents.contains("Coin_Double_Ad"));
			}
			// Leaving the result screen adds gPlusCoin to the saved coins; only the POSITIVE pass
			// doubled it, so only that pass checks for 80.
			tapObj(4); // leave the result screen
			if (answer == DialogInterface.BUTTON_POSITIVE) {
				assertEquals("doubled coins saved", 80, Global.gSave.saveData.coin);
			}
		}
	}

	@Test
	public void coinDoublingWithNoAdToShowKeepsTheCoinsAndLeaves() {
		toTitle();
		loseFromTitle();
		tapObj(4); // no continue: the result screen
		Global.gPlusCoin = 40;
		// A null listener makes canShow return false, so the doubling tap has no ad to play.
		MaioAds.init(null); // no ad can be shown
		tapObj(9);
		tapObj(4); // leave the result screen
		assertEquals(40, saved().coin);
	}

	// No game code schedules this (setHeartNotification has no caller): the host side alone.
	@Test
	public void heartNotificationIsScheduledAndPosted() {
		// An alarm one minute ahead; the shadow's record must give back this exact time.
		long at = System.currentTimeMillis() + 60_000L;
		Utl.setNotification(0, at);
		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		assertNotNull(alarm);
		assertEquals(at, alarm.triggerAtTime);
		// The saved PendingIntent must target AlarmBroadcastReceiver, which is then called
		// directly in place of the alarm firing.
		Intent intent = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(AlarmBroadcastReceiver.class.getName(), intent.getComponent().getClassName());

		new AlarmBroadcastReceiver().onReceive(activity, intent);
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// The receiver posts under id 0, and its text must be the localized HEART_ALL_RECOVERY
		// string.
		Notification posted = shadowOf(manager).getNotification(0);
		assertNotNull(posted);
		assertEquals(Utl.LS_TEXT("HEART_ALL_RECOVERY"), posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}
}
