package com.branelia.kingdoms.rewards;

import android.widget.EditText;

/**
 * An input field whose text DashFormatWatcher formats as it is typed.
 */
final class InputPanel {
    final EditText input;

    InputPanel(EditText input) {
        this.input = input;
        input.addTextChangedListener(new DashFormatWatcher(this));
    }
}
