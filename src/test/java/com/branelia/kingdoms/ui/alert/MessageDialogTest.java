/*
 * Checks that MessageDialog queues a second show call while a message is up, and runs each
 * message's own Action when that message closes. Each Action made by record appends its name to
 * ran, so the list's order shows which callbacks ran and when. The test dismisses the first
 * message by clicking the parent of its msg view and the second by calling hide, idling the main
 * looper after each.
 */
package com.branelia.kingdoms.ui.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.branelia.kingdoms.activity.MainActivity;
import com.branelia.kingdoms.common.Action;
import com.branelia.wuxia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageDialogTest {
	/**
	 * JUnit creates a new instance for each test, so this list starts empty every time.
	 */
	private final List<String> ran = new ArrayList<String>();

	private Action record(final String name) {
		return new Action() {
			@Override
			public void execute() {
				ran.add(name);
			}
		};
	}

	private static View shownMessage() {
		return ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}

	private static String text(int id) {
		return ((TextView) shownMessage().findViewById(id)).getText().toString();
	}

	@Test
	public void aQueuedMessageShowsAfterTheFirstClosesAndKeepsItsOwnCallback() {
		Robolectric.buildActivity(MainActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		MessageDialog dialog = new MessageDialog();
		// Both messages are handed over at once, but only the first is displayed while the second
		// waits.
		dialog.show("一", "第一条", Gravity.CENTER, "", record("first"), true);
		dialog.show("二", "第二条", Gravity.CENTER, "", record("second"), true);
		assertEquals("第一条", text(R.id.msg));

		((View) shownMessage().findViewById(R.id.msg).getParent()).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[first]", ran.toString());
		assertTrue(dialog.isShowing());
		assertEquals("第二条", text(R.id.msg));

		dialog.hide();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[first, second]", ran.toString());
		assertFalse(dialog.isShowing());
	}
}
