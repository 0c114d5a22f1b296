/*
 * Holds one city's state built from a CityMessage: header numbers, resource stacks, buildings as
 * Rank entries, raw effect and status lists, and an extra record looked up from a cache by level
 * and id. Most effect queries scan the effect list for the first entry with a matching type value
 * and yield 0 when there is none. The current value is not stored but computed on demand from the
 * pop-add status and clamped. copyFrom overwrites every field in place and then refreshes the
 * player manager. Equality and hashing use cityId alone.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.ItemData;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.message.BuildingEffect;
import com.branelia.kingdoms.message.BuildingEffectType;
import com.branelia.kingdoms.message.BuildingStatus;
import com.branelia.kingdoms.message.BuildingStatusType;
import com.branelia.kingdoms.message.CityInfo;
import com.branelia.kingdoms.message.CityMessage;
import com.branelia.kingdoms.rewards.ListUtil;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CityState {
	private long cityId;
	private int level;
	private int currentValue;
	private int maxValue;
	private long updateTime;
	private int type;
	private String name;

	private List resources;
	private List buildings;
	private List effects;
	private List statuses;
	
	private CityExtra extra;

	/**
	 * A null message gives null rather than an empty state. Effects and statuses are stored as
	 * received and may be null, so every reader of them checks for null first.
	 */
	public static CityState fromMessage(CityMessage message) throws GameException {
		if (message == null) {
			return null;
		}

		CityState state = new CityState();
		final CityInfo header = message.getCity();

		state.cityId = header.getId();
		state.level = header.getLevel();
		state.currentValue = header.getCurrentValue();
		state.maxValue = header.getMaxValue();
		state.updateTime = header.getUpdateTime();
		state.type = header.getType();
		state.name = header.getName();

		state.resources = ItemStack.convert(header.getResources());
		state.buildings = Rank.fromList(header.getBuildings());
		state.effects = header.getEffects();
		state.statuses = header.getStatuses();
		
		state.extra = GameData.cityExtraCache.find(header.getLevel(), header.getId());
		return state;
	}

	/**
	 * Starts from the stored currentValue and adds growth only when a pop-add status exists and
	 * territory is positive. The float sum of base and interest is truncated to int before it is
	 * added, then clamped to 0..maxValue; with maxValue 200, a raw 260 returns 200 and a raw -5
	 * returns 0.
	 */
	private int calcValue(int territory) {
		int value = currentValue;

			// Growth from the status base at its hourly rate since the status time
			BuildingStatus status = getPopStatus();
			if(status != null && territory > 0) {
				// Server time and the status time are in seconds. For example,
				// 7200 s at a rate of 30 gives 60 interest, and a base of 100 then adds 160.
				int secs = GameConfig.getServerTime() - status.getTime();
				float interest = secs / 3600f * status.getValue();
				
				value += (int) (status.getBase() + interest);
			}
		
		if (value < 0)
			value = 0;
		
		if (value > maxValue)
			value = maxValue;

		return value;
	}

	/**
	 * Same computation as getValueFor, but with the territory of the global Game.manor.
	 */
	public int getCurrentValueNow(){
		return calcValue(Game.manor.getTerritory()); 
	}
	
	/**
	 * Returns the status's hourly rate under exactly the conditions in which calcValue adds
	 * growth, and 0 otherwise.
	 */
	public int getPopAddValue(){
			int territory = Game.manor.getTerritory();
			
			BuildingStatus status = getPopStatus();
			if(status != null && territory > 0)
				return status.getValue();
			
			return 0;
	}
	
	/**
	 * Returns null both when the skill effect is absent or not positive and when the template
	 * lookup throws (the stack trace is printed), so callers such as getDefenseText see one "no
	 * skill" case.
	 */
	private ItemTemplate getBattleSkill(){
		int id = getEffect(BuildingEffectType.BUILDING_EFFECT_BATTLE_SKILLID);
		if (id <= 0){
			return null;
		}
		ItemTemplate template = null;
		try {
			template = GameData.itemTemplates.get(id);
		} catch (GameException e) {
			e.printStackTrace();
		}
		return template;
	}
	
	/**
	 * The first matching effect wins. Because a missing effect and an effect with value 0 both
	 * return 0, callers cannot tell the two apart.
	 */
	private int getEffect(BuildingEffectType id){
		if (effects == null)
		return 0;
		for (BuildingEffect effect : (List<BuildingEffect>) effects) {
			if (effect.getType() == id.getValue()){
				return effect.getValue();
			}
		}
		return 0;
	}
	
	public int getValueFor(ManorData manor) {
		return calcValue(manor.getTerritory());
	}

	public long getCityId() {
		return cityId;
	}

	/**
	 * Matches on the template type, not on the Rank's own id, and returns the first match or null.
	 */
	public Rank findBuildingById(int id) {
		for (Rank data : (List<Rank>) getBuildings()) {
			if (data.getTemplate().getType() == id) {
				return data;
			}
		}

		return null;
	}

	public Rank findBuildingByAttr(int attrid) {
		// The attribute id is shifted by 200 to form a status type value, for example attrid 5
		// becomes 205; the first building carrying that status is returned.
		BuildingStatusType id = BuildingStatusType.fromValue(attrid + 200);
		if (id == null) {
			return null;
		}

		for (Rank data : (List<Rank>) getBuildings()) {
			if (data.getStatus(id) != null) {
				return data;
			}
		}

		return null;
	}
	
	/**
	 * Same template-type match as findBuildingById, with the type taken from the given Target.
	 */
	public Rank findBuildingByType(Target type) {
		if (type == null) {
			return null;
		}

		for (Rank data : (List<Rank>) getBuildings()) {
			if (data.getTemplate().getType() == type.getType()) {
				return data;
			}
		}

		return null;
	}
	
	public Rank findPrimaryBuilding() {
		for (Rank data : (List<Rank>) getBuildings()) {
			if (data.getTemplate().getType() == 5600) {
				return data;
			}
		}

		return null;
	}

	/**
	 * Unlike the find methods, this matches the Rank's own id against heroId and returns the time
	 * of its revive-cd status, or 0 when there is none.
	 */
	public int getReviveCd(int heroId){
		if(ListUtil.isEmpty(buildings))
			return 0;
		
		for (Rank rank : (List<Rank>) buildings) {
			if(rank.getId() != heroId)
				continue;
			for (BuildingStatus status : (List<BuildingStatus>) rank.getStatuses()) {
				if(status.getType() == BuildingStatusType.BUILDING_STATUS_REVIVE_CD.getValue())
					return status.getTime();
			}
		}
		return 0;
	}
	
	/**
	 * A cityId of 0 marks a state that was never filled, for example a freshly constructed one.
	 */
	public boolean isValid() {
		if(cityId == 0)
			return false;
		return true;
	}
	
	/**
	 * The lists are shared with the source, not copied. Reading the source's resources through
	 * getResources also drops its zero-count stacks, and null effects or statuses become new empty
	 * lists. The refresh runs after every field is set, so it sees the complete new state.
	 */
	public void copyFrom(CityState state) {

		if (state == null) {
			return;
		}

		this.cityId = state.cityId;
		this.level = state.level;
		this.currentValue = state.currentValue;
		this.maxValue = state.maxValue;
		this.updateTime = state.updateTime;
		this.type = state.type;
		this.name = state.name;

		this.resources = state.getResources();
		this.buildings = state.getBuildings();
		this.effects = state.effects == null ? new ArrayList() : state.effects;
		this.statuses = state.statuses == null ? new ArrayList() : state.statuses;
		this.extra = state.extra;
		
		Game.playerManager.refresh();
	}

	/**
	 * Merges by item id: a matching stack gets its count increased, otherwise the incoming stack
	 * is queued. With resources [id 1: 5] and a cost of [id 1: 3, id 2: 4], the result is id 1 at
	 * 8 and id 2 appended. Queued stacks are only added after the loop, so two incoming stacks
	 * with the same new id become two entries.
	 */
	public void addResources(ItemBundle cost) {
		List newStacks = new ArrayList();
		for (ItemStack stack : (List<ItemStack>) cost.getItemStacks()) {
			if (resources.isEmpty()) {
				newStacks.add(stack);
			}
			for (int i = 0; i < resources.size(); ++i) {
				ItemStack myStack = (ItemStack) resources.get(i);
				if (stack.getId() == myStack.getId()) {
					int left = myStack.getCount();
					myStack.setCount(left + stack.getCount());
					break;
				}
				else if (i == resources.size() - 1) {
					newStacks.add(stack);
				}
			}
		}

		if (! newStacks.isEmpty()){
			resources.addAll(newStacks);
		}
	}

	public int getLevel() {
		return level;
	}

	public int getMaxValue() {
		return maxValue;
	}

	/**
	 * Prunes stacks whose count is 0 or less in place and creates an empty list when there is
	 * none. It returns the live list, so callers can modify the city's resources through it.
	 */
	public List getResources() {
		if(resources != null) {
			Iterator ite = resources.iterator();
			while(ite.hasNext()){
				ItemStack stack = (ItemStack) ite.next();
				if(stack.getCount() <= 0){
					ite.remove();
				}
			}
		} else {
			resources = new ArrayList();
		}
		return resources;
	}

	/**
	 * Sums the raw list without pruning, so any negative counts lower the total.
	 */
	public int getResourceTotal() {
		int count = 0;
		if (resources == null || resources.isEmpty()) {
			return count;
		}

		for (ItemStack stack : (List<ItemStack>) resources) {
			count += stack.getCount();
		}

		return count;
	}
	
	public int getArmTotal(){
		int armTotal = 0;
		if (effects == null)
			return armTotal;
		for (BuildingEffect effect : (List<BuildingEffect>) effects) {
			if (effect.getType() == BuildingEffectType.BUILDING_EFFECT_ARM_TOTAL.getValue()){
				return armTotal + effect.getValue();
			}
		}
		return armTotal;
	}
	
	public int getArmHpAdd(){
		return getEffect(BuildingEffectType.BUILDING_EFFECT_ARM_HP_ADD);
	}

	/**
	 * Unlike getEffect, this collects every ARMID effect value in list order, boxed as Integer.
	 */
	public List getArmIds(){
		BuildingEffectType id = BuildingEffectType.BUILDING_EFFECT_ARMID;
		List armIds = new ArrayList();
		if (effects == null)
			return armIds;
		for (BuildingEffect effect : (List<BuildingEffect>) effects) {
			if (effect.getType() == id.getValue())
				armIds.add(effect.getValue());
		}
		return armIds;
	}

	/**
	 * When buildings is null a new empty list is returned each time, so anything added to it is
	 * lost.
	 */
	public List getBuildings() {
		return buildings == null ? new ArrayList() : buildings;
	}

	public BuildingStatus getPopStatus()
	{
		if(this.statuses == null) 
			return null;
		for (BuildingStatus status : (List<BuildingStatus>) this.statuses) 
			if(status.getType() == BuildingStatusType.BUILDING_STATUS_POP_ADD.getValue())
				return status;
		
		return null;
	}
	
	public int getBattleSkillId() {
		return getEffect(BuildingEffectType.BUILDING_EFFECT_BATTLE_SKILLID);
	}
	
	public int getSiteTotal() {
		return getEffect(BuildingEffectType.BUILDING_EFFECT_SITE_TOTAL);
	}

	public int getFiefTotal() {
		return getEffect(BuildingEffectType.BUILDING_EFFECT_FIEF_TOTAL);
	}
	
	public int getStoreTotal() {
		return getEffect(BuildingEffectType.BUILDING_EFFECT_STORE_TOTAL);
	}
	
	public int getCellarTotal() {
		return getEffect(BuildingEffectType.BUILDING_EFFECT_CELLAR_TOTAL);
	}

	public CityExtra getExtra() {
		return extra;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CityState other = (CityState) obj;
		if (cityId != other.cityId)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(cityId);
	}
	
	/**
	 * Takes the first upgrade rule for this player level whose building the building manager finds
	 * with a template id equal to the rule's level. It then finds this city's building of that
	 * template type and builds a cost bundle from that building's cost list. The result is true
	 * only when the bundle has no shortage; any exception gives false.
	 */
	public boolean canAffordUpgrade(int playerLevel) {
		try {
			Rank entry = null;
			ValueSet vs = null;
			List list = GameData.upgradeRuleCache.getListById(playerLevel);
			for(ValueSet rule : (List<ValueSet>) list){
				Target res = GameData.buildingTemplateCache.get(rule.getLevel());
				Rank candidate = Game.buildingManager.findBuilding(res);
				if (candidate != null && candidate.getTemplate().getId() == rule.getLevel()) {
					entry = candidate;
					vs = rule;
					break;
				}
			}

			if (entry == null || vs == null){
				return false;
			}

			Target target = GameData.buildingTemplateCache.get(vs.getLevel());
			if (target == null) {
				return false;
			}

			Rank building = findBuildingByType(target);
			if (building == null) {
				return false;
			}

			List costs = GameData.upgradeCostCache.getListById(playerLevel, building.getId());
			// The rule's total is a percentage of capacity: a capacity of 1000 and a total of 30
			// give 300.
			int total = (int) (Game.buildingManager.getCapacity() * (vs.getTotal() / 100f));
			// The on-hand count excludes reserved units and is floored at 0. With 250 on hand, the
			// total of 300 above is reduced to 250.
			int onHand = Game.buildingManager.getCount() - Game.reserveManager.getCount();
			if(onHand <0){
				onHand = 0;
			}
			total = Math.min(total, onHand);
			ItemBundle cost = new ItemBundle();
			for (CostEntry costEntry : (List<CostEntry>) costs) {
				// Each cost is getAmount() scaled by total / ItemData.base and truncated to int.
				cost.add(costEntry.getType(), costEntry.getItemId(), (int) (1f * costEntry.getAmount() * total / ItemData.base));
			}

			return cost.getShortage().isEmpty();
		} catch (Exception e) {
			return false;
		}
	}
	
	public String getDefenseText(){
		// Shows the battle skill's name, or "无" when the city has none
		ItemTemplate battleSkill = getBattleSkill();
		if(battleSkill == null){
			return "城防: " +StringUtil.color("无",GameConfig.getController().getColor(R.color.k7_color4));
		}else{
			return "城防: " +StringUtil.color(String.valueOf(battleSkill.getName()),GameConfig.getController().getColor(R.color.k7_color4));
		}
	}

	/**
	 * True only when a building of template type 5410 exists and its level is 0 or less; false
	 * when there is no such building.
	 */
	public boolean isEmptyBuilding() {
		Rank rank = findBuildingById(5410);
		return rank!= null && rank.getLevel() <= 0;
	}
}
