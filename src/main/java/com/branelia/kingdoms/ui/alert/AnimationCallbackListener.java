/*
 * Animation listener that calls refresh on its AnimatedPanel when an animation ends; start and
 * repeat events are ignored.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.animation.Animation;

final class AnimationCallbackListener implements Animation.AnimationListener {
	final AnimatedPanel panel;

	AnimationCallbackListener(AnimatedPanel panel) {
		this.panel = panel;
	}

	public final void onAnimationEnd(Animation animation) {
		this.panel.refresh();
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
	}
}
