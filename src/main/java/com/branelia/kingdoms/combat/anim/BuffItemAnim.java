package com.branelia.kingdoms.combat.anim;

import android.view.View;
import android.view.animation.Animation;

/** A buff slot that takes effect flashes. */
public final class BuffItemAnim extends BaseAnim {
	public BuffItemAnim(View slot, Animation animation) {
		super(slot, animation, false);
	}
}
