/*
 * Opens player 1001's battle list against the stub server, checks the first record's text, then
 * replays that record to the result window. The numbers follow the stub's rule that both sides
 * lose the smaller total: 120 of 1001's troops against 150.
 */
package com.branelia.kingdoms.ui.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.branelia.kingdoms.activity.MainActivity;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.stub.GameServerStub;
import com.branelia.wuxia.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The seed's battles 3514 and 3515, the first listed: player 1001 (100 troop 7, 20 troop 9)
 * attacks player 1002 (150 troop 8) and loses all, taking 120 of his. The battle list shows the record, its window shows it,
 * and 回放 plays both teams of the stand-in's battle answer to the result window, with both sides' losses.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleFieldScreenTest {
	private GameServerStub server;

	@After
	public void stop() throws Exception {
		GameClient.getInstance().close();
		server.close();
	}

	/**
	 * Polls up to 200 times, each advancing the main looper 100 ms and sleeping 20 ms of real time
	 * so the stub's threads can answer, and fails if the condition still does not hold; the
	 * campaign tests reuse it.
	 */
	static void idleUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
		assertTrue("the screen did not come", condition.getAsBoolean());
	}

	@Test
	public void recordReplaysToItsResult() throws Exception {
		server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
		GameConfig.serverHost = "127.0.0.1";
		GameConfig.serverPort = server.getPort();
		MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Game.account.setUserId(1001);

		BattleListWindow window = new BattleListWindow();
		window.open();
		ListView list = window.getListView();
		// The stub lists only battles the caller attacked or defended, and both seed battles are
		// 1001's.
		idleUntil(() -> list.getAdapter().getCount() == 2);
		list.performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		String record = ((TextView) host.findViewById(R.id.result)).getText().toString();
		// Lost because 120 is not more than 150; each of the caller's troops loses its full share,
		// n × 120 / 120, and keeps 0.
		assertEquals("攻打落雁坡\n失败\n萧远 对 林岳\n枪兵 ×0\n铁骑 ×0", record);

		((BattleRecordWindow) host.getTopWindow()).belowButton.performClick();
		idleUntil(() -> host.getTopWindow() instanceof BattleResultWindow);
		String result = ((TextView) ((BattleResultWindow) host.getTopWindow()).rootLayout.findViewById(R.id.result))
				.getText().toString();
		// The defender keeps 150 − 120 = 30.
		assertTrue(result, result.startsWith("战斗失败\n萧远 120 → 0\n林岳 150 → 30"));
	}
}
