/*
 * Follows the same path as the add step but keeps the slot's current background. Apply only
 * re-tags the slot and plays the optional sound, and end leaves the slot shown.
 */
package com.branelia.kingdoms.combat.anim;

import android.view.View;
import android.view.animation.Animation;

import com.branelia.kingdoms.battle.BuffInfo;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.sound.SoundManager;

/** A buff a side already has comes again: its slot plays the refresh. */
public final class BuffRefreshAnim extends BaseAnim {
	private final BuffInfo buff;
	/**
	 * The sound can be null, which means silence. Set it before start, because apply reads it.
	 */
	private String sound;

	public BuffRefreshAnim(View slot, Animation animation, BuffInfo buff) {
		super(slot, animation, false);
		this.buff = buff;
	}

	public void setSound(String sound) {
		this.sound = sound;
	}

	@Override
	protected void apply() {
		target.setTag(Integer.valueOf(buff.id));
		if (sound != null) {
			int id = GameConfig.getController().getResourceId(sound, "raw");
			if (id != 0) {
				SoundManager.play(id);
			}
		}
	}
}
