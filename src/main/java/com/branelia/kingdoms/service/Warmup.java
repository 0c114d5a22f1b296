package com.branelia.kingdoms.service;

import com.branelia.kingdoms.config.GameConfig;

/**
 * The preparation done after login, before the castle opens: the castle's background is decoded
 * into the host's bitmap cache, where the castle's layout takes it from.
 */
public final class Warmup {
    private Warmup() {
    }

    public static void run() {
        GameConfig.getController().loadBitmap("castle_bg.jpg");
    }
}
