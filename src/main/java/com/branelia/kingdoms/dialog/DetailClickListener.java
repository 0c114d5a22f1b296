/*
 * Click handler that opens a DetailDialog at the stored army's rank, and does nothing when no army
 * was given.
 */
package com.branelia.kingdoms.dialog;

import android.view.View;

import com.branelia.kingdoms.battle.ArmyBase;
import com.branelia.kingdoms.ui.battle.DetailDialog;

final class DetailClickListener implements View.OnClickListener {
    private final ArmyBase detail;

    DetailClickListener(ArmyBase detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(final View v) {
        if (detail != null)
            new DetailDialog().open(detail.getRank());
    }
}
