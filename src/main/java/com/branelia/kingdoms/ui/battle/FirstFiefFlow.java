package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.config.GameConfig;

/**
 * The first-fief flow, started when the lord has no fief yet: the player is told, then the game
 * server settles the manor on a free fief and the game is entered again.
 */
public final class FirstFiefFlow {
    public void start() {
        GameConfig.getController().showMessage("你还没有建立封地，将为你选一块无主的封地落脚。",
                () -> new FirstFiefTask().execute());
    }
}
