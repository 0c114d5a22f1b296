package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.BubbleList;
import com.branelia.kingdoms.battle.Rank;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.protocol.BuildingAlertDialog;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.ui.BubbleHost;
import com.branelia.kingdoms.ui.CastleLayoutController;
import com.branelia.kingdoms.ui.DragLayout;
import com.branelia.kingdoms.ui.ItemSelectListener;
import com.branelia.wuxia.R;

import java.util.List;

/**
 * The castle, the floor of the window stack once in the game: the castle background with one
 * picture per building of Game.buildingManager, dragged sideways. A tapped building lights up,
 * then its popup (BuildingAlertDialog) opens. Back asks whether to leave the game.
 */
public final class CastleWindow extends BaseWindow implements ItemSelectListener {
    private View contentView;
    private CastleLayoutController layout;
    private BubbleHost bubble;

    @Override
    protected void onCreateContent() {
        contentView = gameData.inflateViewNull(R.layout.castle);
        gameData.addContentView(contentView);
        layout = new CastleLayoutController((DragLayout) contentView.findViewById(R.id.castle), this, null, true);
        bubble = new BubbleHost(contentView.findViewById(R.id.castleBubble));
    }

    /** Lays the buildings out again each time the castle comes back on screen. */
    @Override
    protected void onResumeContent() {
        gameData.setBackBtVisible(false);
        layout.setBubbles(new BubbleList(Game.buildingManager.getBuildings()));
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

    /** Brings one of the castle's tabs to the front. */
    public void showTab(int tab) {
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
