/*
 * Shows one battle record as a single block of text and offers a replay. open(BattleRecord) stores
 * the record before open() builds the content. onCreateContent then joins the title, subtitle,
 * description and one line per troop. The button starts a ReplayTask with the record's id and the
 * record.
 */
package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.BattleRecord;
import com.branelia.kingdoms.battle.ItemStack;
import com.branelia.kingdoms.battle.Land;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/**
 * A battle record: title, subtitle, description and the troops the player kept; 回放 plays the
 * battle again in the battle screen, to its result window.
 */
public final class BattleRecordWindow extends CommonFrame {
    /**
     * Set by open(BattleRecord) before open(); onCreateContent reads it without a null check.
     */
    private BattleRecord record;

    public void open(BattleRecord data) {
        record = data;
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_battle_record));
        setContentLayout(R.layout.battle_result);
        StringBuilder text = new StringBuilder(record.getTitle()).append('\n').append(record.getSubtitle())
                .append('\n').append(record.getDescription());
        for (Object o : record.getTroops()) {
            ItemStack troop = (ItemStack) o;
            Land land = GameData.lands.find(troop.getId());
            // A troop whose id GameData.lands does not find still gets a line, with a blank name:
            // a count of 5 gives " ×5".
            text.append('\n').append(land == null ? "" : land.getName()).append(" ×").append(troop.getCount());
        }
        TextFieldHelper.setText(rootLayout, R.id.result, text.toString());
        setBelowButton("回放", v -> new ReplayTask(record.getId(), record).start());
    }
}
