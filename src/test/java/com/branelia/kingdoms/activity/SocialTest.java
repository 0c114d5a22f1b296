/*
 * Robolectric tests of the social screens reached from the castle: the world message bar, the
 * friend list, the guild window's invite and withdraw, the rank list and the chat tab. Before each
 * test a fresh GameServerStub starts on a free port, and the activity enters until the castle is
 * on top. After each test the static friend list is cleared and the stub is closed. The helpers
 * read list rows as text, confirm dialogs and find the window on top. The tests compare what these
 * show with the stub's seed data.
 */
package com.branelia.kingdoms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.stub.GameServerStub;
import com.branelia.wuxia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The social jobs as a player reaches them from the castle, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    /**
     * Started anew for each test in enter and closed in close.
     */
    private GameServerStub server;
    private MainActivity activity;

    @Before
    public void enter() throws Exception {
        server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
        activity = MainActivityTest.enter(server);
        StartExample.idleUntil(() -> MainActivityTest.castleOnTop(activity));
    }

    @After
    public void close() throws Exception {
        // Game.friends is static and outlives the test, so the friend added by the friend row test
        // is removed here before the next test runs.
        Game.friends.clear();
        server.close();
    }

    /** The texts of a list's rows, name and value each. */
    private static String rows(ListView list) {
        // Builds one line per row: the itemName text, a space, then the itemCount text. Each row
        // is made fresh from the adapter, so rows not laid out are included too.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.append(MainActivityTest.text(row, R.id.itemName)).append(' ').append(MainActivityTest.text(row, R.id.itemCount)).append('\n');
        }
        return rows.toString();
    }

    /** Waits for the latest dialog to show the text, then presses its first button. */
    private static void confirm(String text) throws InterruptedException {
        // The wait needs both a showing dialog and the text in its views before the first button
        // is pressed.
        StartExample.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && MainActivityTest.contains(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
    }

    /** The frame of the window on top. */
    private View top() {
        // The last child of contentWindow is taken as the frame of the top window.
        ViewGroup windows = activity.findViewById(R.id.contentWindow);
        return windows.getChildAt(windows.getChildCount() - 1);
    }

    @Test
    public void worldLineFromTheStandInShowsInTheBarAndHides() throws Exception {
        View bar = activity.findViewById(R.id.worldMsgLayout);
        StartExample.idleUntil(bar::isShown);
        assertTrue(MainActivityTest.text(bar, R.id.worldMsg).endsWith("林岳:青石镇外有人收徒，有意者速来"));
        // Four seconds on the main looper's clock must be enough for the bar to hide again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(bar.isShown());
    }

    @Test
    public void friendRowOpensThePlayerWithTheirHeroesAndTroops() throws Exception {
        // Player 1002 is made a friend before the window opens, so the list has a group to show.
        Game.friends.add(1002);
        activity.openFriendWindow();
        ExpandableListView friends = top().findViewById(R.id.expandList);
        // 林岳's group, open, and under it the row that opens the player
        StartExample.idleUntil(() -> friends.getChildCount() == 2);
        // Child 1 is the row under the open group. Clicking it opens the player window, and the
        // test waits for that window's rows.
        friends.getChildAt(1).performClick();
        ListView player = top().findViewById(R.id.listView);
        StartExample.idleUntil(() -> player.getAdapter().getCount() > 0);
        assertEquals("林岳", MainActivityTest.text(top(), R.id.title));
        assertEquals("林岳 等级:10\nID 1002\n武盟 无\n领地 落雁坡\n剑客 Lv9\n弓手 ×150\n", rows(player));
    }

    @Test
    public void guildWindowInvitesAndWithdrawsAPlayer() throws Exception {
        activity.openGuildWindow(Game.guild);
        View frame = top();
        ListView guild = frame.findViewById(R.id.listView);
        StartExample.idleUntil(() -> rows(guild).contains("萧远 等级:12"));
        assertEquals("青龙盟", MainActivityTest.text(frame, R.id.title));
        // belowBtn opens the dialog with the userID field. Two confirmations follow, and the
        // second must name the invited player.
        frame.findViewById(R.id.belowBtn).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.userID)).setText("1002");
        confirm("");
        confirm("确定邀请林岳");
        StartExample.idleUntil(() -> rows(guild).contains("林岳 已邀请"));

        // The position is counted from the rendered rows. With n rows the click goes to position n
        // minus 3, where the test expects the invited player's row.
        guild.performItemClick(null, rows(guild).split("\n").length - 3, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteInvitedBtn).performClick();
        confirm("确定撤回对林岳的武盟邀请");
        StartExample.idleUntil(() -> !rows(guild).contains("已邀请"));
        // The withdraw must also empty the stub's own invitation list for guild 7, not only the
        // window's rows.
        assertTrue(server.invitations(7).isEmpty());

        // Guild id 99 is not in the seed, so a dialog saying there is no such guild is expected.
        activity.openGuildWindowById(99);
        StartExample.idleUntil(() -> MainActivityTest.contains(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "没有这个武盟"));
    }

    @Test
    public void rankListsTheStandInsPlayersInOrder() throws Exception {
        activity.openRankWindow();
        ListView rank = top().findViewById(R.id.listView);
        StartExample.idleUntil(() -> rank.getAdapter().getCount() > 0);
        assertEquals("1. 萧远 等级:12\n2. 林岳 等级:10\n", rows(rank));
        // Position 1 is the second rank row, and that player's window is expected to open.
        rank.performItemClick(null, 1, 0);
        ListView player = top().findViewById(R.id.listView);
        StartExample.idleUntil(() -> player.getAdapter().getCount() > 0);
        assertEquals("林岳", MainActivityTest.text(top(), R.id.title));
    }

    @Test
    public void chatLineSentArrivesInTheTab() throws Exception {
        StartExample.idleUntil(activity.findViewById(R.id.worldMsgLayout)::isShown); // the entry's heartbeat came
        activity.openChatTab(4);
        View frame = top();
        // The line count is read before sending, so the new line is expected at index before.
        int before = Game.chat.getLines(4).size();
        ((EditText) frame.findViewById(R.id.chatInput)).setText("有人同去白马寨吗");
        frame.findViewById(R.id.chatSend).performClick();
        ListView list = frame.findViewById(R.id.listView);
        StartExample.idleUntil(() -> list.getAdapter().getCount() == before + 1);
        assertEquals("萧远:有人同去白马寨吗", MainActivityTest.text(list.getAdapter().getView(before, null, list), R.id.itemName));
        // the world post took one of the guest's two post items, not the wound salve
        assertEquals(1, Game.inventory.getCount(2, 3004));
        assertEquals(1, Game.inventory.getCount(2, 3003));
    }
}
