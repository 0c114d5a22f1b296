/*
 * Shows one side's attack. When applied, the attack view takes the image as its background and the
 * side's frame becomes visible.
 */
package com.branelia.kingdoms.combat.anim;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

/** A side attacks: its attack view shows the image beside its frame. */
public final class AttackAnim extends BaseAnim {
	private final boolean isAtk;
	private final View frame;
	private final Drawable image;

	public AttackAnim(boolean isAtk, View attackView, View frame, Animation animation, Drawable image) {
		super(attackView, animation, true);
		this.isAtk = isAtk;
		this.frame = frame;
		this.image = image;
	}

	@Override
	protected void apply() {
		target.setBackgroundDrawable(image);
		// A scale of -1 mirrors the image for the defending side.
		target.setScaleX(isAtk ? 1 : -1);
		frame.setVisibility(View.VISIBLE);
	}
}
