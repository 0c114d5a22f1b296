package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.Target;
import com.branelia.kingdoms.common.IconLoader;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/**
 * The building where fallen heroes are revived ("复活英魂" of the building popup): its picture,
 * level and description, with a close button.
 */
public final class TargetDialog extends CustomDialog {
    public TargetDialog() {
        super(0x1);
        bindCloseButton();
    }

    @Override
    protected View createContentView() {
        return gameData.inflateViewNull(R.layout.alert_building);
    }

    public void open(Target target) {
        setTitle("复活英魂 - " + target.getName());
        new IconLoader(target.getIcon(), contentView.findViewById(R.id.buildingIcon),
                258.0F * GameConfig.scale, 127.0F * GameConfig.scale);
        TextFieldHelper.setText(contentView, R.id.level, "Lv" + target.getLevel());
        TextFieldHelper.setText(contentView, R.id.desc, target.getDesc());
        showDialog();
    }
}
