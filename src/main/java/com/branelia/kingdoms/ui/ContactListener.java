package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.common.Action;
import com.branelia.wuxia.R;

/**
 * The call button of the customer-service dialog: opens the dialer with the service number shown
 * in the dialog.
 */
public final class ContactListener implements Action {
    final HomePage homePage;

    ContactListener(HomePage homePage) {
        this.homePage = homePage;
    }

    @Override
    public void execute() {
        String text = homePage.gameData.getString(R.string.Home_onClick_2);
        homePage.gameData.openUrl("tel:" + text.replaceAll("[^0-9-]", ""));
    }
}
