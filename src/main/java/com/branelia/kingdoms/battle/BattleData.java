package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.data.manager.TroopManager;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A city battle to play back: the attacker on the left, the defender on the right, each with the
 * troops its teams brought (BattleInfo) and its leading general, and the player's march record of the
 * battle, which holds what each side kept.
 */
public final class BattleData {
    private final BattleInfo info;
    private final BattleRecord record;
    private final Side atkSide;
    private final Side defSide;

    public BattleData(BattleInfo info, BattleRecord record) {
        this.info = info;
        this.record = record;
        BattleCity city = info.getCity();
        List after = record == null ? null : record.getTroops();
        List enemyAfter = record == null ? null : record.getRecord().getEnemyTroops();
        atkSide = new Side(city.getAttackerUnit(), troopsOf(info.getAttackTeams()), isSelfLeft() ? after : enemyAfter);
        defSide = new Side(city.getDefenderUnit(), troopsOf(info.getDefendTeams()), isSelfLeft() ? enemyAfter : after);
        if (record != null) {
            getSelfData().item = GameData.itemTemplates.find(record.getResolveCount());
        }
    }

    /** The troops of all the teams of one side. */
    private static List troopsOf(List teams) {
        List troops = new ArrayList();
        for (Object team : teams) {
            troops.addAll(((BattleTeam) team).getTroops());
        }
        return troops;
    }

    /**
     * Fetches each side's leading general (its first team's general) among its player's heroes, the
     * player's own as the client holds them; it asks the server, so it runs off the main thread.
     */
    public BattleData loadHeroes() throws GameException {
        atkSide.hero = general(info.getAttackTeams());
        defSide.hero = general(info.getDefendTeams());
        return this;
    }

    private static BattleHero general(List teams) throws GameException {
        for (Object o : teams) {
            BattleTeam team = (BattleTeam) o;
            if (team.getGeneral() != null) {
                List<Hero> heroes = team.getUserId() == Game.account.getUserId() ? TroopManager.heroes
                        : GameClient.getInstance().fetchUserHeroes(team.getUserId(), null).getHeroes();
                for (Hero hero : heroes) {
                    if (hero.getId() == team.getGeneral()) {
                        return new BattleHero(hero);
                    }
                }
            }
        }
        return null;
    }

    /** One side: its player, its general, its troops at the start and the counts it kept (null: not known). */
    public static final class Side {
        private Unit user;
        private BattleHero hero;
        private final List<TroopInfo> troops = new ArrayList<TroopInfo>();
        private final List after;
        private ItemTemplate item;

        Side(Unit user, List stacks, List after) {
            this.user = user;
            this.after = after;
            // stacks of one troop id (several teams) make one troop
            for (Iterator iter = stacks.iterator(); iter.hasNext(); ) {
                ItemStack stack = (ItemStack) iter.next();
                int i = 0;
                while (i < troops.size() && troops.get(i).getId() != stack.getId()) {
                    i++;
                }
                if (i < troops.size()) {
                    troops.set(i, new TroopInfo(stack.getId(), troops.get(i).getCount() + stack.getCount(), i + 1));
                } else {
                    troops.add(new TroopInfo(stack.getId(), stack.getCount(), i + 1));
                }
            }
        }

        public Unit getUser() {
            return user;
        }

        /** Names a side that no player holds, such as a stage's enemy. */
        public void nameIfNone(String name) {
            if (user == null) {
                user = new Unit();
                user.setName(name);
            }
        }

        /** The general leading the side, null when it has none. */
        public BattleHero getHero() {
            return hero;
        }

        public List<TroopInfo> getTroops() {
            return troops;
        }

        public int getTotalTroops() {
            int total = 0;
            for (TroopInfo troop : troops) {
                total += troop.getCount();
            }
            return total;
        }

        /** The count of a troop after the battle: the start count when the side's result is not known. */
        public int getCountAfter(int troopId) {
            int start = 0;
            for (TroopInfo troop : troops) {
                if (troop.getId() == troopId) {
                    start = troop.getCount();
                }
            }
            if (after == null) {
                return start;
            }
            for (Iterator iter = after.iterator(); iter.hasNext(); ) {
                ItemStack stack = (ItemStack) iter.next();
                if (stack.getId() == troopId) {
                    return Math.min(start, stack.getCount());
                }
            }
            return 0;
        }

        public int getTotalAfter() {
            int total = 0;
            for (TroopInfo troop : troops) {
                total += getCountAfter(troop.getId());
            }
            return total;
        }

        /** The card the player's march fought with, null on the other side. */
        public ItemTemplate getItem() {
            return item;
        }
    }

    public String getBgImage() {
        return "combat_bg";
    }

    public Side getAtkSide() {
        return atkSide;
    }

    public Side getDefSide() {
        return defSide;
    }

    /** The player attacks the city. */
    public boolean isAttack() {
        return !info.isDefender();
    }

    /** The player's side is the left (attacking) one. */
    public boolean isSelfLeft() {
        return !info.isDefender();
    }

    public Side getSelfData() {
        return isSelfLeft() ? atkSide : defSide;
    }

    public BattleRecord getRecord() {
        return record;
    }
}
