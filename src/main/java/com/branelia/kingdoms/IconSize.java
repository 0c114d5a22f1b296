package com.branelia.kingdoms;

import com.branelia.kingdoms.config.GameConfig;

/** Size in pixels of an item or troop icon: 81 art units on each side. */
public final class IconSize {
	public static final int width = (int) (81 * GameConfig.scale);
	public static final int height = (int) (81 * GameConfig.scale);

	private IconSize() {
	}
}
