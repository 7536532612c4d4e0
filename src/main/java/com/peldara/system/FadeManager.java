package com.peldara.system;

import com.peldara.util.Utl;

/**
 * Screen fade. setFade(kFadeIn) fades in from black until isFadeNone; setFade(kFadeOut) fades
 * out to black, after which isFadeLoop stays true and the screen stays black until the next
 * setFade(kFadeIn).
 */
public class FadeManager {
	public static final int kFadeNone = 0;
	public static final int kFadeIn = 1;
	public static final int kFadeOut = 2;
	public static final int kFadeLoop = 3;

	// 1フレームで変化するアルファ値
	public static final int kFadeSpeed = 16;

	private static FadeManager mInstance = null;

	private int mMode = kFadeNone;
	private int mAlpha = 0;
	private int mMaxAlpha = 255;

	public static synchronized FadeManager getInstance() {
		if (mInstance == null) {
			mInstance = new FadeManager();
		}
		return mInstance;
	}

	public void setFade(int mode) {
		setFade(mode, 255);
	}

	// maxAlpha: フェードアウトで到達する濃さ、フェードインの開始の濃さ
	public void setFade(int mode, int maxAlpha) {
		mMode = mode;
		mMaxAlpha = maxAlpha;
		if (mode == kFadeIn) {
			mAlpha = maxAlpha;
		} else if (mode == kFadeOut) {
			mAlpha = 0;
		} else if (mode == kFadeLoop) {
			// Loop starts fully dark at maxAlpha, with no transition.
			mAlpha = maxAlpha;
		} else {
			// kFadeNone, or any other value, drops the overlay at once.
			mAlpha = 0;
		}
	}

	public boolean isFadeNone() {
		return mMode == kFadeNone;
	}

	public boolean isFadeLoop() {
		return mMode == kFadeLoop;
	}

	// 毎フレーム Sprite.drawSprite から呼ばれる: 進めて描く
	public void draw() {
		if (mMode == kFadeIn) {
			mAlpha -= kFadeSpeed;
			if (mAlpha <= 0) {
				mAlpha = 0;
				mMode = kFadeNone;
			}
		} else if (mMode == kFadeOut) {
			mAlpha += kFadeSpeed;
			// Stops at mMaxAlpha, not 255, so a partial fade-out holds that shade.
			if (mAlpha >= mMaxAlpha) {
				mAlpha = mMaxAlpha;
				mMode = kFadeLoop;
			}
		}
		// Nothing is drawn at alpha 0.
		if (mAlpha > 0) {
			Sprite.getInstance().addFade(Utl.COLOR_RGBA(0, 0, 0, mAlpha));
		}
	}
}
