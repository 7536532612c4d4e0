package jp.maio.sdk.android;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the maio video-ad SDK, which is not served here. No video plays: show() reports
 * the ad as watched to the end on the next turn of the main loop, through the listener that
 * init() registered.
 */
public class MaioAds {
	public interface Listener {
		void onFinishedAd(String zoneId, boolean skipped);
	}

	private static Listener sListener = null;

	public static void init(Listener listener) {
		sListener = listener;
	}

	public static boolean canShow(String zoneId) {
		return sListener != null;
	}

	public static void show(final String zoneId) {
		System.out.println("[maio] video ad shown, zone " + zoneId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				sListener.onFinishedAd(zoneId, false);
			}
		});
	}
}
