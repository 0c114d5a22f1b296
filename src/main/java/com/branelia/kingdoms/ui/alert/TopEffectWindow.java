package com.branelia.kingdoms.ui.alert;

/**
 * The top effect layer of the battle field. The battle screen creates it; no step of the plain
 * playback draws on it.
 */
public final class TopEffectWindow {
}
