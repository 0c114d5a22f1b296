/*
 * Drives the castle screen after a full login against a GameServerStub, which each test starts
 * fresh with the default seed and closes afterwards. The tests check the game state the login
 * filled, a building upgrade through its dialogs, a menu window opening and closing with the back
 * key, the fief screen opening and returning home, and the novice rescue claim. The helpers find
 * buttons by the text they show, either in the castle menu or in the latest dialog.
 */
package com.branelia.kingdoms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branelia.kingdoms.battle.Rank;
import com.branelia.kingdoms.data.manager.TroopManager;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.stub.GameServerStub;
import com.branelia.kingdoms.ui.FiefScreen;
import com.branelia.kingdoms.ui.battle.BagWindow;
import com.branelia.wuxia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The castle as a player reaches it from the login against the stand-in: its login state, menu and rescue. */
@RunWith(RobolectricTestRunner.class)
public class CastleMenuTest {
    private GameServerStub server;
    private MainActivity activity;

    @Before
    public void enter() throws Exception {
        server = new GameServerStub(0, GameServerStub.defaultSeed()).start();
        activity = MainActivityTest.enter(server);
        // Every test starts with the castle window on top and showing.
        StartExample.idleUntil(() -> MainActivityTest.castleOnTop(activity));
    }

    @After
    public void close() throws Exception {
        server.close();
    }

    /**
     * Compares the label with each menu child's text; every child must be a TextView or the cast
     * fails, and no match throws an AssertionError naming the label.
     */
    private View menuButton(String label) {
        ViewGroup menu = activity.findViewById(R.id.castleMenu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (((TextView) menu.getChildAt(i)).getText().toString().equals(label)) {
                return menu.getChildAt(i);
            }
        }
        throw new AssertionError("no menu button " + label);
    }

    @Test
    public void loginFillsTheSeedsPlayer() {
        // the seed's guest 1001: fief 3513, guild 7 (青龙盟) with itself, manor 5001, rescue ready, 2 heroes
        assertEquals(1001, Game.lord.getCurrentId());
        assertEquals(3513, Game.fiefs.getCurrent().getId());
        // The seed's 100 of troop 7 in inventory category 3 is also the base the rescue test adds
        // to.
        assertEquals(100, Game.inventory.getCount(3, 7));
        assertEquals(2, TroopManager.heroes.size());
        assertEquals(1, TroopManager.heroes.get(0).getSkills().size());
        assertEquals(7, Game.guild.getId());
        assertTrue(Game.alliances.current().contains(1001));
        assertEquals("青龙盟", Game.alliances.current().getArmyBase().getLabel());
        assertTrue(Game.getNoviceRescue().canReceive());
        assertEquals(1001, Game.account.getNeutralUnit().getUnitId().intValue());
        assertEquals(5001, Game.manor.getId());
    }

    /** The button with this text in the dialog on top. */
    private static View dialogButton(String text) {
        ArrayList<View> found = new ArrayList<View>();
        // found.get(0) throws when no view in the latest dialog shows this text.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void upgradeCostReachesTheCoinsShown() throws Exception {
        // the seed's 粮仓 (third building) is at level 1: the stand-in takes 100 of the 200 coins
        View building = ((ViewGroup) activity.findViewById(R.id.bg)).getChildAt(2);
        // The third child of bg is the seed's third building; its tag is the Rank a tap would
        // pass.
        activity.getCastleWindow().onItemSelected((Rank) building.getTag());
        StartExample.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        dialogButton("升  级").performClick();
        // The second call searches the latest dialog again, so it presses the button in whichever
        // dialog the first press left on top.
        dialogButton("升  级").performClick();
        // 200 coins minus the cost of 100 leaves 100; the wait ends only when the account shows
        // that.
        StartExample.idleUntil(() -> Game.account.getMoney() == 100);
    }

    @Test
    public void menuButtonOpensItsWindowAndBackReturns() {
        menuButton("背包").performClick();
        assertTrue(activity.getTopWindow() instanceof BagWindow);
        // The castle is hidden while a menu window lies over it.
        assertTrue(!activity.findViewById(R.id.castle).isShown());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(MainActivityTest.castleOnTop(activity));
        assertTrue(activity.findViewById(R.id.castleMenu).isShown());
    }

    @Test
    public void fiefScreenOpensOnTopAndHomeReturnsEachTime() throws Exception {
        // Two rounds check that the fief screen opens again after home was pressed once.
        for (int i = 0; i < 2; i++) {
            menuButton("封地").performClick();
            assertTrue(activity.getTopWindow() instanceof FiefScreen);
            ViewGroup list = activity.findViewById(R.id.fiefList);
            // The fief list fills later, so the test waits for its first row.
            StartExample.idleUntil(() -> list.getChildCount() > 0);
            assertTrue(list.isShown() && activity.findViewById(R.id.homeBt).isShown());
            assertTrue(!activity.findViewById(R.id.castle).isShown());
            activity.findViewById(R.id.homeBt).performClick();
            assertTrue(MainActivityTest.castleOnTop(activity));
            assertTrue(!activity.findViewById(R.id.homeBt).isShown());
        }
    }

    @Test
    public void noviceRescueButtonClaimsFromTheStandIn() throws Exception {
        View help = activity.findViewById(R.id.noviceHelp);
        assertTrue(help.isShown());
        help.performClick();
        // The claim ends with the rescue cleared and its button hidden.
        StartExample.idleUntil(() -> Game.getNoviceRescue() == null && !help.isShown());
        // the stand-in gave 10 disciples of the first troop
        assertEquals(110, Game.inventory.getCount(3, 7));
    }
}
