/*
 * Each instance owns a new TitleCtrl, destroyed when SceneManager swaps scenes.
 */
package com.DortaRen.scene;

import com.DortaRen.action.TitleCtrl;
import com.peldara.system.Scene;

/**
 * タイトル画面: runs TitleCtrl.
 */
public class SceneTitle extends Scene {
	public SceneTitle() {
		super(new TitleCtrl());
	}
}
