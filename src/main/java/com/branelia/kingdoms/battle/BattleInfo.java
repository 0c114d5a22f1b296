/*
 * Holds one city battle on the client. parse turns a MsgBattleInfo message into a BattleDetail,
 * attacking and defending team lists and a support list. update later replaces those fields from a
 * freshly parsed instance of the same city and patches side data. The team lists feed count and
 * power sums. Permission checks compare Game.account's user id and category with the city's
 * attacker and defender, and the status text and countdown come from the city state and server
 * time. mergeTroop and addTroop change the lists in place. getCity and the methods built on it
 * fall back to defaults when detail is null; the rest read detail directly.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.CityStates;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.MsgBattleExtra;
import com.branelia.kingdoms.message.MsgBattleInfo;
import com.branelia.kingdoms.message.MsgGeneral;
import com.branelia.kingdoms.message.MsgSupport;
import com.branelia.kingdoms.message.MsgTeam;
import com.branelia.kingdoms.message.MsgTeamList;
import com.branelia.kingdoms.rewards.Clock;
import com.branelia.kingdoms.rewards.ListUtil;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.ui.alert.BattleType;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BattleInfo {
   /**
    * Source of the city, its sides and the principal ids; update swaps it for the other instance's
    * object as a whole.
    */
   private BattleDetail detail;
   private long cityId;
   /**
    * Set only when the response carries an extra block, otherwise it stays null.
    */
   private MsgBattleExtra battleInfo;
   /**
    * Lists of BattleTeam. parse fills them from buildTeams and update from
    * getAttackTeams/getDefendTeams, so both paths leave them non-null.
    */
   private List attackTeams;
   private List defendTeams;
   /**
    * One entry per support in message order; an entry is null when that support had no general.
    */
   private List supportList;

   /**
    * Returns null for a null response. Each support becomes a SupportGeneral holding the general
    * id and, if the general has one, its troop stack.
    */
   public static BattleInfo parse(MsgBattleInfo response) throws GameException {
      if (response != null) {
         BattleInfo info = new BattleInfo();
         info.cityId = response.getCityId();
         // Any GameException from a parse step propagates, so the caller never receives a
         // half-filled instance.
         info.detail = BattleDetail.parse(response.getDetail().getValue());
         info.attackTeams = buildTeams(response.getAttackTeams());
         info.defendTeams = buildTeams(response.getDefendTeams());
         List supportList = new ArrayList();
         if (response.hasSupports()) {
            Iterator iter = response.getSupports().getList().iterator();

            while(iter.hasNext()) {
               MsgSupport support = (MsgSupport)iter.next();
               MsgGeneral general = support.getGeneral();
               SupportGeneral supportGeneral = null;
               if (general != null) {
                  supportGeneral = new SupportGeneral();
                  supportGeneral.setGeneralId(general.getGeneralId().intValue());
                  if (general.hasTroop()) {
                     supportGeneral.setTroop(ItemStack.parse(general.getTroop()));
                  }
               }

               // The null is added too, so supportList positions line up with the message's
               // support list.
               supportList.add(supportGeneral);
            }
         }

         info.supportList = supportList;
         // Without an extra block, battleInfo stays null and getBattleInfo returns null.
         if (response.hasExtra()) {
            info.battleInfo = response.getExtra();
         }

         return info;
      } else {
         return null;
      }
   }

   /**
    * True only in a state CityStates.isAtWar accepts and when the account is this city's attacker
    * or defender; the double negation reduces to isAttacker() || isDefender().
    */
   public boolean isAttackable() {
      return CityStates.isAtWar(this.getCityState()) && !(!this.isAttacker() && !this.isDefender());
   }

   /**
    * The value compared is each team's user id. Returns false when the list has no entries.
    */
   private static boolean hasTeamOfType(int landId, List teams) {
      if (!ListUtil.isEmpty(teams)) {
         Iterator iter = teams.iterator();

         while(iter.hasNext()) {
            BattleTeam team = (BattleTeam)iter.next();
            if (team.getUserId() == landId) {
               return true;
            }
         }
      }

      return false;
   }

   public boolean isValidTarget(int id) {
      // The id must own a team on either side and must not be the city's attacker or defender id.
      // For example, a user with a defending team who is neither principal gives true, while the
      // defender themselves gives false.
      return !hasTeamOfType(id, this.attackTeams) && !hasTeamOfType(id, this.defendTeams) ? false : id != this.detail.getCity().getAttackerId() && id != this.detail.getCity().getDefenderId();
   }

   /**
    * Looks only at the chosen side's list for a team owned by the logged-in account.
    */
   public boolean hasMyTeam(boolean isAttacker) {
      int userId = Game.account.getUserId();
      List teams;
      if (isAttacker) {
         teams = this.attackTeams;
      } else {
         teams = this.defendTeams;
      }

      if (!ListUtil.isEmpty(teams)) {
         Iterator iter = teams.iterator();

         while(iter.hasNext()) {
            if (userId == ((BattleTeam)iter.next()).getUserId()) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Returns a new list, empty when src is null or has no teams. Null parses and teams with
    * neither troops nor a general are skipped. Teams whose first troop's land is leading collapse
    * into the first such team: leading teams of 5 and 3 become one entry of 8. All other teams
    * keep their message order.
    */
   private static List buildTeams(MsgTeamList src) throws GameException {
      List teamList = new ArrayList();
      if (src == null) {
         return teamList;
      } else if (!src.hasTeams()) {
         return teamList;
      } else {
         BattleTeam leadingTeam = null;
         Iterator iter = src.getTeams().iterator();

         while(true) {
            BattleTeam team;
            do {
               do {
                  if (!iter.hasNext()) {
                     return teamList;
                  }

                  MsgTeam t = (MsgTeam)iter.next();
                  team = BattleTeam.parse(t.getValue());
               } while(team == null);
            } while(team.getTroops().isEmpty() && team.getGeneral() == null);

            if (!team.getTroops().isEmpty()) {
               // Only the first troop stack's land decides whether the team counts as leading.
               Land land = GameData.lands.get(((ItemStack)team.getTroops().get(0)).getId());
               if (land.isLeading()) {
                  // later leading teams only add their count to the first one
                  if (leadingTeam == null) {
                     teamList.add(team);
                     leadingTeam = team;
                     continue;
                  }

                  // Only the first stacks are added together; any further stacks of the later team
                  // are dropped along with that team.
                  ItemStack leadingStack = (ItemStack)leadingTeam.getTroops().get(0);
                  int count = ((ItemStack)leadingTeam.getTroops().get(0)).getCount();
                  leadingStack.setCount(((ItemStack)team.getTroops().get(0)).getCount() + count);
               } else {
                  teamList.add(team);
               }
            } else {
               teamList.add(team);
            }
         }
      }
   }

   /**
    * If to has no troops, it takes from's troop list. Otherwise only from's first stack count is
    * added to to's first stack (10 plus 4 gives 14), and from's other stacks are ignored. from
    * needs a first troop, which addTroop checks before calling.
    */
   private static void mergeTroops(BattleTeam from, BattleTeam to) {
      if (to.getTroops().isEmpty()) {
         to.setTroops(from.getTroops());
      } else {
         ItemStack firstStack = (ItemStack)to.getTroops().get(0);
         int count = ((ItemStack)to.getTroops().get(0)).getCount();
         firstStack.setCount(((ItemStack)from.getTroops().get(0)).getCount() + count);
      }

   }

   /**
    * Returns the first team whose first troop's land is leading, or null. Unlike buildTeams, it
    * takes the land from the stack and passes over a null land.
    */
   private static BattleTeam findLeadingTeam(List teams) {
      if (teams != null && !teams.isEmpty()) {
         Iterator iter = teams.iterator();

         while(iter.hasNext()) {
            BattleTeam t = (BattleTeam)iter.next();
            if (!t.getTroops().isEmpty()) {
               Land land = ((ItemStack)t.getTroops().get(0)).getLand();
               if (land != null && land.isLeading()) {
                  return t;
               }
            }
         }
      }

      return null;
   }

   /**
    * A team matching an existing entry on both user id and team id has its troops combined with
    * that entry through ListUtil.merge; only the first match is used. A team without a match is
    * appended.
    */
   private static void addTeam(List teams, BattleTeam team) {
      BattleTeam theTeam = null;
      Iterator iter = teams.iterator();

      while(iter.hasNext()) {
         BattleTeam t = (BattleTeam)iter.next();
         if (team.getUserId() == t.getUserId() && t.getTeamId() == team.getTeamId()) {
            theTeam = t;
            break;
         }
      }

      if (theTeam != null) {
         ListUtil.merge(team.getTroops(), theTeam.getTroops());
      } else {
         teams.add(team);
      }

   }

   public BattleDetail getDetail() {
      return this.detail;
   }

   /**
    * Both sums run over the attacking list: attack-type counts plus defend-type counts. A team of
    * neither type adds nothing.
    */
   public int getAttackCount() {
      return sumAttackers(this.attackTeams) + sumDefenders(this.attackTeams);
   }

   /**
    * Same as getAttackCount but over the defending list.
    */
   public int getDefendCount() {
      return sumAttackers(this.defendTeams) + sumDefenders(this.defendTeams);
   }

   /**
    * Each stack contributes its count times its land's power, summed over attack-type and
    * defend-type teams. For example, 10 troops of power 3 add 30.
    */
   public int getAttackPower() {
      return sumAttackPower(this.attackTeams) + sumDefensePower(this.attackTeams);
   }

   public int getDefendPower() {
      return sumAttackPower(this.defendTeams) + sumDefensePower(this.defendTeams);
   }

   /**
    * False when detail, its city or the requested side is absent.
    */
   private boolean hasSide(boolean isAttacker) {
      return this.detail == null ? false : this.detail.getCity() != null && (isAttacker ? this.detail.getCity().getAttackerSide() : this.detail.getCity().getDefenderSide()) != null;
   }

   /**
    * A side is ready when it exists, has a team and that team's troop list is non-null; an empty
    * troop list still counts as ready.
    */
   public boolean isSideReady(boolean isAttacker) {
      BattleSide side = null;
      boolean ready = false;
      if (this.hasSide(isAttacker)) {
         side = this.hasSide(isAttacker) ? (isAttacker ? this.detail.getCity().getAttackerSide() : this.detail.getCity().getDefenderSide()) : null;
         ready = side.getTeam() != null && side.getTeam().getTroops() != null;
      }

      return ready;
   }

   public List getAttackTeams() {
      // When the field is null, a fresh empty list is returned, so additions to it are not kept.
      return this.attackTeams == null ? new ArrayList() : this.attackTeams;
   }

   public List getDefendTeams() {
      return this.defendTeams == null ? new ArrayList() : this.defendTeams;
   }

   public long getId() {
      return this.cityId;
   }

   /**
    * Routes by the team's own side flags. A team marked for neither side is dropped.
    */
   public void mergeTroop(BattleTeam troops) {
      if (troops.isAttackerSide()) {
         addTeam(this.attackTeams, troops);
      } else if (troops.isDefenderSide()) {
         addTeam(this.defendTeams, troops);
      }

   }

   /**
    * Adds to the side on which the account is principal. A null troop, an empty troop list or an
    * account on neither side changes nothing. When that side already has a leading team, the
    * troops are folded into it by mergeTroops instead of being appended.
    */
   public void addTroop(BattleTeam troop) {
      if (troop != null && !troop.getTroops().isEmpty()) {
         if (this.isAttacker()) {
            BattleTeam leadingTeam = findLeadingTeam(this.attackTeams);
            if (leadingTeam == null) {
               this.attackTeams.add(troop);
            } else {
               mergeTroops(troop, leadingTeam);
            }
         } else if (this.isDefender()) {
            BattleTeam leadingTeam = findLeadingTeam(this.defendTeams);
            if (leadingTeam == null) {
               this.defendTeams.add(troop);
            } else {
               mergeTroops(troop, leadingTeam);
            }
         }

      }
   }

   /**
    * Ignored when other is null or belongs to another city. The detail and lists are taken from
    * other, not rebuilt, so side updates made here also show through other. Each entry of sides is
    * applied by BattleSide.update to the attacker or defender side with the same id.
    */
   public void update(BattleInfo other, List sides) {
      if (other != null && this.cityId == other.cityId) {
         this.detail = other.detail;
         this.attackTeams = other.getAttackTeams();
         this.defendTeams = other.getDefendTeams();
         this.supportList = other.supportList == null ? new ArrayList() : other.supportList;
         if (sides != null && !sides.isEmpty()) {
            // detail.getCity() is read without a null check, so a non-empty sides list requires
            // other's detail and city to be set.
            if (this.detail.getCity().getAttackerSide() != null) {
               Iterator iter = sides.iterator();

               while(iter.hasNext()) {
                  SideData side = (SideData)iter.next();
                  if (this.detail.getCity().getAttackerSide().getId() == side.getId()) {
                     this.detail.getCity().getAttackerSide().update(side);
                  }
               }
            }

            if (this.detail.getCity().getDefenderSide() != null) {
               Iterator iter = sides.iterator();

               while(iter.hasNext()) {
                  SideData side = (SideData)iter.next();
                  if (this.detail.getCity().getDefenderSide().getId() == side.getId()) {
                     this.detail.getCity().getDefenderSide().update(side);
                  }
               }
            }
         }
      }

   }

   /**
    * A land's power is halved when it is 2 or more, so power 4 counts as 2 per troop while power 1
    * counts as 1. Stacks with no land add nothing. For example, 3 troops at power 5 add 7.5, which
    * is cut to 7.
    */
   private static double sumWeightedPower(List teams) {
      int power = 0;
      if (teams != null && !teams.isEmpty()) {
         Iterator iter = teams.iterator();

         while(iter.hasNext()) {
            BattleTeam team = (BattleTeam)iter.next();
            Iterator troopIter = team.getTroops().iterator();

            while(troopIter.hasNext()) {
               ItemStack is = (ItemStack)troopIter.next();
               if (is.getLand() != null) {
                  double k = (double)is.getLand().getPower();
                  // the running total is truncated after every troop
                  power = (int)((k >= 2.0D ? k / 2.0D : k) * (double)is.getCount() + (double)power);
               }
            }
         }
      }

      return power;
   }

   /**
    * Adds both sides' weighted power and never returns less than 1000: sides of 300 and 400 give
    * 1000.
    */
   public double getTotalPower() {
      double power = sumWeightedPower(this.attackTeams) + sumWeightedPower(this.defendTeams);
      return power < 1000.0D ? 1000.0D : power;
   }

   /**
    * Counts troops in defend-type teams whose land isCounted, then appends the literal suffix and
    * the first such land's name. With no match, the count 0 is followed by the suffix and an empty
    * name.
    */
   private static String describeTroops(List teams) {
      int count = 0;
      String name = "";
      if (teams != null && !teams.isEmpty()) {
         Iterator iter = teams.iterator();

         while(true) {
            while(iter.hasNext()) {
               BattleTeam team = (BattleTeam)iter.next();
               if (team.isDefendType()) {
                  Iterator troopIter = team.getTroops().iterator();

                  while(troopIter.hasNext()) {
                     ItemStack is = (ItemStack)troopIter.next();
                     if (is.getLand() != null && is.getLand().isCounted()) {
                        count += is.getCount();
                        if (StringUtil.isEmpty(name)) {
                           name = is.getLand().getName();
                        }
                     }
                  }
               }
            }

            return count + "名" + name;
         }
      } else {
         return count + "名" + name;
      }
   }

   /**
    * Adds raw troop counts in attack-type teams and ignores land and power.
    */
   private static int sumAttackers(List teams) {
      int count = 0;
      if (teams != null && !teams.isEmpty()) {
         Iterator iter = teams.iterator();

         while(iter.hasNext()) {
            BattleTeam team = (BattleTeam)iter.next();
            if (team.isAttackType()) {
               Iterator troopIter = team.getTroops().iterator();

               while(troopIter.hasNext()) {
                  ItemStack is = (ItemStack)troopIter.next();
                  count += is.getCount();
               }
            }
         }
      }

      return count;
   }

   /**
    * Same sum as sumAttackers over attackTeams: attack-type troops on the attacking list.
    */
   public int getAttackBase() {
      int count = 0;
      if (this.attackTeams != null && !this.attackTeams.isEmpty()) {
         Iterator iter = this.attackTeams.iterator();

         while(iter.hasNext()) {
            BattleTeam team = (BattleTeam)iter.next();
            if (team.isAttackType()) {
               Iterator troopIter = team.getTroops().iterator();

               while(troopIter.hasNext()) {
                  ItemStack is = (ItemStack)troopIter.next();
                  count += is.getCount();
               }
            }
         }
      }

      return count;
   }

   /**
    * Defend-type troops on the attacking list; getAttackBase plus this gives getAttackCount.
    */
   public int getAttackBonus() {
      int count = 0;
      if (this.attackTeams != null && !this.attackTeams.isEmpty()) {
         Iterator iter = this.attackTeams.iterator();

         while(iter.hasNext()) {
            BattleTeam team = (BattleTeam)iter.next();
            if (team.isDefendType()) {
               Iterator troopIter = team.getTroops().iterator();

               while(troopIter.hasNext()) {
                  ItemStack is = (ItemStack)troopIter.next();
                  count += is.getCount();
               }
            }
         }
      }

      return count;
   }

   /**
    * Attack-type troops on the defending list.
    */
   public int getDefendBase() {
      int count = 0;
      if (this.defendTeams != null && !this.defendTeams.isEmpty()) {
         Iterator iter = this.defendTeams.iterator();

         while(iter.hasNext()) {
            BattleTeam team = (BattleTeam)iter.next();
            if (team.isAttackType()) {
               Iterator troopIter = team.getTroops().iterator();

               while(troopIter.hasNext()) {
                  ItemStack is = (ItemStack)troopIter.next();
                  count += is.getCount();
               }
            }
         }
      }

      return count;
   }

   /**
    * Defend-type troops on the defending list; getDefendBase plus this gives getDefendCount.
    */
   public int getDefendBonus() {
      int count = 0;
      if (this.defendTeams != null && !this.defendTeams.isEmpty()) {
         Iterator iter = this.defendTeams.iterator();

         while(iter.hasNext()) {
            BattleTeam team = (BattleTeam)iter.next();
            if (team.isDefendType()) {
               Iterator troopIter = team.getTroops().iterator();

               while(troopIter.hasNext()) {
                  ItemStack is = (ItemStack)troopIter.next();
                  count += is.getCount();
               }
            }
         }
      }

      return count;
   }

   /**
    * Count times land power for attack-type teams, without halving. Every stack here needs a land,
    * unlike in sumWeightedPower.
    */
   private static int sumAttackPower(List teams) {
      int count = 0;
      if (teams != null && !teams.isEmpty()) {
         Iterator iter = teams.iterator();

         while(iter.hasNext()) {
            BattleTeam team = (BattleTeam)iter.next();
            if (team.isAttackType()) {
               Iterator troopIter = team.getTroops().iterator();

               while(troopIter.hasNext()) {
                  ItemStack is = (ItemStack)troopIter.next();
                  int c = is.getCount();
                  count += c * is.getLand().getPower();
               }
            }
         }
      }

      return count;
   }

   /**
    * Adds raw troop counts in defend-type teams.
    */
   private static int sumDefenders(List teams) {
      int count = 0;
      if (teams != null && !teams.isEmpty()) {
         Iterator iter = teams.iterator();

         while(iter.hasNext()) {
            BattleTeam team = (BattleTeam)iter.next();
            if (team.isDefendType()) {
               Iterator troopIter = team.getTroops().iterator();

               while(troopIter.hasNext()) {
                  ItemStack is = (ItemStack)troopIter.next();
                  count += is.getCount();
               }
            }
         }
      }

      return count;
   }

   /**
    * Count times land power for defend-type teams; every stack needs a land.
    */
   private static int sumDefensePower(List teams) {
      int count = 0;
      if (teams != null && !teams.isEmpty()) {
         Iterator iter = teams.iterator();

         while(iter.hasNext()) {
            BattleTeam team = (BattleTeam)iter.next();
            if (team.isDefendType()) {
               Iterator troopIter = team.getTroops().iterator();

               while(troopIter.hasNext()) {
                  ItemStack is = (ItemStack)troopIter.next();
                  int c = is.getCount();
                  count += c * is.getLand().getPower();
               }
            }
         }
      }

      return count;
   }

   /**
    * Compares the logged-in user id with the city's attacker id; detail and its city must be set.
    */
   public boolean isAttacker() {
      return Game.account.getUserId() == this.detail.getCity().getAttackerId();
   }

   public boolean isDefender() {
      return Game.account.getUserId() == this.detail.getCity().getDefenderId();
   }

   /**
    * True only for a city listed in GameData.challengeCities that has a ChallengeSession. The
    * session's reserved-attack flag must also agree with whether the attacker id is reserved: both
    * true or both false.
    */
   private boolean isSupportable() {
      if (this.getCity() == null) {
         return false;
      } else if (!GameData.challengeCities.contains(this.getCity().getId())) {
         return false;
      } else {
         ChallengeSession session = (ChallengeSession)this.getCity().getChallenge();
         return session == null ? false : session.isReservedAttack() && Unit.isReserved(this.getCity().getAttackerId()) || !session.isReservedAttack() && !Unit.isReserved(this.getCity().getAttackerId());
      }
   }

   /**
    * Returns true when reinforcement is refused because the session is full, after showing a
    * dialog with the session's player limit. A false result means the city is not supportable or
    * there is still room.
    */
   public boolean tryReinforce(int countryId) {
      if (!this.isSupportable()) {
         return false;
      } else {
         boolean overeasy = false;
         ChallengeSession session;
         if (this.getCity() == null) {
            overeasy = false;
         } else if (!GameData.challengeCities.contains(this.getCity().getId())) {
            overeasy = false;
         } else {
            session = (ChallengeSession)this.getCity().getChallenge();
            if (session != null) {
               // distinct other players already defending
               List countries = new ArrayList();
               Iterator iter = this.defendTeams.iterator();

               search:
               while(true) {
                  BattleTeam t;
                  do {
                     do {
                        if (!iter.hasNext()) {
                           // For example, with a limit of 3 and defending teams owned by other
                           // users 7, 8 and 9, countryId 5 gives true while countryId 8 gives
                           // false.
                           overeasy = !countries.contains(countryId) && countries.size() >= session.getMaxPlayers();
                           break search;
                        }

                        t = (BattleTeam)iter.next();
                     } while(t.getUserId() == Game.account.getUserId());
                  } while(countries.contains(t.getUserId()));

                  countries.add(t.getUserId());
               }
            }
         }

         // The session is read again here because overeasy can only be true when the branch above
         // found a non-null session.
         if (overeasy) {
            session = (ChallengeSession)this.getCity().getChallenge();
            GameConfig.getController().showTitledDialog("援助失败", "本场挑战踢馆的战斗人数已经满了", "该领地挑战踢馆最多允许" + session.getMaxPlayers() + "名玩家增援", null, false);
         }

         return overeasy;
      }
   }

   /**
    * The checks run in order. A reserved attacker id refuses. For a supportable challenge, a
    * disabled session refuses, open-to-all allows, same-country-only needs the attacker unit's
    * category to equal the account's, and ally-only needs the attacker unit allied and the
    * defender not. A session with none of these flags falls through to the general rule below.
    */
   public boolean canAttackNow() {
      Alliance allies = Game.alliances.current();
      if (Unit.isReserved(this.detail.getCity().getAttackerId())) {
         return false;
      } else {
         Unit myTroop = this.detail.getCity().getAttackerUnit();
         ChallengeSession session;
         if (this.isSupportable()) {
            session = (ChallengeSession)this.detail.getCity().getChallenge();
            if (session != null) {
               if (!session.isEnabled()) {
                  return false;
               }

               if (session.isOpenToAll()) {
                  return true;
               }

               if (session.isSameCountryOnly()) {
                  return myTroop != null && myTroop.getCategory().intValue() == Game.account.getCategory().intValue();
               }

               if (session.isAllyOnly()) {
                  return myTroop != null && allies != null && allies.contains(myTroop.getUnitId()) && !allies.contains(this.detail.getCity().getDefenderId());
               }
            }
         }

         // The attacker unit must exist and be unreserved. It is then accepted if it is allied
         // while the defender is not, or if it shares the account's category while the defender is
         // unreserved and of another category.
         if (myTroop != null && !Unit.isReserved(myTroop.getUnitId())) {
            if (allies != null && allies.contains(myTroop.getUnitId()) && !allies.contains(this.detail.getCity().getDefenderId())) {
               return true;
            } else {
               // getDefenderUnit must be non-null whenever this category comparison is reached.
               return myTroop.getCategory().intValue() == Game.account.getCategory().intValue() && !Unit.isReserved(this.detail.getCity().getDefenderId()) && this.detail.getCity().getDefenderUnit().getCategory().intValue() != Game.account.getCategory().intValue();
            }
         } else {
            return false;
         }
      }
   }

   /**
    * Mirror of canAttackNow with the roles swapped: the defender unit is the one checked, and the
    * attacker is the opposing side in the ally and category tests.
    */
   public boolean canDefendNow() {
      Alliance allies = Game.alliances.current();
      if (Unit.isReserved(this.detail.getCity().getDefenderId())) {
         return false;
      } else {
         Unit myTroop = this.detail.getCity().getDefenderUnit();
         ChallengeSession session;
         if (this.isSupportable()) {
            session = (ChallengeSession)this.detail.getCity().getChallenge();
            if (session != null) {
               if (!session.isEnabled()) {
                  return false;
               }

               if (session.isOpenToAll()) {
                  return true;
               }

               if (session.isSameCountryOnly()) {
                  return myTroop != null && myTroop.getCategory().intValue() == Game.account.getCategory().intValue();
               }

               if (session.isAllyOnly()) {
                  return myTroop != null && allies != null && allies.contains(myTroop.getUnitId()) && !allies.contains(this.detail.getCity().getAttackerId());
               }
            }
         }

         if (myTroop != null && !Unit.isReserved(myTroop.getUnitId())) {
            if (allies != null && allies.contains(myTroop.getUnitId()) && !allies.contains(this.detail.getCity().getAttackerId())) {
               return true;
            } else {
               return myTroop.getCategory().intValue() == Game.account.getCategory().intValue() && !Unit.isReserved(this.detail.getCity().getAttackerId()) && this.detail.getCity().getAttackerUnit().getCategory().intValue() != Game.account.getCategory().intValue();
            }
         } else {
            return false;
         }
      }
   }

   /**
    * The attacker sees the attacking side's troops; anyone else, defender or not, sees the
    * defending side's.
    */
   public String getDescription() {
      return this.isAttacker() ? describeTroops(this.getAttackTeams()) : describeTroops(this.getDefendTeams());
   }

   /**
    * Maps the account's role to a BattleType: attacker gives sally, defender gives attack,
    * everyone else ohter.
    */
   public BattleType getBattleType() {
      return this.isAttacker() ? BattleType.sally : (this.isDefender() ? BattleType.attack : BattleType.ohter);
   }

   /**
    * Empty when detail or city is absent; otherwise the city name with a fixed suffix.
    */
   public String getTitle() {
      return this.detail == null ? "" : (this.detail.getCity() == null ? "" : this.detail.getCity().getName() + "战");
   }

   /**
    * Gives seconds until a deadline, negative once it has passed, and 0 for states other than 2
    * and 3. In state 3 the city time itself is the deadline: a time of 1000 with server time 940 s
    * gives 60.
    */
   public int getCountdown() {
      int countdown = 0;
      int state = this.detail.getCity().getState();
      if (2 == state) {
         List list = this.detail.getCity().getExtraData();
         // Type 7 cities with extra data add a duration looked up from the packed keys; other
         // cities add a configured value from textCache.
         if (this.detail.getCity().getType() == 7 && !ListUtil.isEmpty(list)) {
            // the first entry packs two lookup keys into its high and low 16 bits
            int val = ((Integer)list.get(0)).intValue();
            // For example, 0x00030002 gives stageId 3 and rateId 2.
            int stageId = val >> 16 & '\uffff';
            int rateId = val & '\uffff';
            // Server milliseconds are divided by 1000 so that both terms are in seconds.
            countdown = GameData.durations.find(stageId, rateId) + this.detail.getCity().getTime() - (int)(GameConfig.getServerTimeMillis() / 1000L);
         } else {
            countdown = this.detail.getCity().getTime() + GameData.textCache.getInt(1409, 31) - (int)(GameConfig.getServerTimeMillis() / 1000L);
         }
      } else if (3 == state) {
         countdown = this.detail.getCity().getTime() - (int)(GameConfig.getServerTimeMillis() / 1000L);
      }

      return countdown;
   }

   public BattleCity getCity() {
      return this.detail != null ? this.detail.getCity() : null;
   }

   /**
    * 0 when there is no city. isAttackable and both status-text methods branch on this value.
    */
   public int getCityState() {
      return this.getCity() != null ? this.getCity().getCityState() : 0;
   }

   /**
    * Returns the city's time field, or 0 when there is no city.
    */
   private int getLevel() {
      return this.getCity() != null ? this.getCity().getTime() : 0;
   }

   public int getRemainingTime() {
      // 0 when the stored time is 0; otherwise the stored time minus GameConfig.getServerTime(),
      // for example 1500 - 1200 = 300.
      return this.getLevel() == 0 ? 0 : this.getLevel() - GameConfig.getServerTime();
   }

   public BattleSide getAttackerSide() {
      return this.getCity() != null ? this.getCity().getAttackerSide() : null;
   }

   public BattleSide getDefenderSide() {
      return this.getCity() != null ? this.getCity().getDefenderSide() : null;
   }

   /**
    * This and the next three getters return a new empty list when the side or its team is absent.
    */
   public List getAttackerTroops() {
      return this.getAttackerSide() != null && this.getAttackerSide().getTeam() != null ? this.getAttackerSide().getTeam().getTroops() : new ArrayList();
   }

   public List getDefenderTroops() {
      return this.getDefenderSide() != null && this.getDefenderSide().getTeam() != null ? this.getDefenderSide().getTeam().getTroops() : new ArrayList();
   }

   public List getAttackerGenerals() {
      return this.getAttackerSide() != null && this.getAttackerSide().getTeam() != null ? this.getAttackerSide().getTeam().getGenerals() : new ArrayList();
   }

   public List getDefenderGenerals() {
      return this.getDefenderSide() != null && this.getDefenderSide().getTeam() != null ? this.getDefenderSide().getTeam().getGenerals() : new ArrayList();
   }

   /**
    * States 1 and 5, and any unlisted value, give an empty string. State 2 shows getRemainingTime.
    * State 3 shows the getCountdown seconds, or the war-started text once the countdown reaches 0
    * or below. State 4 always shows the war-started text.
    */
   public String getStatusText() {
      String str = "";
      if (this.getCity() != null) {
         switch(this.getCity().getCityState()) {
         case 1:
         case 5:
            str = "";
            break;
         case 2:
            str = StringUtil.color(Clock.formatTime(this.getRemainingTime()) + "后围城结束", R.color.k7_color7);
            break;
         case 3:
            int sec = this.getCountdown();
            if (sec > 0) {
               str = StringUtil.color(Clock.formatTime(sec) + "后自动开战", R.color.k7_color21);
            } else {
               str = StringUtil.color("战争已自动开启", R.color.k7_color21);
            }
            break;
         case 4:
            str = StringUtil.color("战争已自动开启", R.color.k7_color21);
         }
      }

      return str;
   }

   /**
    * Same text per state as getStatusText, but every case uses the single colour k7_color15.
    */
   public String getStatusTextDim() {
      String str = "";
      if (this.getCity() != null) {
         switch(this.getCity().getCityState()) {
         case 1:
         case 5:
            str = "";
            break;
         case 2:
            str = StringUtil.color(Clock.formatTime(this.getRemainingTime()) + "后围城结束", R.color.k7_color15);
            break;
         case 3:
            int sec = this.getCountdown();
            if (sec > 0) {
               str = StringUtil.color(Clock.formatTime(sec) + "后自动开战", R.color.k7_color15);
            } else {
               str = StringUtil.color("战争已自动开启", R.color.k7_color15);
            }
            break;
         case 4:
            str = StringUtil.color("战争已自动开启", R.color.k7_color15);
         }
      }

      return str;
   }

   public MsgBattleExtra getBattleInfo() {
      return this.battleInfo;
   }

   /**
    * Open only in city state 2 with neither principal id reserved, and only for the attacker.
    */
   public boolean isBattleOpen() {
      boolean open = 2 == this.getCityState() && !Unit.isReserved(this.detail.getCity().getAttackerId()) && !Unit.isReserved(this.detail.getCity().getDefenderId());
      return open && this.isAttacker();
   }

   /**
    * The next stage id is one past the number of stages already recorded, so 2 stages give id 3.
    * Returns null beyond GameData.stages.count() or when the lookup throws.
    */
   public BattleStage getNextStage() {
      int nextStageId = this.detail.getCity().getStages().size() + 1;
      if (nextStageId > GameData.stages.count()) {
         return null;
      } else {
         try {
            return GameData.stages.get(nextStageId);
         } catch (GameException e) {
            e.printStackTrace();
            return null;
         }
      }
   }

   /**
    * The cost is raised to at least 20000, then scaled by the stage's cost rate over 20000. A cost
    * of 10000 with rate 30000 gives 20000 * 30000 / 20000 = 30000. With no stage the result is 0.
    */
   public int calcCost(BattleStage nextStage) {
      int rebuildCost = 0;
      if (nextStage != null) {
         int cost = this.detail.getCity().getCost();
         rebuildCost = (int)((double)(cost < 20000 ? 20000 : cost) * (long)nextStage.getCostRate() / 20000.0D);
      }

      return rebuildCost;
   }
}
