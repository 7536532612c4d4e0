/*
 * Tests ActionCtrl by starting the game through GameRun and tapping start on the title. Each test
 * then uses reflection to write ActionCtrl's private fields straight into a late or rare state,
 * and checks what one frame or one direct call does to that state.
 */
package com.DortaRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.DortaRen.action.ActionCtrl;
import com.DortaRen.action.TitleCtrl;
import com.DortaRen.scene.SceneAction;
import com.peldara.system.Global;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The fight's rules, with the game put in the state that a long play would reach. */
public class GameRulesTest extends GameRun {
	private ActionCtrl game;

	private void startGame() {
		Global.gSave.saveData.help = 100;
		toTitle();
		tapObj(TitleCtrl.knewTitleObj_btn_start);
		// Fails unless the fight scene is running within 200 frames of the tap.
		assertTrue(framesUntil(SceneAction.class, 200));
		frames(120);
		game = (ActionCtrl) scene().getAction();
	}

	/**
	 * getDeclaredField finds only fields declared on that exact class, and setAccessible opens
	 * private ones.
	 */
	private static Field field(Class<?> type, String name) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	/**
	 * Names must match ActionCtrl's fields exactly, or the call fails with NoSuchFieldException.
	 */
	private Object get(String name) throws Exception {
		return field(ActionCtrl.class, name).get(game);
	}

	private void set(String name, Object value) throws Exception {
		field(ActionCtrl.class, name).set(game, value);
	}

	/** Boss 6's dodge phase after eight cleared loops of the five stages, in both late flags. */
	private void enterDodgePhase() throws Exception {
		set("mNowGameMode", 2);
		set("mEnemyTypeNum", 6);
		set("mGame5ClearCnt", 8);
		set("mBOSS_otherModeFlag2", true);
		set("mBOSS_otherModeFlag3", true);
		set("mStep", 30);
		set("mStep_boss_otherMode", 2);
		set("mWork", 15);
		// One frame moves the phase from step 2 to step 3.
		frames(1);
		assertEquals(3, get("mStep_boss_otherMode"));
	}

	@Test
	public void bossDodgePhaseTakesAnEarlyJumpEndsAndReleasesItsThrows() throws Exception {
		startGame();
		enterDodgePhase();
		tap(320, 600); // a jump before the first throw
		assertEquals(false, get("mGimmicJumpingFlag"));

		// the interval stays positive however many loops were cleared, so the phase ends
		List<Object> throwsSeen = new ArrayList<>();
		boolean ended = false;
		// Runs at most 3000 frames and notes every new kind-5 object. The phase counts as over
		// when mStep leaves 30 or the phase step reaches 7.
		for (int i = 0; i < 3000 && !ended; i++) {
			frames(1);
			for (Object obj : (List<?>) get("mObjArray")) {
				if (kind(obj) == 5 && !throwsSeen.contains(obj)) throwsSeen.add(obj);
			}
			ended = (int) get("mStep") != 30 || (int) get("mStep_boss_otherMode") >= 7;
		}
		assertTrue("the dodge phase ends", ended);
		assertTrue((int) get("mBOSSSPAttack_interval") >= 1);

		// a finished throw gives back its copy of the second image
		Object done = null;
		// Waits up to 600 frames for a noted throw to reach kind -1. If none does, done stays null
		// and the next line fails with a NullPointerException.
		for (int i = 0; i < 600 && done == null; i++) {
			for (Object obj : throwsSeen) {
				if (kind(obj) == -1) done = obj;
			}
			frames(1);
		}
		assertNull(field(done.getClass(), "mData2").get(done));
	}

	/**
	 * Reads mKind from the object's runtime class, so that class itself must declare the field.
	 */
	private static int kind(Object obj) throws Exception {
		return (int) field(obj.getClass(), "mKind").get(obj);
	}

	@Test
	public void queueSwapGivesTheSecondEnemyItsOwnAttackPower() throws Exception {
		startGame();
		set("mNowGameMode", 1);
		set("mCorrectCnt", 1);
		set("mStep", 15);
		set("mWork", 24);
		set("mWEnemy1_tairetu_born", false);
		set("mWEnemy1_tairetu_move", false);
		set("mWEnemy2_tairetu_born", true);
		set("mWEnemy2_tairetu_move", true);
		set("mAttackPower_enemy", 7);
		set("mAttackPower_enemy2", 7);
		// Runs one frame with the second enemy born and moving while the first enemy is neither.
		frames(1);
		assertEquals("the first enemy's power is its own", 7, get("mAttackPower_enemy"));
		assertEquals(100, get("mAttackPower_enemy2"));
	}

	@Test
	public void firstEnemyKilledWithTheSecondStartsItsOwnDeathFlight() throws Exception {
		startGame();
		set("mNowGameMode", 1);
		set("mStamina_enemy", 1);
		set("mOugiRendaTimerDispFlag", false);
		set("mWEnemy2_willDown", true);
		// Called directly with no frame run, so only enemyDamage's own effect is checked.
		game.enemyDamage();
		Object dead = get("mDeadEnemy_for_w1");
		// Field.get boxes a float field to Float, so the expected value must be the float 8f; an
		// int 8 would box to Integer and never be equal.
		assertEquals("set up for its flight", 8f, field(dead.getClass(), "mSpeed").get(dead));
	}
}
