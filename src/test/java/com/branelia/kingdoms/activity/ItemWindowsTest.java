/*
 * Checks the text of the rows in the bag and store list windows, and the text
 * ItemBundle.getDescription builds. list takes the top window from the end of contentWindow, and
 * rows joins each row's name and count, so one string comparison checks every visible row in
 * order.
 */
package com.branelia.kingdoms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.battle.Msg;
import com.branelia.kingdoms.stub.GameServerStub;
import com.branelia.wuxia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The item windows of the castle's menu and the account bar's text. */
@RunWith(RobolectricTestRunner.class)
public class ItemWindowsTest {
    private static ListView list(MainActivity activity) {
        // The last child of contentWindow is the frame of the window opened last.
        ViewGroup windows = activity.findViewById(R.id.contentWindow);
        return windows.getChildAt(windows.getChildCount() - 1).findViewById(R.id.listView);
    }

    /** The rows of the top window's list, each as its name and the text beside it. */
    private static String rows(MainActivity activity) {
        ListView list = list(activity);
        StringBuilder rows = new StringBuilder();
        // Only the rows the ListView has laid out are read; each must hold TextViews itemName and
        // itemCount.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.append(((TextView) row.findViewById(R.id.itemName)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.itemCount)).getText()).append(';');
        }
        return rows.toString();
    }

    @Test
    public void bagListsTheItemsTheStandInGaveWithCountsAndActions() throws Exception {
        GameServerStub server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
        try {
            MainActivity activity = MainActivityTest.enter(server);
            StartExample.idleUntil(() -> MainActivityTest.castleOnTop(activity));
            activity.openBagWindow();
            // The bag fills after the open, so the test waits until at least one row is laid out.
            StartExample.idleUntil(() -> rows(activity).length() > 0);
            // the seed's guest holds 4 books, 1 wound salve, which can be used, and 2 post items
            assertEquals("武学秘籍 ×4;金疮药 ×1 使用 全部使用;传音符 ×2;", rows(activity));
        } finally {
            server.close();
        }
    }

    @Test
    public void storeCategoryListsThatCategoryInSortOrderAndRowOpensItsDialog() throws Exception {
        // No server is started, so the store rows come without a login.
        MainActivity activity = MainActivityTest.launch();
        activity.openStoreWindow((short) 1);
        StartExample.idleUntil(() -> rows(activity).length() > 0);
        // category 1 holds 还魂丹 (sort order 2) and 金疮药 (1), each priced in coins (the image)
        assertEquals("金疮药 \uFFFC30;还魂丹 \uFFFC50;", rows(activity));

        ListView list = list(activity);
        // Row 0 is 金疮药, the first in sort order, so its dialog shows its type and description.
        list.performItemClick(list.getChildAt(0), 0, 0);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(MainActivityTest.contains(dialog, "类型：药品"));
        assertTrue(MainActivityTest.contains(dialog, "外敷伤药，可治疗受伤的英雄。"));
    }

    @Test
    public void accountBarLeavesOutNoAmountNamesTroopsAndShowsTheCoinImage() {
        Msg.setUp(0);
        ItemBundle bar = new ItemBundle();
        // Of three entries, the one with amount 0 is left out; the others are joined with 、 and
        // coins show as the #money# mark.
        bar.add(1, 1, 100);
        bar.add(2, 3003, 0);
        bar.add(3, 7, 10);
        assertEquals("#money#银两x100、枪兵x10", bar.getDescription());
    }
}
