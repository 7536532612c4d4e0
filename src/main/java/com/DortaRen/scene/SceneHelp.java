/*
 * Each instance owns a new HelpCtrl, which SceneManager destroys with the scene.
 */
package com.DortaRen.scene;

import com.DortaRen.action.HelpCtrl;
import com.peldara.system.Scene;

/**
 * ヘルプ画面: runs HelpCtrl.
 */
public class SceneHelp extends Scene {
	public SceneHelp() {
		super(new HelpCtrl());
	}
}
