/*
 * Group click listener that always returns true, which tells ExpandableListView the click is
 * consumed, so a tap never expands or collapses a group.
 */
package com.branelia.kingdoms.dialog;

import android.view.View;
import android.widget.ExpandableListView;

final class GroupClickBlocker
  implements ExpandableListView.OnGroupClickListener
{
  final ExpandableListPage page;

  GroupClickBlocker(ExpandableListPage page)
  {
    this.page = page;
  }

  @Override
  public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
  {
    return true;
  }
}
