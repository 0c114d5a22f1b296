package com.branelia.kingdoms.combat.anim;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.branelia.kingdoms.config.GameConfig;

/** A ranged attack: the image loaded by name, at the given position on the attacker's side. */
public final class FarAttackAnim extends BaseAnim {
	private final boolean isAtk;
	private final int pos;
	private final String imgName;

	public FarAttackAnim(ImageView view, Animation animation, boolean isAtk, int pos, String imgName) {
		super(view, animation, true);
		this.isAtk = isAtk;
		this.pos = pos;
		this.imgName = imgName;
	}

	@Override
	protected void apply() {
		((ImageView) target).setImageDrawable(GameConfig.getController().loadDrawable(imgName));
		target.setScaleX(isAtk ? 1 : -1);
		target.setTranslationX(pos);
	}
}
