package com.DortaRen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.DortaRen.action.TitleCtrl;
import com.DortaRen.scene.SceneSkillShop;
import com.DortaRen.scene.SceneTitle;
import com.peldara.DortaRen.MainActivity;
import com.peldara.system.FadeManager;
import com.peldara.system.SaveManager;
import com.peldara.system.Scene;
import com.peldara.system.SceneManager;
import com.peldara.system.Sprite;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game as Android would and drives it one frame at a time, as the GL thread does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameRun {
	protected MainActivity activity;

	@Before
	public void launch() throws Exception {
		// a new process: no scene or fade left from an earlier test
		for (Class<?> single : new Class<?>[] { SceneManager.class, FadeManager.class }) {
			// Neither class has a reset, so each test resets the instance by field name.
			Field instance = single.getDeclaredField("mInstance");
			instance.setAccessible(true);
			instance.set(null, null);
		}
		Sprite.deleteInstance();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Robolectric makes no GL surface, so the size is set by hand. A width of 640 gives rate
		// 1.
		activity.mRenderer.onSurfaceChanged(null, 640, 1136);
	}

	protected void frames(int n) {
		for (int i = 0; i < n; i++) {
			activity.mRenderer.onDrawFrame(null);
			// The test thread stands in for the GL thread. Idling the main looper then runs what
			// the frame posted, such as the product list views.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	protected Scene scene() {
		return SceneManager.getInstance().getScene();
	}

	/** Runs frames until the running scene is of the given class, at most max frames. */
	protected boolean framesUntil(Class<? extends Scene> type, int max) {
		for (int i = 0; i < max && !type.isInstance(scene()); i++) {
			frames(1);
		}
		// Checked again after the loop, so a match on the last frame still counts.
		return type.isInstance(scene());
	}

	/** Taps the centre of object i of a placeholder .dab (80-unit cells from the bottom-left). */
	protected void tapObj(int i) {
		// For example, object 9 is column 1, row 1, tapped at (120, 1016). Rows wrap after 14.
		tap((i % 8) * 80 + 40, 1136 - ((i / 8) % 14) * 80 - 40);
	}

	/** The saved data as the next start reads it. */
	protected SaveManager.SaveData saved() {
		SaveManager save = new SaveManager();
		// A new manager reads the file, not Global.gSave, so it sees only what saveExec wrote.
		save.load(activity);
		return save.saveData;
	}

	protected void toTitle() {
		assertTrue(framesUntil(SceneTitle.class, 700));
		frames(60);
	}

	/** From the start, through the title's skill button, until the shop takes taps. */
	protected void openShop() {
		toTitle();
		tapObj(TitleCtrl.knewTitleObj_btn_skill);
		assertTrue(framesUntil(SceneSkillShop.class, 200));
		frames(60);
	}

	protected void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// A single pointer gets id 0, the scene's main touch.
		activity.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** Down, a frame, up, a frame: in game units (the test screen is 640 wide, rate 1). */
	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// A frame runs between down and up, so the scene sees the press before the release.
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}
}
