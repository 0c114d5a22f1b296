package com.branelia.kingdoms.combat.anim;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

import com.branelia.wuxia.R;

/** A side's frame shows the troop image, turned to face the other side. */
public final class FrameDrawableAnim extends BaseAnim {
	private final boolean isAtk;
	private final Drawable image;

	public FrameDrawableAnim(View frame, boolean isAtk, Animation animation, Drawable image) {
		super(frame, animation, false);
		this.isAtk = isAtk;
		this.image = image;
	}

	@Override
	protected void apply() {
		View amy = target.findViewById(R.id.amy);
		amy.setBackgroundDrawable(image);
		amy.setScaleX(isAtk ? 1 : -1);
	}
}
