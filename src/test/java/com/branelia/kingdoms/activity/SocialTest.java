package com.branelia.kingdoms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.stub.GameServerStub;
import com.branelia.wuxia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The social jobs as a player reaches them from the castle, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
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
        server.close();
    }

    /** The frame of the window on top. */
    private View top() {
        ViewGroup windows = activity.findViewById(R.id.contentWindow);
        return windows.getChildAt(windows.getChildCount() - 1);
    }

    @Test
    public void worldLineFromTheStandInShowsInTheBarAndHides() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        View bar = activity.findViewById(R.id.worldMsgLayout);
        StartExample.idleUntil(bar::isShown);
        assertTrue(MainActivityTest.text(bar, R.id.worldMsg).endsWith("林岳:青石镇外有人收徒，有意者速来"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(bar.isShown());
    }

    @Test
    public void chatLineSentArrivesInTheTab() throws Exception {
        activity.openChatTab(4);
        View frame = top();
        int before = Game.worldState.getLines(4).size();
        ((EditText) frame.findViewById(R.id.chatInput)).setText("有人同去白马寨吗");
        frame.findViewById(R.id.chatSend).performClick();
        ListView list = frame.findViewById(R.id.listView);
        StartExample.idleUntil(() -> list.getAdapter().getCount() == before + 1);
        assertEquals("萧远:有人同去白马寨吗", MainActivityTest.text(list.getAdapter().getView(before, null, list), R.id.itemName));
        // the world post took the guest's one horn
        assertEquals(0, Game.inventory.getCount(2, 3003));
    }
}
