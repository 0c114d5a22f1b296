/*
 * Opens many of the fief-side dialogs and windows, one per test, against a GameServerStub with the
 * player set to 1001. Each test checks the UI text and, where a request is sent, the state the
 * server or the static Game objects hold afterwards. Dialog text is read from the newest dialog
 * with latestText. Window text is found by content, which searches the activity's whole view tree
 * for a shown TextView with exactly that text. Server replies arrive off the main thread, so every
 * check after a request first waits in the local await loop.
 */
package com.branelia.kingdoms.ui.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.branelia.kingdoms.activity.MainActivity;
import com.branelia.kingdoms.battle.AllianceInvite;
import com.branelia.kingdoms.battle.ArmyInfo;
import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.Session;
import com.branelia.kingdoms.message.Gift;
import com.branelia.kingdoms.stub.GameServerStub;
import com.branelia.kingdoms.ui.battle.ChatWindow;
import com.branelia.kingdoms.ui.battle.CityInfoWindow;
import com.branelia.kingdoms.ui.battle.ManorWindow;
import com.branelia.kingdoms.ui.battle.MarchWindow;
import com.branelia.kingdoms.ui.window.TroopDispatchWindow;
import com.branelia.wuxia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The manor, invitation (sent and withdrawn), weak-state, march-notice and menu dialogs and the fief's windows against the game server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ManorDialogsTest {
	private GameServerStub server;

	@Before
	public void start() throws Exception {
		server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
		GameConfig.serverHost = "127.0.0.1";
		GameConfig.serverPort = server.getPort();
		Robolectric.buildActivity(MainActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Game.account.setUserId(1001);
	}

	@After
	public void stop() throws Exception {
		GameClient.getInstance().close();
		server.close();
	}

	/**
	 * Polls the condition up to 500 times, sleeping 10 ms and draining the main looper each round,
	 * and returns silently after about 5 s.
	 */
	private static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * Returns null, not "", when there is no dialog or no view with the id, so callers either wrap
	 * it in String.valueOf or put the literal first in equals.
	 */
	private static String latestText(int id) {
		Dialog latest = ShadowDialog.getLatestDialog();
		TextView view = latest == null ? null : (TextView) latest.getWindow().getDecorView().findViewById(id);
		return view == null ? null : view.getText().toString();
	}

	private static Unit unit(int id, String name, int level) {
		// Wraps id, name and level in a Gift and then a Unit, the form in which the invite dialogs
		// and the manor menu take a player.
		return new Unit(new Gift().setUnitId(id).setName(name).setLevel(level));
	}

	@Test
	public void manorDetailShowsTheLoadedFiefAndItsAllianceThenKeepsItAsFavourite() throws Exception {
		// March 3514 is fetched from the server and given defender type 5001. setManor loads the
		// fief and shows the dialog itself, so the test waits for isShowing instead of calling
		// showDialog.
		March march = (March) GameClient.getInstance().getMarches(java.util.Collections.singletonList(3514L)).get(0);
		march.setDefenderType(5001);
		ManorFiefDialog dialog = new ManorFiefDialog();
		dialog.setManor(march);
		await(() -> dialog.isShowing());
		assertEquals("领地:3", ((TextView) dialog.contentView.findViewById(R.id.resText)).getText().toString());
		assertEquals("武盟:青龙盟 Lv3", ((TextView) dialog.contentView.findViewById(R.id.ownerName)).getText().toString());
		// 3514 is the field of a battle (battle_index): 战场 instead of 出征
		assertEquals(View.VISIBLE, dialog.battleBtn.getVisibility());
		assertEquals(View.GONE, dialog.expeditionBtn.getVisibility());
		assertEquals("添加收藏", dialog.favoriteBtn.getText().toString());

		// The favourite button closes the dialog at once, while the confirmation message and
		// Game.isFavorite only change once the server answers.
		dialog.favoriteBtn.performClick();
		assertFalse(dialog.isShowing());
		await(() -> "已添加收藏".equals(latestText(R.id.msg)));
		assertTrue(Game.isFavorite(3514L));
	}

	@Test
	public void inviteRefusesBadIdsAndPlayersAlreadyInAnAlliance() throws Exception {
		InviteUserDialog dialog = new InviteUserDialog(null, new AllianceInvite(null));
		dialog.showDialog();
		EditText input = (EditText) dialog.contentView.findViewById(R.id.userID);
		View ok = dialog.dialogView.findViewById(R.id.btn1);

		// Both malformed inputs are refused with the same toast before any request is made.
		input.setText("99999999999"); // digits past an int
		ok.performClick();
		assertEquals("请输入有效的玩家ID!", ShadowToast.getTextOfLatestToast());

		input.setText("abc");
		ok.performClick();
		assertEquals("请输入有效的玩家ID!", ShadowToast.getTextOfLatestToast());

		// 4040 passes the local check, so the not-found toast comes from the server, and the
		// dialog stays open for another try. An id already in an alliance closes it instead.
		input.setText("4040");
		ok.performClick();
		await(() -> ShadowToast.getTextOfLatestToast().contains("没有找到"));
		assertTrue(dialog.isShowing());

		input.setText("1001");
		ok.performClick();
		await(() -> ShadowToast.getTextOfLatestToast().contains("已有武盟"));
		assertFalse(dialog.isShowing());
	}

	private static void clickLatest(int id) {
		ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id).performClick();
	}

	@Test
	public void invitationIsConfirmedKeptByTheServerAndWithdrawn() throws Exception {
		InviteUserDialog dialog = new InviteUserDialog(null, new AllianceInvite(null));
		dialog.showDialog();
		((EditText) dialog.contentView.findViewById(R.id.userID)).setText("1002");
		dialog.dialogView.findViewById(R.id.btn1).performClick();
		// Sending first shows a confirmation dialog naming the player. Its btn1 sends the invite,
		// and the stub's own list for 7 is read to check what the server kept.
		await(() -> String.valueOf(latestText(R.id.msg)).startsWith("确定邀请林岳"));
		clickLatest(R.id.btn1);
		await(() -> "已邀请林岳加入武盟".equals(latestText(R.id.msg)));
		assertEquals(java.util.Arrays.asList(1002), server.invitations(7));

		// Withdrawing goes through the manage dialog's delete button plus a confirmation, and the
		// test waits until the server's list is empty.
		ManageInvitedUserDialog manage = new ManageInvitedUserDialog(null, new AllianceInvite(unit(1002, "林岳", 10)));
		manage.showDialog();
		manage.contentView.findViewById(R.id.deleteInvitedBtn).performClick();
		clickLatest(R.id.btn1);
		await(() -> server.invitations(7).isEmpty());
		assertTrue(server.invitations(7).isEmpty());
	}

	@Test
	public void invitedPlayerShowsNameLevelAndIdAndOpensTheChat() {
		Unit player = unit(1002, "林岳", 10);
		ManageInvitedUserDialog dialog = new ManageInvitedUserDialog(null, new AllianceInvite(player));
		dialog.showDialog();
		assertEquals("等级:10", ((TextView) dialog.contentView.findViewById(R.id.level)).getText().toString());
		assertEquals("ID:1002", ((TextView) dialog.contentView.findViewById(R.id.userId)).getText().toString());

		dialog.contentView.findViewById(R.id.sendMsgBtn).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(GameConfig.getController().getTopWindow() instanceof ChatWindow);
	}

	@Test
	public void manorMenuOffersLettersForOtherPlayersAndAddsFriends() throws Exception {
		Game.session = new Session();
		ManorData own = new ManorData();
		own.setOwnerId(1001);
		// For the player's own manor the letter entry btn3 is hidden even before the menu is
		// shown; for another player's manor it is visible.
		assertEquals(View.GONE, new ActionMenuDialog(own).dialogView.findViewById(R.id.btn3).getVisibility());

		ManorData other = new ManorData();
		other.setOwnerId(1002);
		other.setUser(unit(1002, "林岳", 10));
		ActionMenuDialog menu = new ActionMenuDialog(other);
		menu.showDialog();
		assertEquals(View.VISIBLE, menu.dialogView.findViewById(R.id.btn3).getVisibility());

		// The add-friend entry closes the menu at once; the friend message and Game.friends only
		// change after the server replies.
		menu.dialogView.findViewById(R.id.btn2).performClick();
		assertFalse(menu.isShowing());
		await(() -> "你和林岳成为了好友".equals(latestText(R.id.msg)));
		assertEquals("你和林岳成为了好友", latestText(R.id.msg));
		assertTrue(Game.friends.contains(1002));
	}

	@Test
	public void weakStateNamesTheMassacrerAndEndsForGold() throws Exception {
		ArmyInfo army = new ArmyInfo();
		army.setWeak(true);
		// The massacrer's name is not known when the dialog opens and appears in the message
		// later, hence the wait.
		WeakStateDialog dialog = new WeakStateDialog(null, army, 5001, 50);
		dialog.showDialog();
		TextView msg = (TextView) dialog.contentView.findViewById(R.id.msg);
		await(() -> msg.getText().toString().contains("林岳"));
		assertTrue(msg.getText().toString().contains("林岳"));

		// With 10 gold the confirm button closes the dialog and opens the shortage dialog. The
		// same dialog instance is then shown again with 100 gold and succeeds.
		Game.account.setRmb(10);
		dialog.dialogView.findViewById(R.id.btn1).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("元宝不足", latestText(R.id.title));

		Game.account.setRmb(100);
		((MainActivity) GameConfig.getController()).initFiefMap(); // the login's part: the account bar
		dialog.showDialog();
		dialog.dialogView.findViewById(R.id.btn1).performClick();
		await(() -> !army.isWeak());
		assertFalse(army.isWeak());
		assertEquals("成功解除虚弱状态", latestText(R.id.msg));
	}

	@Test
	public void marchNoticeOpensTheMarchTheServerReports() throws Exception {
		// Confirming closes the notice right away, and the MarchWindow opens only after the server
		// has returned march 3514.
		MarchNoticeDialog notice = new MarchNoticeDialog(3514, "你的部队已到达落雁坡");
		notice.showDialog();
		notice.dialogView.findViewById(R.id.btn1).performClick();
		assertFalse(notice.isShowing());
		await(() -> GameConfig.getController().getTopWindow() instanceof MarchWindow);
		assertTrue(GameConfig.getController().getTopWindow() instanceof MarchWindow);
	}

	@Test
	public void menuShopEntryClosesTheMenuAndShowsThePricedGoods() {
		MenuDialog menu = new MenuDialog();
		menu.showDialog();
		menu.dialogView.findViewById(R.id.btn2).performClick();
		assertFalse(menu.isShowing());
		// Only the first seven characters are compared: the first good's name and the price label.
		// The price after it is not checked.
		assertEquals("铁剑 单价: ", latestText(R.id.msg).substring(0, 7));
	}

	@Test
	public void animatedPanelFadesInThenOutAndHides() {
		View view = new View(GameConfig.getController().getContext());
		// The view is added to the controller's content before the panel animates it. Each
		// one-second idle lets the fade run to its end, and hiding leaves the view INVISIBLE
		// rather than GONE.
		GameConfig.getController().addContentView(view);
		AnimatedPanel panel = new AnimatedPanel(view);
		panel.show();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(panel.isShown());
		panel.hide();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(panel.isShown());
		assertEquals(View.INVISIBLE, view.getVisibility());
	}

	private static View content(String text) {
		return find(GameConfig.getController().getActivity().getWindow().getDecorView(), text);
	}

	private static View find(View root, String text) {
		// Depth-first search that returns the first shown TextView whose text equals the argument
		// exactly. Hidden views and partial matches are skipped, and null when nothing matches is
		// what the recover test relies on to see its button gone.
		if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(text)) {
			return root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = find(((ViewGroup) root).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void dispatchMovesTheChosenTroopsToTheFief() throws Exception {
		// The manor is 5001 and the march targets 3515. content waits until the troop rows are
		// built, since they come from the server.
		Game.manor.setId(5001);
		March march = new March();
		march.setBattleId(3515);
		new TroopDispatchWindow().open(Game.manor, march, null, 3, "", null);
		await(() -> content("枪兵") != null);
		// In each troop row the last child is the count field; setting cavalry to 0 means only the
		// 30 spearmen are sent.
		ViewGroup spear = (ViewGroup) content("枪兵").getParent();
		((EditText) spear.getChildAt(spear.getChildCount() - 1)).setText("30");
		ViewGroup cavalry = (ViewGroup) content("铁骑").getParent();
		((EditText) cavalry.getChildAt(cavalry.getChildCount() - 1)).setText("0");
		content("派遣").performClick();
		await(() -> String.valueOf(latestText(R.id.msg)).equals("已派出: 枪兵x30"));
		// After sending 30, both the local bag-3 count of item 7 and the lord's first stack on the
		// server read 70, and fief 3515's garrison reads 30.
		assertEquals(70, Game.inventory.getCount(3, 7));
		assertEquals(30, GameClient.getInstance().fetchFiefInfo(3515).getResult().getDetail().getGarrison());
		assertEquals(70, GameClient.getInstance().fetchLordTroops(1001).getManor().getItemStacks().get(0).getCount());
	}

	@Test
	public void receivingASlotAddsWhatItMadeOnce() throws Exception {
		Game.manor.setId(5001);
		((MainActivity) GameConfig.getController()).initFiefMap(); // the login's part: the account bar
		// Bag 1, item 1 is the count the received slot adds to, read before loading so the
		// difference can be checked.
		int coins = Game.inventory.getCount(1, 1);
		new ManorWindow().load();
		await(() -> content("x120") != null);
		ViewGroup slot = (ViewGroup) content("x120").getParent();
		// The slot's last child is its receive button. Afterwards the slot reads x0 with its
		// button disabled, so the 120 cannot be received twice, and the x300 slot is left as it
		// was.
		slot.getChildAt(slot.getChildCount() - 1).performClick();
		await(() -> content("x0") != null);
		assertEquals(coins + 120, Game.inventory.getCount(1, 1));
		assertFalse(((ViewGroup) content("x0").getParent()).getChildAt(3).isEnabled());
		assertTrue(content("x300").isShown());
	}

	@Test
	public void recoverFillsThePopulationForItsFood() throws Exception {
		// 1000 food in bag 1, item 2. Recovering costs 200, which leaves 800, and the server then
		// reports the city's population at 500.
		Game.inventory.setCount(1, 2, 1000);
		new CityInfoWindow().open(GameClient.getInstance().fetchLordTroops(1001).getCity());
		content("恢复").performClick();
		await(() -> String.valueOf(latestText(R.id.msg)).equals("人口已恢复,消耗粮食x200"));
		assertEquals(800, Game.inventory.getCount(1, 2));
		assertEquals(500, GameClient.getInstance().fetchLordTroops(1001).getCity().getCurrentValue().intValue());
		// Once recovered, the button is no longer shown, so content finds nothing.
		assertEquals(null, content("恢复"));
	}

	@Test
	public void anUnpaidOrderSaysSoAndGrantsNothing() throws Exception {
		// The balance read before the order must be the same after the server reports the order
		// unpaid.
		int gold = Game.account.getRmb();
		new ChargeDialog().showDialog();
		find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "60元宝 (6元)").performClick();
		await(() -> String.valueOf(latestText(R.id.msg)).endsWith("未支付"));
		assertEquals(gold, Game.account.getRmb());
	}
}
