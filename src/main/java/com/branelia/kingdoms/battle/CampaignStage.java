/*
 * Models one campaign stage: the constructor loads its config and battle-map nodes from the static
 * GameData tables, and the methods answer entry, quota, time-window and reward questions against
 * them. Player progress lives in dailyRecords, which setDailyRecords installs, updateDailyRecords
 * merges by mode and clearRecords drops; while it is null, the record lookups that test for null
 * give 0 or false. Entry checks combine getOpenTips, which gathers level and prerequisite
 * messages, with getCounts and isLimitReached, whose pairs are {used, limit} and where a limit of
 * 0 means no cap. Reward builders read id columns from a node and resolve them through GameData
 * into RewardBundle, RewardList or Quantity lists, several choosing between two columns by whether
 * getMaxRounds() is 1.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.message.BattleUpdate;
import com.branelia.kingdoms.message.CampaignMode;
import com.branelia.kingdoms.message.DailyRecord;
import com.branelia.kingdoms.rewards.Clock;
import com.branelia.kingdoms.rewards.ListUtil;
import com.branelia.kingdoms.rewards.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CampaignStage {
    /**
     * Campaign settings row for this stage id; supplies the daily limit, unlock level, chapter id,
     * names and type flags.
     */
    private CampaignConfig config;
    /**
     * Identity of the stage: equals and hashCode use only this value, and buildRewards passes it
     * to the slot record lookup.
     */
    private int stageId;
    /**
     * Battle-map nodes of this stage keyed by getStartX(); a later node with the same startX
     * replaces an earlier one. Callers pass node ids, mode ids or stage ids as keys into this one
     * map.
     */
    private HashMap<Integer, BattleMap> stageNodes;
    /**
     * Raw list of DailyRecord progress entries; null until setDailyRecords runs and again after
     * clearRecords.
     */
    private List dailyRecords;

    /**
     * Loads the config and nodes from GameData; a GameException raised while loading propagates to
     * the caller.
     */
    public CampaignStage(int stageId) throws GameException {
        this.stageId = stageId;

        this.config = GameData.campaignConfigs
                .get(stageId);

        stageNodes = new HashMap<Integer, BattleMap>();
        List<BattleMap> nodes = GameData.battleMaps.getListById(stageId);
        for (BattleMap node : nodes) {
            stageNodes.put(node.getStartX(), node);
        }
    }

    /**
     * Returns a message naming the first unmet prerequisite, or null when the node has none or it
     * cannot be resolved. nodeId must be a key of stageNodes, otherwise the first dereference
     * throws NullPointerException. getMinRank() serves as the prerequisite stage id within this
     * stage's chapter and getWaveCount() as the set of required modes; a 0 in either means no
     * prerequisite.
     */
    private String checkPrerequisite(int nodeId) {
        BattleMap stageNode = stageNodes.get(nodeId);

        if (stageNode.getMinRank() == 0 || stageNode.getWaveCount() == 0) {
            return null;
        }

        CampaignChapter mainBattle = Game.campaignData.getChapter(config
                .getChapterId());

        if (mainBattle == null) {
            return null;
        }

        CampaignStage prerequisite = mainBattle.getBattleById(stageNode
                .getMinRank());

        if (prerequisite == null) {
            return null;
        }

        // Checks modes 0 to 2; each flagged mode maps to id 2^mode, so flags on modes 0 and 2
        // require pass records with mode ids 1 and 4 on the prerequisite stage.
        for (int mode = 0; mode < 3; ++mode) {
            if (StringUtil.hasFlag(stageNode.getWaveCount(), mode)) {
                int modeId = (int) Math.pow(2, mode);

                if (!prerequisite.hasPassedRecord(modeId)) {
                    return "抱歉,您需要先通关战役\"" + prerequisite.config.getDescription()
                            + "\"(" + StringUtil.getModeName(modeId) + ")";
                }
            }
        }
        return null;
    }

    /**
     * Returns {used, limit} for the time-window bonus quota of modeId. The limit comes from the
     * first window containing now, inclusive at both ends, and stays 0 when none does. With no
     * entry limit or no windows both stay 0; with no records, used is 0 but the limit is kept.
     */
    private int[] getBonusCounts(int modeId) {
        int[] counts = new int[2];

        if (getEntryLimit(modeId) == 0) {
            return counts;
        }

        List<TimeWindow> timeWindows = GameData.timeWindows
                .getListById(getEntryLimit(modeId));

        if (timeWindows.size() == 0) {
            return counts;
        }

        int now = Clock.now();

        for (TimeWindow window : timeWindows) {
            if (window.getStartTime() <= now && now <= window.getEndTime()) {
                counts[1] = window.getLimit();
                break;
            }
        }

        if (dailyRecords == null) {
            return counts;
        }

        // day number counted in UTC+8
        int today = (int) ((GameConfig.getServerTimeMillis() + 28800000L) / 86400000L);

        // The day number shifts server time by 8 hours before dividing by a day's millis, so
        // 57,600,000 ms becomes 86,400,000 and day 1. A record counts toward used only when its
        // window contains now, its day is today and its mode is modeId.
        for (DailyRecord record : (List<DailyRecord>) dailyRecords) {
            if (record.getWindow().getBeginTime() <= now
                    && now <= record.getWindow().getEndTime()
                    && today == record.getWindow().getDay()
                    && modeId == record.getMode()) {
                counts[0] += record.getWindow().getBonusCount();
            }
        }
        return counts;
    }

    /**
     * Picks the unlock reward type id: getCapacity() when getMaxRounds() is 1, else
     * getGuardCount(); getNormalRewardItems uses the opposite pair. The node must exist.
     */
    private int getRewardByMode(int node) {
        BattleMap stageNode = stageNodes.get(node);

        if (1 == stageNode.getMaxRounds()) {
            return stageNode.getCapacity();
        }
        return stageNode.getGuardCount();
    }

    /**
     * Empty when the node is missing or its getMapId() is 0; otherwise the drop list registered
     * under that id.
     */
    private List getDropList(int nodeId) {
        ArrayList list = new ArrayList();
        if (stageNodes.containsKey(nodeId)) {
            int lstId = ((BattleMap) stageNodes.get(nodeId)).getMapId();
            if (lstId == 0) {
                return list;
            }
            return GameData.dropLists.getListById(lstId);
        }
        return list;
    }

    /**
     * Special drops are entries whose kind is exactly 10000 and normal ones are below it, so kinds
     * above 10000 land in neither list.
     */
    private ArrayList getSpecialDrops(int nodeId) {
        ArrayList drops = new ArrayList();

        List<DropEntry> dropList = getDropList(nodeId);
        for (DropEntry drop : dropList) {
            if (10000 == drop.getKind()) {
                drops.add(drop);
            }
        }
        return drops;
    }

    private ArrayList getNormalDrops(int nodeId) {
        ArrayList drops = new ArrayList();

        List<DropEntry> dropList = getDropList(nodeId);
        for (DropEntry drop : dropList) {
            if (10000 > drop.getKind()) {
                drops.add(drop);
            }
        }
        return drops;
    }

    /**
     * Falls back to battle_map.jpg when the node is missing or its image name is empty.
     */
    public final String getMapImage(int nodeId) {
        if (!stageNodes.containsKey(nodeId)) {
            return "battle_map.jpg";
        }
        String map = ((BattleMap) stageNodes.get(nodeId)).getMapImage();

        if (StringUtil.isEmpty(map)) {
            map = "battle_map.jpg";
        }
        return map;
    }

    /**
     * Returns the time-window table id stored as getWallLevel() on the node keyed by modeId, or 0
     * when absent; 0 means no time-window gate, and getBonusCounts, isInOpenWindow,
     * getNextOpenSeconds and getCloseSeconds all stop early on it.
     */
    public final int getEntryLimit(int modeId) {
        if (!stageNodes.containsKey(Integer.valueOf(modeId))) {
            return 0;
        }
        return ((BattleMap) stageNodes.get(Integer.valueOf(modeId)))
                .getWallLevel();
    }

    public final int getCampaignId() {
        return config.getId();
    }

    /**
     * Returns the first blocking message or null. The stage-wide check compares total passes with
     * the config daily limit; the bonus check raises bonusLimit by the current window's limit, so
     * bonusLimit 2 with a window limit of 3 blocks once 5 bonus entries are used. Each check is
     * skipped when its configured limit is 0.
     */
    public final String checkDailyLimit(int bonusLimit, int modeId) {
        int[] counts = getPassCounts();
        if ((counts[0] >= counts[1]) && (counts[1] != 0)) {
            return "本战役通关次数已耗尽,请重置";
        }
        int[] bonus = getBonusCounts(modeId);
        bonusLimit += bonus[1];
        if ((bonus[0] >= bonusLimit) && (bonus[1] != 0)) {
            return "抱歉,副本通关次数已耗尽,请重置";
        }
        return null;
    }

    /**
     * Replaces progress with the update's record list; updateDailyRecords does nothing until a
     * non-empty list is set here.
     */
    public final void setDailyRecords(BattleUpdate battleUpdate) {
        dailyRecords = battleUpdate.getDailyRecords();
    }

    public final boolean hasStage(int stageId) {
        return stageNodes.containsKey(stageId);
    }

    /**
     * True when getOpenTips finds nothing and, for a standard chapter, the count limit is not
     * reached; the same id goes in as node id to the tips and as mode id to the limit check.
     */
    public final boolean canEnter(int stageId, CampaignChapter mainBattle) {
        return (ListUtil.isEmpty(getOpenTips(stageId))) && !((mainBattle
                .isTypeStandard()) && (isLimitReached(stageId)));
    }

    public final int getStageId() {
        return stageId;
    }

    /**
     * Resolves the node's getRewardFood() id in resourceBonuses and adds the rows with a non-zero
     * count; a missing node yields an empty bundle.
     */
    public final RewardBundle buildBonusRewards(int nodeId) {
        RewardBundle bundle = new RewardBundle();
        if (stageNodes.containsKey(nodeId)) {
            BattleMap stageNode = stageNodes.get(nodeId);

            List<ResourceBonus> rewards = GameData.resourceBonuses
                    .getListById(stageNode.getRewardFood());

            for (ResourceBonus reward : rewards) {
                if (reward.getCount() != 0) {
                    bundle.addReward(reward.getCount(), reward.getType(),
                            reward.getValue());
                }
            }
        }
        return bundle;
    }

    /**
     * Unlike buildBonusRewards, the node must exist and rows are added even with count 0; nothing
     * is added when getRewardGold() is 0 or negative.
     */
    public final RewardBundle buildItemRewards(int nodeId) {
        RewardBundle bundle = new RewardBundle();

        BattleMap stageNode = (BattleMap) stageNodes.get(nodeId);

        if (stageNode.getRewardGold() > 0) {
            List<ResourceBonus> rewards = GameData.resourceBonuses
                    .getListById(stageNode.getRewardGold());

            for (ResourceBonus reward : rewards) {
                bundle.addReward(reward.getCount(), reward.getType(),
                        reward.getValue());
            }
        }
        return bundle;
    }

    /**
     * Adds each battle bonus row under bonusId whose getDefenseBonus() equals guardAmount; id 0
     * adds nothing.
     */
    private static void addRewardsByType(int bonusId, int guardAmount,
            RewardBundle bundle) {
        if (bonusId == 0) {
            return;
        }
        List<BattleBonus> battleBonuses = GameData.battleBonuses
                .getListById(bonusId);

        for (BattleBonus battleBonus : battleBonuses)
            if (battleBonus.getDefenseBonus() == guardAmount)
                bundle.addReward(battleBonus.getDodgeBonus(),
                        battleBonus.getCritBonus(), battleBonus.getLuckBonus());
    }

    /**
     * Builds the battle reward for a node at a given guard amount in three steps: a base bonus
     * row, a slot record when the node has normal drops, and one bonus lookup per special drop. A
     * missing node gives an empty bundle.
     */
    public final RewardBundle buildRewards(int nodeId, int guardAmount) {
        RewardBundle rewards = new RewardBundle();

        if (!stageNodes.containsKey(Integer.valueOf(nodeId))) {
            return rewards;
        }

        // The base bonus id is getTurnLimit() once this node id has any pass record and
        // getBossLevel() before that.
        addRewardsByType(
                getRecordCount(nodeId) > 0 ? ((BattleMap) stageNodes.get(Integer.valueOf(nodeId))).getTurnLimit() : ((BattleMap) stageNodes.get(Integer.valueOf(nodeId))).getBossLevel(),
                guardAmount, rewards);

        if (!ListUtil.isEmpty(getNormalDrops(nodeId))) {
            // The slot record is found by stage id and guard amount, not by node, and is added
            // only when found.
            SlotRecord normalRecord = GameData.slotRecords
                    .find(stageId, guardAmount);

            if (normalRecord != null) {
                rewards.addReward(normalRecord.getSlot(),
                        normalRecord.getCount(), normalRecord.getScore());
            }

        }

        ArrayList special = getSpecialDrops(nodeId);
        if (!ListUtil.isEmpty(special)) {
            for (DropEntry drop : (List<DropEntry>) special) {
                // Special drops switch ids at a higher threshold than the base bonus: with one
                // pass the base uses getTurnLimit() while each drop still uses getNormalId();
                // getSpecialId() starts at two passes.
                int bonusLevel = getRecordCount(nodeId) > 1 ? drop
                        .getSpecialId() : drop.getNormalId();

                addRewardsByType(bonusLevel, guardAmount, rewards);
            }
        }
        return rewards;
    }

    /**
     * Merges an update into existing progress by mode. For each incoming record, the first stored
     * record with the same mode is removed and the new one appended, so replaced records move to
     * the end; incoming modes with no stored match are dropped, and nothing happens while progress
     * is null or empty.
     */
    public final void updateDailyRecords(BattleUpdate stageUpdate) {
        if ((dailyRecords == null) || (dailyRecords.isEmpty())) {
            return;
        }
        for (DailyRecord newRecord : (List<DailyRecord>) stageUpdate
                .getDailyRecords()) {
            int index = -1;
            for (int i = 0; i < dailyRecords.size(); ++i) {
                if (newRecord.getMode().intValue() == ((DailyRecord) dailyRecords.get(i))
                        .getMode().intValue()) {
                    index = i;
                    break;
                }
            }
            if (index == -1) {
                continue;
            }
            dailyRecords.remove(index);
            dailyRecords.add(newRecord);
        }
    }

    /**
     * True when a record for mode id value has a positive pass count; checkPrerequisite calls it
     * on the prerequisite stage.
     */
    public final boolean hasPassedRecord(int value) {
        if (dailyRecords != null) {
            for (DailyRecord record : (List<DailyRecord>) dailyRecords) {
                if ((record.getMode() == value)
                        && (record.getPassCount() > 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final CampaignConfig getConfig() {
        return config;
    }

    /**
     * Returns {used, limit}: the stage-wide pass count when the config has a daily limit, else the
     * time-window bonus count when modeId has an entry limit, else {0, 0}.
     */
    public final int[] getCounts(int modeId) {
        if (config.getDailyLimit() != 0) {
            return getPassCounts();
        }
        if (getEntryLimit(modeId) != 0) {
            return getBonusCounts(modeId);
        }
        return new int[2];
    }

    /**
     * Sums passes over all records regardless of mode against config.getDailyLimit(); records with
     * 2 and 3 passes and a limit of 5 give {5, 5}, which isLimitReached treats as reached.
     */
    private int[] getPassCounts() {
        int[] counts = new int[2];

        counts[1] = config.getDailyLimit();
        if (dailyRecords == null) {
            counts[0] = 0;
            return counts;
        }

        for (DailyRecord record : (List<DailyRecord>) dailyRecords) {
            counts[0] += record.getPassCount();
        }
        return counts;
    }

    /**
     * Counts the records with at least one pass; visible only within the package.
     */
    final int countPositiveRecords() {
        int count = 0;

        if (dailyRecords != null) {
            for (DailyRecord record : (List<DailyRecord>) dailyRecords) {
                if (record.getPassCount() > 0) {
                    ++count;
                }
            }
        }
        return count;
    }

    /**
     * A limit of 0 never counts as reached.
     */
    public final boolean isLimitReached(int modeId) {
        int[] counts = getCounts(modeId);
        return ((counts[1] != 0) && (counts[0] >= counts[1]));
    }

    /**
     * Collects reasons the node cannot be opened yet: the unlock level message when the account
     * level is below config.getUnlockLevel(), then any prerequisite message. An empty list means
     * open.
     */
    public final ArrayList getOpenTips(int stageId) {
        ArrayList tips = new ArrayList();

        addIfPresent(
                (Game.account.getLevel() >= config.getUnlockLevel()) ? null
                        : "等级(" + config.getUnlockLevel() + ")开放", tips);

        addIfPresent(checkPrerequisite(stageId), tips);

        return tips;
    }

    private static void addIfPresent(String actual, ArrayList<String> tips) {
        if (actual != null)
            tips.add(actual);
    }

    /**
     * Uses the easy mode's entry limit only. Without one the stage is always open; with one, now
     * must fall inside some window, inclusive at both ends, so an empty window list means closed.
     */
    public final boolean isInOpenWindow() {
        int modeId = CampaignMode.CAMPAIGN_MODE_EASY.modeId;

        if (getEntryLimit(modeId) != 0) {
            List<TimeWindow> timeWindows = GameData.timeWindows
                    .getListById(getEntryLimit(modeId));

            int now = Clock.now();
            for (TimeWindow window : timeWindows) {
                if (window.getStartTime() <= now && now <= window.getEndTime()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the time until the first listed window that starts after now; when none does, it
     * wraps to the first window's start plus 86400. With a first start of 36000 and now at 50000
     * that gives 36000 + 86400 - 50000 = 72400. Returns 0 with no entry limit or no windows.
     */
    public final int getNextOpenSeconds() {
        int modeId = CampaignMode.CAMPAIGN_MODE_EASY.modeId;

        if (getEntryLimit(modeId) == 0) {
            return 0;
        }

        List<TimeWindow> timeWindows = GameData.timeWindows
                .getListById(getEntryLimit(modeId));

        if (timeWindows.size() == 0) {
            return 0;
        }

        int now = Clock.now();
        for (TimeWindow window : timeWindows) {
            if (window.getStartTime() > now) {
                return window.getStartTime() - now;
            }
        }
        return ((TimeWindow) timeWindows.get(0)).getStartTime() + 86400 - now;
    }

    /**
     * Pass count of the first record whose mode equals nodeId, or 0; node ids are matched against
     * record modes.
     */
    public final int getRecordCount(int nodeId) {
        if (dailyRecords != null) {
            for (DailyRecord record : (List<DailyRecord>) dailyRecords) {
                if (record.getMode() == nodeId)
                    return record.getPassCount();
            }
        }
        return 0;
    }

    /**
     * Time until the end of the first listed window that ends after now, whether or not it has
     * started; 0 when none remains, without an entry limit, or with no windows.
     */
    public final int getCloseSeconds() {
        int modeId = CampaignMode.CAMPAIGN_MODE_EASY.modeId;

        if (getEntryLimit(modeId) == 0) {
            return 0;
        }

        List<TimeWindow> timeWindows = GameData.timeWindows
                .getListById(getEntryLimit(modeId));

        if (timeWindows.size() == 0) {
            return 0;
        }

        int now = Clock.now();
        for (TimeWindow window : timeWindows) {
            if (window.getEndTime() > now) {
                return window.getEndTime() - now;
            }
        }
        return 0;
    }

    /**
     * Returns getValue() of the first record whose mode equals value, else 0.
     */
    public final int getRecordValue(int value) {
        if (dailyRecords != null) {
            for (DailyRecord record : (List<DailyRecord>) dailyRecords) {
                if (record.getMode() == value)
                    return record.getValue();
            }
        }
        return 0;
    }

    /**
     * Turns a stage reward config id into a RewardList, or null for id 0, an unknown id, or any
     * GameException raised while resolving it. Up to three resource entries and three item rewards
     * are added, each only when its gating config value is positive; the item type, quality and
     * reward pool are then resolved from GameData.
     */
    public static RewardList buildStageReward(int rewardId) {
        if (rewardId == 0) {
            return null;
        }
        try {
            StageRewardConfig config = GameData.stageRewardConfigs
                    .get(rewardId);

            if (config == null) {
                return null;
            }

            RewardList reward = new RewardList();

            List<RewardEntry> entries = new ArrayList<RewardEntry>();
            if (config.getUnit1Value() > 0) {
                RewardEntry entry = new RewardEntry(config.getUnit1Value());
                entry.setResourceType(config.getRes2Type());
                entry.setAmount(config.getUnit1Count());
                entries.add(entry);
            }
            if (config.getRes2Value() > 0) {
                RewardEntry entry = new RewardEntry(config.getRes2Value());
                entry.setResourceType(config.getUnit2Count());
                entry.setAmount(config.getRes3Count());
                entries.add(entry);
            }
            if (config.getRes3Value() > 0) {
                RewardEntry entry = new RewardEntry(config.getRes3Value());
                entry.setResourceType(config.getRes3Type());
                entry.setAmount(config.getUnit3Id());
                entries.add(entry);
            }
            reward.setEntries(entries);

            List<ItemReward> items = new ArrayList<ItemReward>();
            if (config.getUnit1Id() > 0) {
                items.add(new ItemReward(config.getUnit1Id()));
            }
            if (config.getRes2Count() > 0) {
                items.add(new ItemReward(config.getRes2Count()));
            }
            if (config.getUnit3Count() > 0) {
                items.add(new ItemReward(config.getUnit3Count()));
            }
            reward.setItems(items);

            ItemType itemType = GameData.itemTypes.get(config.getPicId());

            reward.setSourceId(config.getPicId());
            reward.setItemType(itemType);
            reward.setRewardKey(rewardId);
            reward.setQuality(GameData.itemQualities
                    .get(Integer.valueOf(config.getRewardId())));

            reward.setRes1Type(config.getRes1Type());

            reward.setPool(GameData.rewardPools.find(
                    itemType.getGroupId(), config.getRes1Value()));

            reward.setRes1Value(config.getRes1Value());

            reward.setItemId(reward.getItemInfo().getItemId());

            return reward;
        } catch (GameException e) {
            // missing configuration yields no reward
        }
        return null;
    }

    /**
     * Returns the reward still to claim for a node, or null once its pass count reaches
     * getEnemyCount(), the same count test isClaimable passes on. The id is getEnemyWave() when
     * getMaxRounds() is 1 and getTroopCount() otherwise; getReclaimReward uses the opposite pair
     * and has no count check.
     */
    public final RewardList getClaimableReward(int nodeId) {
        if (!stageNodes.containsKey(nodeId)) {
            return null;
        }

        BattleMap stageNode = (BattleMap) stageNodes.get(nodeId);
        if (getRecordCount(nodeId) >= stageNode.getEnemyCount()) {
            return null;
        }

        int reward = 1 == stageNode.getMaxRounds() ? stageNode
                .getEnemyWave() : stageNode.getTroopCount();

        return buildStageReward(reward);
    }

    public final RewardList getReclaimReward(int nodeId) {
        if (!stageNodes.containsKey(nodeId)) {
            return null;
        }

        BattleMap stageNode = (BattleMap) stageNodes.get(Integer
                .valueOf(nodeId));

        int reward = 1 == stageNode.getMaxRounds() ? stageNode
                .getTroopCount() : stageNode.getEnemyWave();

        return buildStageReward(reward);
    }

    /**
     * Adds one Quantity per slot position under the given id, built from its index and rank; id 0
     * adds nothing.
     */
    private static void addRewardItems(int type, ArrayList<Quantity> items) {
        if (type != 0) {
            List<SlotPosition> grids = GameData.slotPositions
                    .getListById(type);

            for (SlotPosition grid : grids) {
                items.add(new Quantity(grid.getIndex(), grid.getRank()));
            }
        }
    }

    public final ArrayList getUnlockRewards(int nodeId) {
        ArrayList items = new ArrayList();

        if (stageNodes.containsKey(nodeId)) {
            addRewardItems(getRewardByMode(nodeId), items);
        }
        return items;
    }

    /**
     * After this, the null-checked record queries return 0 or false and updateDailyRecords is a
     * no-op until setDailyRecords runs.
     */
    public final void clearRecords() {
        dailyRecords = null;
    }

    /**
     * Same slot lookup as getUnlockRewards with the columns swapped: getGuardCount() when
     * getMaxRounds() is 1, getCapacity() otherwise.
     */
    public final ArrayList getNormalRewardItems(int nodeId) {
        ArrayList items = new ArrayList();

        if (stageNodes.containsKey(nodeId)) {
            BattleMap stageNode = (BattleMap) stageNodes.get(nodeId);

            int rewardTypeId = 1 == stageNode.getMaxRounds() ? stageNode
                    .getGuardCount() : stageNode.getCapacity();

            addRewardItems(rewardTypeId, items);
        }
        return items;
    }

    /**
     * Returns {passed, exists} as 0 or 1: exists when nodeId is a key of stageNodes, passed when a
     * record with that mode has a positive pass count.
     */
    public final int[] getRecordFlags(int nodeId) {
        int[] flags = new int[2];

        if (stageNodes == null) {
            return flags;
        }

        if (stageNodes.containsKey(Integer.valueOf(nodeId))) {
            flags[1] = 1;
        }

        if (ListUtil.isEmpty(dailyRecords)) {
            return flags;
        }

        for (DailyRecord record : (List<DailyRecord>) dailyRecords) {
            if ((record.getMode() == nodeId) && (record.getPassCount() > 0)) {
                flags[0] = 1;
            }
        }
        return flags;
    }

    /**
     * Each special drop becomes a Quantity of its item id with 1 as the second argument.
     */
    public final ArrayList getSpecialDropItems(int nodeId) {
        ArrayList items = new ArrayList();

        for (DropEntry drop : (ArrayList<DropEntry>) getSpecialDrops(nodeId)) {
            items.add(new Quantity(drop.getItemId(), 1));
        }
        return items;
    }

    public final ArrayList getNormalDropItems(int nodeId) {
        ArrayList items = new ArrayList();

        for (DropEntry drop : (ArrayList<DropEntry>) getNormalDrops(nodeId)) {
            items.add(new Quantity(drop.getItemId(), 1));
        }
        return items;
    }

    /**
     * True once the node's pass count reaches getEnemyCount() and getRewardByMode gives a positive
     * id; false for a missing node.
     */
    public final boolean isClaimable(int nodeId) {
        if (!stageNodes.containsKey(nodeId)) {
            return false;
        }

        BattleMap stageNode = (BattleMap) stageNodes.get(nodeId);
        int reward = getRewardByMode(nodeId);

        return ((getRecordCount(nodeId) >= stageNode.getEnemyCount()) && (reward > 0));
    }

    /**
     * Adds up getAmount() over getNormalRewardItems, so 0 when the node is missing or has no
     * reward id.
     */
    public final int sumRewardItemValues(int nodeId) {
        int sum = 0;
        ArrayList<Quantity> items = getNormalRewardItems(nodeId);
        for (Quantity i : items) {
            sum += i.getAmount();
        }
        return sum;
    }

    public final boolean isMainBattle() {
        return config.getMainType() == 1;
    }

    public final boolean isSpecial() {
        return config.isSpecial();
    }

    public final String getDescription() {
        return config.getDescription();
    }

    public final String getName() {
        return config.getName();
    }

    public final String getIconName() {
        return config.getIcon();
    }

    /**
     * Equality rests only on stageId, matching hashCode, which offsets the same id by 31; config
     * and progress are ignored.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        CampaignStage other = (CampaignStage) obj;
        return stageId == other.stageId;
    }

    @Override
    public final int hashCode() {
        return stageId + 31;
    }

    /**
     * A missing node reports Integer.MAX_VALUE here; getMaxCount requires the node, and the
     * getters after it return 0 for a missing node.
     */
    public final int getMaxTimes(int nodeId) {
        return stageNodes.containsKey(nodeId) ? ((BattleMap) stageNodes
                .get(nodeId)).getEnemyPower() : Integer.MAX_VALUE;
    }

    /**
     * The node must exist; a missing id throws NullPointerException.
     */
    public final int getMaxCount(int nodeId) {
        return ((BattleMap) stageNodes.get(nodeId)).getRewardIron();
    }

    public final int getMaxSteps(int nodeId) {
        if (!stageNodes.containsKey(Integer.valueOf(nodeId))) {
            return 0;
        }
        return ((BattleMap) stageNodes.get(Integer.valueOf(nodeId)))
                .getRewardWood();
    }

    public final int getExtraValue(int nodeId) {
        if (!stageNodes.containsKey(Integer.valueOf(nodeId))) {
            return 0;
        }
        return ((BattleMap) stageNodes.get(Integer.valueOf(nodeId)))
                .getFortLevel();
    }

    public final int getUnitCount(int nodeId) {
        if (!stageNodes.containsKey(Integer.valueOf(nodeId))) {
            return 0;
        }
        return ((BattleMap) stageNodes.get(Integer.valueOf(nodeId)))
                .getScoutCount();
    }

    public final int getLevelValue(int nodeId) {
        if (!stageNodes.containsKey(Integer.valueOf(nodeId))) {
            return 0;
        }
        return ((BattleMap) stageNodes.get(Integer.valueOf(nodeId)))
                .getStarCount();
    }

    public final int getBaseValue(int nodeId) {
        if (!stageNodes.containsKey(Integer.valueOf(nodeId))) {
            return 0;
        }
        return ((BattleMap) stageNodes.get(Integer.valueOf(nodeId)))
                .getDefenseLevel();
    }
}
