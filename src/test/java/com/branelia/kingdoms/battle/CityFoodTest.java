/*
 * Checks CityState and FoodSupply results against the app's shipped data tables. Server messages
 * are built field by field with Msg.of, and Msg.setUp fixes the server clock at 40000 seconds into
 * the day. Each test first sets the shared Game objects that the checked method reads: manor
 * territory, building and reserve managers, inventory, account and city buildings. Only then does
 * it assert on derived values, so the assertions depend on that setup order within the test.
 */
package com.branelia.kingdoms.battle;

import static com.branelia.kingdoms.battle.Msg.of;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.message.ArmyEntry;
import com.branelia.kingdoms.message.BuildingStatus;
import com.branelia.kingdoms.message.CityInfo;
import com.branelia.kingdoms.message.CityMessage;
import com.branelia.kingdoms.message.Coordinates;
import com.branelia.kingdoms.message.FoodSupplyInfo;
import com.branelia.kingdoms.message.FoodSupplyResp;
import com.branelia.kingdoms.message.ItemEntry;
import com.branelia.kingdoms.message.PlayerInfo;
import com.branelia.kingdoms.message.StatusEntry;
import com.branelia.kingdoms.message.ThingInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** A city's value and upgrade check, and a food supply's time left and stock, on the shipped tables. */
@RunWith(RobolectricTestRunner.class)
public class CityFoodTest {
    /**
     * A level-1 BuildingInfo message; the upgrade test puts it in the city's list and also parses
     * it into a Rank, so both sides name building 9 with template 501.
     */
    private static com.branelia.kingdoms.message.BuildingInfo building(int id, int templateId) {
        return of(com.branelia.kingdoms.message.BuildingInfo.class, "id", id, "templateId", templateId,
                "level", 1);
    }

    @Test
    public void cityValueGrowsWithTerritory() throws Exception {
        // now is in server seconds, so now - 7200 below is exactly two hours earlier.
        int now = Msg.setUp(40000);
        // A type-2 status that started two hours ago, with value 30 on a base of 100.
        BuildingStatus popAdd = of(BuildingStatus.class, "type", 2, "time", now - 7200, "value", 30,
                "base", 100);
        CityState city = CityState.fromMessage(of(CityMessage.class, "city", of(CityInfo.class, "id", 1L,
                "level", 1, "currentValue", 100, "maxValue", 1000, "statuses", Arrays.asList(popAdd))));
        Game.manor.setTerritory(1);
        // With territory 1 the value is the stored 100, plus the status base 100, plus 2 × 30,
        // matching the two hours since the status's time.
        assertEquals(100 + 100 + 2 * 30, city.getCurrentValueNow());
        assertEquals(30, city.getPopAddValue());
        // With territory 0 the status adds nothing and only the stored currentValue of 100 is
        // returned.
        Game.manor.setTerritory(0);
        assertEquals(100, city.getCurrentValueNow());
    }

    @Test
    public void upgradeNeedsTheCostOfTheRulesShare() throws Exception {
        Msg.setUp(40000);
        CityState city = CityState.fromMessage(of(CityMessage.class, "city", of(CityInfo.class, "id", 1L,
                "level", 1, "buildings", Arrays.asList(building(9, 501)))));
        // rule of level 10: 30% of capacity 1000, within the 500 - 100 on hand: 300 counts;
        // the cost row asks 2000 of resource 2 per 1000, so 600
        Game.buildingManager.set(Arrays.asList(Rank.parse(building(9, 501))), 1000, 500);
        Game.reserveManager.set(new ArrayList<Rank>(), 0, 100);
        // 600 of resource 2 is exactly the cost traced above, and 599 is one short.
        Game.inventory.setCount(1, 2, 600);
        assertTrue(city.canAffordUpgrade(10));
        Game.inventory.setCount(1, 2, 599);
        assertFalse(city.canAffordUpgrade(10));
        // Level 11 is only checked with 599 held, so this shows refusal at that amount and not its
        // own cost.
        assertFalse(city.canAffordUpgrade(11));
    }

    @Test
    public void foodRemainingTimeAndStock() throws Exception {
        int now = Msg.setUp(40000);
        // User 10 matches the supply's ownerId of 10L below.
        Game.account.setUserId(10);
        // City building 202 carries a status of value 200 and base 0 that starts now.
        Game.city.setBuildings(Arrays.asList(new BuildingInfo(202,
                of(StatusEntry.class, "value", 200, "base", 0, "time", now), null)));
        // The stock holds 500 of item 7, and the supply started two hours before now.
        FoodSupplyInfo info = of(FoodSupplyInfo.class, "ownerId", 10L,
                "stock", new ArrayList(Arrays.asList(of(ItemEntry.class, "id", 7, "count", 500))),
                "foodType", 1, "startTime", now - 7200, "baseAmount", 10, "defaultAmount", 8,
                "expireTime", 0);
        FoodSupply supply = FoodSupply.fromMessage(of(FoodSupplyResp.class, "info", info));
        // 500 spearmen eat 1000 an hour against 200 produced: 1000 food lasts 75 minutes
        Game.account.setFood(1000);
        assertTrue(supply.getConsumptionMessage().startsWith("你的口粮不够消耗"));
        Game.account.setFood(10000); // 750 minutes
        // 750 minutes is 12 hours 30 minutes, so the message names 12 hours.
        assertTrue(supply.getConsumptionMessage().contains("12小时"));
        assertEquals("[20, 100]", Arrays.toString(supply.getFoodStatus()));
        // getAmount gives defaultAmount 8, not baseAmount 10.
        assertEquals(8, supply.getAmount());

        // A fresh Session is set before dead items are added.
        Game.session = new com.branelia.kingdoms.game.Session();
        Coordinates mine = of(Coordinates.class, "userId", 10, "things",
                Arrays.asList(of(ThingInfo.class, "type", 41, "id", 7, "count", 200)));
        // The army's coordinates belong to user 10 and hold 200 of thing type 41, id 7.
        supply.addDeadItems(of(PlayerInfo.class, "armies",
                Arrays.asList(of(ArmyEntry.class, "coordinates", mine))));
        // Adding them as dead takes 200 from item 7's 500, leaving 300; with item 7 the only stock
        // entry, the total is also 300.
        assertEquals(300, supply.getItemCount(7));
        assertEquals(300, supply.getTotalStock());
    }
}
