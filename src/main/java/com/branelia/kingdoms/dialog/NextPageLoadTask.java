/*
 * Background task that loads the next page for a PagedListScreen. run fills the owner's pageState
 * through loadPage, and onSuccess merges the page with appendPage. onBegin and onFinish show and
 * hide the loading indicator, which the screen's onScroll checks so it does not start a second
 * load. run and onSuccess do nothing when pageState is null.
 */
package com.branelia.kingdoms.dialog;

import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.task.BaseTask;

final class NextPageLoadTask
  extends BaseTask
{
  final PagedListScreen owner;

  NextPageLoadTask(PagedListScreen owner)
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
  protected final void onFailure(GameException exception)
  {
    super.onFailure(exception);
    // pageState may have been cleared by onRelease while the task ran.
    if (this.owner.pageState != null)
      this.owner.pageState.setTotal(0);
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
