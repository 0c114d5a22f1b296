package com.branelia.kingdoms.invoker;

import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.kingdoms.ui.HomePage;

/**
 * The config load of the login screen: reads, off the main thread, the static tables that logging
 * in and entering the castle use, then starts the login.
 */
public final class ConfigLoadTask extends BaseTask {
    private final HomePage home = ctx.getHome();

    @Override
    protected void run() {
        GameData.textCache.getText(99999, 1);
        GameData.buildingTemplateCache.count();
    }

    @Override
    protected void onSuccess() {
        home.startLogin();
    }
}
