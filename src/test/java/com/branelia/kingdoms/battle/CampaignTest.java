/*
 * Robolectric tests of CampaignStage and CampaignChapter on the shipped tables, with Msg.setUp
 * fixing the current time for each step. The helpers build a daily record for one mode, pass
 * count, day and bonus inside a window from 36000 to 43200 seconds. They also build a battle
 * update that carries such records for a single stage. The tests check daily counts and limits,
 * open and close times, entry tips that depend on level and an earlier pass, and a chapter's
 * modes, rewards and progress after an update.
 */
package com.branelia.kingdoms.battle;

import static com.branelia.kingdoms.battle.Msg.of;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.message.BattleUpdate;
import com.branelia.kingdoms.message.CampaignMode;
import com.branelia.kingdoms.message.DailyRecord;
import com.branelia.kingdoms.message.DailyWindow;
import com.branelia.kingdoms.message.ProgressEntry;
import com.branelia.kingdoms.message.ProgressUpdate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Campaign stages and chapters on the shipped tables (stages 101-103 of chapter 1, 201 of chapter 2). */
@RunWith(RobolectricTestRunner.class)
public class CampaignTest {
    /**
     * Passing Msg.DAY marks a record as today's, and Msg.DAY - 1 marks it as yesterday's.
     */
    private static DailyRecord record(int mode, int passCount, int day, int bonusCount) {
        DailyWindow window = of(DailyWindow.class, "beginTime", 36000, "endTime", 43200, "day", day,
                "bonusCount", bonusCount);
        return of(DailyRecord.class, "window", window, "mode", mode, "passCount", passCount, "value", 0);
    }

    private static BattleUpdate update(int stageId, DailyRecord... records) {
        return of(BattleUpdate.class, "id", stageId, "dailyRecords", new ArrayList(Arrays.asList(records)));
    }

    @Test
    public void dailyAttemptsCountTodaysBonusInTheOpenWindow() throws Exception {
        Msg.setUp(40000);
        CampaignStage stage = new CampaignStage(101);
        // Two records are from today and one from yesterday. The yesterday record with bonus 5
        // must not change today's counts of [2, 3] for mode 1.
        stage.setDailyRecords(update(101, record(1, 1, Msg.DAY, 2), record(2, 1, Msg.DAY, 4),
                record(1, 1, Msg.DAY - 1, 5)));
        Msg.setUp(40000);
        assertEquals("[2, 3]", Arrays.toString(stage.getCounts(1)));
        assertFalse(stage.isLimitReached(1));
        assertNull(stage.checkDailyLimit(0, 1));
        // A first argument of -1 is expected to fail the check with the stage's exhausted message,
        // while 0 passes.
        assertEquals("抱歉,副本通关次数已耗尽,请重置", stage.checkDailyLimit(-1, 1));
        Msg.setUp(50000); // between the windows: no limit applies
        assertEquals("[0, 0]", Arrays.toString(stage.getCounts(1)));

        CampaignStage limited = new CampaignStage(103); // daily limit 5 over all modes
        // Three passes in mode 1 plus two in mode 2 make 5, which meets the stage's limit over all
        // modes.
        limited.setDailyRecords(update(103, record(1, 3, Msg.DAY, 0), record(2, 2, Msg.DAY, 0)));
        assertTrue(limited.isLimitReached(1));
        assertEquals("本战役通关次数已耗尽,请重置", limited.checkDailyLimit(0, 1));
    }

    @Test
    public void openWindowTimes() throws Exception {
        Msg.setUp(50000);
        CampaignStage stage = new CampaignStage(101);
        Msg.setUp(50000);
        assertFalse(stage.isInOpenWindow());
        // At 50000 the stage is closed. Its next window opens at 64800 and closes at 72000, which
        // leaves 14800 and 22000 seconds.
        assertEquals(64800 - 50000, stage.getNextOpenSeconds());
        assertEquals(72000 - 50000, stage.getCloseSeconds());
        Msg.setUp(80000);
        // At 80000 no window is left today, so the next opening is 36000 of the next day: 36000 +
        // 86400 - 80000 = 42400.
        assertEquals(36000 + 86400 - 80000, stage.getNextOpenSeconds());
        Msg.setUp(40000);
        assertTrue(stage.isInOpenWindow());
    }

    @Test
    public void openTipsNeedLevelAndPrerequisiteOfTheChapter() throws Exception {
        Msg.setUp(40000);
        CampaignStage first = new CampaignStage(101);
        CampaignStage second = new CampaignStage(102);
        CampaignChapter chapter = new CampaignChapter(1, new ArrayList(Arrays.asList(first, second)));
        Game.campaignData.setChapters(Arrays.asList(chapter));
        Game.account.setLevel(5);
        // At level 5 both tips show: the level tip for level 10 and the tip asking for the first
        // stage to be passed.
        assertEquals("[等级(10)开放, 抱歉,您需要先通关战役\"山道伏击\"(普通难度)]",
                second.getOpenTips(1).toString());
        assertFalse(second.canEnter(1, chapter));
        // One pass of stage 101 in mode 1, plus level 10, clears both tips.
        first.setDailyRecords(update(101, record(1, 1, Msg.DAY, 0)));
        Game.account.setLevel(10);
        assertTrue(second.getOpenTips(1).isEmpty());
        assertTrue(second.canEnter(1, chapter));
    }

    @Test
    public void chapterModesRewardsAndProgress() throws Exception {
        int now = Msg.setUp(40000);
        CampaignChapter chapter = new CampaignChapter(1, new ArrayList(Arrays.asList(
                new CampaignStage(101), new CampaignStage(102), new CampaignStage(201))));
        // Stage 201 belongs to chapter 2, so it is left out of mode 1's battles and is not found
        // by id.
        assertEquals(Arrays.asList(CampaignMode.CAMPAIGN_MODE_EASY, CampaignMode.CAMPAIGN_MODE_NORMAL),
                chapter.getAvailableModes());
        assertEquals(CampaignMode.CAMPAIGN_MODE_EASY, chapter.getCurrentMode());
        assertEquals(2, chapter.getBattlesByMode(1).size());
        assertNull(chapter.getBattleById(201));
        assertEquals("#money#银两x500", chapter.buildRewards(false).getDescription());
        // With true, the description also lists two of item 3001 after the money.
        assertEquals("#money#银两x500、#item_3001#还魂丹x2", chapter.buildRewards(true).getDescription());

        ProgressEntry progress = of(ProgressEntry.class, "id", 1, "value", 5, "time", now, "extra", 0);
        // Flags 2 are expected to mark the chapter reward as claimed. The progress entry with
        // value 5 is expected to give a bonus of 10 + 2 * 5 = 20 for id 1.
        chapter.applyBattleUpdate(of(ProgressUpdate.class, "flags", 2,
                "battles", Arrays.asList(update(101, record(1, 1, Msg.DAY, 0))),
                "progresses", Arrays.asList(progress)));
        assertTrue(chapter.isRewardClaimed());
        assertEquals(10 + 2 * 5, chapter.getProgressBonus(1));
        assertTrue(chapter.isProgressReached(1));
        // Only one of the chapter's three stages has a pass record, and the stars text is expected
        // to read 1/3.
        assertEquals("1/3", chapter.getStarsText());
        assertFalse(chapter.isEasyCleared());
    }
}
