package com.peldara.system;

/**
 * Base of every controller. A Scene runs it: execInit once, then execMain and drawMain each
 * frame, and destroy when the scene ends.
 */
public abstract class Action {
	// このアクションを実行しているシーン
	public Scene mScene = null;
	// 処理ステート
	public int mFuncState = 0;

	public void setFunc(int func) {
		// Only stores the number; its meaning belongs to each controller.
		mFuncState = func;
	}

	// 次のシーンへ切り替える(切り替えは次のフレームの頭)
	public void SET_SCENE(Scene scene) {
		// Only queued, so this controller still finishes the current frame.
		SceneManager.getInstance().setScene(scene);
	}

	public void destroy() {
	}

	public abstract void execInit();

	public abstract void execMain();

	public abstract void drawMain();
}
