/*
 * One hero type's properties, read-only. The class has only getters, no setters and no
 * constructor, so nothing in it ever changes a value once the row is filled. Several fields are
 * requirements or rates that other classes read. Rates keep the 100 base, so callers divide by 100
 * after multiplying.
 */
package com.branelia.kingdoms.battle;

/**
 * A hero type's properties, a row of GameData.heroProps keyed by hero base id. Rates are percentages based on 100.
 */
public final class HeroProp {
    private int id;
    private String name;
    private int minRate;
    private int maxRate;
    private int evolveGrade;
    private boolean inheritable;
    private int inheritGrade;
    private int inheritGain;
    private int inheritLoss;
    private int requiredQualityLevel;
    private int requiredStar;
    private int requiredGrade;
    private int nextTypeId;
    private int power;
    private int costRate;
    private int baseCost;
    private int quality;
    private int talent;
    private int maxStamina;
    /** The hero type's kind; type 2 heroes are recruited at the higher recruit kinds (GoldCheckClickListener). */
    private int type;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    /**
     * HeroSkill.getTriggerRate scales a skill's chance by the defender type's value here. For a
     * skill of rate 5 at level 3 against a minRate of 80, the chance is 5 * 3 * 80 / 100 = 12
     * percent. Integer division drops any fraction.
     */
    public int getMinRate() {
        return minRate;
    }

    public int getMaxRate() {
        return maxRate;
    }

    public int getEvolveGrade() {
        return evolveGrade;
    }

    public boolean isInheritable() {
        return inheritable;
    }

    public int getInheritGrade() {
        return inheritGrade;
    }

    public int getInheritGain() {
        return inheritGain;
    }

    public int getInheritLoss() {
        return inheritLoss;
    }

    public int getRequiredQualityLevel() {
        return requiredQualityLevel;
    }

    public int getRequiredStar() {
        return requiredStar;
    }

    public int getRequiredGrade() {
        return requiredGrade;
    }

    public int getNextTypeId() {
        return nextTypeId;
    }

    public int getPower() {
        return power;
    }

    public int getCostRate() {
        return costRate;
    }

    public int getBaseCost() {
        return baseCost;
    }

    public int getQuality() {
        return quality;
    }

    public int getMaxStamina() {
        return maxStamina;
    }

    public int getTalent() {
        return talent;
    }

    public int getType() {
        return type;
    }
}
