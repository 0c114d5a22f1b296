/*
 * Represents one campaign chapter. The constructor loads chapter info, reward entries and level
 * configs from GameData caches, and keeps only those given stages whose config names this chapter.
 * Server updates flow in through applyBattleUpdate or applyBattleRecord, which replace the state
 * flags, forward battle records to matching stages and merge progress entries by id. Other methods
 * derive stars, per-mode clear status, rewards, level bonuses and open or close countdowns from
 * that state and the server clock.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.message.BattleUpdate;
import com.branelia.kingdoms.message.CampaignMode;
import com.branelia.kingdoms.message.ProgressEntry;
import com.branelia.kingdoms.message.ProgressUpdate;
import com.branelia.kingdoms.rewards.Clock;
import com.branelia.kingdoms.rewards.ListUtil;
import com.branelia.kingdoms.rewards.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 副本章节实体类 对应GameData.chapterCache中的一个章节，以及同一章的多个战斗关卡
 */
public final class CampaignChapter {
    /**
     * Set by the first addMode call, so it ends up as the easiest mode that has at least one
     * battle here. Stays null when no stage offers any mode.
     */
    private CampaignMode currentMode;  
    private ChapterInfo info;
    private int chapterId;
    // 进度记录列表
    private List progressEntries;
     
    /**
     * Set to null when the cache lookup throws, which getLevelConfig treats the same as an empty
     * list.
     */
    private List levelConfigs;  
    
    /**
     * Reward entries from chapterRewardCache, not the stage list passed to the constructor;
     * buildRewards reads them as RewardEntry.
     */
    private List stages;
    
    /**
     * Holds only the stages of this chapter, filtered from the constructor's argument by config
     * chapter id. Every lookup and count in this class iterates this list.
     */
    private ArrayList battles;
    private int stateFlags = 0;
    /**
     * Caches for the per-mode clear checks; once true they stay true for the life of the object.
     */
    private boolean easyCleared = false;
    private boolean hardCleared = false;
    private boolean normalCleared = false;
    // 可用的战斗难度模式列表
    private ArrayList availableModes = new ArrayList();

    /**
     * Battles are filtered before the mode checks because getBattlesByMode reads this.battles.
     * Modes are then added in the order easy, normal, hard, each only if some kept stage offers
     * it, so currentMode becomes the easiest mode present.
     */
    public CampaignChapter(int chapterId, ArrayList stages) throws GameException {
        this.progressEntries = new ArrayList();
        this.info = GameData.chapterCache.get(chapterId);
        this.chapterId = this.info.getId();
        this.stages = GameData.chapterRewardCache.getListById((long) chapterId);
        this.battles = new ArrayList();
        for (CampaignStage stage : (ArrayList<CampaignStage>) stages) {
            if (stage.getConfig().getChapterId() == chapterId) {
                this.battles.add(stage);
            }
        }
        if (!ListUtil.isEmpty(getBattlesByMode(CampaignMode.CAMPAIGN_MODE_EASY.number))) {
            addMode(CampaignMode.CAMPAIGN_MODE_EASY);
        }
        if (!ListUtil.isEmpty(getBattlesByMode(CampaignMode.CAMPAIGN_MODE_NORMAL.number))) {
            addMode(CampaignMode.CAMPAIGN_MODE_NORMAL);
        }
        if (!ListUtil.isEmpty(getBattlesByMode(CampaignMode.CAMPAIGN_MODE_HARD.number))) {
            addMode(CampaignMode.CAMPAIGN_MODE_HARD);
        }
        // Any exception from the level lookup is swallowed and leaves levelConfigs null, so a
        // chapter without level data still constructs.
        try {
            this.levelConfigs = GameData.chapterLevelCache.getListById(chapterId);
        } catch (Exception ex) {
            this.levelConfigs = null;
        }
    }

    /**
     * True only when the list is non-empty and every battle has the same easy-mode entry limit as
     * the first. An empty list returns false, which sends getCloseCountdownText to the chapter end
     * time.
     */
    private boolean allBattlesUniform() {
        if (!ListUtil.isEmpty(this.battles)) {
            int mode = CampaignMode.CAMPAIGN_MODE_EASY.number;
            int limit = ((CampaignStage) this.battles.get(0)).getEntryLimit(mode);
            Iterator iterator = this.battles.iterator();
            while (iterator.hasNext()) {
                if (((CampaignStage) iterator.next()).getEntryLimit(mode) != limit) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each of the three modes to a fixed display label and any other value to an empty
     * string. A null mode throws NullPointerException from the enum switch.
     */
    public static String getModeName(CampaignMode mode) {
        switch (mode) {
            case CAMPAIGN_MODE_EASY:
                return "普通难度";
            case CAMPAIGN_MODE_NORMAL:
                return "噩梦难度";
            case CAMPAIGN_MODE_HARD:
                return "地狱难度";
            default:
                return "";
        }
    }

    /**
     * Only the first call sets currentMode; later calls just append. Duplicates are not checked,
     * but the constructor adds each mode at most once.
     */
    private void addMode(CampaignMode mode) {
        if (currentMode == null) {
            this.currentMode = mode;
        }
        this.availableModes.add(mode);
    }

    private ProgressEntry findProgress(int id) {
        Iterator iterator = this.progressEntries.iterator();
        while (iterator.hasNext()) {
            ProgressEntry progress = (ProgressEntry) iterator.next();
            if (progress.getId().intValue() == id) {
                return progress;
            }
        }
        return null;
    }

    private int getProgressValue(int id) {
        if (!ListUtil.isEmpty(this.progressEntries)) {
            Iterator iterator = this.progressEntries.iterator();
            while (iterator.hasNext()) {
                ProgressEntry progress = (ProgressEntry) iterator.next();
                if (progress.getId().intValue() == id) {
                    return progress.getValue();
                }
            }
            return 0;
        }
        return 0;
    }

    /**
     * Returns the entry's time, which callers multiply by 1000 and pass to Clock.isToday as
     * milliseconds. Returns 0 when the list is empty or holds no such id.
     */
    private int getProgressCount(int id) {
        if (!ListUtil.isEmpty(this.progressEntries)) {
            Iterator iterator = this.progressEntries.iterator();
            while (iterator.hasNext()) {
                ProgressEntry progress = (ProgressEntry) iterator.next();
                if (progress.getId().intValue() == id) {
                    return progress.getTime();
                }
            }
            return 0;
        }
        return 0;
    }

    // 统计战斗星星数量：[已获得星星数, 总星星数]
    private int[] countBattleStars() {
        // Only stages whose config type is 1 count. The earned total adds each stage's positive
        // record count, and the possible total adds one per mode the stage offers; for example, a
        // type-1 stage with easy and hard battles adds 2 to the possible total.
        int[] stats = new int[]{0, 0};
        for (CampaignStage stage : (ArrayList<CampaignStage>) this.battles) {
            if (stage.getConfig() != null && stage.getConfig().getType() == 1) {
                stats[0] = stats[0] + stage.countPositiveRecords();
                int total = stats[1];
                int modeCount = 0;
                if (stage.hasStage(CampaignMode.CAMPAIGN_MODE_EASY.getNumber())) {
                    modeCount = 0 + 1;
                }
                if (stage.hasStage(CampaignMode.CAMPAIGN_MODE_NORMAL.getNumber())) {
                    modeCount++;
                }
                if (stage.hasStage(CampaignMode.CAMPAIGN_MODE_HARD.getNumber())) {
                    modeCount++;
                }
                stats[1] = total + modeCount;
            }
        }
        return stats;
    }

    /**
     * With the flag true, every reward entry is added to the bundle. With it false, only entries
     * marked default are added, so the true case is a superset of the false case.
     */
    public final ItemBundle buildRewards(boolean onlySuccess) {
        ItemBundle bundle = new ItemBundle();
        for (RewardEntry reward : (List<RewardEntry>) this.stages) {
            if (onlySuccess || reward.isDefault()) {
                bundle.add(reward.getType(), reward.getItemId(), reward.getAmount());
            }
        }
        return bundle;
    }

    public final ArrayList getBattlesByMode(int mode) {
        ArrayList result = new ArrayList();
        for (CampaignStage stage : (ArrayList<CampaignStage>) this.battles) {
            if (stage.hasStage(mode)) {
                result.add(stage);
            }
        }
        return result;
    }

    /**
     * Replaces the flags outright, then hands each battle update to its matching stage via
     * setDailyRecords, ignoring ids with no stage. Progress entries are merged only inside the
     * hasBattles branch, so an update carrying progress but no battles changes only the flags.
     * Existing entries keep their identity and take the new value, time and extra; unknown ids are
     * appended as given.
     */
    public final void applyBattleUpdate(ProgressUpdate update) {
        this.stateFlags = update.getFlags();
        if (update.hasBattles()) {
            List<BattleUpdate> battleUpdates = update.getBattles();
            for (BattleUpdate battleUpdate : battleUpdates) {
                CampaignStage stage = getBattleById(battleUpdate.getId().intValue());
                if (stage != null) {
                    stage.setDailyRecords(battleUpdate);
                }
            }
            if (!ListUtil.isEmpty(update.getProgresses())) {
                for (ProgressEntry entry : (List<ProgressEntry>) update.getProgresses()) {
                    ProgressEntry existing = findProgress(entry.getId().intValue());
                    if (existing != null) {
                        existing.setValue(entry.getValue());
                        existing.setTime(entry.getTime());
                        existing.setExtra(entry.getExtra());
                    } else {
                        this.progressEntries.add(entry);
                    }
                }
            }
        }
    }

    public final boolean hasSingleMode() {
        return !ListUtil.isEmpty(this.availableModes) && this.availableModes.size() == 1;
    }

    public final ArrayList getAvailableModes() {
        return this.availableModes;
    }

    public final ArrayList getOpenBattles(int mode) {
        ArrayList result = new ArrayList();
        for (CampaignStage stage : (ArrayList<CampaignStage>) this.battles) {
            if (stage.hasStage(mode) && stage.isMainBattle()) {
                result.add(stage);
            }
        }
        return result;
    }

    /**
     * Same flow and progress merge as applyBattleUpdate. The only difference is that stages
     * receive the battle update through updateDailyRecords instead of setDailyRecords.
     */
    public final void applyBattleRecord(ProgressUpdate update) {
        this.stateFlags = update.getFlags();
        if (update.hasBattles()) {
            List<BattleUpdate> battles = update.getBattles();
            for (BattleUpdate battleUpdate : battles) {
                CampaignStage stage = getBattleById(battleUpdate.getId().intValue());
                if (stage != null) {
                    stage.updateDailyRecords(battleUpdate);
                }
            }
            if (!ListUtil.isEmpty(update.getProgresses())) {
                for (ProgressEntry entry : (List<ProgressEntry>) update.getProgresses()) {
                    ProgressEntry existing = findProgress(entry.getId().intValue());
                    if (existing != null) {
                        existing.setValue(entry.getValue());
                        existing.setTime(entry.getTime());
                        existing.setExtra(entry.getExtra());
                    } else {
                        this.progressEntries.add(entry);
                    }
                }
            }
        }
    }

    /**
     * Delegates to the cached per-mode checks, so a first call may scan all battles, while a later
     * true result returns at once.
     */
    public final boolean isModeCompleted(CampaignMode mode) {
        switch (mode) {
            case CAMPAIGN_MODE_EASY: 
                return isEasyCleared();
            case CAMPAIGN_MODE_NORMAL:
                return isNormalCleared();
            case CAMPAIGN_MODE_HARD:  
                return isHardCleared(); 
        }
        return false;
    }
      
    public final CampaignMode getCurrentMode() {
        return this.currentMode;
    }

    //判断所有战斗全部通关  
    public final boolean isAllCompletedInMode(int mode) {
        for (CampaignStage stage : (ArrayList<CampaignStage>) this.battles) {
            if (stage.hasStage(mode) && !stage.hasPassedRecord(mode)) {
                return false;
            }
        }
        return true;
    }

    public final int getChapterId() {
        return this.chapterId;
    }

    public final CampaignStage getBattleById(int id) {
        Iterator iterator = this.battles.iterator();
        while (iterator.hasNext()) {
            CampaignStage stage = (CampaignStage) iterator.next();
            if (stage.getStageId() == id) {
                return stage;
            }
        }
        return null;
    }

    public final int getProgressExtra(int id) {
        ProgressEntry progress = findProgress(id);
        return progress == null ? 0 : progress.getExtra().intValue();
    }

    public final ChapterInfo getInfo() {
        return this.info;
    }

    /**
     * Tests flag 1 of the server state flags, which resetProgress clears along with every other
     * flag.
     */
    public final boolean isRewardClaimed() { 
        return StringUtil.hasFlag(this.stateFlags, 1);
    }

    /**
     * Sums the two record flag counts of each type-1 stage for the given mode and formats them as
     * "done/total". Stages with a null config are skipped after getRecordFlags is called, and an
     * empty battle list yields "0/0".
     */
    public final String getStatsText(int mode) {
        int[] stats = new int[]{0, 0};
        if (!ListUtil.isEmpty(this.battles)) {
            for (CampaignStage stage : (ArrayList<CampaignStage>) this.battles) {
                int[] recordCounts = stage.getRecordFlags(mode);
                if (stage.getConfig() != null && stage.getConfig().getType() == 1) {
                    stats[0] = stats[0] + recordCounts[0];
                    stats[1] = stats[1] + recordCounts[1];
                }
            }
        }
        return new StringBuilder(String.valueOf(stats[0])).append(
                "/").append(stats[1]).toString();
    }

    public final String getRewardStatusText() {
        return isRewardClaimed() ? "已获得" : "未获得";
    }

    /**
     * Progress counts as current when there are no progress entries at all, or when the id's
     * stored time falls on today. Example: a value of 5 against a target of 5 recorded today
     * returns true, while the same value recorded yesterday returns false.
     */
    public final boolean isProgressReached(int id) {
        boolean hasProgress = !ListUtil.isEmpty(this.progressEntries);
        boolean progressValid = !hasProgress || Clock.isToday(getProgressCount(id) * 1000L);
        return progressValid && getProgressValue(id) >= getLevelConfig(
                id).getTarget();
    }

    public final LevelConfig getLevelConfig(int id) {
        if (!ListUtil.isEmpty(this.levelConfigs)) {
            Iterator iterator = this.levelConfigs.iterator();
            while (iterator.hasNext()) {
                LevelConfig config = (LevelConfig) iterator.next();
                if (config.getId() == id) {
                    return config;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Compares earned against possible from countBattleStars. With no type-1 stages both are 0,
     * and the result is true.
     */
    public final boolean isAllStarted() {
        int[] stats = countBattleStars();
        return stats[0] >= stats[1];
    }

    /**
     * Depends only on chapterId, matching equals, so chapters with the same id hash alike; for
     * example, id 7 gives 38.
     */
    public final int hashCode() {
        return this.chapterId + 31;
    }

    /**
     * Returns 0 without a level config, and the base bonus when the progress time is not today.
     * Otherwise it returns the base plus the per-value bonus times the progress value. Example:
     * base 10, per-value 2 and value 3 recorded today give 16, while the same value recorded on an
     * earlier day gives 10.
     */
    public final int getProgressBonus(int id) {
        LevelConfig config = getLevelConfig(id);
        return config == null  
                ? 0
                : Clock.isToday(
                        getProgressCount(id) * 1000L) 
                        ? (config.getBonusPerValue() * getProgressValue(
                                id)) + config.getBaseBonus()
                        : config.getBaseBonus();
    }
 
    public final String getStarsText() {
        int[] counts = countBattleStars();
        int star = counts[0];
        int all = counts[1];
        return new StringBuilder(String.valueOf(star)).append(
                "/").append(all).toString();
    }

    /**
     * A stage is ready for the mode when its first count reaches its second plus the offset
     * Game.getCountOffset returns for this chapter. For example, with an offset of 1, counts [3,
     * 2] qualify and [2, 2] do not.
     */
    public final List getReadyBattles(int mode) {
        List result = new ArrayList();
        for (CampaignStage stage : (ArrayList<CampaignStage>) this.battles) {
            if (stage.hasStage(mode)) {
                int[] counts = stage.getCounts(mode);
                if (counts[0] >= counts[1] + Game.getCountOffset(this)) {
                    result.add(stage);
                }
            }
        }
        return result;
    }

    /**
     * True outside the schedule, that is when the start lies after server time or the end lies
     * before it. A null start or end imposes no bound on that side.
     */
    public final boolean isScheduleExpired() {
        Date nowDate = new Date(GameConfig.getServerTimeMillis());
        return (this.info.getStartTime() != null && this.info.getStartTime().after(
                nowDate)) || (this.info.getEndTime() != null && this.info.getEndTime().before(
                nowDate));
    }

    public final boolean isNotYetOpen() {
        Date nowDate = new Date(GameConfig.getServerTimeMillis());
        return this.info.getStartTime() != null && this.info.getStartTime().after(nowDate);
    }
 
    /**
     * Empty unless the chapter has not yet opened. In that case it returns the time left until
     * start, formatted by Clock.formatInterval, followed by the "opens after" suffix.
     */
    public final String getOpenCountdownText() {
        String countdownText = "";
        if (isNotYetOpen() && this.info.getStartTime() != null) {
            Date nowDate = new Date(GameConfig.getServerTimeMillis());
            countdownText = new StringBuilder(String.valueOf(Clock.formatInterval(
                    nowDate, this.info.getStartTime()))).append(
                    "后开启").toString();
        }
        return countdownText;
    }

    public final boolean isOpenNow() {
        Date nowDate = new Date(GameConfig.getServerTimeMillis());
        return this.info.getStartTime() != null && this.info.getStartTime().before(
                nowDate) && this.info.getEndTime().after(nowDate);
    }

    /**
     * Empty unless the chapter is open now. When every battle shares the first one's easy-mode
     * entry limit, the first stage's own window drives the text: the seconds until it closes while
     * inside the window, or else the seconds until it next opens. Otherwise the text counts down
     * to the chapter end time.
     */
    public final String getCloseCountdownText() {
        String countdownText = "";
        if (isOpenNow() && this.info.getEndTime() != null) {
            Date nowDate = new Date(GameConfig.getServerTimeMillis());
            if (allBattlesUniform()) {
                CampaignStage firstStage = (CampaignStage) this.battles.get(0);
                if (firstStage.isInOpenWindow()) {
                    int closeSeconds = firstStage.getCloseSeconds();
                    countdownText = new StringBuilder(
                            String.valueOf(Clock.formatTime(closeSeconds))).append(
                            "后关闭").toString();
                } else {
                    int nextOpenSeconds = firstStage.getNextOpenSeconds();
                    countdownText = new StringBuilder(
                            String.valueOf(Clock.formatTime(nextOpenSeconds))).append(
                            "后开启").toString();
                }
            } else {
                countdownText = new StringBuilder(String.valueOf(Clock.formatInterval(
                        nowDate, this.info.getEndTime()))).append("后关闭").toString();
            }
        }
        return countdownText;
    }
 
    /**
     * Only a true result is cached; while false, each call rescans the battles, so the result can
     * turn true after new records arrive but never back. isHardCleared and isNormalCleared work
     * the same way.
     */
    public final boolean isEasyCleared() {
        if (this.easyCleared) {
            return true;
        }
        this.easyCleared = isAllCompletedInMode(CampaignMode.CAMPAIGN_MODE_EASY.getNumber());
        return this.easyCleared;
    }

    public final boolean isHardCleared() {
        if (this.hardCleared) {
            return true;
        }
        this.hardCleared = isAllCompletedInMode(CampaignMode.CAMPAIGN_MODE_HARD.getNumber());
        return this.hardCleared;
    }

    public final boolean isNormalCleared() {
        if (this.normalCleared) {
            return true;
        }
        this.normalCleared = isAllCompletedInMode(CampaignMode.CAMPAIGN_MODE_NORMAL.getNumber());
        return this.normalCleared;
    }

    /**
     * Clears the state flags and every stage's records, while currentMode, the mode list and
     * progress entries are left as they are.
     */
    public final void resetProgress() {
        this.stateFlags = 0;
        for (CampaignStage stage : (ArrayList<CampaignStage>) this.battles) {
            stage.clearRecords();
        }
    }

    public final boolean isTypeStandard() {
        return this.info != null && 1 == this.info.getType();
    }

    public final boolean isTypeSpecial() {
        return this.info != null && 3 == this.info.getType();
    }

    public final boolean isFirstTier() {
        return this.info != null && 1 == this.info.getTier();
    }

    public final boolean isSecondTier() {
        return this.info != null && 2 == this.info.getTier();
    }

    /**
     * XOR with 2 flips that bit on each call; for example, flags 3 become 1, and the next call
     * restores 3.
     */
    public final void toggleStateBit() {
        this.stateFlags ^= 2;
    }

    /**
     * True when any available mode is cleared. A mode missing from availableModes is never
     * checked, so its clear status is not computed here.
     */
    public final boolean hasClearableMode() {
        return (this.availableModes.contains(CampaignMode.CAMPAIGN_MODE_EASY) && isEasyCleared()) || (this.availableModes.contains(
                CampaignMode.CAMPAIGN_MODE_NORMAL) && isNormalCleared()) || (this.availableModes.contains(
                CampaignMode.CAMPAIGN_MODE_HARD) && isHardCleared());
    }

    public final boolean isMarked() {
        return this.info.getFlag() == 1;
    }

    /**
     * Equal when it is the same object, or when the other object has exactly this class and the
     * same chapter id; all other fields are ignored.
     */
    public final boolean equals(Object object) {
        boolean result = true;
        if (this != object) {
            if (object == null) {
                result = false;
            } else if (getClass() != object.getClass()) {
                result = false;
            } else {
                CampaignChapter other = (CampaignChapter) object;
                if (this.chapterId != other.chapterId) {
                    result = false;
                }
            }
        }
        return result;
    }
}
