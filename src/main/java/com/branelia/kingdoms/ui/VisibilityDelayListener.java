/*
 * When its animation ends, waits 500 ms and then, if the bubble is still showing, reveals the
 * host's panel through a ShowViewTask; start and repeat events are ignored.
 */
package com.branelia.kingdoms.ui;

import android.view.animation.Animation;

final class VisibilityDelayListener implements Animation.AnimationListener {
    final BubbleHost outer;

    @Override
    public final void onAnimationEnd(Animation animation) {
        outer.rootView.postDelayed(new ShowViewTask(this, outer), 500L);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    VisibilityDelayListener(BubbleHost host) {
        super();
        outer = host;
    }
}
