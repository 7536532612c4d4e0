package com.DortaRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.DortaRen.action.TitleCtrl;
import com.DortaRen.scene.SceneAction;
import com.DortaRen.scene.SceneHelp;
import com.DortaRen.scene.SceneSkillShop;
import com.DortaRen.scene.SceneTitle;
import com.peldara.system.Global;

import org.junit.Test;

public class ScreensTest extends GameRun {

	@Test
	public void firstStartShowsHelpThenTheGame() {
		toTitle();
		tapObj(TitleCtrl.knewTitleObj_btn_start);
		assertTrue(framesUntil(SceneHelp.class, 200));
		assertEquals("help is shown once", 100, Global.gSave.saveData.help);
		frames(60);
		for (int page = 0; page < 5 && !(scene() instanceof SceneAction); page++) {
			tap(320, 600);
			frames(20);
		}
		assertTrue(framesUntil(SceneAction.class, 60));
	}

	@Test
	public void helpButtonReturnsToTitle() {
		toTitle();
		tapObj(TitleCtrl.knewTitleObj_btn_help);
		assertTrue(framesUntil(SceneHelp.class, 200));
		frames(60);
		for (int page = 0; page < 5; page++) {
			tap(320, 600);
			frames(20);
		}
		assertTrue(framesUntil(SceneTitle.class, 60));
	}

	private void openShop() {
		toTitle();
		tapObj(TitleCtrl.knewTitleObj_btn_skill);
		assertTrue(framesUntil(SceneSkillShop.class, 200));
		frames(60);
	}

	@Test
	public void skillShopBackButtonReturnsToTitle() {
		openShop();
		tap(100, 100); // the back button's square, above the skill grid's bands
		assertTrue(framesUntil(SceneTitle.class, 200));
	}

	@Test
	public void gameWithoutInputEndsAndCountsTheGame() {
		Global.gSave.saveData.help = 100;
		toTitle();
		tapObj(TitleCtrl.knewTitleObj_btn_start);
		assertTrue(framesUntil(SceneAction.class, 200));
		for (int i = 0; i < 3000 && Global.gSave.saveData.gameCount == 0; i++) {
			frames(1);
		}
		assertEquals(1, Global.gSave.saveData.gameCount);
	}
}
