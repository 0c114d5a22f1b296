package com.branelia.kingdoms.ui;

import android.view.View;
import android.view.animation.TranslateAnimation;

/**
 * Starts a looping slide once the home page's content has been laid out.
 */
final class StartScrollTask implements Runnable {
    final HomePage homePage;
    private final View view;
    private final TranslateAnimation animation;

    StartScrollTask(HomePage homePage, View view, TranslateAnimation animation) {
        this.homePage = homePage;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void run() {
        view.startAnimation(animation);
    }
}
