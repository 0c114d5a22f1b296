/*
 * Drives a TrainDialog against a GameServerStub on a free loopback port. Setup opens the activity,
 * makes an empty hero 90001 and enters 10 heads; each test then presses the train button with a
 * chosen purse. At 2 coins a head the order costs 20, so 20 coins succeed and 19 are refused.
 */
package com.branelia.kingdoms.ui.alert;

import static com.branelia.kingdoms.ui.alert.HeroSkillDialogTest.await;
import static com.branelia.kingdoms.ui.alert.HeroSkillDialogTest.click;
import static com.branelia.kingdoms.ui.alert.HeroSkillDialogTest.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.branelia.kingdoms.activity.MainActivity;
import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.stub.GameServerStub;
import com.branelia.wuxia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Training troops for hero 90001 (troop 7) of player 1001 at 2 coins a head. */
@RunWith(RobolectricTestRunner.class)
public class TrainDialogTest {
	private GameServerStub server;
	private TrainDialog dialog;

	@Before
	public void start() throws Exception {
		// Port 0 lets the socket pick a free port, which getPort then hands to the client settings
		// below.
		server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
		GameConfig.serverHost = "127.0.0.1";
		GameConfig.serverPort = server.getPort();
		MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		host.initFiefMap();
		// The stub refuses training whose user id is not its caller's, so this must name that
		// player.
		Game.account.setUserId(1001);
		Hero hero = Hero.newEmpty();
		hero.setId(90001);
		hero.setHeroProp(GameData.heroProps.get(101));
		dialog = new TrainDialog(hero);
		dialog.showDialog();
		dialog.inputField.setText("10");
	}

	@After
	public void stop() throws Exception {
		GameClient.getInstance().close();
		server.close();
	}

	@Test
	public void trainingAddsTheTroopsTheServerGave() throws Exception {
		Game.account.setMoney(20);
		int held = Game.inventory.getCount(0, 7);
		click(R.id.btn1);
		// The answer arrives over the socket on another thread, so the looper is polled until the
		// title changes.
		await(() -> shownText(R.id.title).equals("训练成功"));
		assertTrue(shownText(R.id.msg).contains("10"));
		assertEquals(held + 10, Game.inventory.getCount(0, 7));
	}

	@Test
	public void tooFewCoinsShowTheFullCostInstead() throws Exception {
		// One coin short of 10 × 2; the title is read at once, with no wait for the stub server.
		Game.account.setMoney(19);
		int held = Game.inventory.getCount(0, 7);
		click(R.id.btn1);
		assertEquals("银两不足", shownText(R.id.title));
		assertEquals(held, Game.inventory.getCount(0, 7));
	}
}
