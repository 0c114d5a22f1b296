package com.branelia.kingdoms.combat.anim;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/** A troop casts a skill: the middle view shows the skill's image and name by the caster's frame. */
public final class MidSkillAnim extends BaseAnim {
	private final View frame;
	private final Drawable image;
	private final String name;

	public MidSkillAnim(View midSkill, View frame, Animation animation, Drawable image, String name) {
		super(midSkill, animation, true);
		this.frame = frame;
		this.image = image;
		this.name = name;
	}

	@Override
	protected void apply() {
		target.findViewById(R.id.icon).setBackgroundDrawable(image);
		TextFieldHelper.setText(target, R.id.name, name);
		frame.setVisibility(View.VISIBLE);
	}
}
