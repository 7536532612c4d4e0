/*
 * Tests the framework classes directly under Robolectric, without the game's screens: fades, scene
 * switching, touch flags, a save round trip, reading a dab asset, and an MD5 string. Two shadows
 * replace single methods, one to record the quads Sprite sends to the native renderer and one to
 * feed short reads to BpaData. Each @Config shadow applies only to its own test.
 */
package com.peldara.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import com.peldara.util.BpRect;
import com.peldara.util.BpaData;
import com.peldara.util.FileLoader;
import com.peldara.util.Utl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

	@Test
	public void fadeInEndsClearAndFadeOutHoldsBlack() {
		// the fade is drawn with the box texture, which the start sets up
		Sprite.getInstance().setBoxTexNo(Sprite.getInstance().setTextureReserve(8, 8));
		// Fade 1 fades in and ends in the none state after 16 draws; fade 2 fades out and ends in
		// the loop state, which further draws keep.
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
		// On its first exec the manager runs init once, then main and draw; later execs add only
		// main and draw.
		Scene a = new Scene(new Recorder(first));
		manager.setScene(a);
		manager.exec();
		manager.exec();
		assertEquals(List.of("init", "main", "draw", "main", "draw"), first);

		// SET_SCENE only requests the switch. The next exec destroys the old action, then runs
		// init, main and draw of the new one within that one exec.
		a.getAction().SET_SCENE(new Scene(new Recorder(second)));
		assertEquals("the switch waits for the next frame", a, manager.getScene());
		manager.exec();
		assertEquals("destroy", first.get(first.size() - 1));
		assertEquals(List.of("init", "main", "draw"), second);
	}

	@Test
	public void touchTriggerStaysUntilCleared() {
		Scene scene = new Scene(new Recorder(new ArrayList<>()));
		// A down followed by an up leaves both trigger and release set with press cleared, and the
		// position is the up's, so x is 110.
		scene.touchDown(0, 100, 200);
		scene.touchUp(0, 110, 210);
		assertTrue(scene.mTouchTrig);
		assertTrue(scene.mTouchRelease);
		assertFalse(scene.mTouchPress);
		assertEquals(110f, scene.mTouchPos.x, 0f);
	}

	@Test
	public void savedDataSurvivesRestart() {
		// A fresh load gives the defaults: stage 1 open and punch owned. saveExec writes them out,
		// and a second manager reads the changes back.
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
		// FileLoader needs a context before it can open assets.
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
		// Right after InitAnim the animation has not finished.
		data.InitAnim(0, false);
		assertFalse(data.isAnimFinished(0));
	}

	/** Records the quads that Sprite hands to the native renderer. */
	@Implements(Sprite.class)
	public static class QuadRecorder {
		/**
		 * Each quad is kept as its "left,top,right,bottom" string.
		 */
		static final List<String> quads = new ArrayList<>();
		@Implementation
		protected void addSpriteNDK(int l, int t, int r, int b, int z, float u, float v, float w, float h, int c, int f, int tex) {
			quads.add(l + "," + t + "," + r + "," + b);
		}
	}

	@Test
	@Config(shadows = QuadRecorder.class)
	public void boxFrameDrawsFourThinEdgesAroundTheBox() {
		Sprite.getInstance().setBoxTexNo(Sprite.getInstance().setTextureReserve(8, 8));
		QuadRecorder.quads.clear();
		// A 50 x 30 box at (100, 200) spans x 100 to 150 and y 200 to 230. Its four edges are 2
		// units thick: left at 100 to 102 and top at 200 to 202, full length; right from 150 to
		// 152 and bottom from 230 to 232, so those two lie outside the box.
		Sprite.getInstance().addBoxFrame(100, 200, 50, 30, 0, -1);
		assertEquals(List.of("100,200,102,230", "100,200,150,202", "150,200,152,230", "100,230,150,232"),
				QuadRecorder.quads);
	}

	/** Hands BpaData an asset stream that reads and skips at most 3 bytes a call, and counts them. */
	@Implements(FileLoader.class)
	public static class ShortReadLoader {
		static long consumed;
		@ForType(FileLoader.class)
		interface Real {
			/**
			 * Direct calls the real static method past this shadow, so opening the file does not
			 * recurse into getInputStream.
			 */
			@Static @Direct InputStream getInputStream(String iFile);
		}
		@Implementation
		protected static InputStream getInputStream(String iFile) throws IOException {
			// Reset on each open, so the count covers one file.
			consumed = 0;
			return new FilterInputStream(reflector(Real.class).getInputStream(iFile)) {
				@Override public int read(byte[] b, int off, int len) throws IOException {
					// Caps every read at 3 bytes, so a reader that expects one read to fill its
					// buffer falls out of step.
					int n = super.read(b, off, Math.min(len, 3));
					if (n > 0) consumed += n;
					return n;
				}
				@Override public long skip(long n) throws IOException {
					// skip is also capped at 3, so a single skip call cannot pass over a whole
					// block.
					long s = super.skip(Math.min(n, 3));
					consumed += s;
					return s;
				}
			};
		}
	}

	@Test
	@Config(shadows = ShortReadLoader.class)
	public void readsWholeDabFileFromShortReads() {
		FileLoader.setContext(RuntimeEnvironment.getApplication());
		BpaData data = new BpaData();
		data.init("KungFu_loading.dab");
		// object 1 sits in the next cell to the right, which only a stream kept in step reaches
		BpRect rect = new BpRect();
		data.getObjectRect(1, rect);
		assertEquals(Arrays.asList(80, 1056, 160, 1136), Arrays.asList(rect.left, rect.top, rect.right, rect.bottom));
		// the image at the end is read to the last byte
		assertEquals(1271, ShortReadLoader.consumed);
	}

	@Test
	public void md5KeepsLeadingZerosOfEachByte() {
		// The expected string has two hex digits for each of the 16 digest bytes, so a byte below
		// 0x10 must keep its leading zero to reach 32 characters.
		assertEquals("d41d8cd98f00b204e9800998ecf8427e", Utl.getMD5(""));
	}
}
