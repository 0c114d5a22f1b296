package com.branelia.kingdoms.ui;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/**
 * The castle's speech bubble. show fades the bubble in; 500 ms later its text (the panel) grows
 * into view, the frame flashes and takes its resting background, and 1500 ms after that the
 * bubble fades away. Steps that come due after the bubble has gone are skipped.
 */
public final class BubbleHost {
    final View rootView;
    final View bubbleBg;
    final View panel;
    private boolean showing;

    public BubbleHost(View rootView) {
        this.rootView = rootView;
        bubbleBg = rootView.findViewById(R.id.bubbleBg);
        panel = rootView.findViewById(R.id.bubbleText);
    }

    public void show(String text) {
        TextFieldHelper.setText(panel, text);
        showing = true;
        panel.setVisibility(View.INVISIBLE);
        TextFieldHelper.show(rootView);
        Animation fadeIn = new AlphaAnimation(0.0F, 1.0F);
        fadeIn.setDuration(200L);
        fadeIn.setAnimationListener(new VisibilityDelayListener(this));
        rootView.startAnimation(fadeIn);
    }

    /** true from show until the bubble has faded away. */
    public boolean isShowing() {
        return showing;
    }

    /** Grows the text into view. */
    static void revealPanel(BubbleHost host) {
        Animation grow = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        grow.setDuration(300L);
        grow.setAnimationListener(new AnimationEndCallback(host));
        host.panel.startAnimation(grow);
    }

    /** The text is in place: the frame flashes before it rests. */
    void finishAnimation() {
        bubbleBg.setBackgroundResource(R.drawable.bubble_lit);
        Animation flash = new AlphaAnimation(0.4F, 1.0F);
        flash.setDuration(300L);
        flash.setAnimationListener(new BubbleBackgroundListener(this));
        bubbleBg.startAnimation(flash);
    }

    void hideBubble() {
        Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
        fadeOut.setDuration(300L);
        fadeOut.setAnimationListener(new BtEndListener(this));
        rootView.startAnimation(fadeOut);
    }

    static void onBubbleFadeEnd(BubbleHost host) {
        host.showing = false;
        TextFieldHelper.hide(host.rootView);
    }
}
