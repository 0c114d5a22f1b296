/*
 * Drives a castle-styled progress bar inside an existing view. The constructor finds the bar
 * child, setBarWidth fixes the width of its bg track and gives it the castle background, and
 * updateProgress scales the progress and midProgress fills to that track width. setBarWidth has to
 * run before updateProgress, because the fill widths are computed from the bg layout width it
 * stores. setDesc and setCastleStyle only change the caption and the fill drawable.
 */
package com.branelia.kingdoms.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.UiScreenBase;
import com.branelia.wuxia.R;

public final class CastleProgressBar extends UiScreenBase{
	private View bar;
	private int barHeight = 0;
	
	public CastleProgressBar(View v) {
		this.bar = v.findViewById(R.id.bar);
	}

	/**
	 * Writes straight into the bg layout params; updateProgress reads the width back from there
	 * rather than from a field.
	 */
	public final void setBarWidth(int width) {
		this.bar.findViewById(R.id.bg)
			.getLayoutParams().width = width;
		if(this.barHeight != 0)
			this.bar.findViewById(R.id.bg)
				.getLayoutParams().height = this.barHeight;
		TextFieldHelper.setBackground(bar, R.id.bg, R.drawable.progress_castle_bg);			
    }
	
	// Sizes progress and midProgress against the bg width, viewWidth being the full value
	public final void updateProgress(int progress, int midProgress, int viewWidth) {
		// A zero full value would divide by zero below, so the bar is left unchanged.
		if (viewWidth == 0) {
			return;
		}
		
		if(progress > viewWidth)
			progress = viewWidth;
		
		if(midProgress > viewWidth)
			midProgress = viewWidth;
		
		if (progress > 0)
			TextFieldHelper.show(bar, R.id.progress);
		else
			TextFieldHelper.hide(bar, R.id.progress);
		
		if (midProgress > 0)
			TextFieldHelper.show(bar, R.id.midProgress);
		else
			TextFieldHelper.hide(bar, R.id.midProgress);
		
		int width = bar.findViewById(R.id.bg)
				.getLayoutParams().width;
		
		ImageView view = (ImageView) bar.findViewById(R.id.progress);
		if (view != null) {
			// Fill width is the bg width times the fraction: a 200 px bg with progress 30 of 100
			// gives 60 px, and a value clamped down to 100 fills all 200 px.
			int progressWidth = (int) (1.0F * width * progress / viewWidth);
			Drawable bgDrawable = view.getBackground();
			if (bgDrawable != null) {
				// The fill is never narrower than its drawable's own width, so 2 of 100 (4 px)
				// against a 12 px drawable becomes 12 px.
				progressWidth = Math.max(progressWidth,
						bgDrawable.getIntrinsicWidth());
			}
			ViewGroup.LayoutParams viewLP = view.getLayoutParams();
			viewLP.width = progressWidth;
			if(this.barHeight != 0)
				viewLP.height = this.barHeight;
			view.setLayoutParams(viewLP);
			view.invalidate();
			
			// The middle fill is only resized when the main progress view exists.
			ImageView midView = (ImageView) bar.findViewById(R.id.midProgress);
			if (midView != null) {
				progressWidth = (int) (1.0F * width * midProgress / viewWidth);
				bgDrawable = midView.getBackground();
				if (bgDrawable != null) {
					progressWidth = Math.max(progressWidth,
							bgDrawable.getIntrinsicWidth());
				}
				ViewGroup.LayoutParams midLP = midView.getLayoutParams();
				midLP.width = progressWidth;
				if(this.barHeight != 0)
					midLP.height = this.barHeight;
				midView.setLayoutParams(midLP);
				midView.invalidate();
			}
		}
	}
	
	public final void setDesc(String desc) {
		((TextView) this.bar.findViewById(R.id.desc))
			.setTextSize(10.0F);
		
		if (StringUtil.isEmpty(desc)) {
			TextFieldHelper.hide(bar, R.id.desc);
		} else {
			TextFieldHelper.show(bar, R.id.desc);
			TextFieldHelper.setText(bar, R.id.desc, desc);
		}
	}

	public final void setCastleStyle() {
		TextFieldHelper.setBackground(bar, R.id.progress, R.drawable.progress_castle);			
	}
}
