package com.branelia.kingdoms.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.branelia.kingdoms.battle.BattleInfo;
import com.branelia.kingdoms.battle.ItemStack;
import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.core.GameState;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.protocol.ManorMoveResponse;
import com.branelia.kingdoms.protocol.SkillResult;
import com.branelia.kingdoms.stub.GameServerStub;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * Requests through GameClient to the game server stand-in on a loopback port, seeded from its
 * seed.txt. Each test touches its own part of the seeded state.
 */
@RunWith(RobolectricTestRunner.class)
public class GameClientTest {
    /**
     * One server serves every test in the class.
     */
    private static GameServerStub server;
    /**
     * The same singleton is closed in stopServer, so every test shares one client.
     */
    private final GameClient client = GameClient.getInstance();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which getPort then hands to GameConfig before
        // any request.
        server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
        GameConfig.serverHost = "127.0.0.1";
        GameConfig.serverPort = server.getPort();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // The shared client is closed before the server it connects to.
        GameClient.getInstance().close();
        server.close();
    }

    @Before
    public void useAppData() {
        // Each test points GameConfig at the app so the shipped data tables can be read.
        GameConfig.setContext(RuntimeEnvironment.getApplication());
    }

    /**
     * Takes alternating ids and counts, so stacks(1, 120, 2, 300) gives (1, 120) and (2, 300); an
     * odd trailing value is dropped because the length is halved.
     */
    private static List<ItemStack> stacks(int... idCount) {
        ItemStack[] s = new ItemStack[idCount.length / 2];
        for (int i = 0; i < s.length; i++) {
            s[i] = new ItemStack(idCount[2 * i], idCount[2 * i + 1]);
        }
        return Arrays.asList(s);
    }

    @Test
    public void troopMoveAndReceipts() throws Exception {
        // Moves 30 of item 7 for hero 90001 to location 3515; the reply's manor then holds a stack
        // of 70 of item 7.
        ManorMoveResponse moved = client.moveTroop(5001, stacks(7, 30), 90001, 3515);
        assertTrue(moved.getManor().getItemStacks().contains(new ItemStack(7, 70)));
        // After the move the city manager reports city 3513, not the target 3515.
        assertEquals(3513, GameState.cityManager.getCityState().getCityId());
        // The target location's members are exactly the 30 that were moved.
        assertEquals(stacks(7, 30), Game.playerManager.getLocation(3515).getMembers());

        assertEquals(stacks(1, 120, 2, 300), client.receiveAll().getManor().getItemStacks());
        try {
            // receiveAll has already emptied slot 1, so receiving it again must fail with NO_SUCH.
            client.receive(1);
            fail("slot 1 was already received");
        } catch (GameException e) {
            assertEquals(GameServerStub.NO_SUCH, e.getCode());
        }
    }

    @Test
    public void skillUpgradeAndForget() throws Exception {
        SkillResult upgraded = client.upgradeSkill(90001, 301, 302);
        assertTrue(upgraded.isSuccess());
        assertEquals(stacks(4001, 3), upgraded.getRewards().getItemStacks());
        // Forgetting skill 302 returns one of item 4001, and a second forget fails because the
        // skill is gone.
        assertEquals(stacks(4001, 1), client.forgetSkill(90001, 302).getRewards().getItemStacks());
        try {
            client.forgetSkill(90001, 302);
            fail("the skill was already forgotten");
        } catch (GameException e) {
            assertEquals(GameServerStub.NO_SUCH, e.getCode());
        }
    }

    @Test
    public void refusedForWantOfBooks() throws Exception {
        try {
            // Hero 90002 holds too few books for skill 303, which the stub reports as NOT_ENOUGH.
            client.upgradeSkill(90002, 0, 303);
            fail("five books are needed and at most four are held");
        } catch (GameException e) {
            assertEquals(GameServerStub.NOT_ENOUGH, e.getCode());
        }
    }

    @Test
    public void training() throws Exception {
        assertEquals(stacks(9, 10), client.train(1001, 90002, 2, 10).getItems());
    }

    @Test
    public void marchesAndBattleInfo() throws Exception {
        // Of the two battle ids asked for, only 3514 yields a march, so the unknown 12345 gives no
        // entry.
        List marches = client.getMarches(Arrays.asList(3514L, 12345L));
        assertEquals(1, marches.size());
        assertEquals(3514, ((March) marches.get(0)).getBattleId());
        BattleInfo battle = client.fetchBattleInfo(3514).getBattleInfo();
        assertEquals(3514, battle.getId());
        assertEquals(3514, battle.getDetail().getCity().getId());
    }

    @Test
    public void playerAndGuildQueries() throws Exception {
        ManorData manor = client.fetchManorData(5002, 1284L);
        assertEquals(1002, manor.getOwnerId());
        assertTrue(manor.isProtected());
        assertTrue(manor.getBuffs().isEmpty());
        // Manor 5001 has two buffs, while manor 5002 above has none.
        assertEquals(2, client.fetchManorData(5001, 8L).getBuffs().size());
        assertEquals(stacks(1, 5000, 2, 12000, 3001, 9), client.fetchGuildInfo(7).getManor().getItemStacks());
        assertEquals(1, client.fetchUserHeroes(1002, null).getItems().size());
    }

    @Test
    public void postingToAChannelSpendsAHorn() throws Exception {
        // Each post spends one item 3004, and the returned list shows what is left: 1, then 0,
        // then a NOT_ENOUGH refusal.
        assertEquals(stacks(3004, 1), client.postMessage(0, 1, "集合").getList());
        assertEquals(stacks(3004, 0), client.postMessage(0, 1, "再集合").getList());
        try {
            client.postMessage(0, 1, "又集合");
            fail("no horn is left");
        } catch (GameException e) {
            assertEquals(GameServerStub.NOT_ENOUGH, e.getCode());
        }
    }
}
