/*
 * Each instance builds a fresh ActionCtrl, whose execInit runs on this scene's first frame.
 */
package com.DortaRen.scene;

import com.DortaRen.action.ActionCtrl;
import com.peldara.system.Scene;

/**
 * ゲーム画面: runs ActionCtrl.
 */
public class SceneAction extends Scene {
	public SceneAction() {
		super(new ActionCtrl());
	}
}
