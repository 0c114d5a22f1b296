package com.branelia.kingdoms.combat.anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.branelia.kingdoms.rewards.TextFieldHelper;

/** The end of the fight: the skip button goes and the field plays its closing animation. */
public final class FieldFinishAnim extends BaseAnim {
	private final View skipView;

	public FieldFinishAnim(View skipView, ViewGroup battleView, Animation animation) {
		super(battleView, animation, false);
		this.skipView = skipView;
	}

	@Override
	protected void apply() {
		TextFieldHelper.hide(skipView);
	}
}
