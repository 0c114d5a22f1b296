/*
 * Works as a background task rather than a dialog. showDialog starts it, run asks the game client
 * for the empty zone nearest the current fief, and onSuccess shows that fief's name and level in a
 * message built from string resources.
 */
package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.FiefData;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.wuxia.R;

/**
 * The fief screen's search: asks the server for the free fief nearest the player's and shows it.
 */
public final class SearchDialog extends BaseTask {
    private FiefData found;

    public void showDialog() {
        execute();
    }

    @Override
    protected void run() throws GameException {
        // found is kept for onSuccess, which formats its name first and its level second into
        // fief_search_result.
        found = GameClient.getInstance().queryEmptyZone(Game.fiefs.getCurrent().getId()).getFief();
    }

    @Override
    protected void onSuccess() {
        ctx.showDialog(ctx.getString(R.string.fief_search),
                String.format(ctx.getString(R.string.fief_search_result), found.getName(), found.getLevel()), null, false);
    }

    @Override
    protected String getErrorMessage() {
        return ctx.getString(R.string.fief_search);
    }

    @Override
    protected String getErrorDetail() {
        return ctx.getString(R.string.fief_searching);
    }
}
