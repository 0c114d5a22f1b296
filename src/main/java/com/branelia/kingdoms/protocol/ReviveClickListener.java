/*
 * Handles the revive button of BuildingAlertDialog by hiding that dialog first and then opening a
 * TargetDialog on its building.
 */
package com.branelia.kingdoms.protocol;

import android.view.View;

import com.branelia.kingdoms.ui.battle.TargetDialog;

final class ReviveClickListener implements View.OnClickListener {
    final BuildingAlertDialog owner;

    ReviveClickListener(BuildingAlertDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
    	owner.hide();
        new TargetDialog().open(owner.building);
    }
}
