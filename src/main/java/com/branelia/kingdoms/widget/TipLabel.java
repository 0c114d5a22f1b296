package com.branelia.kingdoms.widget;

import android.view.View;
import android.widget.TextView;

/**
 * Puts a short tip on an entry view: a text view shows it as its text.
 */
public final class TipLabel {
    public TipLabel(String tip, View view) {
        if (view instanceof TextView) {
            ((TextView) view).setText(tip);
        }
    }
}
