package com.branelia.kingdoms.widget;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.common.IconLoader;

/**
 * Shows a player's picture: the image stored for the unit as user_<id>.png, else the game icon.
 * Creating it does the load.
 */
public final class UserIconLoader {
    public UserIconLoader(Unit unit, View target, float width, float height) {
        new IconLoader("user_" + unit.getUnitId() + ".png", target, width, height);
        Drawable shown = target instanceof ImageView ? ((ImageView) target).getDrawable() : target.getBackground();
        if (shown == null) {
            new IconLoader("icon", target, width, height);
        }
    }
}
