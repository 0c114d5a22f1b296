package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.GameData;

import java.util.ArrayList;
import java.util.List;

/**
 * A hero instance: its ids, progress, place, equipment and requirements, and its type's
 * properties from GameData.heroProps (keyed by base id).
 */
public abstract class BaseHero {
    protected long id;
    protected int baseId;
    /** The hero's rank: his stars (星级). */
    protected int rank;
    protected int subLevel;
    protected int grade;
    protected int exp;
    protected long location;
    protected int power;
    protected int state;
    protected int stamina;
    protected HeroLevel heroQuality;
    protected HeroLevel talent;
    /** The hero type's properties; also the template of its costs. */
    protected HeroProp heroType;
    protected List equipments = new ArrayList();
    protected List requirements = new ArrayList();

    protected BaseHero() {
    }

    protected BaseHero(long id, int baseId, int rank) throws GameException {
        this.id = id;
        this.baseId = baseId;
        this.rank = rank;
        this.heroType = GameData.heroProps.get(baseId);
        this.heroQuality = new HeroLevel(heroType.getQuality());
        this.talent = new HeroLevel(heroType.getTalent());
    }

    public long getId() {
        return id;
    }

    /** Whether the slot holds a hero: a cleared slot has id 0. */
    public boolean isChosen() {
        return id != 0;
    }

    /** The name from the hero's description row; "" without one. */
    public String getName() {
        HeroDetail detail = getDetail();
        return detail == null ? "" : detail.getName();
    }

    public int getStamina() {
        return stamina;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getBaseId() {
        return baseId;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    public abstract int getLevel();

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    /** The id of the city the hero stays in. */
    public long getLocation() {
        return location;
    }

    public void setLocation(long location) {
        this.location = location;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    /** 0 idle, 1 guarding a city, 2 fighting. */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isBusy() {
        return state != 0;
    }

    public int getStar() {
        return rank;
    }

    public void setStar(int star) {
        this.rank = star;
    }

    public HeroLevel getHeroQuality() {
        return heroQuality;
    }

    public void setHeroQuality(HeroLevel heroQuality) {
        this.heroQuality = heroQuality;
    }

    public HeroLevel getTalent() {
        return talent;
    }

    public void setTalent(HeroLevel talent) {
        this.talent = talent;
    }

    public HeroProp getHeroProp() {
        return heroType;
    }

    public void setHeroProp(HeroProp heroProp) {
        this.heroType = heroProp;
    }

    /** The template of the hero's costs: its type's properties. */
    public HeroProp getTemplate() {
        return heroType;
    }

    /** The key of the hero's fixed cost in GameData.lookup: its base id. */
    public long getKey() {
        return baseId;
    }

    /** The hero's description row, or null when the base id has none. */
    public HeroDetail getDetail() {
        return GameData.heroDetailCache.find(baseId);
    }

    public List getEquipments() {
        return equipments;
    }

    public void setEquipments(List equipments) {
        this.equipments = equipments;
    }

    public List getRequirements() {
        return requirements;
    }

    public void setRequirements(List requirements) {
        this.requirements = requirements;
    }
}
