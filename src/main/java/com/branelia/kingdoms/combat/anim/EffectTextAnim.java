package com.branelia.kingdoms.combat.anim;

import android.view.animation.Animation;
import android.widget.TextView;

import com.branelia.kingdoms.rewards.TextFieldHelper;

/** Shows a text effect (a state or a number) over a side or the middle. */
public class EffectTextAnim extends BaseAnim {
	private final String text;

	public EffectTextAnim(TextView eff, Animation animation, String text, int amyId) {
		super(eff, animation, true);
		this.text = text;
	}

	@Override
	protected void apply() {
		TextFieldHelper.setText(target, text);
	}
}
