/*
 * Each instance owns a new SkillShopCtrl, whose execInit runs on the scene's first frame.
 */
package com.DortaRen.scene;

import com.DortaRen.action.SkillShopCtrl;
import com.peldara.system.Scene;

/**
 * スキルショップ画面: runs SkillShopCtrl.
 */
public class SceneSkillShop extends Scene {
	public SceneSkillShop() {
		super(new SkillShopCtrl());
	}
}
