/*
 * Wraps an inflated sunken_btn view whose root is the clickable button. The constructor sets the
 * label and listener, and later calls change its tag, label, arrow and background.
 */
package com.branelia.kingdoms.dialog;

import android.view.View;

import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.UiScreenBase;
import com.branelia.wuxia.R;

public final class SunkenButton extends UiScreenBase{
	private View button;
	
	public SunkenButton(String name, View.OnClickListener listener) {
		this.button = gameData.inflateViewNull(R.layout.sunken_btn);
		
		setButtonName(name);
		this.button.setOnClickListener(listener);
	}

	/**
	 * The tag is stored on the clickable root, so the listener can read it back from the view it
	 * receives.
	 */
	public final void setTag(Object obj) {
		this.button.setTag(obj);
	}
	
	public final void setButtonName(String name) {
		TextFieldHelper.setRichText(button, R.id.btnName, name);
	}
	
	public final View getButton() {
		return this.button;
	}

	public final void showArrow() {
		TextFieldHelper.show(this.button, R.id.arrow);		
	}

	public final void setActiveStyle() {
		TextFieldHelper.setBackground(this.button, R.drawable.sunken_btn_act);	
	}
}
