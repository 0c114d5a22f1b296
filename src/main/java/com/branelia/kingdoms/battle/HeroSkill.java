package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.message.SkillInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A skill of a hero: its level, its maximum and whether an upgrade is pending (status not 0).
 */
public final class HeroSkill {
    private int id;
    private int level;
    private int maxLevel;
    private int status;
    private Object upgradeInfo;

    public static List<HeroSkill> fromMessages(List infos) {
        List<HeroSkill> skills = new ArrayList<HeroSkill>();
        if (infos != null) {
            for (SkillInfo info : (List<SkillInfo>) infos) {
                HeroSkill skill = new HeroSkill();
                skill.id = info.getId().intValue();
                skill.level = info.getLevel().intValue();
                skill.status = info.getStatus() == null ? 0 : info.getStatus().intValue();
                SkillDesc desc = skill.getSkillDesc();
                skill.maxLevel = desc == null ? skill.level : desc.getMaxLevel();
                skills.add(skill);
            }
        }
        return skills;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getStatus() {
        return status;
    }

    public Object getUpgradeInfo() {
        return upgradeInfo;
    }

    public void setUpgradeInfo(Object upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    /** The skill's name and rate, or null for an unknown skill. */
    public SkillDesc getSkillDesc() {
        return GameData.skillDescs.find(id);
    }

    public boolean isLearned() {
        return level > 0;
    }

    /**
     * The percent chance the skill triggers against a defender: the skill's rate times its level,
     * scaled by the defender type's minimum rate (100 based).
     */
    public int getTriggerRate(Hero defender, HeroProp defenderProp) {
        SkillDesc desc = getSkillDesc();
        return desc == null ? 0 : desc.getRate() * level * defenderProp.getMinRate() / 100;
    }
}
