/*
 * Checks March results: the plunder key, recovery amount and seconds, the player's role and
 * battle-state key, and copying and equality of the units it holds. Each test sets account user 10
 * through Msg.setUp's shared game data. It then fills a bare March through setters before reading
 * results. Rosters are Units built from Gift messages by the unit helper.
 */
package com.branelia.kingdoms.battle;

import static com.branelia.kingdoms.battle.Msg.of;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.message.BuildingEffect;
import com.branelia.kingdoms.message.CityInfo;
import com.branelia.kingdoms.message.CityMessage;
import com.branelia.kingdoms.message.Gift;
import com.branelia.kingdoms.message.PlunderEntry;
import com.branelia.kingdoms.rewards.Clock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

/** Marches: plunder, recovery and the player's role, on the shipped tables. */
@RunWith(RobolectricTestRunner.class)
public class MarchTest {
    /**
     * Builds a Unit from a Gift message; the timestamp is in seconds, since timestamp 3 formats as
     * Date(3000L) below.
     */
    private static Unit unit(int id, int category, int timestamp, int sortOrder) {
        return new Unit(of(Gift.class, "unitId", id, "category", Integer.valueOf(category),
                "timestamp", timestamp, "sortOrder", sortOrder));
    }

    @Test
    public void plunderAndRecovery() throws Exception {
        Msg.setUp(40000);
        Game.account.setUserId(10);
        Game.account.setCategory(1000);
        CityInfo info = of(CityInfo.class, "id", 1L, "level", 1, "effects",
                Arrays.asList(of(BuildingEffect.class, "type", 8, "value", 100))); // cellar keeps 100
        March march = new March();
        march.setRoute(CityState.fromMessage(of(CityMessage.class, "city", info)));
        march.setDefenderType(30);
        march.setAttackerRoster(unit(20, 1001, 3, 1));
        march.setLocation(Rank.fromId(5));
        // 50% of 1000 items, x10 multiplier, less the cellar's 100, at 30% (others' march) x 80%
        // (timestamp 3), back in items: 0.24 * 4900 / 10 = 117
        PlunderEntry entry = of(PlunderEntry.class, "itemId", 3001, "count", 1000);
        // The key is "#item_" plus the item id, then "#" and the plundered count.
        assertEquals("#item_3001#117", march.buildKey(new PlunderRule(50), entry));
        // slot 1 holds 40 of 100, 7 per step: 10 * ceil(60 / 7)
        assertEquals(90, march.getRecoveryTotal());
        // 1800 seconds for the recovery total of 90 is 20 seconds per point.
        assertEquals(1800, march.getRecoverySeconds());
    }

    @Test
    public void attackerOfTheDefendersCampReinforces() {
        int now = Msg.setUp(40000);
        Game.account.setUserId(10);
        Game.account.setCategory(1000);
        March march = new March();
        // State 2 with a stamp ten minutes ahead of now.
        march.setState(2);
        march.setStamp(now + 600);
        march.setAttackerType(20);
        march.setDefenderType(30);
        march.setAttackerRoster(unit(20, 1001, 0, 0));
        // The defender roster's category 1000 equals the account's category, while the attacker
        // roster is 1001.
        march.setDefenderRoster(unit(30, 1000, 0, 0));
        assertTrue(march.isAttacker());
        // The player is the attacker yet shares the defender's category, which yields role 3 and
        // the reinforce-attack key.
        assertEquals(3, march.getRole());
        assertEquals("battle_state_reinforce_attack", march.getBattleStateKey());
        // Defender type 10 makes the player the defender, so the key becomes the plain defend
        // state.
        march.setDefenderType(10);
        assertEquals("battle_state_defend", march.getBattleStateKey());
    }

    @Test
    public void copiesAndRecordsKeepTheirOwnValues() {
        Msg.setUp(40000);
        Game.account.setUserId(10);
        Unit attacker = unit(20, 1001, 3, 1);
        March march = new March();
        march.setDefenderType(10); // the player defends
        march.setAttackerRoster(attacker);
        March copy = new March().copyFrom(march);
        copy.setDefenderType(30);
        // copyFrom carries over the same roster object, not a new Unit.
        assertSame(attacker, copy.getAttackerRoster());
        // Two units with id 20 but a different category, timestamp and order count as one in a
        // set.
        assertEquals(1, new HashSet(Arrays.asList(attacker, unit(20, 0, 0, 0))).size());
        assertEquals(Clock.dateFormat.format(new Date(3000L)), attacker.getDateText());
        assertNull(new BattleRecord().toBattleData()); // no march in the record
        assertEquals(0, new TimeWindowTask().getRemainingSeconds()); // no dates read yet
    }
}
