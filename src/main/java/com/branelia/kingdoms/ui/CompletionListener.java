package com.branelia.kingdoms.ui;

/**
 * Single-method callback; CastleLayoutController implements it to run its done action.
 */
public interface CompletionListener {
    void onComplete();
}
