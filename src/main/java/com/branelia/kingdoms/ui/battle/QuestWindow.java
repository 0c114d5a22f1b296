/*
 * Shows one daily task in a frame; quest must be set through open(QuestData) before
 * onCreateContent reads its stage and task.
 */
package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.CampaignStage;
import com.branelia.kingdoms.battle.QuestData;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.kingdoms.message.DailyRecord;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/** A task of the day: its stage's description, then the passes of the day in each mode. */
public final class QuestWindow extends CommonFrame {
    private QuestData quest;

    public void open(QuestData data) {
        quest = data;
        open();
    }

    @Override
    protected void onCreateContent() {
        CampaignStage stage = quest.getStage();
        initFrame(gameData.getString(R.string.win_quest) + " " + stage.getName());
        setContentLayout(R.layout.battle_result);
        StringBuilder text = new StringBuilder(stage.getDescription());
        for (Object o : quest.getTask().getDailyRecords()) {
            DailyRecord record = (DailyRecord) o;
            // Each daily record adds one line: the mode's name, then for a pass count of 3 the
            // words 通关 3 次.
            text.append('\n').append(StringUtil.getModeName(record.getMode().intValue())).append("  通关 ")
                    .append(record.getPassCount()).append(" 次");
        }
        // The whole text, description first, goes into the result field of the battle_result
        // layout.
        TextFieldHelper.setText(rootLayout, R.id.result, text.toString());
    }
}
