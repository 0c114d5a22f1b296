/*
 * Click handler for the fief screen's reserve entry; each click shows a new WebEntryDialog for
 * text-cache row 5006.
 */
package com.branelia.kingdoms.ui;

import android.view.View;

import com.branelia.kingdoms.ui.alert.WebEntryDialog;

final class ReserveClickListener implements View.OnClickListener {
    final FiefScreen fiefScreen;

    ReserveClickListener(FiefScreen fiefScreen) {
        this.fiefScreen = fiefScreen;
    }

    @Override
    public final void onClick(View view) {
        new WebEntryDialog(5006).showDialog();
    }
}
