package com.branelia.kingdoms.ui;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * A slow endless glow on a view of the login screen: it fades to 80% and back.
 */
public final class ViewShimmer {
    private ViewShimmer() {
    }

    public static void shimmer(View view) {
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.8f);
        animation.setDuration(1500);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
    }
}
