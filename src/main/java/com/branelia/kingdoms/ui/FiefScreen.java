/*
 * Shows the player's fief map inside the game's fiefMap container and routes the six buttons in
 * its layout to dialogs, navigation and map refresh. The constructor builds the view once and
 * hides it. Each onEnter clears and reloads the data model and map, saves and hides the back
 * button, and shows the helper and reserve entries according to text-cache rows 5002 and 5006.
 * onRelease puts back the back-button state that onEnter saved, so it assumes onEnter ran first.
 * onDataUpdated shows the screen if needed and loads the current fief into the map.
 */
package com.branelia.kingdoms.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.battle.FiefInfo;
import com.branelia.kingdoms.widget.TipLabel;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.alert.ChargeDialog;
import com.branelia.kingdoms.ui.alert.ReinforceDialog;
import com.branelia.kingdoms.ui.alert.SearchDialog;
import com.branelia.kingdoms.ui.battle.BaseBattleScreen;
import com.branelia.kingdoms.ui.battle.LogDialog;
import com.branelia.kingdoms.ui.map.FiefMap;
import com.branelia.wuxia.R;

import java.util.List;

public final class FiefScreen extends BaseBattleScreen implements View.OnClickListener {
    /**
     * Inflated from my_fief and added to the fiefMap container; getContentView returns it as the
     * screen's content.
     */
    private ViewGroup fiefView;
    private FiefMap map;
    private Button logButton;
    private Button homeButton;
    private Button refreshButton;
    private Button reinforceButton;
    private Button searchButton;
    private Button chargeButton;
    private View helperView;
    private View reserveView;
    private FiefDataModel dataModel;
    /**
     * Back-button visibility as it was when onEnter ran; onRelease writes it back.
     */
    private boolean savedState;
    private boolean needsRefresh = false;

    public FiefScreen() {
        ViewGroup mapGroup = (ViewGroup) gameData.findViewById(R.id.fiefMap);
        // The view is inflated without being attached, then added with fill-parent sizes so it
        // covers the whole container.
        fiefView = (ViewGroup) gameData.inflateViewDetached(R.layout.my_fief, mapGroup);
        mapGroup.addView(fiefView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        // hidden until the screen is opened
        TextFieldHelper.hide(fiefView);
        map = new FiefMap();
        dataModel = new FiefDataModel();
        refreshButton = (Button) fiefView.findViewById(R.id.refreshBt);
        refreshButton.setOnClickListener(this);
        reinforceButton = (Button) fiefView.findViewById(R.id.reinforceBt);
        reinforceButton.setOnClickListener(this);
        searchButton = (Button) fiefView.findViewById(R.id.searchBt);
        searchButton.setOnClickListener(this);
        logButton = (Button) fiefView.findViewById(R.id.logBt);
        logButton.setOnClickListener(this);
        homeButton = (Button) fiefView.findViewById(R.id.homeBt);
        homeButton.setOnClickListener(this);
        chargeButton = (Button) fiefView.findViewById(R.id.chargeBt);
        chargeButton.setOnClickListener(this);
        helperView = fiefView.findViewById(R.id.helper);
        reserveView = fiefView.findViewById(R.id.reserveEntry);
    }

    @Override
    protected View getContentView() {
        return fiefView;
    }

    public Button getRefreshButton() {
        return refreshButton;
    }

    /**
     * Clears the data model before the map, then loads it again. onEnter calls this every time, so
     * the screen never shows contents from an earlier visit.
     */
    public void reloadData() {
        dataModel.reset();
        map.clear();
        dataModel.load();
    }

    public FiefMap getMap() {
        return map;
    }

    public FiefDataModel getDataModel() {
        return dataModel;
    }

    @Override
    public void onEnter() {
        super.onEnter();
        reloadData();
        // The back-button visibility is read before the button is hidden, and onRelease puts back
        // exactly this value.
        savedState = gameData.isBackButtonVisible();
        gameData.setBackBtVisible(false);

        WorldMessageBar msg = gameData.getNotifyWorldChatMsg();
        if (msg != null) {
            msg.setTopMargin(205);
        }
        // Row 5002 drives the helper entry: item 1 is an on switch (only 1 shows it) and item 2 is
        // the minimum account level. For example, switch 1 with limit 20 hides the entry at level
        // 19 and shows it at level 20.
        int showHelper = GameData.textCache.getInt(5002, 1);
        int levelLimit = GameData.textCache.getInt(5002, 2);
        if (showHelper == 1 && Game.account.getLevel() >= levelLimit) {
            TextFieldHelper.show(helperView);
            // The tip text depends on whether the account has already used the helper: item 3 if
            // it has, item 4 if not.
            if (Game.account.hasUsedHelper()) {
                new TipLabel(GameData.textCache.getText(5002, 3), helperView);
            } else {
                new TipLabel(GameData.textCache.getText(5002, 4), helperView);
            }
            helperView.setOnClickListener(new HelperClickListener(this));
        } else {
            TextFieldHelper.hide(helperView);
        }
        // Row 5006 drives the reserve entry with the same switch and level items, reusing the two
        // locals; item 5 is its tip text.
        showHelper = GameData.textCache.getInt(5006, 1);
        levelLimit = GameData.textCache.getInt(5006, 2);
        if (showHelper == 1 && Game.account.getLevel() >= levelLimit) {
            String reserveText = GameData.textCache.getText(5006, 5);
            TextFieldHelper.show(reserveView);
            new TipLabel(reserveText, reserveView);
            reserveView.setOnClickListener(new ReserveClickListener(this));
        } else {
            TextFieldHelper.hide(reserveView);
        }
    }

    public void onDataUpdated() {
        // Shown already, the screen is not entered again: that would load once more.
        if (!isShowing()) {
            show();
        }
        // Loads whatever fief Game.fiefs reports as current, each time the data is updated.
        map.load(Game.fiefs.getCurrent(), false);
        if (needsRefresh) {
            needsRefresh = false;
            GameConfig.getController().getContext().getSharedPreferences("com.branelia.kingdoms.sharedPreferences", 0).getInt("FIEF_COUNT", 0);
            List requestPlayerList = Game.playerManager.getRequestList();
            requestPlayerList.size();
            List<FiefInfo> fiefList = Game.fiefs.getFiefList();
            if (fiefList.size() > 0 && requestPlayerList.size() > 0) {
                for (FiefInfo fief : fiefList) {
                    requestPlayerList.contains(fief.getId());
                }
            } else {
                return;
            }
        }
    }

    /** Puts the screen on top of the window stack, as 封地 does (showAtMap). */
    public void onHide() {
        open();
    }

    @Override
    protected void onCreateContent() {
    }

    /** A load still under way when another window covers the screen is dropped. */
    @Override
    public void pause() {
        super.pause();
        dataModel.reset();
    }

    /** The game's one fief screen stays: leaving it (主城, back) only hides it, so the map opens again. */
    @Override
    public void release() {
        // pause runs first, resetting the data model, and only then is the back button restored.
        pause();
        onRelease();
    }

    @Override
    protected void onRelease() {
        gameData.setBackBtVisible(savedState);
    }

    @Override
    public void onClick(View view) {
        // Buttons are matched by identity against the fields set in the constructor; any other
        // view does nothing.
        if (view == logButton) {
            new LogDialog().show();
        } else if (view == homeButton) {
            gameData.goBack();
        } else if (view == reinforceButton) {
            new ReinforceDialog().showDialog();
        } else if (view == refreshButton) {
            // Refresh goes through the fief map view held by gameData, not through this screen's
            // map field.
            gameData.getFiefMapView().refresh();
        } else if (view == searchButton) {
            new SearchDialog().showDialog();
        } else if (view == chargeButton) {
            new ChargeDialog().showDialog();
        }
    }
}
