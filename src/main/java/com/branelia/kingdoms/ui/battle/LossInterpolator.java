package com.branelia.kingdoms.ui.battle;

import android.view.animation.Interpolator;

/** The loss label rises fast, then slows down. */
final class LossInterpolator implements Interpolator {
	LossInterpolator(BattleFieldScreen screen) {
	}

	@Override
	public float getInterpolation(float input) {
		return 1.0F - (1.0F - input) * (1.0F - input);
	}
}
