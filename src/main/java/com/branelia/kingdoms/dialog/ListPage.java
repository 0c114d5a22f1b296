/*
 * Contract for a paged list: refresh and loadPage fill it, getAdapter supplies the binder, and
 * getItemCount, hasMore and getEmptyText report its state.
 */
package com.branelia.kingdoms.dialog;

import com.branelia.kingdoms.battle.PageState;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.ui.adapter.ItemBinder;

public interface ListPage
{
  public void refresh();

  public void loadPage(PageState pageState)
    throws GameException;

  public ItemBinder getAdapter();

  public int getItemCount();

  public boolean hasMore();

  public String getEmptyText();
}
