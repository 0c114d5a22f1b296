package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.BattleData;
import com.branelia.kingdoms.battle.BattleInfo;
import com.branelia.kingdoms.battle.BattleRecord;
import com.branelia.kingdoms.battle.CampaignStage;
import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.battle.TroopInfo;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.combat.anim.BattleSession;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.message.CampaignBattleMessage;
import com.branelia.kingdoms.message.CampaignMode;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.task.GameTask;
import com.branelia.wuxia.R;

import java.util.Collections;

/**
 * The fight of a campaign stage: one request the server computes (fightStage). Its records go to the
 * stage's chapter (applyBattleUpdate), its rewards and troop losses to the inventory; the battle plays in the
 * battle screen, and back here the outcome shows with the rewards as CampaignLootItem rows.
 */
public final class StageBattleWindow extends CommonFrame {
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
        new GameTask() {
            private CampaignBattleMessage answer;
            private BattleData data;

            @Override
            protected void runInBackground() throws GameException {
                answer = GameClient.getInstance().fightStage(stage.getStageId(), mode.number);
                GameData.units.load(Collections.singletonList(Game.account.getUserId()));
                data = new BattleData(BattleInfo.parse(answer.getBattle()), BattleRecord.parse(answer.getRecord())).loadHeroes();
                data.getDefSide().nameIfNone(stage.getName());
            }

            /** The whole answer goes to the client's state; the views only while the window is shown. */
            @Override
            protected void onSuccess() {
                Game.campaignData.getChapter(stage.getConfig().getChapterId()).applyBattleUpdate(answer.getProgress());
                ItemBundle rewards = ItemBundle.fromMessage(answer.getReward());
                rewards.applyTo(1);
                // the troops lost, as the battle screen counts them
                ItemBundle losses = new ItemBundle();
                for (TroopInfo troop : data.getSelfData().getTroops()) {
                    losses.add(3, troop.getId(), troop.getCount() - data.getSelfData().getCountAfter(troop.getId()));
                }
                losses.applyTo(-1);
                if (isShowing()) {
                    TextFieldHelper.setText(rootLayout, R.id.result,
                            gameData.getString(data.getRecord().isWon() ? R.string.battle_won : R.string.battle_lost));
                    StageWindow.showLoot(rootLayout, rewards);
                    new BattleFieldScreen().start(new BattleSession(data), null);
                } else if (gameData.getTopWindow() instanceof StageWindow) {
                    // left during the loading: the stage window below shows the new passes
                    gameData.getTopWindow().show();
                }
            }

            @Override
            protected String getTitle() {
                return "战斗中";
            }

            @Override
            protected String getFailureTitle() {
                return "挑战失败";
            }
        }.start();
    }
}
