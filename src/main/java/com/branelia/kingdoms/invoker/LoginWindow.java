package com.branelia.kingdoms.invoker;

import com.branelia.kingdoms.ui.HomePage;

/**
 * Placeholder of a login step (issue 7): it gives the login screen back.
 */
public final class LoginWindow {
    private final HomePage home;

    public LoginWindow(HomePage home) {
        this.home = home;
    }

    public void execute() {
        home.showServerPanel();
    }
}
