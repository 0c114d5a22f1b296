package com.branelia.kingdoms.combat.anim;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

/** Shows the skill image on the skill screen, turned to the caster's side. */
public final class SkillImageAnim extends BaseAnim {
	private final Drawable image;
	private final boolean isLeft;

	public SkillImageAnim(View view, Animation animation, Drawable image, boolean isLeft) {
		super(view, animation, false);
		this.image = image;
		this.isLeft = isLeft;
	}

	@Override
	protected void apply() {
		target.setBackgroundDrawable(image);
		target.setScaleX(isLeft ? 1 : -1);
	}
}
