/*
 * Starts a GameTask whose background step throws a GameException with code 5. It then checks that
 * the newest dialog shows the exception's text and the task's failure title, and that onSuccess
 * was never called.
 */
package com.branelia.kingdoms.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.branelia.kingdoms.activity.MainActivity;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.wuxia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameTaskTest {
	private boolean succeeded;

	/**
	 * Returns null until a dialog has been shown, which the polling loop relies on.
	 */
	private static TextView message() {
		Dialog latest = ShadowDialog.getLatestDialog();
		return latest == null ? null : (TextView) latest.getWindow().getDecorView().findViewById(R.id.msg);
	}

	@Test
	public void aFailedRequestShowsTheFailureTitleAndTheServerText() throws Exception {
		Robolectric.buildActivity(MainActivity.class).setup();
		// The activity is set up and idled first so the task has a window to show its dialog in.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		new GameTask() {
			@Override
			protected void runInBackground() throws GameException {
				throw new GameException(5, "元宝不足");
			}

			@Override
			protected void onSuccess() {
				succeeded = true;
			}

			@Override
			protected String getTitle() {
				return "修习技能";
			}

			@Override
			protected String getFailureTitle() {
				return "修习技能失败";
			}
		}.start();
		// Polls for up to about five seconds, idling the main looper so the background failure can
		// post its dialog.
		for (int i = 0; i < 500 && message() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		TextView title = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.title);
		// The message is the server text from the exception, not the task's title.
		assertEquals("元宝不足", message().getText().toString());
		assertEquals("修习技能失败", title.getText().toString());
		assertFalse(succeeded);
	}
}
