/*
 * Plays the title's screens through GameRun's tap and frame helpers: help on first start and from
 * its button, the sound and cat switches, stage select, skill shop purchases and ougi preview, and
 * a game ended without input. Checks read Global.gSave and saved(), and some read private
 * controller fields through reflection.
 */
package com.DortaRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.DortaRen.action.ActionCtrl;
import com.DortaRen.action.SkillShopCtrl;
import com.DortaRen.action.TitleCtrl;
import com.DortaRen.scene.SceneAction;
import com.DortaRen.scene.SceneHelp;
import com.DortaRen.scene.SceneTitle;
import com.peldara.system.Global;
import com.peldara.util.BpaData;

import org.junit.Test;

import java.lang.reflect.Field;

public class ScreensTest extends GameRun {

	@Test
	public void firstStartShowsHelpThenTheGame() {
		toTitle();
		tapObj(TitleCtrl.knewTitleObj_btn_start);
		// With help not yet seen, start goes to SceneHelp and marks it seen by setting it to 100.
		assertTrue(framesUntil(SceneHelp.class, 200));
		assertEquals("help is shown once", 100, Global.gSave.saveData.help);
		frames(60);
		// Up to five page taps, 20 frames apart, stopping as soon as the game scene runs.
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

	@Test
	public void soundSwitchMutesUnmutesAndIsReadBackAtTheNextStart() throws Exception {
		toTitle();
		tapObj(TitleCtrl.knewTitleObj_btn_sound);
		// A sound value of 1 means muted; after launch() restarts, the value must come back from
		// the saved data.
		assertEquals("muted", 1, Global.gSave.saveData.sound);
		launch();
		toTitle();
		assertEquals(1, Global.gSave.saveData.sound);
		tapObj(TitleCtrl.knewTitleObj_btn_sound);
		assertEquals(0, Global.gSave.saveData.sound);
	}

	@Test
	public void stageListStartsAnOpenStageOnly() {
		Global.gSave.saveData.help = 100;
		// hiStage 3 opens stages 1 to 3; a tap on stage 4 must keep the game from starting for 100
		// frames.
		Global.gSave.saveData.hiStage = 3;
		toTitle();
		tapObj(TitleCtrl.knewTitleObj_btn_start); // opens the stage list
		tapObj(TitleCtrl.knewTitleObj_stageSelect_stage4);
		assertFalse("stage 4 is locked", framesUntil(SceneAction.class, 100));
		tapObj(TitleCtrl.knewTitleObj_stageSelect_stage3);
		assertTrue(framesUntil(SceneAction.class, 200));
		assertEquals(3, Global.gStageNum_forTest);
	}

	@Test
	public void catSwitchNeedsAllStagesClearedAndIsSaved() throws Exception {
		toTitle();
		tapObj(TitleCtrl.knewTitleObj_btn_catChange_toBlack);
		// Without clear5stageFlag the switch is refused and the normal cat, 0, stays.
		assertEquals(0, Global.gSave.saveData.useCharaNum);

		launch();
		Global.gSave.saveData.clear5stageFlag = true;
		toTitle();
		tapObj(TitleCtrl.knewTitleObj_btn_catChange_toBlack);
		assertEquals("black cat", 1, saved().useCharaNum);
		tapObj(TitleCtrl.knewTitleObj_btn_catChange_toNormal);
		assertEquals(0, saved().useCharaNum);
	}

	@Test
	public void skillShopBackButtonReturnsToTitle() {
		openShop();
		tap(100, 100); // the back button's square, above the skill grid's bands
		assertTrue(framesUntil(SceneTitle.class, 200));
	}

	@Test
	public void skillIsBoughtWithCoinsAndRefusedWithoutEnough() {
		Global.gSave.saveData.coin = 150;
		openShop();
		// 150 coins buy the kick at 100, leaving 50 and setting getAttackTec[1]; the low kick at
		// 500 is then refused, leaving 50 and index 2 false.
		tap(520, 275); // cell 2, kick: 100
		tapObj(4); // OK
		assertEquals(50, saved().coin);
		assertTrue(saved().getAttackTec[1]);

		tapObj(6); // NG closes the window
		// Forty frames for the window to close before the next cell is tapped.
		frames(40);
		tap(140, 505); // cell 3, low kick: 500
		tapObj(4);
		assertEquals(50, Global.gSave.saveData.coin);
		assertFalse(Global.gSave.saveData.getAttackTec[2]);
	}

	@Test
	public void ougiCellEquipsItAndItsPreviewMovesOn() throws Exception {
		// Starting from 1 makes the switch to the first ougi, 0, visible.
		Global.gSave.saveData.selectedOugiNum = 1;
		openShop();
		tap(140, 900); // cell 9, the first ougi (owned)
		assertEquals(0, saved().selectedOugiNum);
		// mActionStep is private, so it is read through reflection each frame, up to 120 frames.
		Field step = SkillShopCtrl.class.getDeclaredField("mActionStep");
		step.setAccessible(true);
		boolean moved = false;
		for (int i = 0; i < 120 && !moved; i++) {
			frames(1);
			moved = step.getInt(scene().getAction()) != 0;
		}
		assertTrue("the preview leaves slot 0 once its pose has played", moved);
	}

	@Test
	public void gameWithoutInputEndsAndCountsTheGame() throws Exception {
		Global.gSave.saveData.help = 100;
		toTitle();
		tapObj(TitleCtrl.knewTitleObj_btn_start);
		assertTrue(framesUntil(SceneAction.class, 200));
		// gameCount changes only at game over, so it ends the wait; 3000 frames is the cap.
		for (int i = 0; i < 3000 && Global.gSave.saveData.gameCount == 0; i++) {
			frames(1);
		}
		assertEquals(1, Global.gSave.saveData.gameCount);

		// the continue offer's backdrop (result anim 0) loops once the panel has come in
		frames(200);
		// mResult is private; anim 0 still unfinished after 200 frames shows it loops.
		Field result = ActionCtrl.class.getDeclaredField("mResult");
		result.setAccessible(true);
		assertFalse(((BpaData) result.get(scene().getAction())).isAnimFinished(0));
	}
}
