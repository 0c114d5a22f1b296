/*
 * Apply shows the side's frame first. The hit mark then plays, and end clears and hides it, but
 * the frame stays visible.
 */
package com.branelia.kingdoms.combat.anim;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

/** The hit mark over a side's frame. */
public final class HitAnim extends BaseAnim {
	private final View frame;

	public HitAnim(ImageView hit, View frame, Animation animation) {
		super(hit, animation, true);
		this.frame = frame;
	}

	@Override
	protected void apply() {
		// The frame must not be null here.
		frame.setVisibility(View.VISIBLE);
	}
}
