/*
 * BaseAnim.start shows the buff slot and then calls apply. Apply sets the icon as the slot's
 * background, tags the slot with the buff id and plays the optional sound; the animation starts
 * after that. The slot stays shown when the step ends.
 */
package com.branelia.kingdoms.combat.anim;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

import com.branelia.kingdoms.battle.BuffInfo;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.sound.SoundManager;

/** A buff comes on a side: its slot gets the icon and is tagged with the buff id. */
public final class BuffAddAnim extends BaseAnim {
	private final Drawable icon;
	private final BuffInfo buff;
	/**
	 * The sound can be null, which means silence. Apply reads it, so set it before start.
	 */
	private String sound;

	public BuffAddAnim(View slot, Animation animation, Drawable icon, BuffInfo buff) {
		super(slot, animation, false);
		this.icon = icon;
		this.buff = buff;
	}

	public void setSound(String sound) {
		this.sound = sound;
	}

	@Override
	protected void apply() {
		target.setBackgroundDrawable(icon);
		target.setTag(Integer.valueOf(buff.id));
		if (sound != null) {
			int id = GameConfig.getController().getResourceId(sound, "raw");
			// An id of 0 is skipped, so no sound plays.
			if (id != 0) {
				SoundManager.play(id);
			}
		}
	}
}
