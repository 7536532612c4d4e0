package com.peldara.system;

/**
 * Holds the running scene. setScene takes effect at the start of the next frame, where the old
 * scene is destroyed.
 */
public class SceneManager {
	private static SceneManager mInstance = null;

	private Scene mScene = null;
	private Scene mNextScene = null;

	public static synchronized SceneManager getInstance() {
		if (mInstance == null) {
			mInstance = new SceneManager();
		}
		return mInstance;
	}

	public synchronized void setScene(Scene scene) {
		mNextScene = scene;
	}

	public synchronized Scene getScene() {
		return mScene;
	}

	// 1フレーム分: シーン切り替え、実行、描画
	public synchronized void exec() {
		// The old scene's destroy runs before the new scene's first exec, both on the GL thread.
		if (mNextScene != null) {
			if (mScene != null) {
				mScene.destroy();
			}
			mScene = mNextScene;
			mNextScene = null;
		}
		if (mScene != null) {
			mScene.exec();
		}
	}

	// タッチは描画スレッドと同じロックで渡す(kind: 0 down, 1 move, 2 up)
	public synchronized void touch(int kind, int pointer, float x, float y) {
		// Same lock as exec, so a touch never lands mid-frame or during a swap. Touches before the
		// first scene are dropped.
		if (mScene == null) return;
		if (kind == 0) mScene.touchDown(pointer, x, y);
		else if (kind == 1) mScene.touchMove(pointer, x, y);
		else mScene.touchUp(pointer, x, y);
	}
}
