/*
 * Checks MainActivity's hero list, hero info, march and march-list windows against hero and march
 * data that a GameServerStub serves for player 1001. Setup replaces the static TroopManager.heroes
 * with the server's heroes for 1001, so the first entry is the hero most tests act on; teardown
 * empties that shared list again. Windows stack up as children of the contentWindow view, and
 * tapRow drives the newest one by matching row text. Dialogs are read through
 * HeroSkillDialogTest's helpers, or for the weak-state message by scanning every shown dialog.
 */
package com.branelia.kingdoms.ui.alert;

import static com.branelia.kingdoms.ui.alert.HeroSkillDialogTest.await;
import static com.branelia.kingdoms.ui.alert.HeroSkillDialogTest.click;
import static com.branelia.kingdoms.ui.alert.HeroSkillDialogTest.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.branelia.kingdoms.activity.MainActivity;
import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.data.manager.TroopManager;
import com.branelia.kingdoms.dialog.HeroItemView;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.stub.GameServerStub;
import com.branelia.kingdoms.ui.battle.BattleResultWindow;
import com.branelia.kingdoms.ui.battle.HeroInfoWindow;
import com.branelia.kingdoms.ui.battle.MarchDetailWindow;
import com.branelia.kingdoms.ui.battle.MarchReportWindow;
import com.branelia.kingdoms.ui.window.HeroWindow;
import com.branelia.wuxia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The hero list, a hero's window and the march windows of player 1001 as the stand-in answers them (hero 90001: troop 7, skill 301, stationed at the battle 3514, weak). */
@RunWith(RobolectricTestRunner.class)
public class HeroWindowsTest {
	private GameServerStub server;
	private MainActivity host;
	/**
	 * The first hero fetched in setup; tests open its window and change its state, and each test
	 * fetches it anew.
	 */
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
		// The list is static, so it is cleared before being filled, or heroes left from another
		// test would shift the indexes used here.
		TroopManager.heroes.clear();
		TroopManager.heroes.addAll(GameClient.getInstance().fetchUserHeroes(1001, null).getHeroes());
		hero = TroopManager.heroes.get(0);
	}

	@After
	public void stop() throws Exception {
		TroopManager.heroes.clear();
		GameClient.getInstance().close();
		server.close();
	}

	/** Taps the row of the top window's list that shows the text (a hero row: the hero's name). */
	private void tapRow(String text) {
		// The last child of contentWindow is the most recently opened window. Rows are either
		// HeroItemView, whose name TextView is read, or Object[] whose first element is the label,
		// and a null row counts as "". The first row whose text starts with the argument is
		// clicked with position and id both equal to its index. With no match it throws
		// AssertionError "no row " plus the text, which one test expects.
		ViewGroup windows = host.findViewById(R.id.contentWindow);
		ListView list = windows.getChildAt(windows.getChildCount() - 1).findViewById(R.id.listView);
		for (int i = 0; i < list.getCount(); i++) {
			Object row = list.getItemAtPosition(i);
			String shown = row instanceof HeroItemView
					? ((TextView) ((HeroItemView) row).getRoot().findViewById(R.id.name)).getText().toString()
					: row == null ? "" : (String) ((Object[]) row)[0];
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
		// Picks the first shown dialog that is still showing and whose msg text mentions the weak
		// state. Otherwise it returns a new detached TextView, whose isShown is false, so await
		// keeps polling instead of failing on null.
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
		// Tapping the hero's name opens its HeroInfoWindow, and tapping the skill row there opens
		// the skill dialog with the upgrade button.
		new HeroWindow().open(Game.manor);
		tapRow("剑客");
		assertTrue(host.getTopWindow() instanceof HeroInfoWindow);
		tapRow("技能：破军 Lv1");
		assertEquals("破军", shownText(R.id.title));
		assertEquals("升级技能", shownText(R.id.btn1));
		// The second hero is the fallen 90002, whose status text is empty.
		assertEquals("", TroopManager.heroes.get(1).getStatusText()); // the fallen 90002 is not in battle
	}

	@Test
	public void anotherPlayersHeroOffersNoActionThatChangesIt() throws Exception {
		// Player 1002's hero: its skill row opens no dialog, and the expected AssertionError
		// message is compared so that the error thrown by fail() itself cannot pass as a missing
		// row.
		host.openHeroInfoWindow(GameClient.getInstance().fetchUserHeroes(1002, null).getHeroes().get(0));
		tapRow("技能：破军 Lv2");
		assertEquals(null, ShadowDialog.getLatestDialog());
		try {
			tapRow("训练");
			fail();
		} catch (AssertionError e) {
			assertEquals("no row 训练", e.getMessage());
		}
	}

	@Test
	public void trainingFromTheHeroAddsTheTroops() throws Exception {
		// 200 coins cover training 10 troops, so the gold prompt does not appear and training
		// succeeds directly.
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
		// The hero already arrives weak from the server, so the button's effect cannot be confused
		// with the starting state.
		assertTrue(hero.isWeak());
		host.openHeroInfoWindow(hero);
		tapRow("解除虚弱");
		await(() -> weakDialog().isShown());
		// The weak dialog is found only through its message, so its confirm button is reached
		// through the message's root view.
		weakDialog().getRootView().findViewById(R.id.btn1).performClick();
		await(() -> !hero.isWeak());
		assertTrue(!hero.isWeak());
		// The second hero in the shared list is checked as well and is not weak afterwards either.
		assertTrue(!TroopManager.heroes.get(1).isWeak());
	}

	@Test
	public void pickingAStationedHeroFillsTheSlotAndCancelLeavesTheHero() {
		March march = new March();
		// Hero 90001 is stationed at battle 3514, which is why exactly one hero is offered for the
		// slot.
		march.setBattleId(3514);
		host.openMarchWindow(march);
		ViewGroup windows = host.findViewById(R.id.contentWindow);
		ListView slots = windows.getChildAt(windows.getChildCount() - 1).findViewById(R.id.listView);
		// The slot view comes straight from the adapter; later clicks update this same view
		// object, so its texts can be read after each step.
		View slot = slots.getAdapter().getView(0, null, slots);
		slot.findViewById(R.id.change).performClick();
		ViewGroup heroes = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.items);
		assertEquals(1, heroes.getChildCount());
		heroes.getChildAt(0).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("剑客", ((TextView) slot.findViewById(R.id.name)).getText().toString());
		assertEquals("体力:80/100", ((TextView) slot.findViewById(R.id.progressDesc)).getText().toString());
		assertEquals("资质2 天赋1", ((TextView) slot.findViewById(R.id.heroDesc)).getText().toString());
		// A second click on change empties the slot again: the button goes back to the choose
		// label and the hero object keeps its id.
		slot.findViewById(R.id.change).performClick();
		assertEquals(90001, hero.getId());
		assertEquals("选择", ((TextView) slot.findViewById(R.id.change)).getText().toString());
	}

	@Test
	public void marchListShowsTheStandInsMarchesAndAFinishedOnesReportReplays() throws Exception {
		// The marches load from the server asynchronously, hence the wait for two rows before any
		// row is read.
		host.openMarchListWindow(null);
		ViewGroup windows = host.findViewById(R.id.contentWindow);
		ListView marches = windows.getChildAt(windows.getChildCount() - 1).findViewById(R.id.listView);
		await(() -> marches.getCount() == 2);
		assertEquals(3514, ((March) marches.getItemAtPosition(0)).getBattleId());
		assertEquals(3515, ((March) marches.getItemAtPosition(1)).getBattleId());
		assertEquals("落雁坡", ((March) marches.getItemAtPosition(0)).getDescription());
		assertEquals("白马寨", ((March) marches.getItemAtPosition(1)).getDescription());
		// The first march (3514) opens its detail window; goBack pops it so the list is top again
		// before the second, finished march opens its report.
		marches.performItemClick(null, 0, 0);
		assertTrue(host.getTopWindow() instanceof MarchDetailWindow);
		host.goBack();
		marches.performItemClick(null, 1, 1);
		assertTrue(host.getTopWindow() instanceof MarchReportWindow);
		// The replay row fetches the battle, and the result text must begin with a defeat line in
		// which one unit goes from 120 to 0.
		tapRow("回放");
		await(() -> host.getTopWindow() instanceof BattleResultWindow);
		String result = ((TextView) ((BattleResultWindow) host.getTopWindow()).rootLayout.findViewById(R.id.result))
				.getText().toString();
		assertTrue(result, result.startsWith("战斗失败\n萧远 120 → 0\n"));
	}
}
