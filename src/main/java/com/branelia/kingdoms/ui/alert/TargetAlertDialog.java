package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.battle.Target;
import com.branelia.kingdoms.common.IconLoader;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/**
 * The upgrade of a castle building ("升级" of the building popup): the next level's picture, level
 * and description, with a button that asks the game server for the upgrade.
 */
public final class TargetAlertDialog extends CustomDialog implements View.OnClickListener {
    private Target next;

    public TargetAlertDialog() {
        super(1);
    }

    @Override
    protected View createContentView() {
        return gameData.inflateViewNull(R.layout.alert_building);
    }

    public void open(Target next) {
        this.next = next;
        setTitle("升级 - " + next.getName());
        new IconLoader(next.getIcon(), contentView.findViewById(R.id.buildingIcon),
                258.0F * GameConfig.scale, 127.0F * GameConfig.scale);
        TextFieldHelper.setText(contentView, R.id.level, "Lv" + next.getLevel());
        TextFieldHelper.show(contentView, R.id.desc);
        TextFieldHelper.setText(contentView, R.id.desc, next.getDesc());
        addButton(0, "升级", this);
        addButton(2, "关闭", closeClickListener);
        showDialog();
    }

    @Override
    public void onClick(View v) {
        hide();
        new BuildingUpgradeTask(next).execute();
    }
}
