/*
 * Animation listener that finishes a hide: on end it clears the animation from the panel's
 * animated view, makes the view INVISIBLE, then marks the panel hidden.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.view.animation.Animation;

final class HideViewListener implements Animation.AnimationListener {
	final AnimatedPanel panel;

	HideViewListener(AnimatedPanel panel) {
		this.panel = panel;
	}

	public final void onAnimationEnd(Animation animation) {
		// The ended animation is removed before the visibility change; INVISIBLE still keeps the
		// view's layout space.
		this.panel.animatedView.clearAnimation();
		this.panel.animatedView.setVisibility(View.INVISIBLE);
		AnimatedPanel.markHidden(this.panel);
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
	}
}
