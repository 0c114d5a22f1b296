/*
 * Wraps one Hero and passes each read straight through to it, so the battle field sees that hero's
 * current values.
 */
package com.branelia.kingdoms.battle;

import java.util.List;

/** A hero leading a side on the battle field. */
public final class BattleHero {
    private final Hero hero;

    public BattleHero(Hero hero) {
        this.hero = hero;
    }

    public Hero getHero() {
        return hero;
    }

    /**
     * The cast keeps only the low 32 bits of the hero's long id.
     */
    public int getId() {
        return (int) hero.getId();
    }

    public String getName() {
        return hero.getName();
    }

    public List getEquipments() {
        return hero.getEquipments();
    }

    public List<HeroSkill> getSkills() {
        return hero.getSkills();
    }

    public HeroProp getHeroProp() {
        return hero.getHeroProp();
    }
}
