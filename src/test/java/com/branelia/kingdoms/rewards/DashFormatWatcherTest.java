/*
 * Types an 11-digit number one character at a time at the cursor into an EditText set up by
 * InputPanel, and expects dashes after the third and seventh digits.
 */
package com.branelia.kingdoms.rewards;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashFormatWatcherTest {
    @Test
    public void typingAtTheCursorKeepsTheDigitsInOrder() {
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        // The constructor wires the watcher to the field; the panel itself is not kept.
        new InputPanel(input);
        for (char c : "13812345678".toCharArray()) {
            // Each digit goes in at the current selection, so the cursor must land after any dash
            // the watcher inserts.
            input.getText().insert(input.getSelectionStart(), String.valueOf(c));
        }
        assertEquals("138-1234-5678", input.getText().toString());
    }
}
