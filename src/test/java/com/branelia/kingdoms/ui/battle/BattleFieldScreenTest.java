package com.branelia.kingdoms.ui.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branelia.kingdoms.activity.MainActivity;
import com.branelia.kingdoms.battle.BattleData;
import com.branelia.kingdoms.battle.BattleInfo;
import com.branelia.kingdoms.battle.BattleRecord;
import com.branelia.kingdoms.battle.BattleTeam;
import com.branelia.kingdoms.battle.MarchData;
import com.branelia.kingdoms.battle.SideData;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.combat.anim.BattleSession;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.message.MsgBattleInfo;
import com.branelia.kingdoms.message.TextMessage;
import com.branelia.kingdoms.stub.GameServerStub;
import com.branelia.wuxia.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.time.Duration;

/**
 * Player 1001 attacks player 1002's city with 100 troop 7 and 50 troop 8 against 80 troop 9; the
 * march record (won) brings back 60 troop 7. The replay shows both sides, plays the losses and
 * closes to the result window.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleFieldScreenTest {
	private GameServerStub server;

	@After
	public void stop() throws Exception {
		GameClient.getInstance().close();
		server.close();
	}

	@Test
	public void replayPlaysToTheResult() throws Exception {
		server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
		GameConfig.serverHost = "127.0.0.1";
		GameConfig.serverPort = server.getPort();
		MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Game.account.setUserId(1001);
		GameData.units.load(Arrays.asList(1001, 1002));
		BattleInfo info = BattleInfo.parse(new MsgBattleInfo().setCityId(5L).setDetail(
				new TextMessage().setText("5\t城\t2\t2\t1\t0\t0\t1001\t1002\t0\t0\t1\t2\t0")));
		info.getAttackerSide().update(new SideData(1, BattleTeam.parse("1001\t1\t1\t1\t0\t2\t7\t100\t8\t50")));
		info.getDefenderSide().update(new SideData(2, BattleTeam.parse("1002\t2\t2\t2\t0\t1\t9\t80")));
		BattleRecord record = new BattleRecord(MarchData.parse(
				"77\t0\t0\t1001\t萧远\ts\t0\t0\t0\t0\t0\t1\t0\tt\td\ts\te\t1\t7\t60"));

		BattleFieldScreen screen = new BattleFieldScreen();
		screen.start(new BattleSession(new BattleData(info, record)));
		TextView atkName = host.findViewById(R.id.atkName);
		assertTrue(atkName.getText().toString(), atkName.getText().toString().startsWith("萧远("));
		assertTrue(atkName.getText().toString().endsWith("总数150)"));
		TextView defName = host.findViewById(R.id.defName);
		assertTrue(defName.getText().toString(), defName.getText().toString().startsWith("林岳("));
		assertTrue(defName.getText().toString().endsWith("总数80)"));
		ViewGroup atkAmy = host.findViewById(R.id.atkAmy);

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals("60", ((TextView) atkAmy.getChildAt(0).findViewById(R.id.cnt)).getText().toString());
		assertEquals(-1, atkAmy.getChildAt(1).getTag());
		assertFalse(screen.isPlaying());
		assertTrue(host.getTopWindow() instanceof BattleResultWindow);
		String result = ((TextView) host.findViewById(R.id.result)).getText().toString();
		assertTrue(result, result.startsWith("战斗胜利\n萧远 150 → 60\n林岳 80 → 80"));
	}
}
