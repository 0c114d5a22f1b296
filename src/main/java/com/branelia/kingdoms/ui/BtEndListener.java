/*
 * Animation listener that, when the animation ends, passes its BubbleHost to the static
 * BubbleHost.onBubbleFadeEnd; start and repeat events do nothing.
 */
package com.branelia.kingdoms.ui;

import android.view.animation.Animation;

final class BtEndListener implements Animation.AnimationListener {
    final BubbleHost outer;

    @Override
    public final void onAnimationEnd(Animation animation) {
        BubbleHost.onBubbleFadeEnd(outer);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    BtEndListener(BubbleHost host) {
        super();
        outer = host;
    }
}
