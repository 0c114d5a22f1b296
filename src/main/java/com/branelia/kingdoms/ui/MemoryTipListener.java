package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.common.Action;

/**
 * Confirmation of the low storage warning. The warning only informs: the dialog closes and the
 * game, already being entered, goes on.
 */
final class MemoryTipListener implements Action {
    final HomePage homePage;

    MemoryTipListener(HomePage homePage) {
        this.homePage = homePage;
    }

    @Override
    public void execute() {
    }
}
