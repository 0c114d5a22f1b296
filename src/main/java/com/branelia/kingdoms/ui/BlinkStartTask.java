/*
 * Runnable that showBubble posts 200 ms after the light burst starts: it shows the tapped bubble
 * view with a fade-in and slides the blink view upward.
 */
package com.branelia.kingdoms.ui;

import android.view.View;

import com.branelia.kingdoms.rewards.TextFieldHelper;

final class BlinkStartTask implements Runnable {
    private final View view;
    final CastleLayoutController outer;

    @Override
    public final void run() {
        TextFieldHelper.show(view);
        // The fade is a new 400 ms animation on each run, while the slide is the controller's
        // cached instance.
        view.setAnimation(CastleLayoutController.newFadeInAnimation());
        TextFieldHelper.show(outer.blinkView);
        outer.blinkView.startAnimation(outer.getSlideAnimation());
    }

    BlinkStartTask(CastleLayoutController controller, View view) {
        super();
        outer = controller;
        this.view = view;
    }
}
