package com.branelia.kingdoms.ui.battle;

import android.view.View;
import android.view.ViewGroup;

import com.branelia.kingdoms.battle.CampaignChapter;
import com.branelia.kingdoms.battle.CampaignStage;
import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.battle.RewardEntry;
import com.branelia.kingdoms.battle.UpgradeItem;
import com.branelia.kingdoms.dialog.CampaignLootItem;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.kingdoms.message.CampaignMode;
import com.branelia.kingdoms.rewards.Clock;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

import java.util.List;

/**
 * A campaign stage in one mode: its description, open tips, passes of the day (against the limit of
 * getCounts where there is one), whether its daily window is open, and its rewards (buildBonusRewards) as
 * CampaignLootItem rows. 挑战 opens StageBattleWindow unless an open tip or the daily limit
 * (checkDailyLimit) stands in the way, which it says.
 */
public final class StageWindow extends CommonFrame {
    private CampaignStage stage;
    private CampaignMode mode;

    public void open(CampaignStage stage, CampaignMode mode) {
        this.stage = stage;
        this.mode = mode;
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(stage.getName());
        setContentLayout(R.layout.campaign_stage);
        ItemBundle rewards = new ItemBundle();
        for (RewardEntry e : stage.buildBonusRewards(mode.number).getEntries()) {
            rewards.add(e.getType(), e.getItemId(), e.getAmount());
        }
        showLoot(rootLayout, rewards);
        setBelowButton("挑战", v -> {
            List tips = stage.getOpenTips(mode.number);
            String refusal = !tips.isEmpty() ? (String) tips.get(0) : !stage.isInOpenWindow()
                    ? Clock.formatTime(stage.getNextOpenSeconds()) + "后开启" : stage.checkDailyLimit(0, mode.number);
            if (refusal != null) {
                gameData.showMessageSimple(refusal);
            } else {
                gameData.openStageBattleWindow(stage, mode);
            }
        });
    }

    /** The passes change with each stage battle, so the text is made again each time. */
    @Override
    protected void onResumeContent() {
        int[] counts = stage.getCounts(mode.number);
        StringBuilder text = new StringBuilder(stage.getDescription()).append('\n')
                .append(CampaignChapter.getModeName(mode)).append("  今日通关 ")
                .append(counts[1] > 0 ? counts[0] + "/" + counts[1] : String.valueOf(stage.getRecordCount(mode.number)))
                .append(stage.isInOpenWindow() ? "  开放中" : "  未开放");
        for (Object tip : stage.getOpenTips(mode.number)) {
            text.append('\n').append(tip);
        }
        TextFieldHelper.setText(rootLayout, R.id.result, text.toString());
    }

    /** Rewards as CampaignLootItem rows in the loot row of campaign_stage. */
    static void showLoot(View root, ItemBundle rewards) {
        ViewGroup loot = (ViewGroup) root.findViewById(R.id.loot);
        for (UpgradeItem item : rewards.getItems()) {
            loot.addView(new CampaignLootItem(item).getItemView());
        }
    }
}
