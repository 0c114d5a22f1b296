package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.ui.ContactListener;

/**
 * The customer-service dialog: the caller sets the text on getContentView, the button calls.
 */
public final class PhoneDialog extends ConfirmDialog {
    public void showWithButton(String buttonText, String title, ContactListener listener) {
        show(title, null, buttonText, null, listener);
    }
}
