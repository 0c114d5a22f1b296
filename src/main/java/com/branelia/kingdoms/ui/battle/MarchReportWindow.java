package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.dialog.RowsFrame;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.wuxia.R;

/**
 * A finished march: its battle, the two sides, the loot (loadReward) and the extra info; 回放 plays
 * the battle again in the battle screen.
 */
public final class MarchReportWindow extends RowsFrame {
    private March march;

    public void open(March data) {
        march = data;
        open();
    }

    @Override
    protected String getFrameTitle() {
        return gameData.getString(R.string.win_march_report);
    }

    @Override
    protected void onCreateContent() {
        super.onCreateContent();
        new BaseTask() {
            @Override
            protected void run() throws GameException {
                march.loadReward();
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
        addRow("进攻方：" + MarchDetailWindow.nameOf(march.getAttackerRoster()), null);
        addRow("防守方：" + MarchDetailWindow.nameOf(march.getDefenderRoster()), null);
        addRow("战利品：" + (march.getReward() == null ? 0 : march.getReward().getItems().size()) + "项 "
                + march.getExtraInfo(), null);
        addRow("回放", () -> new ReplayTask(march.getBattleId(), null).start());
    }
}
