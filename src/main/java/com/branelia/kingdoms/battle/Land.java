package com.branelia.kingdoms.battle;

/**
 * A troop type, a row of GameData.lands keyed by troop id. Power counts in battle power; price, rate (per 1000) and multiplier (per 1000) value a troop stack; food cost is the food one troop eats per hour, per 1000.
 */
public final class Land {
    private String name;
    private boolean leading;
    private boolean counted;
    private int power;
    private int price;
    private int rate;
    private int multiplier;
    private int foodCost;
    private String icon;
    private String armTypeImage;
    private int heroType;

    public String getName() {
        return name;
    }

    public boolean isLeading() {
        return leading;
    }

    public boolean isCounted() {
        return counted;
    }

    public int getPower() {
        return power;
    }

    public int getPrice() {
        return price;
    }

    public int getRate() {
        return rate;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public int getFoodCost() {
        return foodCost;
    }

    /** The name of the troop type's icon image. */
    public String getIcon() {
        return icon;
    }

    /** The image of the troop's arm (foot, horse, bow...). */
    public String getArmTypeImage() {
        return armTypeImage;
    }

    /** The hero type (HeroProp type) that strengthens this troop, 0 for none. */
    public int getHeroType() {
        return heroType;
    }
}
