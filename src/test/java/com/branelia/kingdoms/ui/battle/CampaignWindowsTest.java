/*
 * Checks the campaign windows against the stub server for player 1001. The tests cover a stage
 * fight that changes coins, troops and the stage's star, the refusals at a daily limit or outside
 * an open window, and the task list of the day's passes. Setup loads the day's records
 * synchronously from the stub and keeps chapter 1. Each test then walks windows from the host
 * activity.
 */
package com.branelia.kingdoms.ui.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.branelia.kingdoms.activity.MainActivity;
import com.branelia.kingdoms.battle.CampaignChapter;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.message.CampaignMode;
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

/**
 * The campaign of the seed's player 1001 (120 troops, level 12), whose records of the day the
 * stand-in answers: stage 103 passed 5 times, its daily limit.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignWindowsTest {
	private GameServerStub server;
	private MainActivity host;
	private CampaignChapter chapter;

	@Before
	public void start() throws Exception {
		server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
		GameConfig.serverHost = "127.0.0.1";
		GameConfig.serverPort = server.getPort();
		host = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Stage windows are judged against this clock, so it starts at the real time; one test
		// moves it.
		GameConfig.setServerTimeMillis(System.currentTimeMillis());
		Game.account.setUserId(1001);
		Game.account.setLevel(12);
		Game.campaignData.load(GameClient.getInstance().fetchCampaignRecords());
		chapter = Game.campaignData.getChapter(1);
	}

	@After
	public void stop() throws Exception {
		GameClient.getInstance().close();
		server.close();
	}

	/**
	 * Builds a fresh row view at the position, with no view to reuse, and reads one of its texts.
	 */
	private static String row(ListView list, int position, int id) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void stageBattleUpdatesTheStageRecordAndTheRewards() throws Exception {
		// Inventory types 1, 2 and 3 match the stub's resource, item and troop rewards, and
		// resource 1 is coins.
		int coins = Game.inventory.getCount(1, 1);
		int books = Game.inventory.getCount(2, 4001);
		int troops = Game.inventory.getCount(3, 7);
		CampaignChapter second = Game.campaignData.getChapter(2); // 雪原 is open all day, 山道 only in its windows
		host.openChapterWindow(second);
		ListView stages = ((ChapterWindow) host.getTopWindow()).getListView();
		assertEquals("雪原", row(stages, 1, R.id.itemName));
		stages.performItemClick(null, 1, 0);
		((StageWindow) host.getTopWindow()).belowButton.performClick();
		BattleFieldScreenTest.idleUntil(() -> host.getTopWindow() instanceof BattleResultWindow);
		String result = ((TextView) ((BattleResultWindow) host.getTopWindow()).rootLayout.findViewById(R.id.result))
				.getText().toString();
		// With 100 of troop 7 and 20 of troop 9, a loss of 50 shared out and rounded down leaves
		// 59 and 12, 71 in all.
		assertTrue(result, result.startsWith("战斗胜利\n萧远 120 → 71\n"));
		assertEquals(coins + 100, Game.inventory.getCount(1, 1));
		assertEquals(books, Game.inventory.getCount(2, 4001));
		assertEquals(troops - 41, Game.inventory.getCount(3, 7));
		// The stub's own stock agrees: it keeps the troops the record shows.
		assertEquals(59, GameClient.getInstance().fetchLordTroops(1001).getManor().getItemStacks().get(0).getCount());

		// Three steps back return from the battle screens to the chapter window checked below.
		host.goBack();
		host.goBack();
		host.goBack();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(host.getTopWindow() instanceof ChapterWindow);
		assertEquals(1, second.getBattleById(201).getRecordCount(CampaignMode.CAMPAIGN_MODE_EASY.number));
		// The star marks the stage's one pass in easy mode.
		assertEquals("雪原 ★", row(stages, 1, R.id.itemName));
	}

	@Test
	public void stageAtItsDailyLimitOrOutsideItsWindowsIsRefusedWithTheRulesMessage() {
		host.openStageWindow(chapter.getBattleById(103), CampaignMode.CAMPAIGN_MODE_EASY);
		((StageWindow) host.getTopWindow()).belowButton.performClick();
		// Stage 103 already has 5 passes against a limit of 5, so the stub refuses with this text
		// for the player.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("本战役通关次数已耗尽,请重置", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msg)).getText().toString());
		assertTrue(host.getTopWindow() instanceof StageWindow);

		GameConfig.setServerTimeMillis(3600000L); // 9:00 in the server's zone: 山道 opens at 10:00
		host.openStageWindow(chapter.getBattleById(101), CampaignMode.CAMPAIGN_MODE_EASY);
		((StageWindow) host.getTopWindow()).belowButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Counts down from 9:00 to the 10:00 opening.
		assertEquals("1:00:00后开启", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msg)).getText().toString());
	}

	@Test
	public void taskWindowShowsTheDaysPassesAgainstTheLimit() throws Exception {
		host.openTaskWindow();
		ListView tasks = ((TaskWindow) host.getTopWindow()).getListView();
		// The day's records hold only stage 103, so one row appears.
		BattleFieldScreenTest.idleUntil(() -> tasks.getAdapter().getCount() == 1);
		assertEquals("江岸", row(tasks, 0, R.id.itemName));
		// The day's passes over the stage's daily limit.
		assertEquals("5/5", row(tasks, 0, R.id.itemCount));
		tasks.performItemClick(null, 0, 0);
		String quest = ((TextView) ((QuestWindow) host.getTopWindow()).rootLayout.findViewById(R.id.result))
				.getText().toString();
		assertEquals("江岸追击\n普通难度  通关 5 次", quest);
	}
}
