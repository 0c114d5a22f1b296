/*
 * Apply sets the picture and moves the view sideways by xOffset before the animation runs. End
 * clears and hides the view, and nothing mirrors it by side.
 */
package com.branelia.kingdoms.combat.anim;

import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.widget.ImageView;

/** A close attack: the attack image, moved by the x offset. */
public final class NearAttackAnim extends BaseAnim {
	private final Drawable image;
	private final int xOffset;

	public NearAttackAnim(ImageView view, Animation animation, Drawable image, int xOffset) {
		super(view, animation, true);
		this.image = image;
		this.xOffset = xOffset;
	}

	@Override
	protected void apply() {
		((ImageView) target).setImageDrawable(image);
		// The offset is in pixels: -40 puts the view 40 pixels left of its layout place.
		target.setTranslationX(xOffset);
	}
}
