/*
 * An ImageView that draws its background, then its image bitmap cut horizontally to progress/total
 * and centred in the view. An optional second bitmap, taken from a resource id, is drawn the same
 * way for secondaryProgress beneath the main bar. The setters store values and invalidate; onDraw
 * clamps progress and total before drawing.
 */
package com.branelia.kingdoms.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.branelia.kingdoms.config.GameConfig;

public class ProgressBar extends ImageView {

	private int progress = 0;
	private int secondaryProgress = 0;
	/**
	 * Denominator for both bars; a negative value is reset to 100 at draw time, and zero draws
	 * nothing.
	 */
	private int total = 100;

	private Rect progressSrc = new Rect();
	private Rect progressDest = new Rect();

	private Rect secondarySrc = new Rect();
	private Rect secondaryDest = new Rect();

	private int progressOffsetX = 0;
	private int secondaryOffsetX = 0;

	/**
	 * Resource id of the secondary bar; zero or less turns it off.
	 */
	private int secondaryResId = -1;

	public ProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ProgressBar(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (progress < 0)
			progress = 0;
		if (progress > total)
			progress = total;
		if (total < 0)
			total = 100;
		if (getBackground() == null || getWidth() == 0 || getHeight() == 0
				|| total == 0)
			return;
		getBackground().draw(canvas);
		if (secondaryResId > 0) {
			BitmapDrawable drawable = (BitmapDrawable) GameConfig.getController().getDrawableById(secondaryResId);
			if (drawable != null) {
				// Centres the bar, e.g. a 200 px view and a 160 px image give an offset of 20.
				secondaryOffsetX = (getWidth() - drawable.getIntrinsicWidth())/ 2;
				// The width is multiplied before dividing so that integer math keeps precision,
				// e.g. 160 px at 30 of 100 gives 48 px. The source rectangle uses the bitmap's
				// pixel width and the destination uses the intrinsic width.
				secondarySrc.set(0, 0, drawable.getBitmap().getWidth()* secondaryProgress / total, drawable.getBitmap()
						.getHeight());
				secondaryDest.set(
						secondaryOffsetX,
						0,
						drawable.getIntrinsicWidth()* secondaryProgress / total + secondaryOffsetX,
						drawable.getIntrinsicHeight());
				canvas.drawBitmap(drawable.getBitmap(), secondarySrc,
						secondaryDest, null);
			}
		}
		BitmapDrawable drawable = (BitmapDrawable) getDrawable();
		progressOffsetX =  (getWidth() - drawable.getIntrinsicWidth()) / 2;
		progressSrc.set(0, 0, drawable.getBitmap().getWidth() * progress
				/ total, drawable.getBitmap().getHeight());
		progressDest.set(progressOffsetX, 0, drawable.getIntrinsicWidth()
				* progress / total + progressOffsetX, drawable.getIntrinsicHeight());
		canvas.drawBitmap(drawable.getBitmap(), progressSrc, progressDest, null);
	}

	public void set(int progress) {
		this.progress = progress;
		this.invalidate();
	}

	public void set(int progress, int total) {
		this.progress = progress;
		this.total = total;
		this.invalidate();
	}

	/**
	 * Stores the secondary values first; the two-argument set then stores the rest and invalidates
	 * once.
	 */
	public void set(int progress, int total, int secondaryProgress,
			int secondaryResId) {
		this.secondaryProgress = secondaryProgress;
		this.secondaryResId = secondaryResId;
		set(progress,total);
	}

	public void setTotal(int total) {
		this.total = total;
		this.invalidate();
	}
}
