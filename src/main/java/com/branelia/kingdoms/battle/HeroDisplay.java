/*
 * Joins a server hero entry with local template data. create copies the entry's id, level, star,
 * position and name, then looks up the detail by hero id, the skill template by that detail's
 * quality, and the title by title id. A failed cache lookup propagates as GameException.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.message.HeroEntry;
import com.branelia.kingdoms.rewards.StringUtil;

/**
 * @desc Hero实例, 服务器实例 + 本地模板数据
 */
public final class HeroDisplay {
	
    private long instanceId;
    private int templateId;
    private HeroDetail template;
    private HeroTemplate skillInfo;
    private int level;
    private int star;
    private int position;
    private String name;
    private String subName;
    
    private ArmyBase owner;

	
	public final long getInstanceId() {
		return instanceId;
	}
	public final int getPosition() {
		return position;
	}
	public final String getDisplayName() {
		// Puts two spaces before the bracketed title, as in "Name  (Title)"; an empty title shows
		// the name alone.
		return StringUtil.isEmpty(subName)? name : name + "  (" + subName + ")";
	}
	public final int getLevel() {
		return level;
	}
	public final int getStar() {
		return star;
	}
	public final HeroDetail getTemplate() {
		return template;
	}
	public final HeroTemplate getSkillInfo() {
		return skillInfo;
	}
	public final ArmyBase getOwner() {
        return owner;
    }

	
	public static HeroDisplay create(HeroEntry entry, ArmyBase owner)throws GameException {
		HeroDisplay heroDisplay = new HeroDisplay();
		heroDisplay.instanceId    = entry.getId();
		heroDisplay.templateId = entry.getHeroId();
		heroDisplay.template = GameData.heroDetailCache.get(entry.getHeroId());
		// The skill template is keyed by the detail's quality, so the detail lookup has to come
		// first.
		heroDisplay.skillInfo = GameData.heroTemplateCache.get(heroDisplay.template.getQuality());
		heroDisplay.level        = entry.getLevel();
		heroDisplay.star          = entry.getStar();
		heroDisplay.position     = entry.getPosition();
		heroDisplay.name       = entry.getName();
		heroDisplay.subName    = GameData.heroTitleCache.get(entry.getTitleId()).getName();
		heroDisplay.owner     = owner;
		return heroDisplay;
	}
}
