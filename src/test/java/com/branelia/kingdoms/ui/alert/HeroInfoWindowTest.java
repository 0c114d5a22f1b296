package com.branelia.kingdoms.ui.alert;

import static com.branelia.kingdoms.ui.alert.HeroSkillDialogTest.await;
import static com.branelia.kingdoms.ui.alert.HeroSkillDialogTest.click;
import static com.branelia.kingdoms.ui.alert.HeroSkillDialogTest.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.branelia.kingdoms.activity.MainActivity;
import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.data.manager.TroopManager;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.message.Detail;
import com.branelia.kingdoms.message.MessageHero;
import com.branelia.kingdoms.message.SkillInfo;
import com.branelia.kingdoms.stub.GameServerStub;
import com.branelia.kingdoms.ui.battle.HeroInfoWindow;
import com.branelia.kingdoms.ui.window.HeroWindow;
import com.branelia.wuxia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;

/** The hero list and a hero's window of player 1001 (hero 90001, troop 7, skill 301, staying at 林岳's manor 5002; the manor is weak). */
@RunWith(RobolectricTestRunner.class)
public class HeroInfoWindowTest {
	private GameServerStub server;
	private MainActivity host;
	private Hero hero;

	@Before
	public void start() throws Exception {
		server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
		GameConfig.serverHost = "127.0.0.1";
		GameConfig.serverPort = server.getPort();
		host = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		host.initFiefMap();
		Game.account.setUserId(1001);
		MessageHero sent = new MessageHero().setId(90001L).setBaseId(101).setLevel(10).setLocation(5002)
				.setSkills(Collections.singletonList(new SkillInfo().setId(301).setLevel(1)));
		Detail detail = new Detail();
		ReflectionHelpers.setField(detail, "hero", sent);
		hero = Hero.fromData(detail);
		TroopManager.heroes.clear();
		TroopManager.heroes.add(hero);
	}

	@After
	public void stop() throws Exception {
		TroopManager.heroes.clear();
		GameClient.getInstance().close();
		server.close();
	}

	/** Taps the row of the top window's list that shows the text (a hero row: the hero's name). */
	private void tapRow(String text) {
		ViewGroup windows = host.findViewById(R.id.contentWindow);
		ListView list = windows.getChildAt(windows.getChildCount() - 1).findViewById(R.id.listView);
		for (int i = 0; i < list.getCount(); i++) {
			Object row = list.getItemAtPosition(i);
			String shown = row instanceof Hero ? ((Hero) row).getName() : row == null ? "" : (String) ((Object[]) row)[0];
			if (shown.startsWith(text)) {
				list.performItemClick(null, i, i);
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new AssertionError("no row " + text);
	}

	/** The message of the weak-state dialog on screen. */
	private static TextView weakDialog() {
		for (Dialog shown : ShadowDialog.getShownDialogs()) {
			View msg = shown.findViewById(R.id.msg);
			if (shown.isShowing() && msg instanceof TextView && ((TextView) msg).getText().toString().contains("虚弱")) {
				return (TextView) msg;
			}
		}
		return new TextView(GameConfig.getContext());
	}

	@Test
	public void heroListOpensTheHeroWhoseSkillRowOpensItsDialog() {
		new HeroWindow().open(Game.manor);
		tapRow("剑客");
		assertTrue(host.getTopWindow() instanceof HeroInfoWindow);
		tapRow("技能：破军 Lv1");
		assertEquals("破军", shownText(R.id.title));
		assertEquals("升级技能", shownText(R.id.btn1));
	}

	@Test
	public void trainingFromTheHeroAddsTheTroops() throws Exception {
		Game.account.setMoney(200);
		int held = Game.inventory.getCount(0, 7);
		host.openHeroInfoWindow(hero);
		tapRow("训练");
		((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.inputField)).setText("10");
		click(R.id.btn1);
		await(() -> shownText(R.id.title).equals("训练成功"));
		assertEquals(held + 10, Game.inventory.getCount(0, 7));
	}

	@Test
	public void theWeakHerosButtonRemovesTheWeakState() throws Exception {
		Game.account.setRmb(60);
		hero.setWeak(true);
		host.openHeroInfoWindow(hero);
		tapRow("解除虚弱");
		await(() -> weakDialog().getText().toString().contains("林岳"));
		weakDialog().getRootView().findViewById(R.id.btn1).performClick();
		await(() -> !hero.isWeak());
		assertTrue(!hero.isWeak());
	}
}
