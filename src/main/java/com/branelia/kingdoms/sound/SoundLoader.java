package com.branelia.kingdoms.sound;

/**
 * Sets up the sound player once, when the main view is built.
 */
public final class SoundLoader {
    private SoundLoader() {
    }

    public static void init() {
        SoundManager.getInstance();
    }
}
