/*
 * Inserts dashes into the owner panel's input field as the user types. When a change adds
 * characters and the text reaches length 3 or 8, a dash is appended, the field is rewritten
 * through TextFieldHelper, and the cursor is moved to the end. The other two watcher callbacks do
 * nothing.
 */
package com.branelia.kingdoms.rewards;

import android.text.Editable;
import android.text.TextWatcher;

final class DashFormatWatcher implements TextWatcher {
    final InputPanel owner;

    DashFormatWatcher(InputPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable paramAnonymousEditable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int before, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int after) {
        // Only growth is handled (more characters inserted than replaced), so deleting back over a
        // dash does not add it again.
        if (before < after) {
        	String str = sequence.toString();
            StringBuffer newStr = new StringBuffer(str);
            // Dashes go after the 3rd and 8th characters, e.g. "123" becomes "123-", and
            // "123-4567" becomes "123-4567-".
            // The cursor goes back to the end, where the next digit is typed.
            if (3 == str.length()) {
                newStr.append("-");
                TextFieldHelper.setText(this.owner.input, newStr.toString());
                this.owner.input.setSelection(newStr.length());
            }
            if (8 == str.length()) {
                newStr.append("-");
                TextFieldHelper.setText(this.owner.input, newStr.toString());
                this.owner.input.setSelection(newStr.length());
            }
        }
    }
}
