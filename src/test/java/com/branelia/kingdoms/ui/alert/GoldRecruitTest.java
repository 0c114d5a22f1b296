/*
 * Opens the train dialog for hero 90001 with zero coins during setup, so each test starts with the
 * gold-recruit prompt showing, and then checks what its confirm button does. The tests check the
 * local inventory, the troop count the server reports, the gold balance and how often the blank
 * window underneath was resumed. Setup points GameConfig at a fresh GameServerStub before
 * MainActivity is built, because the activity and GameClient connect through those fields. The
 * static Game state and the GameClient singleton are shared across tests, so stop closes the
 * client as well as the server.
 */
package com.branelia.kingdoms.ui.alert;

import static com.branelia.kingdoms.ui.alert.HeroSkillDialogTest.await;
import static com.branelia.kingdoms.ui.alert.HeroSkillDialogTest.click;
import static com.branelia.kingdoms.ui.alert.HeroSkillDialogTest.shownText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.branelia.kingdoms.activity.MainActivity;
import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.ItemStack;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.stub.GameServerStub;
import com.branelia.kingdoms.ui.battle.BaseWindow;
import com.branelia.wuxia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Too few coins to train 10 troops (20 coins) for hero 90001 (troop 7): the recruit dialog offers gold instead. */
@RunWith(RobolectricTestRunner.class)
public class GoldRecruitTest {
	private GameServerStub server;
	/**
	 * Counts onResumeContent calls of the blank window opened in setup; opening it makes 1, and a
	 * recruit that refreshes the UI makes 2.
	 */
	private int shown;

	@Before
	public void start() throws Exception {
		server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
		GameConfig.serverHost = "127.0.0.1";
		GameConfig.serverPort = server.getPort();
		// The activity must exist before initFiefMap and before any dialog is shown, and idling
		// one second lets its startup posts run first.
		final MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		host.initFiefMap();
		Game.account.setUserId(1001);
		// With a money balance of 0, training 10 troops cannot be paid in coins, which is what
		// makes the dialog switch to its gold prompt.
		Game.account.setMoney(0);
		new BaseWindow() {
			private final View view = new View(host);

			@Override
			protected View getContentView() {
				return view;
			}

			@Override
			protected void onResumeContent() {
				shown++;
			}
		}.open();
		Hero hero = Hero.newEmpty();
		hero.setId(90001);
		hero.setHeroProp(GameData.heroProps.get(101));
		TrainDialog train = new TrainDialog(hero);
		train.showDialog();
		train.inputField.setText("10");
		click(R.id.btn1);
		assertEquals("银两不足", shownText(R.id.title));
	}

	@After
	public void stop() throws Exception {
		GameClient.getInstance().close();
		server.close();
	}

	/**
	 * Sums item-7 stack counts from player 1001's manor as the server reports it, so the check
	 * does not depend on the local inventory; other ids add 0 and an empty list gives 0.
	 */
	private static int troopsOnServer() throws Exception {
		int n = 0;
		for (ItemStack s : GameClient.getInstance().fetchLordTroops(1001).getManor().getItemStacks()) {
			n += s.getId() == 7 ? s.getCount() : 0;
		}
		return n;
	}

	@Test
	public void enoughGoldRecruitsTheTroopsAndRefreshesTheUi() throws Exception {
		// 20 gold is enough here, 19 is refused in the other test, and the balance ends at exactly
		// 0.
		Game.account.setRmb(20);
		int held = Game.inventory.getCount(0, 7);
		int onServer = troopsOnServer();
		click(R.id.btn1);
		// The reply comes back from the server off the main thread, so this polls rather than
		// asserting at once.
		await(() -> shownText(R.id.title).equals("招募成功"));
		assertEquals(held + 10, Game.inventory.getCount(0, 7));
		assertEquals(onServer + 10, troopsOnServer());
		assertEquals(0, Game.account.getRmb());
		// One resume from opening the window in setup plus one from the refresh after the
		// successful recruit.
		assertEquals(2, shown);
	}

	@Test
	public void tooLittleGoldOnlyTellsSo() throws Exception {
		// One gold short of the balance that succeeds in the other test.
		Game.account.setRmb(19);
		int onServer = troopsOnServer();
		click(R.id.btn1);
		// The refusal shows at once with no request, so the server count is unchanged and the
		// window is not resumed again.
		assertEquals("元宝不足", shownText(R.id.title));
		assertEquals(onServer, troopsOnServer());
		assertEquals(1, shown);
	}
}
