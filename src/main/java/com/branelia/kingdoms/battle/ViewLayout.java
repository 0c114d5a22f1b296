/*
 * Parses a view layout string into an image id, frame and mask indices, a padding Rect and flags,
 * using StringUtil.readInt on one shared builder.
 */
package com.branelia.kingdoms.battle;

import android.graphics.Rect;

import com.branelia.kingdoms.rewards.StringUtil;

public final class ViewLayout {

	private int imageId;
	private int frameIndex;
	private int maskIndex;
	private Rect padding = new Rect();
	private int flags;

	public static ViewLayout parse(String s) {

		ViewLayout layout = new ViewLayout();
		// The fields are read in a fixed sequence, so the input string must list image, frame,
		// mask, padding left, top, right, bottom, then flags.
		StringBuilder builder = new StringBuilder(s);

		layout.imageId = StringUtil.readInt(builder);
		layout.frameIndex = StringUtil.readInt(builder);
		layout.maskIndex = StringUtil.readInt(builder);
		
		layout.padding.left = StringUtil.readInt(builder);
		layout.padding.top = StringUtil.readInt(builder);
		layout.padding.right = StringUtil.readInt(builder);
		layout.padding.bottom = StringUtil.readInt(builder);

		layout.flags = StringUtil.readInt(builder);

		return layout; 
	}

	public int getImageId() {
		return imageId;
	}

	public int getFrameIndex() {
		return frameIndex;
	}

	public int getMaskIndex() {
		return maskIndex;
	}

	public Rect getPadding() {
		return padding;
	}

	public int getFlags() {
		return flags;
	}
	
	/**
	 * A value of -1 marks an absent index, so this is true when either the frame or the mask index
	 * is set.
	 */
	public boolean hasIndex() {
		return  (frameIndex != -1) || (maskIndex != -1);
	}

}
