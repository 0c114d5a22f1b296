/*
 * Mutable set of five combat values: hit points, attack, defense, speed and crit. Each has a final
 * getter and setter that store the value unchanged. No derived stats, limits or validation are
 * applied, so zero or negative values pass through.
 */
package com.branelia.kingdoms.battle;

public final class CombatStats {
    private int hp;
    private int attack;
    private int defense;
    private int speed;
    private int crit;

    public final int getHp() {
        return hp;
    }

    public final void setHp(int hp) {
        this.hp = hp;
    }

    public final int getAttack() {
        return attack;
    }

    public final void setAttack(int attack) {
        this.attack = attack;
    }

    public final int getDefense() {
        return defense;
    }

    public final void setDefense(int defense) {
        this.defense = defense;
    }

    public final int getSpeed() {
        return speed;
    }

    public final void setSpeed(int speed) {
        this.speed = speed;
    }

    public final int getCrit() {
        return crit;
    }

    public final void setCrit(int crit) {
        this.crit = crit;
    }
}
