package com.branelia.kingdoms.dialog;

import com.branelia.kingdoms.battle.PageState;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.ui.adapter.ItemBinder;

/**
 * Contract for a list that is filled page by page through loadPage, which may throw GameException.
 */
public abstract interface ListPage
{
  public abstract void refresh();

  public abstract void loadPage(PageState pageState)
    throws GameException;

  public abstract ItemBinder getAdapter();

  public abstract int getItemCount();

  public abstract boolean hasMore();

  public abstract String getEmptyText();
}
