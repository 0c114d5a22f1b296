/*
 * Click handler that runs an optional action first and then always opens a DetailDialog at the
 * stored army's rank. A null action is skipped.
 */
package com.branelia.kingdoms.dialog;

import android.view.View;

import com.branelia.kingdoms.common.Action;
import com.branelia.kingdoms.battle.ArmyBase;
import com.branelia.kingdoms.ui.battle.DetailDialog;

final class ConfirmClickListener implements View.OnClickListener {
    private final Action action;
    private final ArmyBase detail;

    ConfirmClickListener(Action action, ArmyBase detail) {
        this.action = action;
        this.detail = detail;
    }

    @Override
    public void onClick(final View v) {
        if (action != null)
        	action.execute();
        new DetailDialog().open(detail.getRank());
    }
}
