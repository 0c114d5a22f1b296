/*
 * Plain container for six integer bonuses: attack, defense, speed, dodge, crit and luck. Each has
 * a final getter and setter that store the value unchanged, so zero or negative bonuses are kept
 * as given.
 */
package com.branelia.kingdoms.battle;

public final class BattleBonus {
    /**
     * A fresh instance starts with every bonus at Java's default of 0 until a setter runs.
     */
    private int attackBonus;
    private int defenseBonus;
    private int speedBonus;
    private int dodgeBonus;
    private int critBonus;
    private int luckBonus;

    public final int getAttackBonus() {
        return attackBonus;
    }

    public final void setSpeedBonus(int speedBonus) {
        this.speedBonus = speedBonus;
    }

    public final int getLuckBonus() {
        return luckBonus;
    }

    public final void setAttackBonus(int attackBonus) {
        this.attackBonus = attackBonus;
    }

    public final int getCritBonus() {
        return critBonus;
    }

    public final void setLuckBonus(int luckBonus) {
        this.luckBonus = luckBonus;
    }

    public final int getDodgeBonus() {
        return dodgeBonus;
    }

    public final void setCritBonus(int critBonus) {
        this.critBonus = critBonus;
    }

    public final int getDefenseBonus() {
        return defenseBonus;
    }

    public final void setDodgeBonus(int dodgeBonus) {
        this.dodgeBonus = dodgeBonus;
    }

    public final void setDefenseBonus(int defenseBonus) {
        this.defenseBonus = defenseBonus;
    }
}
