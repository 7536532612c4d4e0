package services;

/**
 * Stand-in for the banner, interstitial and mid-rect ad network, which is not served here. It
 * shows nothing: it keeps what is on screen and prints each request. An interstitial is ready
 * once loaded; a mid-rect starts when requested and is never clicked.
 */
public class AdNetwork {
	public static boolean sBannerShown = false;
	public static boolean sInterstitialLoaded = false;
	public static boolean sMidRectShown = false;

	public static void showBanner() {
		sBannerShown = true;
		System.out.println("[ad] banner shown");
	}

	public static void hideBanner() {
		sBannerShown = false;
		System.out.println("[ad] banner removed");
	}

	public static void loadInterstitial() {
		sInterstitialLoaded = true;
		System.out.println("[ad] interstitial loaded");
	}

	// 読み込み済みなら表示して true
	public static boolean showInterstitial() {
		if (!sInterstitialLoaded) return false;
		sInterstitialLoaded = false;
		System.out.println("[ad] interstitial shown");
		return true;
	}

	public static void showMidRect() {
		sMidRectShown = true;
		System.out.println("[ad] mid-rect shown");
	}

	public static void hideMidRect() {
		sMidRectShown = false;
		System.out.println("[ad] mid-rect removed");
	}
}
