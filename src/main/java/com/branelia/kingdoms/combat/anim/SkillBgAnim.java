package com.branelia.kingdoms.combat.anim;

import android.view.View;
import android.view.animation.Animation;

/** Shows or hides the background of the skill screen. */
public final class SkillBgAnim extends BaseAnim {
	public SkillBgAnim(View view, Animation animation, boolean show, int effectId) {
		super(view, animation, !show);
	}
}
