package com.peldara.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peldara.util.BpRect;
import com.peldara.util.BpaData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

	@Test
	public void fadeInEndsClearAndFadeOutHoldsBlack() {
		// the fade is drawn with the box texture, which the start sets up
		Sprite.getInstance().setBoxTexNo(Sprite.getInstance().setTextureReserve(8, 8));
		FadeManager fade = FadeManager.getInstance();
		fade.setFade(1);
		assertFalse(fade.isFadeNone());
		for (int i = 0; i < 16; i++) fade.draw();
		assertTrue(fade.isFadeNone());

		fade.setFade(2);
		assertFalse(fade.isFadeLoop());
		for (int i = 0; i < 16; i++) fade.draw();
		assertTrue(fade.isFadeLoop());
		fade.draw();
		assertTrue("black holds until the next fade", fade.isFadeLoop());
	}

	static class Recorder extends Action {
		final List<String> calls;
		Recorder(List<String> calls) { this.calls = calls; }
		@Override public void execInit() { calls.add("init"); }
		@Override public void execMain() { calls.add("main"); }
		@Override public void drawMain() { calls.add("draw"); }
		@Override public void destroy() { calls.add("destroy"); }
	}

	@Test
	public void sceneSwitchesBetweenFramesAndInitsOnce() {
		List<String> first = new ArrayList<>();
		List<String> second = new ArrayList<>();
		SceneManager manager = SceneManager.getInstance();
		Scene a = new Scene(new Recorder(first));
		manager.setScene(a);
		manager.exec();
		manager.exec();
		assertEquals(List.of("init", "main", "draw", "main", "draw"), first);

		a.getAction().SET_SCENE(new Scene(new Recorder(second)));
		assertEquals("the switch waits for the next frame", a, manager.getScene());
		manager.exec();
		assertEquals("destroy", first.get(first.size() - 1));
		assertEquals(List.of("init", "main", "draw"), second);
	}

	@Test
	public void touchTriggerStaysUntilCleared() {
		Scene scene = new Scene(new Recorder(new ArrayList<>()));
		scene.touchDown(0, 100, 200);
		scene.touchUp(0, 110, 210);
		assertTrue(scene.mTouchTrig);
		assertTrue(scene.mTouchRelease);
		assertFalse(scene.mTouchPress);
		assertEquals(110f, scene.mTouchPos.x, 0f);
	}

	@Test
	public void savedDataSurvivesRestart() {
		SaveManager save = new SaveManager();
		save.load(RuntimeEnvironment.getApplication());
		assertEquals("a new player has stage 1 open", 1, save.saveData.hiStage);
		assertTrue("punch is owned", save.saveData.getAttackTec[0]);
		save.saveData.coin = 1234;
		save.saveData.getOugiTec[2] = true;
		save.saveExec();

		SaveManager next = new SaveManager();
		next.load(RuntimeEnvironment.getApplication());
		assertEquals(1234, next.saveData.coin);
		assertTrue(next.saveData.getOugiTec[2]);
	}

	@Test
	public void readsDabFileFromAssets() {
		com.peldara.util.FileLoader.setContext(RuntimeEnvironment.getApplication());
		BpaData data = new BpaData();
		data.init("KungFu_loading.dab");
		BpRect rect = new BpRect();
		data.getObjectRect(0, rect);
		// object 0 fills the bottom-left 80-unit cell of the 640 x 1136 screen
		assertEquals(0, rect.left);
		assertEquals(80, rect.right);
		assertEquals(1056, rect.top);
		assertEquals(1136, rect.bottom);
		data.InitAnim(0, false);
		assertFalse(data.isAnimFinished(0));
	}
}
