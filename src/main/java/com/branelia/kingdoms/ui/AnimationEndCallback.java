/*
 * Animation listener that reports the end of an animation to its BubbleHost by calling
 * finishAnimation; start and repeat events are ignored.
 */
package com.branelia.kingdoms.ui;

import android.view.animation.Animation;

final class AnimationEndCallback implements Animation.AnimationListener {
    final BubbleHost outer;

    @Override
    public final void onAnimationEnd(Animation animation) {
        outer.finishAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    AnimationEndCallback(BubbleHost host) {
        super();
        outer = host;
    }
}
