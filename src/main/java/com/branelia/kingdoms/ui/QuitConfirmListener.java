package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.common.Action;

/**
 * Confirmation of the login screen's quit question: ends the game.
 */
final class QuitConfirmListener implements Action {
    final HomePage homePage;

    QuitConfirmListener(HomePage homePage) {
        this.homePage = homePage;
    }

    @Override
    public void execute() {
        homePage.gameData.exitProcess();
    }
}
