package com.branelia.kingdoms.ui.battle;

import android.view.View;
import android.widget.ImageView;

import com.branelia.kingdoms.battle.AllianceInvite;
import com.branelia.kingdoms.battle.AllianceNotice;
import com.branelia.kingdoms.battle.Team;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.battle.UpgradeItem;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.kingdoms.widget.UserIconLoader;
import com.branelia.wuxia.R;

/**
 * The plain row of the player, guild and rank windows: a name and a value for each kind of item
 * they list: a player (with the icon), a hero, a troop or riches line, an invited player, a guild
 * log record, or a {label, value} pair.
 */
final class InfoRowBinder extends ItemBinder {
    @Override
    public int getLayoutId() {
        return R.layout.common_item_line;
    }

    @Override
    public void bindView(View view, Object item, int position) {
        String name;
        String count;
        ((ImageView) view.findViewById(R.id.itemIcon)).setImageDrawable(null);
        if (item instanceof Unit) {
            new UserIconLoader((Unit) item, view.findViewById(R.id.itemIcon), 32 * GameConfig.density,
                    32 * GameConfig.density);
            name = ((Unit) item).getDisplayName();
            count = "等级:" + ((Unit) item).getLevel();
        } else if (item instanceof Team) {
            name = ((Team) item).getName();
            count = "Lv" + ((Team) item).getLevel();
        } else if (item instanceof UpgradeItem) {
            name = ((UpgradeItem) item).getName();
            count = "×" + ((UpgradeItem) item).getAmount();
        } else if (item instanceof AllianceInvite) {
            name = ((AllianceInvite) item).getInvitee().getDisplayName();
            count = "已邀请";
        } else if (item instanceof AllianceNotice) {
            name = ((AllianceNotice) item).describeEvent();
            count = ((AllianceNotice) item).formatStartTime();
        } else {
            name = ((String[]) item)[0];
            count = ((String[]) item)[1];
        }
        TextFieldHelper.setText(view, R.id.itemName, name);
        TextFieldHelper.setText(view, R.id.itemCount, count);
    }
}
