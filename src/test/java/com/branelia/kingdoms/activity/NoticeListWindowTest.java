/*
 * Logs in against a GameServerStub using its own enter, which waits for the castle window, and
 * then checks two parts. A friend notice row adds its sender as a friend, and a BuffPanel for the
 * guest's manor shows its buff cells, toggles the detail of one and opens a dialog for the other.
 * The dialogs are read through the latest one Robolectric tracks.
 */
package com.branelia.kingdoms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.branelia.kingdoms.ui.BuffPanel;
import com.branelia.kingdoms.ui.NoticeListWindow;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.stub.GameServerStub;
import com.branelia.kingdoms.ui.battle.CastleWindow;
import com.branelia.wuxia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NoticeListWindowTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static MainActivity enter(GameServerStub server) throws Exception {
        // The same steps as MainActivityTest.enter, except that this ends only once a CastleWindow
        // is on top.
        GameConfig.selectedServerId = 0;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(StartExample.wifi());
        GameConfig.selectedServerId = 1;
        GameConfig.serverHost = "127.0.0.1";
        GameConfig.serverPort = server.getPort();
        activity.findViewById(R.id.enter).performClick();
        StartExample.idleUntil(() -> activity.getTopWindow() instanceof CastleWindow);
        return activity;
    }

    private static TextView dialogText(int id) {
        // The cast fails if the view with this id in the latest dialog is not a TextView.
        return (TextView) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void friendNoticeRowAddsTheSenderAsFriend() throws Exception {
        GameServerStub server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
        try {
            MainActivity activity = enter(server);
            // The sender is built by hand with 林岳's id and name, and friends and notices are
            // cleared so this is the only notice and isFriend starts false.
            Unit sender = new Unit();
            sender.setUnitId(1002);
            sender.setName("林岳");
            Game.friends.clear();
            Game.notices.clear();
            Game.notices.add(sender);
            activity.findViewById(R.id.noticIconLayout).performClick();
            idle();
            assertTrue(activity.getTopWindow() instanceof NoticeListWindow);
            ListView list = ((NoticeListWindow) activity.getTopWindow()).getListView();
            // The row is built through the adapter, not read from laid-out children, so it exists
            // however the list is laid out.
            View row = list.getAdapter().getView(0, null, list);
            assertEquals("林岳加你为好友", ((TextView) row.findViewById(R.id.msg)).getText().toString());

            // A click on the row opens a dialog, and its btn1 sends the friend request; the wait
            // ends once the sender counts as a friend.
            list.performItemClick(row, 0, 0);
            idle();
            dialogText(R.id.btn1).performClick();
            StartExample.idleUntil(() -> Game.isFriend(sender));
        } finally {
            server.close();
        }
    }

    @Test
    public void buffPanelShowsTheManorsBuffsAndTheirDetail() throws Exception {
        GameServerStub server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
        try {
            MainActivity activity = enter(server);
            ViewGroup root = (ViewGroup) activity.inflateViewNull(R.layout.manor_buff);
            ViewGroup detail = root.findViewById(R.id.buffDetail);
            // Built on the inflated manor_buff layout for manor 5001, the guest's manor that
            // CastleMenuTest checks.
            BuffPanel panel = new BuffPanel(root, detail, 5001);
            panel.show();
            ViewGroup cells = root.findViewById(R.id.buffStatateLayout);
            // The seed gives the manor two buffs, so the test waits for two cells.
            StartExample.idleUntil(() -> cells.getChildCount() == 2);
            // the seed's buffs of the guest's manor: a monster (1,2) and an attack buff (2,1)
            cells.getChildAt(1).performClick();
            assertEquals(View.VISIBLE, detail.getVisibility());
            assertEquals("兵强马壮", ((TextView) detail.findViewById(R.id.title)).getText().toString());
            cells.getChildAt(1).performClick();
            assertEquals(View.GONE, detail.getVisibility());
            // The monster cell opens a dialog instead of the detail.
            cells.getChildAt(0).performClick();
            idle();
            assertEquals("山贼作乱", dialogText(R.id.title).getText().toString());
        } finally {
            server.close();
        }
    }
}
