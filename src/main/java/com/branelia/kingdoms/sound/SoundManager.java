package com.branelia.kingdoms.sound;

import android.media.MediaPlayer;

import com.branelia.kingdoms.config.GameConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the game's music and sound effects from res/raw. Every play starts its own player;
 * pause and stop act on all that are still playing.
 */
public final class SoundManager {
    private static SoundManager instance;
    private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

    public static synchronized SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    public static void play(int resId) {
        getInstance().start(resId);
    }

    private synchronized void start(int resId) {
        MediaPlayer player;
        try {
            player = MediaPlayer.create(GameConfig.getController().getContext(), resId);
        } catch (RuntimeException e) {
            player = null;
        }
        // A sound the device cannot open is skipped; the game goes on silent.
        if (player == null) {
            return;
        }
        players.add(player);
        player.setOnCompletionListener(this::finished);
        player.start();
    }

    private synchronized void finished(MediaPlayer player) {
        players.remove(player);
        player.release();
    }

    public synchronized void pause() {
        for (MediaPlayer player : players) {
            if (player.isPlaying()) {
                player.pause();
            }
        }
    }

    public synchronized void stop() {
        for (MediaPlayer player : players) {
            player.stop();
            player.release();
        }
        players.clear();
    }
}
