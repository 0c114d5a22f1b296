/*
 * Checks RewardCalc against the shipped price tables with the clock fixed by Msg.setUp: how timed
 * states count down and change at their end, how totals and unit prices are shown, and
 * affordability and summed values of item lists, including sums beyond int range.
 */
package com.branelia.kingdoms.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.branelia.kingdoms.battle.CostRate;
import com.branelia.kingdoms.battle.ItemStack;
import com.branelia.kingdoms.battle.Msg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** RewardCalc's timed states and prices on the shipped tables. */
@RunWith(RobolectricTestRunner.class)
public class RewardCalcTest {
    @Test
    public void timedStatesCountDownToTheirEnd() {
        int now = Msg.setUp(40000);
        assertEquals(30, RewardCalc.getRemainingSeconds(2, now + 30));
        // States 2 and 4 count down to their end time, while state 3 gives 0 at once.
        assertEquals(30, RewardCalc.getRemainingSeconds(4, now + 30));
        assertEquals(0, RewardCalc.getRemainingSeconds(3, now + 30));
        // An end one second in the past gives 0, not a negative count.
        assertEquals(0, RewardCalc.getRemainingSeconds(2, now - 1));
        assertEquals(2, RewardCalc.getState(2, now + 30));
        // At its end time (not just after), state 2 becomes 3, state 4 becomes 0, and state 5
        // stays as it is.
        assertEquals(3, RewardCalc.getState(2, now));
        assertEquals(0, RewardCalc.getState(4, now));
        assertEquals(5, RewardCalc.getState(5, now));
    }

    @Test
    public void pricesFromThePriceTable() {
        Msg.setUp(40000);
        // item 3002 of type 2 costs 1.5 silver and 0.5 of item 3001 each
        assertEquals("总价: #money#x3   #item_3001#x1   ", RewardCalc.buildTotalText(3002, 2, 2));
        assertEquals("单价: #money#银两x1.5   #item_3001#还魂丹x0.5   ", RewardCalc.buildUnitText(3002, 2));
        assertEquals(2, RewardCalc.calcPercent(120));
        // 10,000,000 horsemen at 300 are worth 3e9, more than an int holds
        CostRate cost = Msg.of(CostRate.class, "cost", 2000000000L, "rate", 0);
        assertTrue(RewardCalc.canAfford(cost, Arrays.asList(new ItemStack(9, 10000000))));
        // 1000 of item 9 at 300 is 300,000, which falls short of 2,000,000,000 even with 5 of item
        // 99.
        assertFalse(RewardCalc.canAfford(cost, Arrays.asList(new ItemStack(9, 1000), new ItemStack(99, 5))));
        // The tables value item 7 at 100 and item 8 at 120.
        assertEquals(2 * 100 + 3 * 120, RewardCalc.sumProduct(Arrays.asList(new ItemStack(7, 2), new ItemStack(8, 3))));
    }
}
