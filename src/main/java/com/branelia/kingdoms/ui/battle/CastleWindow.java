package com.branelia.kingdoms.ui.battle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.branelia.kingdoms.battle.BubbleList;
import com.branelia.kingdoms.battle.NoviceRescue;
import com.branelia.kingdoms.battle.Rank;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.protocol.BuildingAlertDialog;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.ui.BubbleHost;
import com.branelia.kingdoms.ui.CastleLayoutController;
import com.branelia.kingdoms.ui.DragLayout;
import com.branelia.kingdoms.ui.ItemSelectListener;
import com.branelia.kingdoms.ui.NoviceHelpView;
import com.branelia.kingdoms.ui.window.HeroWindow;
import com.branelia.wuxia.R;

import java.util.List;

/**
 * The castle, the floor of the window stack once in the game: the castle background with one
 * picture per building of Game.buildingManager, dragged sideways. A tapped building lights up,
 * then its popup (BuildingAlertDialog) opens. Along the bottom a scrollable row of buttons, the
 * menu, opens the game's windows; at the top right the novice rescue button. Back asks whether
 * to leave the game.
 */
public final class CastleWindow extends BaseWindow implements ItemSelectListener {
    private View contentView;
    private CastleLayoutController layout;
    private BubbleHost bubble;
    private NoviceHelpView noviceHelp;

    @Override
    protected void onCreateContent() {
        contentView = gameData.inflateViewNull(R.layout.castle);
        gameData.addContentView(contentView);
        layout = new CastleLayoutController((DragLayout) contentView.findViewById(R.id.castle), this, null, true);
        bubble = new BubbleHost(contentView.findViewById(R.id.castleBubble));
        noviceHelp = new NoviceHelpView((ViewGroup) contentView);
        LinearLayout menu = (LinearLayout) contentView.findViewById(R.id.castleMenu);
        String[] labels = gameData.getResources().getStringArray(R.array.castle_menu);
        for (int i = 0; i < labels.length; i++) {
            final int index = i;
            Button button = new Button(gameData.getContext());
            button.setText(labels[i]);
            button.setTextColor(gameData.getColor(R.color.home_text));
            button.setBackgroundResource(R.drawable.home_button);
            button.setOnClickListener(v -> openMenu(index));
            menu.addView(button);
        }
    }

    /** Opens the window of the menu's button at this index (R.array.castle_menu). */
    private void openMenu(int index) {
        switch (index) {
            case 0: gameData.showTab(1); break;
            case 1: new HeroWindow().open(Game.manor); break;
            case 2: gameData.openBagWindow(); break;
            case 3: gameData.openItemBinder(); break;
            case 4: gameData.openStoreWindow(); break;
            case 5: gameData.openShopWindow(); break;
            case 6: gameData.openTaskWindow(); break;
            case 7: gameData.openActivityWindow(); break;
            case 8: gameData.showTab(2); break;
            case 9: gameData.openMarchListWindow(null); break;
            case 10: gameData.openRankWindow(); break;
            case 11: gameData.openFriendWindow(); break;
            case 12: gameData.openGuildWindow(Game.guild); break;
            case 13: gameData.openChatTab(4); break;
            case 14: gameData.openNewsWindow(); break;
            case 15: gameData.openHelpWindow(); break;
            case 16: gameData.openSettingWindow(); break;
            default: gameData.openManorWindow(); break;
        }
    }

    /** Lays the buildings out again each time the castle comes back on screen. */
    @Override
    protected void onResumeContent() {
        gameData.setBackBtVisible(false);
        layout.setBubbles(new BubbleList(Game.buildingManager.getBuildings()));
        NoviceRescue rescue = Game.getNoviceRescue();
        noviceHelp.setStage(rescue == null ? 3 : rescue.canReceive() ? 2 : 1);
    }

    @Override
    public void onItemSelected(final Rank rank) {
        layout.showBubble(rank, () -> new BuildingAlertDialog(rank).showDialog());
    }

    /** Daily reset of the castle view: back to the first building, with a tip in the bubble. */
    public void reset() {
        if (layout == null) {
            return;
        }
        List<Rank> buildings = Game.buildingManager.getBuildings();
        if (!buildings.isEmpty()) {
            layout.centerOnBubble(buildings.get(0).getTemplate().getId());
        }
        String tip = null;
        try {
            tip = GameData.workers.getTip(GameData.workers.getWorker());
        } catch (RuntimeException e) {
            // no tips shipped: the default below
        }
        bubble.show(StringUtil.isEmpty(tip) ? gameData.getString(R.string.Home_TipsWorker_run_1) : tip);
    }

    /** Brings one of the castle's tabs to the front: 0 the castle itself, 1 the fief map, 2 the campaign. */
    public void showTab(int tab) {
        if (tab == 1) {
            gameData.getFiefMap().open();
            gameData.refreshFiefMap();
        } else if (tab == 2) {
            gameData.openChapterWindow(Game.campaignData.getCurrent());
        }
    }

    @Override
    protected boolean onBackPressed() {
        gameData.openExitDialog();
        return true;
    }

    @Override
    protected void onRelease() {
        gameData.removeContentView(contentView);
    }

    @Override
    protected View getContentView() {
        return contentView;
    }
}
