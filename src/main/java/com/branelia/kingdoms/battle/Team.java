/*
 * Turns server message items into Team objects. fromMessageList reads each item's hero, copies its
 * ids and rank into the BaseHero constructor, then fills level, state, location, equipment, skills
 * and power from the same hero. Troops start empty and come only through setTroops. getTeamDesc
 * combines the detail row's name with the level.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.Item;
import com.branelia.kingdoms.message.MessageHero;

import java.util.ArrayList;
import java.util.List;

/**
 * Another player's hero as the server lists it: the hero with its level, state, place, skills and
 * power, and the troops of its player (its troop cards).
 */
public final class Team extends BaseHero {
    private int level;
    private List<HeroSkill> skills;
    private List<ItemStack> troops = new ArrayList<ItemStack>();

    /**
     * Private, so teams are built only through fromMessageList.
     */
    private Team(long id, int baseId, int rank) throws GameException {
        super(id, baseId, rank);
    }

    /** One team per message item. */
    public static List<Team> fromMessageList(List items) throws GameException {
        List<Team> teams = new ArrayList<Team>();
        // A null list gives an empty result rather than null.
        if (items != null) {
            for (Item item : (List<Item>) items) {
                MessageHero hero = item.getHero();
                // Id and base id are read without a null check; only rank, level, state and
                // location fall back to 0.
                Team team = new Team(hero.getId().longValue(), hero.getBaseId().intValue(),
                        hero.getRank() == null ? 0 : hero.getRank().intValue());
                team.level = hero.getLevel() == null ? 0 : hero.getLevel().intValue();
                team.state = hero.getState() == null ? 0 : hero.getState().intValue();
                team.location = hero.getLocation() == null ? 0 : hero.getLocation().intValue();
                team.equipments = Equipment.fromMessages(hero.getEquipments());
                team.skills = HeroSkill.fromMessages(hero.getSkills());
                team.power = hero.getPower();
                teams.add(team);
            }
        }
        return teams;
    }

    public int getLevel() {
        return level;
    }

    public List<HeroSkill> getSkills() {
        return skills;
    }

    public List<ItemStack> getTroops() {
        return troops;
    }

    public void setTroops(List<ItemStack> troops) {
        this.troops = troops;
    }

    /** "name Lv.level", from the hero's description row. */
    public String getTeamDesc() {
        HeroDetail detail = getDetail();
        // With no detail row and level 5, the result is " Lv.5".
        return (detail == null ? "" : detail.getName()) + " Lv." + level;
    }
}
