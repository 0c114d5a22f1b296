package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.BattleUpdate;
import com.branelia.kingdoms.message.DailyRecord;

/**
 * A task of the day: a campaign stage and the player's records of it (a BattleUpdate of the
 * server's TaskList), read through the stage's rules.
 */
public final class QuestData {
    private final CampaignStage stage;
    private final BattleUpdate task;

    public QuestData(BattleUpdate task) throws GameException {
        this.task = task;
        stage = new CampaignStage(task.getId().intValue());
        stage.setDailyRecords(task);
    }

    public CampaignStage getStage() {
        return stage;
    }

    public BattleUpdate getTask() {
        return task;
    }

    /** The passes of the day in all modes. */
    public int getPassCount() {
        int passes = 0;
        for (Object record : task.getDailyRecords()) {
            passes += ((DailyRecord) record).getPassCount().intValue();
        }
        return passes;
    }
}
