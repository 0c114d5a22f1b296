/*
 * Builds a dialog of the kill orders found in Game.notices, one clickable rich-text row per order
 * showing the publisher, the target and the message; notices of other types are skipped. Tapping a
 * row runs a background task that fetches the target's wanted info from the game client and shows
 * the bounty and the city level in a message. With no kill orders, a single placeholder row says
 * so.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branelia.kingdoms.battle.KillOrder;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.protocol.ManorInfoResponse;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.wuxia.R;

/**
 * The kill orders among the player's notices, one row each; a row asks the game server for the
 * bounty and the city of the hunted player (PlayerWantedInfoRequest) and shows them.
 */
public final class KillOrderListAlert extends CustomDialog {
    public KillOrderListAlert() {
        super("江湖追杀令", 1);
        bindCloseButton();
    }

    @Override
    protected View createContentView() {
        LinearLayout rows = new LinearLayout(gameData.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        for (Object notice : Game.notices) {
            if (notice instanceof KillOrder) {
                final KillOrder order = (KillOrder) notice;
                rows.addView(row(StringUtil.formatUnit(order.getPublisher()) + " 追杀 "
                        + StringUtil.formatUnit(order.getTarget()) + ": " + order.getMessage()));
                // The row just added is the last child, so the listener attaches to it, and the
                // captured final order makes each row ask about its own order.
                rows.getChildAt(rows.getChildCount() - 1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ask(order);
                    }
                });
            }
        }
        // Rows are counted after the loop, so the placeholder appears only when no notice was a
        // KillOrder, for example when Game.notices holds only other notice types.
        if (rows.getChildCount() == 0) {
            rows.addView(row("没有追杀令"));
        }
        return rows;
    }

    private TextView row(String text) {
        TextView row = new TextView(gameData.getContext());
        row.setTextColor(gameData.getColor(R.color.dlg_text));
        row.setPadding(0, 8, 0, 8);
        TextFieldHelper.setRichText(row, text);
        return row;
    }

    private void ask(final KillOrder order) {
        new BaseTask() {
            private ManorInfoResponse wanted;

            @Override
            protected void run() throws GameException {
                // The target's unit id is narrowed to an int and sent along with the order's
                // wanted id and time.
                wanted = GameClient.getInstance().fetchWantedInfo(order.getTarget().getUnitId().intValue(),
                        order.getWantedId(), order.getTime());
            }

            @Override
            protected void onSuccess() {
                // Reads the response that run stored: the bounty is the response's manor
                // description and the city is its troop level, so level 3 shows as "3级".
                ctx.showMessageSimple(StringUtil.formatUnit(order.getTarget()) + " 的赏金: "
                        + wanted.getManor().getDescription() + "<br/>所在城池: " + wanted.getTroop().getLevel() + "级");
            }

            @Override
            protected String getErrorMessage() {
                return "江湖追杀令";
            }
        }.execute();
    }

    public void show() {
        showDialog();
    }
}
