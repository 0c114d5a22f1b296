/*
 * Client-side model of one owned hero. fromData builds it from a server Detail message, and
 * onResult and copyFrom later overwrite its fields from a fresh Hero. Most queries combine fields
 * inherited from BaseHero with static caches in GameData (need items, evolve steps, price ratios,
 * hero config) to answer evolve, inherit, challenge and upgrade-cost questions, or to build
 * coloured display strings through StringUtil. The skill list may be null; getSkills hides that
 * behind an empty list. The skill-changing methods keep the hero's skills and its equipment slots
 * in step by moving a slot's skill id along with the skill.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.Detail;
import com.branelia.kingdoms.message.HeroPlacement;
import com.branelia.kingdoms.message.MessageHero;
import com.branelia.kingdoms.rewards.ListUtil;
import com.branelia.kingdoms.rewards.MathUtil;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.List;

public final class Hero extends BaseHero implements ResultCallback, Comparable{

	/**
	 * Expiry in seconds: getPower multiplies it by 1000 before comparing it with server
	 * milliseconds.
	 */
	private int expireTime;
	/**
	 * Upgrade level; getUpgradeCost charges one surcharge per level, up to the configured cap.
	 */
	private int level;
	/**
	 * May be null, for example after newEmpty; read it through getSkills unless the null case must
	 * be handled.
	 */
	private List<HeroSkill> skills;

	/**
	 * Leaves every field at its default, with skills null; newEmpty and copy call it, and copy
	 * fills the fields in afterwards.
	 */
	protected Hero() {
    }
    
    private Hero(long heroId, int heroBaseId, int heroRank) throws GameException {
    	super(heroId, heroBaseId, heroRank);
    }    
    
    /**
     * Adds the values of the assignment's bonuses whose attribute type equals the skill's id, and
     * gives 0 when the assignment is invalid or has no members. Members are cast to HeroBonus, so
     * any other member type fails here. Example: bonuses (type 5, 10), (type 7, 4) and (type 5, 6)
     * for skill 5 sum to 16.
     */
    private static int sumBonus(HeroSkill skill, Assignment assignment) {
    	int sum = 0;
    	if(assignment.isValid() && !ListUtil.isEmpty(assignment.getMembers())) {
    		for(HeroBonus bonus : (List<HeroBonus>) assignment.getMembers()) {
    			if(bonus.getAttrType() == skill.getId()) {
    				sum += bonus.getValue();
    			}
    		}
    	}
    	return sum;
    }
    
    /**
     * Returns null for a null detail; otherwise copies the message hero field by field. A
     * GameException from the BaseHero constructor propagates to the caller. Skills, equipment and
     * requirements are converted from their message lists.
     */
    public static Hero fromData(Detail detail) throws GameException {
    	if(detail == null) {
    		return null;
    	}
    	
    	MessageHero hero = detail.getHero();
    	Hero h = new Hero(hero.getId(), hero.getBaseId(), hero.getRank());
    	h.setGrade(hero.getGrade());
    	h.setExp(hero.getExp());
        h.setLocation(hero.getLocation());
        h.setPower(hero.getPower());
        h.expireTime = hero.getExpireTime();
        h.level = hero.getLevel();
        h.setState(hero.getState());
        h.stamina = hero.getStamina();
        h.weak = hero.getWeak().booleanValue();
        h.skills = HeroSkill.fromMessages(hero.getSkills());
        h.setEquipments(Equipment.fromMessages(hero.getEquipments()));
        h.setRequirements(Requirement.fromMessages(hero.getRequirements()));
        return h;
    }
    
    /**
     * Scans the need items for this base id at the current star and returns the first cached
     * ItemInfo whose name equals the given name, or null. A lookup that fails with GameException
     * is printed, and the scan moves on to the next item.
     */
    private ItemInfo findTemplateByName(String name){
    	List<NeedItem> needItems = GameData.needItemCache.getListById(this.getBaseId(), this.getStar());
    	ItemInfo item = null;
    	for (NeedItem need : needItems) {
    		try {
    			item = GameData.itemCache.get(need.getItemId());
    	    	if (item.getName().equals(name)) {
    	    		return item;
    			}
			} catch (GameException e) {
				e.printStackTrace();
			}
		}
		return null;
    }
    
	public static Hero newEmpty() {
        return new Hero();
    }
	
	public final String getSectName() {
		String sectName = "";
		// A hero at the manor gets the fixed sect label. Elsewhere the owner of the battle record
		// at the hero's location supplies the name, and the result is empty when there is no
		// player manager or no record.
		if(this.getLocation() == Game.manor.getId()) {
			sectName = "门派";
		} else if(Game.playerManager != null) {
			BattleRecord defendBR = Game.playerManager.findRecord(this.getLocation());
			if(defendBR!=null)
				sectName = defendBR.getOwner().getSectName();
		}
		return sectName;
	}
 
	public final boolean isFullyTrained(){
		// True only when every skill is at its max level, so a hero without skills counts as fully
		// trained.
		List<HeroSkill> skills = getSkills();
		for (HeroSkill skill : skills) {
			if (skill.getLevel() < skill.getMaxLevel()) {
				return false;
			}
		}
		return true;
	}

    public final boolean hasPendingSkill() {
        for (HeroSkill skill : getSkills()) {
            // Any non-zero status counts as pending.
            if (skill.getStatus() != 0) {
                return true;
            }
        }
        return false;
    }
	
	public final String getSkillNames() {
		StringBuilder sb = new StringBuilder();
		if (skills != null) {
			for (HeroSkill skill : skills) {
				SkillDesc desc = skill.getSkillDesc();
				if(desc != null)
					sb.append(desc.getName()).append("、");
			}
		}
		// Drops the trailing separator left by the loop, so "A、B、" becomes "A、B"; nothing is
		// removed when no name was appended.
		int idx = sb.lastIndexOf("、");
		if (idx >= 0) {
			sb.deleteCharAt(idx);
		}
		return sb.toString();
	}
	
	public final String getSkillIdString() {
		StringBuilder sb = new StringBuilder();
		if (skills != null) {
			for (HeroSkill skill : skills) {
				// Each skill id is wrapped in its own pair of #, so skills 12 and 34 give
				// "#12##34#". Skills without a description are left out.
				SkillDesc desc = skill.getSkillDesc();
				if(desc != null)
					sb.append("#").append(desc.getId()).append("#");
			}
		}
		return sb.toString();
	}
	
	public final String getItemIdString() {
		StringBuilder sb = new StringBuilder();
		List<Equipment> equips = this.getEquipments();
		for(int i=0; i<equips.size(); i++){
			Equipment equip = equips.get(i);
			// An empty slot adds nothing. A slot holding an item contributes the item id; any
			// other slot contributes the id of its equip info, wrapped in # as in
			// getSkillIdString.
			if(equip.isEmptySlot())	continue;
			if(equip.hasItem())
				sb.append("#").append(equip.getItem().getItemId()).append("#");
			else
				sb.append("#").append(equip.getEquipInfo().getId()).append("#");
		}
		return sb.toString();
	}
	
	public final  boolean isMaxLevel() {
        // The hero is at max level when the evolve cache has no entry for its prop id at the next
        // star.
        return GameData.evolveCache.find(this.getHeroProp().getId(), this.getStar() + 1) == null;
	}
	
	public final int getMinRatePercent() {
		// Rates are stored as percentages of 100, so a stored min rate of 120 gives 20 and the
		// text "20%". A stored rate below 100 gives a negative value.
		return getHeroProp().getMinRate() - 100;
	}
	
	public final String getMinRateText(){
		return getMinRatePercent() + "%";
	}
	
	public final int getMaxRatePercent() {
		return getHeroProp().getMaxRate() - 100;
	}
	
	public final String getMaxRateText(){
		return getMaxRatePercent() + "%";
	}
	
	public final boolean canEvolve() {
		// Needs both a next hero type (a non-zero id) and a grade that reaches the prop's evolve
		// grade.
		return heroType.getNextTypeId() != 0 && getGrade() >= getHeroProp().getEvolveGrade();
	}
	
	public final String getEvolveProgress() {
		// Formats grade/evolve grade, for example "3/10"; the grade is coloured only while the
		// hero cannot evolve yet.
		return canEvolve() ? getGrade() + "/" + getHeroProp().getEvolveGrade() 
				: StringUtil.color(getGrade() + "", R.color.k7_color8) + "/" + getHeroProp().getEvolveGrade();
	}

	public final String getEvolveHint() {
		List<UpgradeItem> items = getNeedItems();
		StringBuffer desc = new StringBuffer();
		for (UpgradeItem item : items) {
			// Only items the hero holds fewer of than needed produce a hint.
			if (item.getOwnCount() < item.getNeedCount()) {
				int needItemCount = item.getNeedCount() - item.getOwnCount();
				// The price ratio depends on how many items are missing and scales the shop price
				// in percent.
				int priceRatio = GameData.priceRatioCache.find(needItemCount);
				ItemInfo info = findTemplateByName(item.getName());
				// An item whose name matches no ItemInfo is skipped without a hint.
				if (info != null) {
					// Example: 3 missing, ratio 80 and price 50 give 3*80*50/100 = 120, and the
					// cast drops any fraction. The label then shows a 20% saving; a ratio of 120
					// would show 20% more.
					int costMoney = (int)((float) needItemCount * priceRatio * info.getPrice() / 100.0f);
					desc.append(StringUtil.color(String.valueOf(needItemCount), R.color.k7_color13))
					.append("个" + info.getName())
					.append("就可以进化了!您可以花费")
					.append(StringUtil.color(String.valueOf(costMoney), R.color.k7_color13))
					.append("元宝(")
					.append(StringUtil.color("比商店价格" + (100-priceRatio >=0?"节省":"多花") + Math.abs(100-priceRatio) + "%", R.color.k7_color11))
					.append(")补充")
					.append(StringUtil.color(String.valueOf(needItemCount), R.color.k7_color13))
					.append("个" + info.getName() + "直接进化");
				}
			}
		}
		// The lead-in text is added only when at least one item hint was written, so a hero that
		// lacks nothing gets an empty string.
		if (desc.length() > 0) {
			desc.insert(0, "该英雄还差");
		}
		return desc.toString();
	}
	
    public final List<UpgradeItem> getNeedItems(){
        return getNeedItems(this.getStar());
    }

    /** The items the hero needs at the star, such as the one a requirement's value names. */
    public final List<UpgradeItem> getNeedItems(int star){
        List<NeedItem> needItems = GameData.needItemCache.getListById(this.getBaseId(), star);
        ItemBundle bundle = new ItemBundle();
        for(NeedItem needItem : needItems){
            bundle.add(needItem.getItemName(), needItem.getItemId(), needItem.getCount());
        }
        return bundle.getItems();
    }
    
    public final String getStatDesc() {
    	return StringUtil.statDesc(getHeroQuality(), getTalent());
    }
    
    public final String getStatDescPlain() {
    	return StringUtil.statDescPlain(getHeroQuality(), getTalent());
    }
    
    /**
     * Collects only the slots that are empty, in slot order.
     */
    public final List getEquipmentRewards() {
    	List<Equipment> result = new ArrayList<Equipment>();
    	for(Equipment eq : (List<Equipment>) getEquipments()) {
    		if(eq.isEmptySlot()) {
    			result.add(eq);
    		}
    	}
    	return result;
    }
    
    public final boolean isRankUnlocked() {
    	// The threshold comes from the text cache and is compared with the hero's quality level.
    	int unlockLevel = GameData.textCache.getInt(1423, 1);
    	return heroQuality.getLevel() >= unlockLevel;
    }
    
    public final boolean isSkillsComplete() {
    	// An absent or empty skill list counts as incomplete, so canLearnSkill can still be true
    	// for a hero with no skills.
    	if(!ListUtil.isEmpty(skills)) {
    		for(HeroSkill hs : skills) {
    			if(!hs.isLearned()) { return false; }
    		}
    		return true;
    	}
    	return false;
    }
    
    public final boolean canLearnSkill() {
    	return isRankUnlocked() && !isSkillsComplete();
    }
    
    public final boolean canInherit() {
    	// All three must hold: the prop allows inheritance, the hero is not busy, and its grade
    	// reaches the prop's inherit grade.
    	return getHeroProp().isInheritable() && !isBusy() &&  getGrade() >= getHeroProp().getInheritGrade();
    }
    
    public final String getInheritText() {
    	StringBuilder sb = new StringBuilder();
    	// The success text shows the gain with a plus sign and the failure text shows the loss
    	// with a minus sign, each in its own colour.
    	sb.append("传承").append(StringUtil.color("成功", R.color.k7_color12)).append("的潜质").append(StringUtil.color("+" + getHeroProp().getInheritGain(), R.color.k7_color12))
    	.append("&emsp 传承").append(StringUtil.color("失败", R.color.k7_color15)).append("的潜质").append(StringUtil.color("-" + getHeroProp().getInheritLoss(), R.color.k7_color15));
    	return sb.toString();
    }

    /**
     * A null source leaves this hero unchanged. When the source's skill list is non-null, the
     * skills field takes that same list object, so later changes to either hero's list show in
     * both. expireTime and level are read from the source's fields directly. Returns this.
     */
    public final Hero copyFrom(Hero hero) {
        if(hero == null) { return this; }
        setId(hero.getId());
        setBaseId(hero.getBaseId());
        setGrade(hero.getGrade());
        setExp(hero.getExp());
        setLocation(hero.getLocation());
        setEquipments(hero.getEquipments());
        setRequirements(hero.getRequirements());
        setPower(hero.getPower());
        expireTime = hero.expireTime;
        skills = hero.getSkills();
        setHeroQuality(hero.getHeroQuality());
        setState(hero.getState());
        stamina = hero.getStamina();
        setStar(hero.getStar());
        setTalent(hero.getTalent());
        setHeroProp(hero.getHeroProp());
        level = hero.level;
        return this;
    }   

    public final List calcSkillRates(Hero defHero, Assignment offenceHero1, Assignment offenceHero2, Assignment offenceHero3){
    	
    	// One rate per skill, in the order given by getSkills.
    	List skillRates = new ArrayList<Integer>();
    	int rate;
    	
    	List<HeroSkill> skills = getSkills();
    	for (HeroSkill skill : skills) {
    		rate = 0;
    		// Without a defender the base trigger rate is 0, and only the assignment bonuses
    		// count.
    		if(defHero != null) {
        		rate += skill.getTriggerRate(defHero, defHero.getHeroProp());
        	}    	
        	// Each assignment is dereferenced, so none of the three may be null.
        	if(offenceHero1.isValid()){
        		rate += sumBonus(skill, offenceHero1);
        	}
        	if(offenceHero2.isValid()){
        		rate += sumBonus(skill, offenceHero2);
        	}
        	if(offenceHero3.isValid()){
        		rate += sumBonus(skill, offenceHero3);
        	}  	
        	// The rate is capped at 100 but has no lower bound. Example: trigger rate 40 plus
        	// bonuses 30 and 45 gives 115, which is stored as 100.
        	if(rate > 100) { rate = 100; }
        	skillRates.add(Integer.valueOf(rate));
		}
    	return skillRates;
    }

	@Override
	public final void onResult(Object obj) {
		// The callback result must be a Hero; any other object throws ClassCastException.
		Hero hero = (Hero)obj;
    	copyFrom(hero);
	}
	
	public final boolean meetsRequirement(Requirement requirement) {
		// Returns false as soon as one of the hero's own requirements is still locked and has a
		// lower value than the given one. With no such entry, including an empty list, it returns
		// true.
		for(Requirement self : (List<Requirement>) requirements) {
        	if(!self.isUnlocked() && self.getValue() < requirement.getValue()) {
        		return false;
        	}
        }
        return true;
	}
	
	public final boolean hasBonusFor(Assignment assignment) {
		if(assignment.isValid()) {
            // Only the first member's rank is checked, and a rank above 0 answers true at once.
            // Otherwise the hero needs at least one skill whose bonus sum is non-zero.
            if(!ListUtil.isEmpty(assignment.getMembers()) && ((HeroBonus) assignment.getMembers().get(0)).getRank() > 0) {
            	return true;
            } else {
                List<HeroSkill> skills = getSkills();
                for (HeroSkill skill : skills) {
                    if(sumBonus(skill, assignment) != 0) {
                    	return true;
                    }					
				}
            }
        }
		return false;
	}
	
	public final Requirement findRequirement(Requirement requirement) {
        for(Requirement req : (List<Requirement>) requirements) {
            // Matches on value alone and returns the first hit, or null.
            if(req.getValue() == requirement.getValue()) { return req; }
        }
        return null;
	}
	
	public final boolean canChallenge(Hero hero) {
		// The target hero must be non-null, and a hero cannot challenge itself by id. This hero
		// must also reach the quality level, star and grade that the target's prop requires.
		return !isBusy() && getId() != hero.getId() &&
				getHeroQuality().getLevel() >= hero.getHeroProp().getRequiredQualityLevel() &&
				getStar() >= hero.getHeroProp().getRequiredStar() &&
				getGrade() >= hero.getHeroProp().getRequiredGrade();
	}

	@Override
	public final int compareTo(Object another) {
		Hero target = (Hero) another;
		
		// Sorts higher heroes first: by quality level, then star, then grade, all descending.
		// Example: with equal quality and stars 3 here and 5 there, the result is 5-3 = 2, so this
		// hero sorts after the other.
		if (this.heroQuality.getLevel() == target.getHeroQuality().getLevel()) {
			if (this.getStar() == target.getStar()) {
				return target.getGrade() - this.getGrade();
			} else {
				return target.getStar() - this.getStar();
			}

		} else {
			return target.getHeroQuality().getLevel() - this.heroQuality.getLevel();
		}
	}
	
	@Override
	public final int getPower() {
		// Once server time reaches expireTime seconds (expireTime*1000 ms), the hero type's power
		// replaces the stored power. Before that, or when there is no hero type, BaseHero's value
		// is used.
		if(GameConfig.getServerTimeMillis() >= expireTime * 1000L &&
				heroType != null) {
			return heroType.getPower();
		}
		else {
			return super.getPower();
		}
	}
	
	/**
	 * 只更新在已有的不更新那些没有的
	 */
	public final void updateSkills(List list) {
		// A null list is ignored. Otherwise skills is created empty if it was null, so it is
		// non-null afterwards. For each incoming entry, only the first hero skill with the same id
		// is updated.
		if(list != null) {
			if(skills == null) {
				skills = new ArrayList();
			}
			for(SkillData sData : (List<SkillData>)list) {
				for(HeroSkill hs : (List<HeroSkill>)skills) {
					if(hs.getId() == sData.getId()) {
						if(sData != null) {
							hs.setId(sData.getId());
							hs.setMaxLevel(sData.getMaxLevel());
							hs.setLevel(sData.getLevel());
							hs.setUpgradeInfo(sData.getUpgradeInfo());							
						}
						break;
					}
				}
			}
		}
	}
	
	@Override
	public final boolean equals(Object obj) {
        if (this == obj) {
          return true;
        }
        if (obj == null) {
          return false;
        }
        // Two heroes are equal only when they have the same runtime class and the same id; all
        // other fields are ignored.
        if (getClass() != obj.getClass()) {
          return false;
        }
        Hero other = (Hero) obj;
        if (this.id != other.getId()) {
          return false;
        }
        return true;
    }
	
	public final HeroPlacement buildRequest(int pos) {
		// The request carries the hero id, the base id and the given position.
		return new HeroPlacement().setHeroId(this.getId()).setBaseId(getBaseId()).setPos(pos);
	}
	
	public final boolean isWithinLimit() {
		// Compares talent level, then rank, then sub level against the hero config's maxima, like
		// a tuple. The first value below its max allows the hero, the first value above refuses
		// it, and a tie moves on to the next value. Example: talent and rank at their maxima with
		// sub level at or below its max gives true; one above gives false.
		if (this.talent.getLevel() < GameData.heroConfig.getMaxTalentLevel()) {
			return true;
		} else if (this.talent.getLevel() > GameData.heroConfig.getMaxTalentLevel()) {
			return false;
		} else if (this.rank < GameData.heroConfig.getMaxRank()) {
			return true;
		} else if (this.rank > GameData.heroConfig.getMaxRank()) {
			return false;
		} else if (this.subLevel > GameData.heroConfig.getMaxSubLevel()) {
			return false;
		} else {
			return true;
		}
	}
	
	public final int getUpgradeCost() {
		// The base price is a percentage of the hero type's power, rounded.
		int baseMoney = MathUtil.roundToInt((float) (GameData.heroConfig.getBaseCostRate() * heroType.getPower() / 100));
		// The level after the upgrade, capped at the max cost level; subtracting one then gives
		// the number of surcharges.
		int costLevel = this.level + 1;
		if (costLevel > GameData.heroConfig.getMaxCostLevel()) {
			costLevel = GameData.heroConfig.getMaxCostLevel();
		}
		costLevel = costLevel - 1;
		// Example: base 200, level 4, cap 10 and level rate 50 give costLevel 4 and 200 +
		// round(4*200*0.5) = 600. At level 0 the cost is just the base.
		return MathUtil.roundToInt(costLevel * baseMoney * (GameData.heroConfig.getCostLevelRate() / 100.0f)) + baseMoney;
	}
	
	public final int getLevel() {
		return level;
	}

	/** The skill slot holding oldId now holds the skill newId. */
	public final void updateSkill(int oldId, int newId, ItemTemplate skill) {
		// The hero's skill changes first, at the template's level. Then only the first slot
		// holding oldId takes the new id and the template.
		changeSkill(oldId, newId, skill.getLevel());
		for (Equipment slot : (List<Equipment>) getEquipments()) {
			if (slot.getSkillId() == oldId) {
				slot.setSkillId(newId);
				slot.setSkill(skill);
				return;
			}
		}
	}

	/** The hero's skill oldId (0: none yet, a new skill is learned) becomes newId at the level. */
	public final void changeSkill(int oldId, int newId, int level) {
		HeroSkill changed = null;
		// The loop does not stop early, so when several skills share oldId, the last one is
		// changed.
		for (HeroSkill skill : getSkills()) {
			if (skill.getId() == oldId) {
				changed = skill;
			}
		}
		// When no skill matches oldId, whatever its value, a new skill is appended. The list is
		// created here when it was null, because getSkills returned only a throwaway list.
		if (changed == null) {
			changed = new HeroSkill();
			if (skills == null) {
				skills = new ArrayList<HeroSkill>();
			}
			skills.add(changed);
		}
		changed.setId(newId);
		changed.setLevel(level);
	}

	/** Empties the skill slot that holds the skill, and the hero no longer has it. */
	public final void removeSkill(int skillId) {
		// Removes every skill with that id, but clears only the first slot holding it.
		getSkills().removeIf(skill -> skill.getId() == skillId);
		for (Equipment slot : (List<Equipment>) getEquipments()) {
			if (slot.getSkillId() == skillId) {
				slot.clear();
				return;
			}
		}
	}

	public final List<HeroSkill> getSkills(){
		// Never returns null. When skills exist this is the hero's own list, so changes to it
		// change the hero. When they don't, each call returns a new empty list, and anything added
		// to it is lost.
		return skills == null ? new ArrayList() :  skills;
	}
	
	public final List<HeroSkill> getSkillsCopy(){
		// A new list holding the same HeroSkill objects: changes to the list don't reach the hero,
		// but changes to a skill do.
		List<HeroSkill> skillList = new ArrayList();
		List<HeroSkill> skills = getSkills();
		for (HeroSkill skill : skills) {
			skillList.add(skill);
		}
		return skillList;
	}

	/**
	 * Builds a new hero. Each equipment is duplicated through its copy method, and the skill list
	 * is a new list holding the same skill objects; requirements, quality, talent and prop are
	 * handed over as they are. Power is read through getPower, so the copy of an expired hero
	 * stores the hero type's power.
	 */
	public final Hero copy() {
		Hero hero = new Hero();
		hero.setId(this.getId());
		hero.setBaseId(this.getBaseId());
		hero.setGrade(this.getGrade());
		hero.setExp(this.getExp());
		hero.setLocation(this.getLocation());
		List<Equipment> copy = new ArrayList<Equipment>(); 
		for(Equipment equip : (List<Equipment>) getEquipments()) {
			copy.add(equip.copy());			
		}
		hero.setEquipments(copy);
		hero.setRequirements(this.getRequirements());
		hero.setPower(this.getPower());
		hero.expireTime = this.expireTime;
		List<HeroSkill> skillList = new ArrayList<HeroSkill>();		
		for (HeroSkill skill : getSkills()) {
			skillList.add(skill);
		}
		hero.skills = skillList;
        hero.setHeroQuality(this.getHeroQuality());
        hero.setState(this.getState());
        hero.setStar(this.getStar());
        hero.setTalent(this.getTalent());
        hero.setHeroProp(this.getHeroProp());
        hero.level = this.level;
		return hero;
	}
	
	public final String getStatusText(){
		String statusText = "";
        // State 0 reads as standing by at the manor and as stationed elsewhere, 1 as guarding a
        // city, and 2 as fighting in another colour. Any other state gives an empty string.
        switch (state) {
        case 0: 
        	if (Game.manor!=null && getLocation() == Game.manor.getId()) {
                statusText = StringUtil.color("待命中", GameConfig.getController().getColor(R.color.k7_color1));
            }else {
            	statusText = StringUtil.color("驻扎中", GameConfig.getController().getColor(R.color.k7_color1));
            }
        	break;
        case 1: statusText = StringUtil.color("守城中", GameConfig.getController().getColor(R.color.k7_color1)); break;
        case 2: statusText = StringUtil.color("战斗中", GameConfig.getController().getColor(R.color.k7_color8)); break;
        default: break;
        }
		return statusText;
	}

	/**
	 * Set from the message in fromData; copyFrom leaves the target's flag as it was, and copy
	 * leaves the new hero's flag false.
	 */
	private boolean weak;

	/** Whether the hero is weak (虚弱) after his city was massacred. */
	public final boolean isWeak() {
		return weak;
	}

	public final void setWeak(boolean weak) {
		this.weak = weak;
	}

	public final void clearWeak() {
		weak = false;
	}
}
