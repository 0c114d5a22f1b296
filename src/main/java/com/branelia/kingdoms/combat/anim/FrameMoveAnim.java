package com.branelia.kingdoms.combat.anim;

import android.view.View;
import android.view.animation.Animation;

/** A side's frame comes forward for the acting troop; the frame is tagged with the troop id. */
public final class FrameMoveAnim extends BaseAnim {
	private final int amyId;

	public FrameMoveAnim(View frame, Animation animation, int amyId) {
		super(frame, animation, false);
		this.amyId = amyId;
	}

	@Override
	protected void apply() {
		target.setTag(Integer.valueOf(amyId));
	}
}
