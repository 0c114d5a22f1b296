/*
 * Robolectric tests that drive MainActivity against a GameServerStub on a loopback port and check
 * how notices reach the player. They cover the scrolling announcement and news list, guild
 * invitations and kill orders in the notice list, troop desertion at the heartbeat, quiet hours
 * for notifications, and the profile photo upload. Each test starts its own stub on port 0 and
 * closes it in a finally block. The helpers enter the castle through the login screen, advance the
 * main looper, and find rows and dialog texts by view id. Static state in GameConfig and Game
 * carries over between tests, and the invitation test restores the account name it changes.
 */
package com.branelia.kingdoms.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.branelia.kingdoms.battle.AllianceNotice;
import com.branelia.kingdoms.battle.KillOrder;
import com.branelia.kingdoms.battle.OperationData;
import com.branelia.kingdoms.battle.ScrollMessage;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.dialog.ListFrame;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.rewards.Clock;
import com.branelia.kingdoms.stub.GameServerStub;
import com.branelia.kingdoms.ui.ReminderWindow;
import com.branelia.kingdoms.ui.battle.CastleWindow;
import com.branelia.wuxia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    /**
     * Moves the main looper's clock forward by the given seconds and runs the tasks that fall due,
     * so timers and heartbeats fire without real waiting.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Enters server 1 of the stand-in as a player does, into the castle. */
    private static MainActivity enter(GameServerStub server) throws Exception {
        // The activity is built with server 0 selected. Server 1, with the stub's host and port,
        // is chosen only after setup and after the network reports Wi-Fi, so the enter click uses
        // them.
        GameConfig.selectedServerId = 0;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(StartExample.wifi());
        GameConfig.selectedServerId = 1;
        GameConfig.serverHost = "127.0.0.1";
        GameConfig.serverPort = server.getPort();
        activity.findViewById(R.id.enter).performClick();
        // Entering first leaves the home window, and this wait ends on whatever window replaces
        // it.
        StartExample.idleUntil(() -> activity.getTopWindow() != activity.getHome());
        // A reminder window may come up before the castle. Pressing its button moves on so that
        // the castle wait below can succeed.
        if (activity.getTopWindow() instanceof ReminderWindow) { // 林岳's lord has not begun the guide
            activity.findViewById(R.id.reminderBt).performClick();
        }
        StartExample.idleUntil(() -> activity.getTopWindow() instanceof CastleWindow);
        return activity;
    }

    /** Enters the castle and waits for the notices of the heartbeat at entry. */
    private static MainActivity enterAndBeat(GameServerStub server) throws Exception {
        // Notices are cleared first, so the wait below ends only on notices delivered by this
        // entry's heartbeat and not on ones left by an earlier test.
        Game.notices.clear();
        MainActivity activity = enter(server);
        StartExample.idleUntil(() -> !Game.notices.isEmpty());
        return activity;
    }

    /**
     * Fails with a ClassCastException if the view with that id is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads from the decor view of the most recently shown dialog, so it must be called after that
     * dialog has opened.
     */
    private static String dialogText(int id) {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), id);
    }

    /** Taps the row of the top list window whose view shows the text; fails when none does. */
    private static void tapRow(MainActivity activity, int id, String shown) {
        // Each row is built fresh from the adapter with no view to reuse, so the match does not
        // depend on which rows are laid out. The click passes the index as both position and id,
        // then idles a second for the handler to run.
        ListView list = ((ListFrame) activity.getTopWindow()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (text(row, id).equals(shown)) {
                list.performItemClick(row, i, i);
                idle(1);
                return;
            }
        }
        throw new AssertionError("no row shows " + shown);
    }

    @Test
    public void announcementScrollsAndListsInTheNewsWindow() throws Exception {
        // Port 0 lets the stub pick a free port, which enter reads back through getPort.
        GameServerStub server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
        try {
            MainActivity activity = enterAndBeat(server);
            StartExample.idleUntil(() -> !activity.getAnnounce().getItems().isEmpty());
            assertEquals("欢迎来到江湖一区，新手七日登录可领取元宝",
                    ((ScrollMessage) activity.getAnnounce().getItems().get(0)).getText());

            activity.openNewsWindow();
            ListView list = ((ListFrame) activity.getTopWindow()).getListView();
            // Row 1 is the second entry of the news list, built directly from the adapter.
            View row = list.getAdapter().getView(1, null, list);
            assertEquals("[活动]预告", text(row, R.id.name));
            assertEquals("本周末武林大会开启，请各位侠士踊跃参加", text(row, R.id.desc));
        } finally {
            server.close();
        }
    }

    @Test
    public void guildInvitationRowOpensItsAlert() throws Exception {
        GameServerStub server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
        // The server settings are set here, before enterAndBeat, because the client logs in and
        // sends the invitation before the activity exists.
        GameConfig.selectedServerId = 1;
        GameConfig.serverHost = "127.0.0.1";
        GameConfig.serverPort = server.getPort();
        // the guest (guild 7, 青龙盟) invites 林岳, who then plays
        GameClient.getInstance().login("guest", 1);
        // The guest's client invites player 1002 through the stub. The account name is then
        // switched, so the activity enters under that account and the invitation arrives as an
        // AllianceNotice.
        GameClient.getInstance().operate(new OperationData(OperationData.INVITE, 1002, 0));
        GameConfig.accountName = "linyue";
        try {
            MainActivity activity = enterAndBeat(server);
            StartExample.idleUntil(() -> Game.notices.stream().anyMatch(n -> n instanceof AllianceNotice));
            // Opening the notice icon shows the list window that tapRow searches by its msg text.
            activity.findViewById(R.id.noticIconLayout).performClick();
            idle(1);
            tapRow(activity, R.id.msg, "青龙盟邀请您加入");
            assertEquals("武盟邀请", dialogText(R.id.title));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            GameConfig.accountName = "guest";
            GameClient.getInstance().login("guest", 1); // the client logs in again as the guest on its next connection
            server.close();
        }
    }

    @Test
    public void desertedTroopsLeaveTheClientsTroopsAtEachBeat() throws Exception {
        // the seed without the guest's food: at each beat a tenth of each of his troops deserts
        java.io.File seed = java.io.File.createTempFile("seed", ".txt");
        // Copies the default seed to a temp file without the lines that start with res, 1001 and 2
        // separated by tabs, so the stub starts without that resource entry.
        Files.write(seed.toPath(), Files.readAllLines(GameServerStub.defaultSeed().toPath()).stream()
                .filter(line -> !line.startsWith("res\t1001\t2\t")).collect(java.util.stream.Collectors.toList()));
        GameServerStub server = new GameServerStub(0, seed).start();
        try {
            enter(server);
            // At the first beat the count under (3, 7) is expected to be 90. After thirty seconds
            // on the looper's clock the next beat takes a tenth more, and 90 minus 9 gives 81.
            StartExample.idleUntil(() -> Game.inventory.getCount(3, 7) == 90);
            assertEquals(18, Game.inventory.getCount(3, 9));
            idle(30);
            StartExample.idleUntil(() -> Game.inventory.getCount(3, 7) == 81);
        } finally {
            server.close();
            // The temp seed is removed only after the stub is closed.
            seed.delete();
        }
    }

    @Test
    public void killOrderRowAsksTheBountyOfTheHuntedPlayer() throws Exception {
        GameServerStub server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
        try {
            MainActivity activity = enterAndBeat(server);
            StartExample.idleUntil(() -> Game.notices.stream().anyMatch(n -> n instanceof KillOrder));
            activity.findViewById(R.id.noticIconLayout).performClick();
            idle(1);
            // The kill order row is found by its full message, which names the publisher and id
            // 1001.
            tapRow(activity, R.id.msg, "萧远(ID:1001)发布了江湖追杀令!点击查看详情");
            // In the dialog that opens, the first child of the first entry under content is
            // clicked. The test then waits for a dialog whose views contain the bounty text.
            ViewGroup rows = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.content);
            ((ViewGroup) rows.getChildAt(0)).getChildAt(0).performClick();
            StartExample.idleUntil(() -> MainActivityTest.contains(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "的赏金"));
        } finally {
            server.close();
        }
    }

    @Test
    public void quietHoursStopANotificationAndStayAfterReopening() throws Exception {
        GameServerStub server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
        try {
            MainActivity activity = enter(server);
            activity.openSettingWindow();
            // An hour in milliseconds. The saved quiet window starts two hours and ends three
            // hours after the current time, both formatted by Clock.timeFormat.
            long hour = 3600 * 1000L;
            String begin = Clock.timeFormat.format(new Date(System.currentTimeMillis() + 2 * hour));
            String end = Clock.timeFormat.format(new Date(System.currentTimeMillis() + 3 * hour));
            ((TextView) activity.findViewById(R.id.beginTime)).setText(begin);
            ((TextView) activity.findViewById(R.id.endTime)).setText(end);
            // The idle lets the save finish before a notification is tried.
            activity.findViewById(R.id.save).performClick();
            idle(1);

            activity.getNotifyMsg().show("口粮储量不够啦", "你的口粮储备不够了");
            NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // With these saved quiet hours, the test expects no notification to have been posted.
            assertEquals(0, shadowOf(manager).size());

            // Going back and reopening the settings window checks that the begin time shown
            // afterwards is the one that was saved.
            activity.goBack();
            activity.openSettingWindow();
            assertEquals(begin, text(activity.getWindow().getDecorView(), R.id.beginTime));
        } finally {
            server.close();
        }
    }

    @Test
    public void pickedPhotoIsSentAsTheProfileImage() throws Exception {
        GameServerStub server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
        try {
            MainActivity activity = enter(server);
            activity.openSettingWindow();
            activity.findViewById(R.id.photo).performClick();
            // The photo button is expected to start an activity for a result. The test checks its
            // action, then delivers the result itself.
            Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());

            // The result is delivered by hand, with request code 1001 and an 8 by 8 bitmap in the
            // data extra.
            activity.onActivityResult(1001, Activity.RESULT_OK,
                    new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
            // The upload runs off the main thread, so the test waits until the stub holds a
            // non-empty image for player 1001. It then compares that image, Base64 decoded, with
            // the bytes the activity wrote to tmp_icon.png.
            StartExample.idleUntil(() -> server.profileImage(1001).length() > 0);
            byte[] saved = Files.readAllBytes(activity.getFileAccess().getFile("tmp_icon.png").toPath());
            assertArrayEquals(saved, Base64.getDecoder().decode(server.profileImage(1001)));

            activity.findViewById(R.id.photo).performClick();
            activity.onActivityResult(1001, Activity.RESULT_OK, new Intent()); // no picture came back
            idle(1);
            // The sleep between two idles gives work on other threads time to finish and post back
            // to the main looper before the toast is read.
            Thread.sleep(300);
            idle(1);
            // A result without a picture must show the compress message and leave the stored image
            // as it was.
            assertEquals(activity.getString(R.string.MotoPhotoTaker_compress), ShadowToast.getTextOfLatestToast());
            assertArrayEquals(saved, Base64.getDecoder().decode(server.profileImage(1001)));
        } finally {
            server.close();
        }
    }
}
