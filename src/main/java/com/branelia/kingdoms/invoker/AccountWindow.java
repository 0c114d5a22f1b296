package com.branelia.kingdoms.invoker;

/**
 * Placeholder of a login step (issue 7).
 */
public final class AccountWindow {
    public void execute() {
    }
}
