package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.battle.Target;
import com.branelia.kingdoms.common.IconLoader;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/**
 * The next level of a building ("升级" of the building popup): its picture, level and
 * description, with a close button.
 */
public final class TargetAlertDialog extends CustomDialog {
    public TargetAlertDialog() {
        super(0x1);
        bindCloseButton();
    }

    @Override
    protected View createContentView() {
        return gameData.inflateViewNull(R.layout.alert_building);
    }

    public void open(Target next) {
        setTitle("升级 - " + next.getName());
        new IconLoader(next.getIcon(), contentView.findViewById(R.id.buildingIcon),
                258.0F * GameConfig.scale, 127.0F * GameConfig.scale);
        TextFieldHelper.setText(contentView, R.id.level, "Lv" + next.getLevel());
        TextFieldHelper.setText(contentView, R.id.desc, next.getDesc());
        showDialog();
    }
}
