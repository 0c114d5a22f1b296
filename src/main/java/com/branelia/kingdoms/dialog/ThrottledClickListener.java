/*
 * Click listener that forwards a click to onThrottledClick only when more than getIntervalMillis
 * (1500 ms by default) has passed since the last forwarded click. Clicks inside that window are
 * dropped.
 */
package com.branelia.kingdoms.dialog;

import android.view.View;

public abstract class ThrottledClickListener
  implements View.OnClickListener
{
  private long lastClickTime = 0L;

  protected int getIntervalMillis()
  {
    return 1500;
  }

  public abstract void onThrottledClick(View v);

  @Override
  public void onClick(View v)
  {
    long currentClickTime = System.currentTimeMillis();

    // Only forwarded clicks reset the timer. For example, a click forwarded at 10000 ms means a
    // click at 11000 is dropped and one at 11501 goes through.
    if (currentClickTime - this.lastClickTime > getIntervalMillis())
    {
      this.lastClickTime = currentClickTime;

      onThrottledClick(v);
    }
  }
}
