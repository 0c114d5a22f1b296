package com.branelia.kingdoms.common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.branelia.kingdoms.config.GameConfig;

/**
 * Puts the named image into a view (the picture of an image view, else the background), at its
 * own size or scaled to the given size in pixels. Creating it does the load.
 */
public final class IconLoader {
	public IconLoader(String name, View target) {
		this(name, target, 100, 100);
	}

	public IconLoader(String name, View target, float width, float height) {
		if (name == null || target == null) {
			return;
		}
		Drawable image = GameConfig.getController().loadScaledDrawable(name, (int) width, (int) height);
		if (target instanceof ImageView) {
			((ImageView) target).setImageDrawable(image);
		} else {
			target.setBackground(image);
		}
	}
}
