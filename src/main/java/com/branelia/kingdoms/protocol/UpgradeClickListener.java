/*
 * Handles the upgrade button of BuildingAlertDialog by hiding that dialog and opening a
 * TargetAlertDialog on its next-level target.
 */
package com.branelia.kingdoms.protocol;

import android.view.View;

import com.branelia.kingdoms.ui.alert.TargetAlertDialog;

final class UpgradeClickListener implements View.OnClickListener {
    final BuildingAlertDialog owner;

    UpgradeClickListener(BuildingAlertDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
    	owner.hide();
        new TargetAlertDialog().open(owner.upgradeTarget);
    }
}
