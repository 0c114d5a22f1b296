package com.branelia.kingdoms.combat.anim;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

/** Shows an effect image over a side or the middle, with the side's frame shown. */
public final class EffectDrawableAnim extends BaseAnim {
	private final View frame;
	private final Drawable effect;

	public EffectDrawableAnim(TextView eff, Animation animation, View frame, Drawable effect, int amyId) {
		super(eff, animation, true);
		this.frame = frame;
		this.effect = effect;
	}

	@Override
	protected void apply() {
		target.setBackgroundDrawable(effect);
		if (frame != null) {
			frame.setVisibility(View.VISIBLE);
		}
	}
}
