/*
 * Action whose execute creates a new AlertScreen and shows it, so each call opens a separate
 * alert.
 */
package com.branelia.kingdoms.rewards;

import com.branelia.kingdoms.common.Action;
import com.branelia.kingdoms.ui.alert.AlertScreen;

final class ShowAlertAction
  implements Action
{
  @Override
  public final void execute()
  {
        AlertScreen alert = new AlertScreen();
        alert.show();
  }
}
