package com.branelia.kingdoms.game;

import com.branelia.kingdoms.battle.BattleBonus;
import com.branelia.kingdoms.battle.BattleMap;
import com.branelia.kingdoms.battle.BattleRecord;
import com.branelia.kingdoms.battle.BattleStage;
import com.branelia.kingdoms.battle.BubbleInfo;
import com.branelia.kingdoms.battle.CampaignConfig;
import com.branelia.kingdoms.battle.ChapterInfo;
import com.branelia.kingdoms.battle.CityExtra;
import com.branelia.kingdoms.battle.CostEntry;
import com.branelia.kingdoms.battle.DropEntry;
import com.branelia.kingdoms.battle.ArmyBase;
import com.branelia.kingdoms.battle.EquipItem;
import com.branelia.kingdoms.battle.FixedCost;
import com.branelia.kingdoms.battle.FoodConfig;
import com.branelia.kingdoms.battle.Goods;
import com.branelia.kingdoms.battle.HeroBonus;
import com.branelia.kingdoms.battle.HeroDetail;
import com.branelia.kingdoms.battle.HeroPromotion;
import com.branelia.kingdoms.battle.HeroProp;
import com.branelia.kingdoms.battle.HeroStats;
import com.branelia.kingdoms.battle.HeroTemplate;
import com.branelia.kingdoms.battle.ItemBinder;
import com.branelia.kingdoms.battle.ItemCount;
import com.branelia.kingdoms.battle.ItemInfo;
import com.branelia.kingdoms.battle.ItemQuality;
import com.branelia.kingdoms.battle.ItemReward;
import com.branelia.kingdoms.battle.ItemTemplate;
import com.branelia.kingdoms.battle.ItemType;
import com.branelia.kingdoms.battle.LabeledValue;
import com.branelia.kingdoms.battle.Land;
import com.branelia.kingdoms.battle.LevelConfig;
import com.branelia.kingdoms.battle.MapMarker;
import com.branelia.kingdoms.battle.NamedCount;
import com.branelia.kingdoms.battle.NeedItem;
import com.branelia.kingdoms.battle.Origin;
import com.branelia.kingdoms.battle.Rank;
import com.branelia.kingdoms.battle.ResourceBonus;
import com.branelia.kingdoms.battle.RewardEntry;
import com.branelia.kingdoms.battle.SlotPosition;
import com.branelia.kingdoms.battle.SkillDesc;
import com.branelia.kingdoms.battle.SlotRecord;
import com.branelia.kingdoms.battle.StageRewardConfig;
import com.branelia.kingdoms.battle.Target;
import com.branelia.kingdoms.battle.TextEntry;
import com.branelia.kingdoms.battle.TimeWindow;
import com.branelia.kingdoms.battle.UnitData;
import com.branelia.kingdoms.battle.ValueSet;
import com.branelia.kingdoms.battle.WebEntry;

/**
 * The game's static tables, each read from its file in assets/data/ on first use (see Table), and
 * the run-time caches filled from the server. Lookup verbs: get (throws GameException when absent),
 * find (null or 0 when absent), getListById (empty list when absent), contains.
 */
public final class GameData {
    private GameData() {
    }

    /** (id, column) texts and numeric settings such as (1409, 5) and (1423, 1). */
    public static final TextTable textCache = new TextTable("texts");
    /** Buff descriptions by type, sub type and level. */
    public static final BuffBook buffBook = new BuffBook();
    /** The experience bonuses of the campaign loot. */
    public static final ExpBonusConfig config = new ExpBonusConfig();
    /** The buttons of the web entry lists: all of them, and by group (1, 2). */
    public static final Table<WebEntry> webEntries = new Table<WebEntry>("web_entries", 1, WebEntry.class);
    public static final Table<WebEntry> webEntryGroups = new Table<WebEntry>("web_entry_groups", 1, WebEntry.class);
    /** Tips the loading screen rotates. */
    public static final WorkerTips workers = new WorkerTips();

    // campaign
    public static final Table<ChapterInfo> chapterCache = new Table<ChapterInfo>("chapters", 1, ChapterInfo.class);
    public static final Table<RewardEntry> chapterRewardCache = new Table<RewardEntry>("chapter_rewards", 1, RewardEntry.class);
    public static final Table<LevelConfig> chapterLevelCache = new Table<LevelConfig>("chapter_levels", 1, LevelConfig.class);
    public static final Table<CampaignConfig> campaignConfigs = new Table<CampaignConfig>("campaign_configs", 1, CampaignConfig.class);
    /** Keyed by stage id, one row per mode. */
    public static final Table<BattleMap> battleMaps = new Table<BattleMap>("battle_maps", 1, BattleMap.class);
    /** Keyed by list id; rows in ascending start time. */
    public static final Table<TimeWindow> timeWindows = new Table<TimeWindow>("time_windows", 1, TimeWindow.class);
    public static final Table<DropEntry> dropLists = new Table<DropEntry>("drop_lists", 1, DropEntry.class);
    public static final Table<ResourceBonus> resourceBonuses = new Table<ResourceBonus>("resource_bonuses", 1, ResourceBonus.class);
    public static final Table<BattleBonus> battleBonuses = new Table<BattleBonus>("battle_bonuses", 1, BattleBonus.class);
    /** Keyed by stage id and guard amount. */
    public static final Table<SlotRecord> slotRecords = new Table<SlotRecord>("slot_records", 2, SlotRecord.class);
    public static final Table<StageRewardConfig> stageRewardConfigs = new Table<StageRewardConfig>("stage_rewards", 1, StageRewardConfig.class);
    public static final Table<ItemType> itemTypes = new Table<ItemType>("item_types", 1, ItemType.class);
    public static final Table<ItemQuality> itemQualities = new Table<ItemQuality>("item_qualities", 1, ItemQuality.class);
    /** Keyed by item group id and pool id. */
    public static final Table<ItemReward> rewardPools = new Table<ItemReward>("reward_pools", 2, ItemReward.class);
    public static final Table<SlotPosition> slotPositions = new Table<SlotPosition>("slot_positions", 1, SlotPosition.class);

    // city
    /** Keyed by city level and city id. */
    public static final Table<CityExtra> cityExtraCache = new Table<CityExtra>("city_extras", 2, CityExtra.class);
    public static final Table<ItemTemplate> itemTemplates = new Table<ItemTemplate>("item_templates", 1, ItemTemplate.class);
    /** Keyed by player level. */
    public static final Table<ValueSet> upgradeRuleCache = new Table<ValueSet>("upgrade_rules", 1, ValueSet.class);
    public static final Table<Target> buildingTemplateCache = new Table<Target>("building_templates", 1, Target.class);
    /** Where each building template's picture and hit box sit on the castle background. */
    public static final Table<BubbleInfo> bubbleInfos = new Table<BubbleInfo>("bubble_infos", 1, BubbleInfo.class);
    /** Keyed by player level and building id; rows (speed = item type, hit = item id, dodge = amount). */
    public static final Table<CostEntry> upgradeCostCache = new Table<CostEntry>("upgrade_costs", 2, CostEntry.class);

    // heroes
    /** Keyed by hero base id and star. */
    public static final Table<NeedItem> needItemCache = new Table<NeedItem>("need_items", 2, NeedItem.class);
    public static final Table<ItemInfo> itemCache = new Table<ItemInfo>("items", 1, ItemInfo.class);
    /** Keyed by hero prop id and star; a row means the hero can evolve to that star. */
    public static final Table<HeroPromotion> evolveCache = new Table<HeroPromotion>("evolves", 2, HeroPromotion.class);
    /** Price percentage by the number of missing items. */
    public static final IntTable priceRatioCache = new IntTable("price_ratios", 1);
    /** Hero type properties keyed by hero base id. */
    public static final Table<HeroProp> heroProps = new Table<HeroProp>("hero_props", 1, HeroProp.class);
    public static final Table<SkillDesc> skillDescs = new Table<SkillDesc>("skills", 1, SkillDesc.class);
    /** The materials of each skill level, keyed by skill id. */
    public static final Table<ItemCount> skillMaterialCache = new Table<ItemCount>("skill_materials", 1, ItemCount.class);
    /** Skill effects keyed by a skill template's effect id. */
    public static final Table<EquipItem> skillEffectCache = new Table<EquipItem>("skill_effects", 1, EquipItem.class);
    public static final HeroConfig heroConfig = new HeroConfig();
    public static final Table<HeroDetail> heroDetailCache = new Table<HeroDetail>("hero_details", 1, HeroDetail.class);
    /** Keyed by hero quality. */
    public static final Table<HeroTemplate> heroTemplateCache = new Table<HeroTemplate>("hero_templates", 1, HeroTemplate.class);
    public static final Table<NamedCount> heroTitleCache = new Table<NamedCount>("hero_titles", 1, NamedCount.class);
    /** Keyed by attribute type and exchange level. */
    public static final Table<ItemInfo> exchangeCache = new Table<ItemInfo>("exchanges", 2, ItemInfo.class);
    /** Keyed by item config id. */
    public static final Table<HeroBonus> bonusCache = new Table<HeroBonus>("hero_bonuses", 1, HeroBonus.class);
    public static final Table<Goods> goodsCache = new Table<Goods>("goods", 1, Goods.class);
    /** The gold packs for sale (充值), keyed by goods id. */
    public static final Table<Goods> charges = new Table<Goods>("charges", 1, Goods.class);
    /** Keyed by hero template id and grade. */
    public static final Table<HeroStats> statRules = new Table<HeroStats>("stat_rules", 2, HeroStats.class);
    /** Fixed costs keyed by hero key. */
    public static final Table<FixedCost> lookup = new Table<FixedCost>("fixed_costs", 1, FixedCost.class);

    // troops, city battles, food
    /** Troop types keyed by troop id. */
    public static final Table<Land> lands = new Table<Land>("lands", 1, Land.class);
    public static final Table<Object> challengeCities = new Table<Object>("challenge_cities", 1, null);
    /** Siege seconds keyed by stage id and rate id. */
    public static final IntTable durations = new IntTable("durations", 2);
    public static final Table<BattleStage> stages = new Table<BattleStage>("battle_stages", 1, BattleStage.class);
    public static final Table<FoodConfig> foodTable = new Table<FoodConfig>("foods", 1, FoodConfig.class);
    public static final FoodSettings foodSettings = new FoodSettings();
    public static final MachineNames machineNames = new MachineNames();
    /** Item prices keyed by item id and item type; rows (speed = item type, hit = item id, dodge = amount). */
    public static final Table<CostEntry> priceTable = new Table<CostEntry>("prices", 2, CostEntry.class);

    // marches
    /** March locations (sites) keyed by location id. */
    public static final Table<Rank> locations = new Table<Rank>("locations", 1, Rank.class);
    public static final Table<Origin> origins = new Table<Origin>("origins", 1, Origin.class);
    /** Keyed by region, kind or city id, and battle id. */
    public static final Table<TextEntry> textLookup = new Table<TextEntry>("text_lookup", 2, TextEntry.class);
    /** Default card count by location id. */
    public static final IntTable countRules = new IntTable("count_rules", 1);
    public static final IntTable multipliers = new IntTable("multipliers", 1);
    /** Plunder ratio rows: 1 own march, 2 others. */
    public static final Table<ItemBinder> binders = new Table<ItemBinder>("binders", 1, ItemBinder.class);
    /** Plunder percentage by the attacker's timestamp. */
    public static final IntTable ratios = new IntTable("ratios", 1);
    public static final IntTable battleIdIndex = new IntTable("battle_index", 1);
    /** Keyed by category. */
    public static final Table<LabeledValue> labels = new Table<LabeledValue>("labels", 1, LabeledValue.class);
    /** Keyed by region id and location id. */
    public static final Table<MapMarker> mapTable = new Table<MapMarker>("map_markers", 2, MapMarker.class);
    /** Ids of the reserved (system) units and users. */
    public static final Table<Object> reserved = new Table<Object>("reserved", 1, null);
    public static final Table<UnitData> unitData = new Table<UnitData>("unit_data", 1, UnitData.class);

    // filled from the server at run time
    public static final UnitTable units = new UnitTable();
    public static final OwnerTable massacreCache = new OwnerTable();
    /** The alliances (武盟) by id: name and level. */
    public static final Table<ArmyBase> armyBaseCache = new Table<ArmyBase>("army_bases", 1, ArmyBase.class);
    public static final Table<BattleRecord> battles = new Table<BattleRecord>(null, 1, BattleRecord.class);
}
