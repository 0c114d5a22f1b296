package com.branelia.kingdoms.combat.anim;

import android.view.View;
import android.view.animation.Animation;

import com.branelia.kingdoms.rewards.TextFieldHelper;

/**
 * One step of the battle playback: shows its target, does its view change and runs its Animation
 * on the target. With hideAfter the target is hidden again when the step ends.
 */
public class BaseAnim {
	protected final View target;
	protected final Animation animation;
	private final boolean hideAfter;

	public BaseAnim(View target, Animation animation, boolean hideAfter) {
		this.target = target;
		this.animation = animation;
		this.hideAfter = hideAfter;
	}

	public void start() {
		if (target == null) {
			return;
		}
		TextFieldHelper.show(target);
		apply();
		if (animation != null) {
			target.startAnimation(animation);
		}
	}

	/** The view change of the step, done before the animation starts. */
	protected void apply() {
	}

	public void end() {
		if (target != null && hideAfter) {
			target.clearAnimation();
			TextFieldHelper.hide(target);
		}
	}

	public long getDuration() {
		return animation == null ? 0 : animation.getStartOffset() + animation.getDuration();
	}
}
