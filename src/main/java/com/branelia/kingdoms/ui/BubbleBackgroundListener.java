/*
 * When its animation ends, resets the bubble background to the bubble_bg drawable and schedules a
 * BubbleHideTask on the root view to hide the bubble 1.5 seconds later.
 */
package com.branelia.kingdoms.ui;

import android.view.animation.Animation;

import com.branelia.wuxia.R;

final class BubbleBackgroundListener implements Animation.AnimationListener {
    final BubbleHost outer;

    @Override
    public final void onAnimationEnd(Animation animation) {
        outer.bubbleBg.setBackgroundResource(R.drawable.bubble_bg);
        // The hide is guarded and runs only if the host still reports it is showing when the delay
        // expires.
        outer.rootView.postDelayed(new BubbleHideTask(this, outer), 1500L);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    BubbleBackgroundListener(BubbleHost host) {
        super();
        outer = host;
    }
}
