package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.KillOrder;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.rewards.StringUtil;

/**
 * The kill orders among the player's notices, one a line.
 */
public final class KillOrderListAlert extends ConfirmAlert {
    public KillOrderListAlert() {
        super("江湖追杀令", false, list(), "", null, "", null, "关闭", true);
    }

    private static String list() {
        StringBuilder text = new StringBuilder();
        for (Object notice : Game.notices) {
            if (notice instanceof KillOrder) {
                KillOrder order = (KillOrder) notice;
                text.append(text.length() == 0 ? "" : "<br/>").append(StringUtil.formatUnit(order.getPublisher()))
                        .append(" 追杀 ").append(StringUtil.formatUnit(order.getTarget())).append(": ")
                        .append(order.getMessage());
            }
        }
        return text.length() == 0 ? "没有追杀令" : text.toString();
    }
}
