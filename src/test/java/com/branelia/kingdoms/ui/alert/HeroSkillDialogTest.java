/*
 * Runs HeroSkillDialog's learn, upgrade and forget actions end to end against a GameServerStub,
 * and holds the static await, shownText and click helpers that the sibling dialog tests import.
 * Each test builds a hero whose first equipment slot holds a skill. It then opens the dialog with
 * a separate Equipment copy plus the template of the target skill, presses buttons on the latest
 * dialog and reads its title or message. Success is checked on the hero's own slot, so the
 * assertions show the dialog writes its result back to the hero and not only to its copy. Setup
 * and teardown open and close both the server and the GameClient singleton around every test.
 */
package com.branelia.kingdoms.ui.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branelia.kingdoms.activity.MainActivity;
import com.branelia.kingdoms.battle.Equipment;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Learning, upgrading and forgetting a hero skill against the stand-in (player 1001, 4 books 4001). */
@RunWith(RobolectricTestRunner.class)
public class HeroSkillDialogTest {
	private GameServerStub server;

	@Before
	public void start() throws Exception {
		server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
		GameConfig.serverHost = "127.0.0.1";
		GameConfig.serverPort = server.getPort();
		MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		host.initFiefMap(); // as the login does: the reward panel is ready from here on
	}

	@After
	public void stop() throws Exception {
		GameClient.getInstance().close();
		server.close();
	}

	/**
	 * Checks the condition before each round, so a condition that already holds returns at once.
	 * Otherwise it sleeps 10 ms and drains the main looper so replies posted there run, for at
	 * most 500 rounds (about 5 s). It returns silently on timeout, leaving the caller's next
	 * assertion to fail.
	 */
	static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * Looks up the id in the most recently shown dialog and returns "" when there is no dialog, no
	 * such view or a view that is not a TextView, so callers can use equals or contains without
	 * null checks.
	 */
	static String shownText(int id) {
		Dialog d = ShadowDialog.getLatestDialog();
		View v = d == null ? null : d.getWindow().getDecorView().findViewById(id);
		return v instanceof TextView ? ((TextView) v).getText().toString() : "";
	}

	/**
	 * Expects a dialog to be showing that holds the id, and idles the main looper afterwards so
	 * work posted by the click handler has run before the caller reads the screen.
	 */
	static void click(int id) {
		ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A hero whose own skill slot holds the skill; the dialog gets a separate copy of the slot. */
	private static Hero hero(long id, int skillId) throws Exception {
		Hero hero = Hero.newEmpty();
		hero.setId(id);
		hero.setHeroProp(GameData.heroProps.get(101));
		// A skill id of 0 is what the learning tests use for an empty slot, and it is also what
		// forgetting leaves behind.
		Equipment slot = new Equipment(0, 0);
		slot.setSkillId(skillId);
		List<Equipment> slots = new ArrayList<Equipment>();
		slots.add(slot);
		hero.setEquipments(slots);
		return hero;
	}

	private static Equipment slot(Hero hero) {
		return (Equipment) hero.getEquipments().get(0);
	}

	private static HeroSkillDialog open(Hero hero, int skillId, int nextId) throws Exception {
		// The dialog gets this fresh Equipment rather than the hero's slot, and nextId is looked
		// up in the item templates to give the skill to learn or upgrade to.
		Equipment current = new Equipment(0, 0);
		current.setSkillId(skillId);
		HeroSkillDialog dialog = new HeroSkillDialog(hero, current, GameData.itemTemplates.get(nextId));
		dialog.showDialog();
		return dialog;
	}

	@Test
	public void learningSpendsTheBooksAndPutsTheSkillInTheHerosSlot() throws Exception {
		// Four books in bag 2 are twice the 2 that learning skill 301 needs, which the material
		// row's count shows.
		Game.inventory.setCount(2, 4001, 4);
		final Hero hero = hero(90002, 0);
		HeroSkillDialog dialog = open(hero, 0, 301);
		assertEquals("x2", ((TextView) ((ViewGroup) dialog.contentView.findViewById(R.id.material))
				.getChildAt(0).findViewById(R.id.count)).getText().toString());
		click(R.id.btn1);
		await(() -> shownText(R.id.msg).contains("技能修习成功"));
		assertTrue(shownText(R.id.msg), shownText(R.id.msg).contains("剑客习得【破军】"));
		assertTrue(shownText(R.id.msg).contains("武学秘籍x2"));
		assertEquals(301, slot(hero).getSkillId());
	}

	@Test
	public void learningWithTooFewBooksOnlyTellsSo() throws Exception {
		// One book is fewer than the 2 needed, so the dialog shows text 49 straight away and the
		// slot keeps skill 0.
		Game.inventory.setCount(2, 4001, 1);
		Hero hero = hero(90002, 0);
		open(hero, 0, 301);
		click(R.id.btn1);
		assertEquals(GameData.textCache.getText(49), shownText(R.id.msg));
		assertEquals(0, slot(hero).getSkillId());
	}

	@Test
	public void upgradeChecksTheHerosLevelAndStarThenReplacesTheSkillInItsSlot() throws Exception {
		Hero hero = hero(90001, 301);
		// A newly built hero fails the requirements of skill 303, and text 427 is shown without a
		// server round trip.
		open(hero, 301, 303);
		click(R.id.btn1);
		assertEquals(GameData.textCache.getText(427), shownText(R.id.msg));

		// Upgrading 301 to 302 passes the checks, so this one goes to the server and the hero's
		// slot changes to 302.
		open(hero, 301, 302);
		click(R.id.btn1);
		await(() -> shownText(R.id.msg).contains("技能升级成功"));
		assertEquals(302, slot(hero).getSkillId());
		// Reflection raises the hero's level to 15 so the level check passes and only the star
		// check can refuse skill 303.
		java.lang.reflect.Field level = Hero.class.getDeclaredField("level");
		level.setAccessible(true);
		level.setInt(hero, 15); // enough for 303, but its star 2 is above the hero's
		open(hero, 302, 303);
		click(R.id.btn1);
		assertEquals(GameData.textCache.getText(439), shownText(R.id.msg));
		// If a request had been sent, its reply would replace the message within this wait; text
		// 439 still showing means none was sent.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(GameData.textCache.getText(439), shownText(R.id.msg)); // no request, no answer
	}

	@Test
	public void forgettingEmptiesTheSlotAndListsTheBooksGivenBack() throws Exception {
		Hero hero = hero(90001, 301);
		open(hero, 301, 302);
		// btn2 asks to forget and btn1 on the next dialog confirms. After success, btn1 closes the
		// result and opens the reward panel, which initFiefMap prepared in setup and which lists
		// the returned books.
		click(R.id.btn2);
		click(R.id.btn1);
		await(() -> shownText(R.id.title).equals("遗忘技能成功"));
		assertEquals(0, slot(hero).getSkillId());
		click(R.id.btn1);
		assertEquals("获得物品", shownText(R.id.title));
		assertEquals("武学秘籍", shownText(R.id.itemName));
	}
}
