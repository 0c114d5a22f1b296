package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.Team;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.task.BaseTask;

import java.util.ArrayList;
import java.util.List;

/** Asks the game server for the player's heroes and keeps the fallen ones for TargetDialog. */
final class FallenHeroesTask extends BaseTask {
    private final TargetDialog dialog;
    private final List<Team> fallen = new ArrayList<Team>();

    FallenHeroesTask(TargetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void run() throws GameException {
        // An empty id list asks for all of the player's heroes.
        List heroes = GameClient.getInstance().fetchUserHeroes(Game.account.getUserId(), new ArrayList()).getItems();
        for (Team hero : (List<Team>) heroes) {
            if (hero.getState() == TargetDialog.FALLEN) {
                fallen.add(hero);
            }
        }
    }

    @Override
    protected void onSuccess() {
        dialog.showHeroes(fallen);
    }

    @Override
    protected String getErrorMessage() {
        return "读取弟子失败";
    }

    @Override
    protected String getErrorDetail() {
        return "读取弟子...";
    }
}
