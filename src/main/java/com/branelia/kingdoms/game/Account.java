package com.branelia.kingdoms.game;

import com.branelia.kingdoms.battle.Unit;

/** The logged-in player as the server reports them. */
public final class Account {
    private int userId;
    private int category;
    private boolean visible;
    private int level;
    private boolean usedHelper;
    private String name;
    private int food;
    private Unit neutralUnit;

    public int getUserId() {
        return userId;
    }

    /** Whether the player is logged in. */
    public boolean isOnline() {
        return Game.session != null;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /** The player's camp (country); marches and cities compare it with a unit's category. */
    public Integer getCategory() {
        return Integer.valueOf(category);
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** The player's gold (元宝): resource 0 of the inventory. */
    public int getRmb() {
        return Game.inventory.getCount(1, 0);
    }

    public void setRmb(int rmb) {
        Game.inventory.setCount(1, 0, rmb);
    }

    /** The player's coins (银两): resource 1 of the inventory. */
    public int getMoney() {
        return Game.inventory.getCount(1, 1);
    }

    public void setMoney(int money) {
        Game.inventory.setCount(1, 1, money);
    }

    /** Whether the player has already used the fief helper. */
    public boolean hasUsedHelper() {
        return usedHelper;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Food in store when the production status was last stamped. */
    public int getFood() {
        return food;
    }

    public void setFood(int food) {
        this.food = food;
    }

    /** The unit shown as the attacker of marches against the player. */
    public Unit getNeutralUnit() {
        return neutralUnit;
    }

    public void setNeutralUnit(Unit neutralUnit) {
        this.neutralUnit = neutralUnit;
    }
}
