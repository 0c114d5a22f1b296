package com.branelia.kingdoms.ui.battle;

import android.view.View;
import android.view.ViewGroup;

import com.branelia.kingdoms.battle.Target;
import com.branelia.kingdoms.battle.Team;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

import java.util.List;

/**
 * The revival of fallen heroes ("复活英魂" of a building's popup): the game server lists the
 * player's heroes, and each fallen one (state 3) gets a button that revives it.
 */
public final class TargetDialog extends CustomDialog {
    /** The state the game server gives a hero that fell in battle. */
    static final int FALLEN = 3;

    public TargetDialog() {
        super(0x1);
        bindCloseButton();
    }

    @Override
    protected View createContentView() {
        return gameData.inflateViewNull(R.layout.alert_revive);
    }

    public void open(Target target) {
        setTitle("复活英魂 - " + target.getName());
        new FallenHeroesTask(this).execute();
    }

    /** One row per fallen hero, or the empty text; then the dialog shows. */
    void showHeroes(List<Team> fallen) {
        ViewGroup list = (ViewGroup) contentView;
        for (Team hero : fallen) {
            View row = gameData.inflateViewDetached(R.layout.revive_item, list);
            list.addView(row);
            TextFieldHelper.setText(row, R.id.name, hero.getTeamDesc());
            View button = row.findViewById(R.id.reviveBt);
            TextFieldHelper.setText(button, "复活");
            button.setOnClickListener(new HeroReviveListener(hero));
        }
        if (fallen.isEmpty()) {
            TextFieldHelper.show(contentView, R.id.reviveEmpty);
            TextFieldHelper.setText(contentView, R.id.reviveEmpty, "没有需要复活的弟子");
        }
        showDialog();
    }
}
