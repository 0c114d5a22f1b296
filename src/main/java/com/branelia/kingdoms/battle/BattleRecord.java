/*
 * Wraps one march record keyed by id. parse reads the id and, when present, a MarchData from a
 * MsgBattleRecord, and toBattleData builds an initialised March from that data. getTroops merges
 * troop stacks by id into fresh ItemStack objects. The result and text accessors read straight
 * from the record, so they need a record to be present. Records sort by ascending id.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.core.GameState;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.MsgBattleRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public final class BattleRecord implements Comparable {
   private long id;
   private MarchData record;

   public BattleRecord() {
   }

   /**
    * The id comes from the record, so record must be non-null.
    */
   public BattleRecord(MarchData record) {
      this.record = record;
      this.id = this.record.getId();
   }

   /**
    * The record stays null when the message has no record or the record has no value; the response
    * itself must be non-null.
    */
   public static BattleRecord parse(MsgBattleRecord response) throws GameException {
      BattleRecord battleRecord = new BattleRecord();
      battleRecord.id = response.getId();
      if (response.hasRecord() && response.getRecord().hasValue()) {
         battleRecord.record = MarchData.parse(response.getRecord().getValue());
      }

      return battleRecord;
   }

   /**
    * Returns one stack per troop id with counts summed, in HashMap iteration order. For example,
    * stacks (4, 10), (4, 5) and (7, 2) give (4, 15) and (7, 2). With no record the list is empty.
    */
   public List getTroops() {
      Map map = new HashMap();
      if (this.record != null) {
         accumulate(map, this.record.getTroops());
      }

      List result = new ArrayList();
      Iterator iter = map.entrySet().iterator();

      while(iter.hasNext()) {
         Entry entry = (Entry)iter.next();
         result.add(entry.getValue());
      }

      return result;
   }

   // sums the counts of troops that share an id
   private static void accumulate(Map map, List troops) {
      Iterator iter = troops.iterator();

      while(iter.hasNext()) {
         ItemStack it = (ItemStack)iter.next();
         if (map.containsKey(it.getId())) {
            ItemStack item = (ItemStack)map.get(it.getId());
            int c = item.getCount();
            item.setCount(it.getCount() + c);
         } else {
            // A new stack is stored, so the summing never changes the record's own stacks.
            ItemStack newItem = new ItemStack(it.getId(), it.getCount());
            map.put(newItem.getId(), newItem);
         }
      }

   }

   public long getId() {
      return this.id;
   }

   public MarchData getRecord() {
      return this.record;
   }

   @Override
   public int compareTo(Object another) {
      BattleRecord rec = (BattleRecord)another;
      // Ascending by id; the argument must be a BattleRecord or the cast throws.
      return Long.compare(this.id, rec.id);
   }

   /** Null when the record carries no march or the march fails to initialise. */
   public March toBattleData() {
      if (this.record == null)
         return null;
      March battle = new March();
      battle.setBattleId(this.id);
      battle.setOrigin(this.record.getOrigin());
      battle.setLocation(this.record.getLocation());
      // The record's owner id is passed on as the defender type.
      battle.setDefenderType(this.record.getOwnerId());
      battle.setVisible(Game.account.getVisible());
      battle.setPower(this.record.getPower());
      battle.setState(this.record.getState());
      battle.setStamp(this.record.getStamp());
      battle.setReward(this.record.getReward());
      battle.setExtraCount(this.record.getExtraCount());
      battle.setAttackerType(this.record.getAttackerType());

      try {
         // init runs before postInit. If either throws, the partly built march is discarded and
         // null is returned.
         battle.init();
         battle.postInit();
      } catch (GameException e) {
         e.printStackTrace();
         return null;
      }

      // A route is set only for a moving march owned by the current account.
      if (battle.isMoving() && this.record.getOwnerId() == Game.account.getUserId()) {
         battle.setRoute(GameState.cityManager.getCityState());
      }

      return battle;
   }

   /** The march is still under way. */
   public boolean isOpen() {
      return this.record.getResult() == 0;
   }

   /**
    * Result codes 0 to 4 each match exactly one of these five checks; any other value makes all
    * five false.
    */
   public boolean isWon() {
      return this.record.getResult() == 1;
   }

   public boolean isLost() {
      return this.record.getResult() == 2;
   }

   public boolean isSiege() {
      return this.record.getResult() == 3;
   }

   /** The march waits for the other side to answer. */
   public boolean isPending() {
      return this.record.getResult() == 4;
   }

   /** The card (item template) the march fights with. */
   public int getResolveCount() {
      return this.record.getCardId();
   }

   public String getTitle() {
      return this.record.getTitle();
   }

   public String getDescription() {
      return this.record.getDescription();
   }

   public String getSubtitle() {
      return this.record.getSubtitle();
   }

   public String getExtraInfo() {
      return this.record.getExtraInfo();
   }

   public PlayerSnapshot getOwner() {
      return this.record.getOwner();
   }
}
