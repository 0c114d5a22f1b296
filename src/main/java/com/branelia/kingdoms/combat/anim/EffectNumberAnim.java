package com.branelia.kingdoms.combat.anim;

import android.view.animation.Animation;
import android.widget.TextView;

/** Shows a number effect (damage, healing) over a side or the middle. */
public final class EffectNumberAnim extends EffectTextAnim {
	public EffectNumberAnim(TextView eff, Animation animation, String text, int amyId) {
		super(eff, animation, text, amyId);
	}
}
