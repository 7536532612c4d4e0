/*
 * Checks the start sequence: SceneLoading runs on the first frame, the title follows within 700
 * frames, and a tap on the caution screen reaches the title within 40 frames.
 */
package com.DortaRen;

import static org.junit.Assert.assertTrue;

import com.DortaRen.scene.SceneLoading;
import com.DortaRen.scene.SceneTitle;

import org.junit.Test;

public class StartTest extends GameRun {

	@Test
	public void launchRunsLoadingThenTitle() {
		frames(1);
		assertTrue(scene() instanceof SceneLoading);
		assertTrue(framesUntil(SceneTitle.class, 700));
	}

	@Test
	public void tapSkipsTheCautionScreen() {
		// loading (fade in, 120 frames) reaches the caution screen well before frame 200
		frames(200);
		tap(320, 568);
		assertTrue("the caution screen waits 300 frames unless tapped", framesUntil(SceneTitle.class, 40));
	}
}
