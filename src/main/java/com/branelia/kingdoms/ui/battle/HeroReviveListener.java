package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.Team;

/** The "复活" button of one fallen hero in TargetDialog. */
final class HeroReviveListener implements View.OnClickListener {
    private final Team hero;

    HeroReviveListener(Team hero) {
        this.hero = hero;
    }

    @Override
    public void onClick(View button) {
        new ReviveTask(hero, button).execute();
    }
}
