package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * A view that fades in and out: show() fades animatedView in, hide() fades it out and leaves it
 * invisible; flash() blinks it once, then refresh() puts it back in the state it is in.
 */
final class AnimatedPanel {
	final View animatedView;
	private boolean shown;

	AnimatedPanel(View animatedView) {
		this.animatedView = animatedView;
	}

	private static Animation fade(float from, float to, Animation.AnimationListener listener) {
		Animation animation = new AlphaAnimation(from, to);
		animation.setDuration(300);
		animation.setAnimationListener(listener);
		return animation;
	}

	void show() {
		animatedView.setVisibility(View.VISIBLE);
		animatedView.startAnimation(fade(0.0F, 1.0F, new AnimationEndListener(this)));
	}

	void hide() {
		animatedView.startAnimation(fade(1.0F, 0.0F, new HideViewListener(this)));
	}

	void flash() {
		animatedView.startAnimation(fade(1.0F, 0.2F, new AnimationCallbackListener(this)));
	}

	boolean isShown() {
		return shown;
	}

	void refresh() {
		animatedView.clearAnimation();
		animatedView.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
	}

	/** The fade-in ended. */
	static void markShown(AnimatedPanel panel) {
		panel.shown = true;
	}

	/** The fade-out ended (the view is already invisible). */
	static void markHidden(AnimatedPanel panel) {
		panel.shown = false;
	}
}
