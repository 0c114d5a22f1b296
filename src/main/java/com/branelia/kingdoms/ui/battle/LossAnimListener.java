/*
 * Clears the loss label when its float-up animation ends, so the number does not stay on screen.
 * Animation start and repeat need no action.
 */
package com.branelia.kingdoms.ui.battle;

import android.view.animation.Animation;
import android.widget.TextView;

/** The loss label is emptied when its float-up ends. */
final class LossAnimListener implements Animation.AnimationListener {
	private final TextView lossView;

	LossAnimListener(BattleFieldScreen screen, TextView lossView) {
		this.lossView = lossView;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		lossView.setText("");
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
