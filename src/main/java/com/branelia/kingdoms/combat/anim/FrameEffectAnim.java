package com.branelia.kingdoms.combat.anim;

import android.view.View;
import android.view.animation.Animation;

/** An effect on a side's frame (shaking, flashing) that leaves the frame in place. */
public final class FrameEffectAnim extends BaseAnim {
	public FrameEffectAnim(View frame, Animation animation) {
		super(frame, animation, false);
	}
}
