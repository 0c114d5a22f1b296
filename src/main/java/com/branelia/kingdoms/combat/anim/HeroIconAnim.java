/*
 * Apply writes the hero's name into the icon view, or "" for a null hero. When a second view is
 * given, it is shown, gets the same name and runs the same Animation. Neither view is hidden at
 * end.
 */
package com.branelia.kingdoms.combat.anim;

import android.view.View;
import android.view.animation.Animation;

import com.branelia.kingdoms.battle.BattleHero;
import com.branelia.kingdoms.rewards.TextFieldHelper;

/** Shows the casting hero on the skill screen, on one or both icon views. */
public final class HeroIconAnim extends BaseAnim {
	private final View second;
	private final BattleHero hero;

	public HeroIconAnim(View icon, View second, Animation animation, BattleHero hero) {
		super(icon, animation, false);
		this.second = second;
		this.hero = hero;
	}

	@Override
	protected void apply() {
		TextFieldHelper.setText(target, hero == null ? "" : hero.getName());
		if (second != null) {
			TextFieldHelper.show(second);
			TextFieldHelper.setText(second, hero == null ? "" : hero.getName());
			// This runs the same Animation object that start then runs on the main icon view, so
			// both play together.
			second.startAnimation(animation);
		}
	}
}
