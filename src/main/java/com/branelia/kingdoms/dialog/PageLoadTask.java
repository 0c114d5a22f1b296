/*
 * Background task that loads one page for a PagedListPage dialog. run calls the owner's loadPage
 * on its pageState, onSuccess merges the result with appendPage, and the loading indicator is
 * shown and hidden around the load. Unlike NextPageLoadTask, a failure leaves pageState untouched.
 */
package com.branelia.kingdoms.dialog;

import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.task.BaseTask;

final class PageLoadTask
  extends BaseTask
{
  final PagedListPage owner;

  PageLoadTask(PagedListPage owner)
  {
    this.owner = owner;
  }

  @Override
  protected final void run()
    throws GameException
  {
    if (this.owner.pageState != null)
      this.owner.loadPage(this.owner.pageState);
  }

  @Override
  protected final void onSuccess()
  {
    if (this.owner.pageState != null)
      this.owner.appendPage();
  }

  @Override
  protected final void onBegin()
  {
    this.owner.loadingIndicator.show();
  }

  @Override
  protected final void onFinish()
  {
    this.owner.loadingIndicator.hide();
  }

  @Override
  protected final String getErrorMessage()
  {
    return "获取数据失败";
  }

  @Override
  protected final String getErrorDetail()
  {
    return null;
  }
}
