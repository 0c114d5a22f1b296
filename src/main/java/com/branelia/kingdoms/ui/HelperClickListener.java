/*
 * Click handler for the fief screen's helper entry; each click builds and shows a new
 * HelperDialog.
 */
package com.branelia.kingdoms.ui;

import android.view.View;

import com.branelia.kingdoms.ui.alert.HelperDialog;

final class HelperClickListener implements View.OnClickListener {
    final FiefScreen fiefScreen;

    HelperClickListener(FiefScreen fiefScreen) {
        this.fiefScreen = fiefScreen;
    }

    @Override
    public final void onClick(View view) {
        new HelperDialog().showDialog();
    }
}
