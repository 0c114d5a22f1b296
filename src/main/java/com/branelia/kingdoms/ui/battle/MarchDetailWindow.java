package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.dialog.RowsFrame;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.wuxia.R;

/**
 * A march in the field, from March's getters: where, the two sides, its power, state and card, and
 * the level of its fief as the game server holds it; 英雄 opens its MarchWindow with the hero slots.
 * Its loot (loadReward) and the level load when it opens.
 */
public class MarchDetailWindow extends RowsFrame {
    March march;
    private int level;

    public void open(March data) {
        march = data;
        open();
    }

    @Override
    protected String getFrameTitle() {
        return gameData.getString(R.string.win_march_detail);
    }

    @Override
    protected void onCreateContent() {
        super.onCreateContent();
        new BaseTask() {
            @Override
            protected void run() throws GameException {
                march.loadReward();
                level = GameClient.getInstance().fetchFiefInfo(march.getBattleId()).getResult().getDetail().getLevel();
            }

            @Override
            protected void onSuccess() {
                show();
            }
        }.execute();
    }

    @Override
    protected void fillRows() {
        addRow(march.getTitle() + " " + march.getSubtitle(), null);
        addRow(march.getDescription(), null);
        addRow("进攻方：" + nameOf(march.getAttackerRoster()) + " " + march.getPrimaryName(), null);
        addRow("防守方：" + nameOf(march.getDefenderRoster()) + " " + march.getSecondaryName(), null);
        addRow("战力：" + march.getPower() + " 等级：" + level, null);
        addRow("状态：" + (march.isMoving() ? "行军中" : "交战中") + " " + march.getCardName(), null);
        addRow("英雄", () -> gameData.openMarchWindow(march));
    }

    static String nameOf(Unit unit) {
        return unit == null ? "" : unit.getDisplayName();
    }
}
