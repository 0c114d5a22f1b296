/*
 * Runs MainActivity under Robolectric through the login screen, the server list, a login into a
 * GameServerStub, the castle, the fief map, notices and the back key. The static helpers launch,
 * enter, castleOnTop, text and contains are shared with the other tests in this package.
 * GameConfig's static fields carry the chosen server and account between calls, so each launch
 * resets the server choice. A test that changes the account puts it back. Tests that start a
 * server close it in finally.
 */
package com.branelia.kingdoms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.branelia.kingdoms.battle.Rank;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.stub.GameServerStub;
import com.branelia.kingdoms.ui.battle.CastleWindow;
import com.branelia.kingdoms.ui.battle.MarchWindow;
import com.branelia.kingdoms.ui.battle.SettingWindow;
import com.branelia.wuxia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity launch() {
        // Server id 0 means no server chosen; the login screen then shows the first shipped
        // server.
        GameConfig.selectedServerId = 0;
        // setup runs the activity through its lifecycle up to shown, and idle then runs what it
        // posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Advances the main looper's clock by one second, running every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** On Wi-Fi, chooses server 1 at the stand-in's address, as a click in the server list does, and presses enter. */
    static MainActivity enter(GameServerStub server) {
        MainActivity activity = launch();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi is set before the click so the network check passes.
        shadowOf(cm).setActiveNetworkInfo(StartExample.wifi());
        // Server 1 and the stub's port are written straight into GameConfig, which is what a click
        // in the list would set, pointing the login at the local port.
        GameConfig.selectedServerId = 1;
        GameConfig.serverHost = "127.0.0.1";
        GameConfig.serverPort = server.getPort();
        activity.findViewById(R.id.enter).performClick();
        return activity;
    }

    static boolean castleOnTop(MainActivity activity) {
        // Being top is not enough; the castle window must also be showing.
        return activity.getTopWindow() instanceof CastleWindow && activity.getTopWindow().isShowing();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The resources the manor dialog on top shows, or null. */
    private static String manorResources() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // Returns null while no dialog is showing or the latest one has no resText, so a poll
        // simply waits for the manor dialog.
        View view = latest == null || !latest.isShowing() ? null : latest.getWindow().getDecorView().findViewById(R.id.resText);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private static ListView openServerList(MainActivity activity) {
        // A tap on the server name opens the list; idle lets it show.
        activity.findViewById(R.id.serverChooseLayout).performClick();
        idle();
        return activity.findViewById(R.id.listView);
    }

    @Test
    public void startShowsLoginScreenWithShippedServers() throws Exception {
        GameServerStub server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
        try {
            MainActivity activity = launch();
            assertTrue(activity.getHome().isShowing());
            assertTrue(activity.findViewById(R.id.enter).isShown());
            assertEquals("江湖一区", text(activity.getWindow().getDecorView(), R.id.serverName));

            ListView list = openServerList(activity);
            assertTrue(list.isShown());
            assertEquals(2, list.getChildCount());
            assertEquals("1区  江湖一区", ((TextView) list.getChildAt(0)).getText().toString());
            assertEquals("2区  江湖二区", ((TextView) list.getChildAt(1)).getText().toString());
        } finally {
            server.close();
        }
    }

    @Test
    public void pickingServerWithoutNetworkShowsNoNetworkMessage() {
        MainActivity activity = launch();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        // Without a network the choice is still stored, and then the no-network dialog appears.
        openServerList(activity).getChildAt(1).performClick();
        idle();

        assertEquals(2, GameConfig.selectedServerId);
        assertEquals("127.0.0.1", GameConfig.serverHost);
        assertEquals("江湖二区", text(activity.getWindow().getDecorView(), R.id.serverName));
        assertTrue(activity.findViewById(R.id.enter).isShown());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(contains(dialog.getWindow().getDecorView(), "无可用的网络连接"));
    }

    @Test
    public void enterNeedsChosenServerWithRoomWhenCrowded() {
        MainActivity activity = launch();
        // With server id 0 nothing is chosen, so enter only asks for a server.
        activity.findViewById(R.id.enter).performClick();
        idle();
        assertTrue(contains(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先选择选择分区"));

        // server 2 is crowded in the shipped list and no status with free places is stored
        openServerList(activity).getChildAt(1).performClick();
        idle();
        activity.findViewById(R.id.enter).performClick();
        idle();
        assertTrue(contains(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "爆满"));
        assertTrue(activity.findViewById(R.id.enter).isShown());
    }

    @Test
    public void backKeyOnLoginScreenAsksToExit() {
        MainActivity activity = launch();
        // The exit question shows as a dialog while the login screen stays up.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(contains(dialog.getWindow().getDecorView(), activity.getString(R.string.exit_msg)));
        assertTrue(activity.getHome().isShowing());
    }

    @Test
    public void enteringServerShowsCastleWithServersBuildings() throws Exception {
        GameServerStub server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
        try {
            MainActivity activity = enter(server);
            StartExample.idleUntil(() -> castleOnTop(activity));
            // the seed's castle of the account "guest": buildings 1 to 4, one view each
            ViewGroup bg = activity.findViewById(R.id.bg);
            List<Integer> shown = new ArrayList<Integer>();
            for (int i = 0; i < bg.getChildCount(); i++) {
                // Each building view carries its Rank as the tag, in the order the ids are listed.
                shown.add(((Rank) bg.getChildAt(i).getTag()).getId());
            }
            assertEquals(Arrays.asList(1, 2, 3, 4), shown);
            assertTrue(activity.findViewById(R.id.castle).isShown());
        } finally {
            server.close();
        }
    }

    @Test
    public void fiefMapShowsTheTilesAroundAndATileOpensItsManor() throws Exception {
        GameServerStub server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
        try {
            MainActivity activity = enter(server);
            StartExample.idleUntil(() -> castleOnTop(activity));
            activity.showAtMap(0);
            ViewGroup list = activity.findViewById(R.id.fiefList);
            StartExample.idleUntil(() -> list.getChildCount() > 0);
            // the seed's guest holds 3513 青石镇; its neighbours: 3512 清风岭, free (the nearest free one), and 3514, 林岳's
            assertEquals("青石镇 (我的封地)", ((TextView) list.getChildAt(0)).getText().toString());
            assertEquals("清风岭 (空地)", ((TextView) list.getChildAt(1)).getText().toString());
            assertEquals("落雁坡 林岳", ((TextView) list.getChildAt(2)).getText().toString());
            assertTrue(activity.getFiefMap().isShowing() && list.isShown());

            // Row 2 is 林岳's tile; its manor dialog is up once resText reads exactly the expected
            // text.
            list.getChildAt(2).performClick();
            StartExample.idleUntil(() -> "领地:2  保护中".equals(manorResources()));
            // 林岳's tile is the field of a battle that the guest attacks: he may assist the attack, not the defence
            View tile = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(tile.findViewById(R.id.assistAttackBtn).isEnabled());
            assertFalse(tile.findViewById(R.id.assistDefendBtn).isEnabled());
            // 战场 opens its march window
            tile.findViewById(R.id.battleBtn).performClick();
            StartExample.idleUntil(() -> activity.getTopWindow() instanceof MarchWindow);

            // The player's own tile shows its coins and grain instead.
            list.getChildAt(0).performClick();
            StartExample.idleUntil(() -> "银两:200  粮食:1000".equals(manorResources()));
        } finally {
            server.close();
        }
    }

    @Test
    public void castleShowsServersCoinsAndFriendRequestOnTheNoticeIcon() throws Exception {
        GameServerStub server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
        try {
            MainActivity activity = enter(server);
            StartExample.idleUntil(() -> castleOnTop(activity));
            // the seed's guest: 200 coins, 60 gold, 4 books; 林岳's friend request comes with the heartbeat at entry
            assertEquals(200, Game.account.getMoney());
            assertEquals(60, Game.account.getRmb());
            assertEquals(4, Game.inventory.getCount(2, 4001));
            // The friend request comes after entry, so the test waits for the pending notice.
            StartExample.idleUntil(() -> activity.getNotify().getPendingNotice() != null);
            assertEquals("林岳", activity.getNotify().getPendingNotice().getDisplayName());
            assertTrue(Game.notices.contains(activity.getNotify().getPendingNotice()));
            idle(); // the icon blinks in after 1 s
            assertTrue(activity.findViewById(R.id.noticIconBtn).isShown());
        } finally {
            server.close();
        }
    }

    @Test
    public void refusedLoginShowsServersMessageOnLoginScreen() throws Exception {
        GameServerStub server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
        // Set before enter so the login uses an account the seed lacks; finally puts back "guest"
        // for later tests.
        GameConfig.accountName = "nobody";
        try {
            MainActivity activity = enter(server);
            StartExample.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && contains(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "账号nobody不存在"));
            assertTrue(activity.getHome().isShowing());
            // The login screen is on top again, with no castle window over it.
            assertTrue(activity.getTopWindow() == activity.getHome());
            assertTrue(activity.findViewById(R.id.enter).isShown());
        } finally {
            GameConfig.accountName = "guest";
            server.close();
        }
    }

    @Test
    public void backReturnsToCastleThenAsksToExit() throws Exception {
        GameServerStub server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
        try {
            MainActivity activity = enter(server);
            StartExample.idleUntil(() -> castleOnTop(activity));
            activity.openSettingWindow();
            assertTrue(activity.getTopWindow() instanceof SettingWindow);
            assertTrue(!activity.findViewById(R.id.castle).isShown());
            // the window's frame, titled as the login screen's setting button, lies over the castle
            ViewGroup windows = activity.findViewById(R.id.contentWindow);
            // The last child of contentWindow is the setting window's frame.
            View frame = windows.getChildAt(windows.getChildCount() - 1);
            assertTrue(frame.findViewById(R.id.title).isShown());
            assertEquals(activity.getString(R.string.home_setting), text(frame, R.id.title));

            KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            // The first back closes the window and detaches its frame; the second, now at the
            // castle, only asks to exit.
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            idle();
            assertTrue(castleOnTop(activity));
            assertTrue(activity.findViewById(R.id.castle).isShown());
            assertTrue(frame.getParent() == null);

            activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            idle();
            assertTrue(contains(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.exit_msg)));
            assertTrue(castleOnTop(activity));
        } finally {
            server.close();
        }
    }

    /**
     * Walks the view tree depth first and matches any TextView whose text contains the given text,
     * so a partial message is enough.
     */
    static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
