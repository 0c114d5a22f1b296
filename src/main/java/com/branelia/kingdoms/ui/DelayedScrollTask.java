/*
 * A Runnable that holds a view, a start point and a prepared slide, and applies them together when
 * run, so the caller can post the drift for later.
 */
package com.branelia.kingdoms.ui;

import android.view.View;
import android.view.animation.TranslateAnimation;

/**
 * Places a cloud at its start point, shows it and starts its drift.
 */
final class DelayedScrollTask implements Runnable {
    final HomePage homePage;
    private final View view;
    private final float startX;
    private final float startY;
    private final TranslateAnimation animation;

    DelayedScrollTask(HomePage homePage, View view, float startX, float startY, TranslateAnimation animation) {
        this.homePage = homePage;
        this.view = view;
        this.startX = startX;
        this.startY = startY;
        this.animation = animation;
    }

    @Override
    public void run() {
        // The position is set before the view turns visible, so it never appears at its previous
        // spot.
        view.setX(startX);
        view.setY(startY);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }
}
