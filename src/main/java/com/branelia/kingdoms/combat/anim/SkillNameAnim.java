/*
 * Apply writes the name into the upperSkillName child of the name view. When a second view is
 * given, it is shown, its same child is filled and it runs the same Animation that start runs on
 * the name view. Neither view is hidden at end.
 */
package com.branelia.kingdoms.combat.anim;

import android.view.View;
import android.view.animation.Animation;

import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/** Shows a skill name on the skill screen, on one or both name views. */
public final class SkillNameAnim extends BaseAnim {
	private final View second;
	private final String name;

	public SkillNameAnim(View nameView, View second, Animation animation, String name) {
		super(nameView, animation, false);
		this.second = second;
		this.name = name;
	}

	@Override
	protected void apply() {
		TextFieldHelper.setText(target, R.id.upperSkillName, name);
		if (second != null) {
			TextFieldHelper.show(second);
			TextFieldHelper.setText(second, R.id.upperSkillName, name);
			second.startAnimation(animation);
		}
	}
}
