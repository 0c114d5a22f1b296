package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.FiefInfo;
import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.ui.window.TroopDispatchWindow;

/**
 * The fief screen's reinforcement: sends troops to the player's own fief (the one the map shows as
 * current) through the troop dispatch window.
 */
public final class ReinforceDialog {
    public void showDialog() {
        FiefInfo fief = Game.fiefs.getCurrent();
        if (fief == null) {
            GameConfig.getController().showMessageSimple("封地尚未加载");
            return;
        }
        March march = new March();
        march.setBattleId(fief.getDetail().getId());
        new TroopDispatchWindow().open(Game.manor, march, Game.manor, 0, "", null);
    }
}
