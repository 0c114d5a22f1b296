/*
 * Handles the select button of a HeroItemView row. When the row's march has stationed heroes, it
 * swaps the count line for the desc line and opens a SelectDialog on the march and the current
 * hero. Otherwise it shows one of two messages.
 */
package com.branelia.kingdoms.dialog;

import android.view.View;

import com.branelia.kingdoms.data.manager.TroopManager;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.battle.SelectDialog;
import com.branelia.wuxia.R;

final class SelectClickListener implements View.OnClickListener {
    final HeroItemView owner;

    SelectClickListener(HeroItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        if (TroopManager.getStationedHeroes(owner.troop
                .getBattleId()).size() != 0) {
            TextFieldHelper.show(owner.root, R.id.desc);
            TextFieldHelper.hide(owner.root, R.id.cnt);
            new SelectDialog().open(owner.troop,
                    owner.hero);
        } else {
            // Compares the march's battle id with the manor id to pick between the two messages.
            if(Game.manor.getId() == owner.troop.getBattleId()){
            	owner.gameData.showMessageSimple("无驻扎英雄,请先派遣英雄回到门派!");
            } else {
            	owner.gameData.showMessageSimple("无驻扎英雄,请先派遣英雄到此领地!");
            }		
        }
    }
}
