package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.peldara.DortaRen.MainActivity;
import com.peldara.system.Global;
import com.peldara.system.SaveManager;
import com.peldara.system.Scene;
import com.peldara.system.SceneManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Arrays;

/**
 * Stand-in for the phone: Robolectric hosts MainActivity as Android would, and this calls the
 * renderer once a frame, 60 times a second. It reads typed lines from the file given as its
 * argument: "tap X Y", "drag X1 Y1 X2 Y2" (game units), "wait N" (frames), and "button
 * ok|cancel|neutral" to answer the open dialog. After each line it prints the running scene and
 * the saved data; dialogs, shares and pages opened are printed as they happen, and the service
 * stand-ins in stubs/ print their own requests. After the last line it runs on for 4 seconds.
 * Like a phone, it keeps the game's saved data between runs, in target/phone/.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
	private MainActivity mActivity;
	private AlertDialog mDialog = null;
	private Scene mScene = null;
	private final File mKept = new File("target/phone/" + SaveManager.kFileName);

	public static void main(String[] args) {
		System.setProperty("phone.script", args[0]);
		Result result = JUnitCore.runClasses(Phone.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), SaveManager.kFileName);
		if (mKept.exists()) Files.copy(mKept.toPath(), saved.toPath(), StandardCopyOption.REPLACE_EXISTING);
		mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
		mActivity.mRenderer.onSurfaceChanged(null, 640, 1136);
		for (String line : Files.readAllLines(Paths.get(System.getProperty("phone.script")))) {
			String[] w = line.trim().split("\\s+");
			if (w[0].isEmpty() || w[0].startsWith("#")) continue;
			System.out.println("> " + line.trim());
			if (w[0].equals("wait")) {
				frames(Integer.parseInt(w[1]));
			} else if (w[0].equals("tap")) {
				touch(MotionEvent.ACTION_DOWN, w[1], w[2]);
				frames(1);
				touch(MotionEvent.ACTION_UP, w[1], w[2]);
				frames(1);
			} else if (w[0].equals("drag")) {
				float x1 = Float.parseFloat(w[1]), y1 = Float.parseFloat(w[2]);
				float x2 = Float.parseFloat(w[3]), y2 = Float.parseFloat(w[4]);
				touch(MotionEvent.ACTION_DOWN, x1, y1);
				for (int i = 1; i <= 10; i++) {
					frames(1);
					touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
				}
				frames(1);
				touch(MotionEvent.ACTION_UP, x2, y2);
				frames(1);
			} else if (w[0].equals("button") && mDialog != null) {
				int which = w[1].equals("ok") ? DialogInterface.BUTTON_POSITIVE
						: w[1].equals("cancel") ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_NEUTRAL;
				mDialog.getButton(which).performClick();
				frames(1);
			}
			printState();
		}
		frames(240);
		printState();
		mKept.getParentFile().mkdirs();
		if (saved.exists()) Files.copy(saved.toPath(), mKept.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	private void touch(int action, String x, String y) {
		touch(action, Float.parseFloat(x), Float.parseFloat(y));
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		float rate = Global.gScreenRate;
		mActivity.onTouchEvent(MotionEvent.obtain(now, now, action, x * rate, y * rate, 0));
	}

	private void frames(int n) throws InterruptedException {
		for (int i = 0; i < n; i++) {
			long start = System.nanoTime();
			mActivity.mRenderer.onDrawFrame(null);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			printEvents();
			long left = 16_666_667L - (System.nanoTime() - start);
			if (left > 0) Thread.sleep(left / 1_000_000L);
		}
	}

	private void printEvents() {
		if (SceneManager.getInstance().getScene() != mScene) {
			mScene = SceneManager.getInstance().getScene();
			System.out.println("[scene] " + mScene.getClass().getSimpleName());
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog != mDialog && dialog.isShowing()) {
			mDialog = dialog;
			System.out.println("[dialog] " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
		}
		Intent intent;
		while ((intent = shadowOf(mActivity).getNextStartedActivity()) != null) {
			if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
				Intent share = intent.getParcelableExtra(Intent.EXTRA_INTENT);
				System.out.println("[share] " + share.getType() + ": " + share.getStringExtra(Intent.EXTRA_TEXT));
			} else {
				System.out.println("[page] " + intent.getData());
			}
		}
	}

	private void printState() {
		SaveManager.SaveData d = Global.gSave.saveData;
		System.out.println("scene " + SceneManager.getInstance().getScene().getClass().getSimpleName()
				+ " | coins " + d.coin + ", high score " + d.hiScore + ", highest stage " + d.hiStage
				+ ", sound " + (d.sound == 1 ? "off" : "on") + ", skills " + Arrays.toString(d.getAttackTec)
				+ " ougi " + Arrays.toString(d.getOugiTec));
	}
}
