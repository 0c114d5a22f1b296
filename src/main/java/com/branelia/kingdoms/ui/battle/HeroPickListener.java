package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.Hero;

/**
 * A row of the hero selection: copies the picked hero into the march slot, then closes the
 * dialog and redraws the window of the slots.
 */
final class HeroPickListener implements View.OnClickListener {
    private final SelectDialog dialog;
    private final Hero slot;
    private final Hero hero;

    HeroPickListener(SelectDialog dialog, Hero slot, Hero hero) {
        this.dialog = dialog;
        this.slot = slot;
        this.hero = hero;
    }

    @Override
    public void onClick(View v) {
        slot.onResult(hero);
        dialog.hide();
        dialog.gameData.refreshTopWindow();
    }
}
