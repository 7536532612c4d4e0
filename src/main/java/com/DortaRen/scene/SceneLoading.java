/*
 * MainActivity.onCreate queues this as the first scene, and it owns a new LoadingCtrl.
 */
package com.DortaRen.scene;

import com.DortaRen.action.LoadingCtrl;
import com.peldara.system.Scene;

/**
 * 起動時の読み込み画面: runs LoadingCtrl.
 */
public class SceneLoading extends Scene {
	public SceneLoading() {
		super(new LoadingCtrl());
	}
}
