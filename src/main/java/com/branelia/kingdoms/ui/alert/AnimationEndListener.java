/*
 * Animation listener that reports a finished animation to its AnimatedPanel through the static
 * markShown call; start and repeat events do nothing.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.animation.Animation;

final class AnimationEndListener implements Animation.AnimationListener {
	final AnimatedPanel panel;

	AnimationEndListener(AnimatedPanel panel) {
		this.panel = panel;
	}

	public final void onAnimationEnd(Animation animation) {
		AnimatedPanel.markShown(this.panel);
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
	}
}
