/*
 * Shows a dialog for one building taken from a Rank's template, with a revive button, an upgrade
 * button when a next level exists, and a close button. The constructor stores the template and its
 * next template and wires the buttons to the listeners in this package. showDialog fills the
 * title, icon, level and description into the inflated content view and only then hands off to the
 * base class, so that view must exist before it runs.
 */
package com.branelia.kingdoms.protocol;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.branelia.kingdoms.battle.Rank;
import com.branelia.kingdoms.battle.Target;
import com.branelia.kingdoms.common.IconLoader;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

public final class BuildingAlertDialog extends CustomDialog {
    /**
     * Package-visible so ReviveClickListener and UpgradeClickListener can read this field and
     * upgradeTarget.
     */
    Target building;
    Target upgradeTarget;

    public BuildingAlertDialog(Rank kill) {
        super(0x1);
        this.building = kill.getTemplate();
        // This is null when the template has no next level, and then no upgrade button is added,
        // so UpgradeClickListener is only created when this is set.
        this.upgradeTarget = kill.getTemplate().getNext();
        this.addButton(0, "复活英魂", new ReviveClickListener(this));
        if (this.upgradeTarget != null) {
            this.addButton(1, "升级", new UpgradeClickListener(this));
        }
        this.addButton(2, "关闭", this.closeClickListener);
    }
    
    @Override
    public final View createContentView() {
        return gameData.inflateViewNull(R.layout.alert_building);
    }
    @Override
    public final void showDialog() {
        this.setTitle(building.getName());
        // The icon box is 258 by 127 scaled by GameConfig.scale; with a scale of 1.5 that is 387 by
        // 190.5.
        new IconLoader(building.getIcon(),
                contentView.findViewById(R.id.buildingIcon),
                258.0F * GameConfig.scale, 127.0F * GameConfig.scale);
        TextView levelTv = (TextView) contentView.findViewById(R.id.level);
        ((FrameLayout.LayoutParams) levelTv.getLayoutParams()).gravity = (Gravity.BOTTOM | Gravity.RIGHT);
        // The cast drops any fraction before the text is joined, so the label reads like Lv3.
        TextFieldHelper.setText((View) levelTv, (Object) ("Lv" + (int) building.getLevel()));
        TextFieldHelper.show(contentView, R.id.desc);
        TextFieldHelper.setText(contentView, R.id.desc, building.getDesc());
        // Called last so the base dialog appears only after its content is filled in.
        super.showDialog();
    }
}
