/*
 * Wraps an inflated raised-button layout. The no-argument constructor replaces its background, the
 * String constructor sets its label, and getButton returns the view for a parent to add.
 */
package com.branelia.kingdoms.dialog;

import android.view.ViewGroup;

import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.UiScreenBase;
import com.branelia.wuxia.R;

public final class WoodButton extends UiScreenBase
{
  /**
   * Initialized before either constructor body runs, so both constructors can work on the view.
   */
  private ViewGroup button = (ViewGroup)this.gameData.inflateViewNull(R.layout.wood_raised_btn);

  public WoodButton(){
	  button.setBackgroundResource(R.drawable.space);
  }
  
  public WoodButton(String name)
  {
    setButtonText(name);
  }

  public final void setButtonText(String name) {
    TextFieldHelper.setText(this.button, R.id.btnName, name);
  }

  public final ViewGroup getButton()
  {
    return this.button;
  }
}
