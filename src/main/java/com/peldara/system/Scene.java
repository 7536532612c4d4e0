package com.peldara.system;

import com.peldara.util.FPoint;

/**
 * Runs one controller and holds the touch state it reads. mTouchTrig and mTouchRelease stay set
 * until a controller clears them; mTouchPress is true while a finger is down. Positions are in
 * game units.
 */
public class Scene {
	public static final int kTouchMax = 10;

	public boolean mTouchTrig = false;
	public boolean mTouchPress = false;
	public boolean mTouchRelease = false;
	public FPoint mTouchPos = new FPoint(0.0f, 0.0f);
	public FPoint[] mMTouchPos = new FPoint[kTouchMax];

	private Action mAction;
	private boolean mInit = false;

	public Scene(Action action) {
		mAction = action;
		// Back link so the controller can read this scene's touch state.
		mAction.mScene = this;
		for (int i = 0; i < kTouchMax; i++) {
			mMTouchPos[i] = new FPoint(0.0f, 0.0f);
		}
	}

	public Action getAction() {
		return mAction;
	}

	// 1フレーム分の処理と描画
	public void exec() {
		// Init runs on the first frame, on the GL thread, not in the constructor.
		if (!mInit) {
			mInit = true;
			mAction.execInit();
		}
		mAction.execMain();
		mAction.drawMain();
	}

	public void destroy() {
		mAction.destroy();
	}

	// タッチ入力(pointer 0 が主タッチ)
	public void touchDown(int pointer, float x, float y) {
		// Only pointer 0 drives the trig, press and release flags. Other fingers only update
		// positions.
		if (pointer == 0) {
			mTouchTrig = true;
			mTouchPress = true;
			mTouchRelease = false;
		}
		touchMove(pointer, x, y);
	}

	public void touchMove(int pointer, float x, float y) {
		// Ids of 10 or more are dropped, since mMTouchPos has kTouchMax slots.
		if (pointer >= kTouchMax) return;
		// A new FPoint each time, so a point a controller kept never changes under it.
		mMTouchPos[pointer] = new FPoint(x, y);
		if (pointer == 0) {
			mTouchPos = new FPoint(x, y);
		}
	}

	public void touchUp(int pointer, float x, float y) {
		// The position is set first, so the release point is where the finger lifted.
		touchMove(pointer, x, y);
		if (pointer == 0) {
			mTouchPress = false;
			mTouchRelease = true;
		}
	}
}
