package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.message.Reward;
import com.branelia.wuxia.R;

/**
 * A finished march: its battle, the two sides, the loot (loadReward) and the extra info; 回放 plays
 * the battle again in the battle screen.
 */
public final class MarchReportWindow extends MarchDetailWindow {
    @Override
    protected String getFrameTitle() {
        return gameData.getString(R.string.win_march_report);
    }

    @Override
    protected void fillRows() {
        addRow(march.getTitle() + " " + march.getSubtitle(), null);
        addRow(march.getDescription(), null);
        addRow("进攻方：" + MarchDetailWindow.nameOf(march.getAttackerRoster()), null);
        addRow("防守方：" + MarchDetailWindow.nameOf(march.getDefenderRoster()), null);
        addRow("战利品：" + (march.getReward() == null ? "无"
                : ItemBundle.fromMessage(new Reward().setItems(march.getReward().getItems())).getDescription()) + " "
                + march.getExtraInfo(), null);
        addRow("回放", () -> new ReplayTask(march.getBattleId(), null).start());
    }
}
