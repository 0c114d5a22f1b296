package com.branelia.kingdoms.activity;

import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.storage.LocalAccount;

/**
 * Background work started when the castle opens: stores the lord for the chosen server, which
 * becomes the server entered last, so that the next start may enter it by itself.
 */
final class EnterRunnable implements Runnable {
    private final MainActivity activity;

    EnterRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LocalAccount.save(Game.lord);
    }
}
