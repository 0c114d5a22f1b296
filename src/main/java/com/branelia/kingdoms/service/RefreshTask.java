package com.branelia.kingdoms.service;

import com.branelia.kingdoms.battle.Rank;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.message.CastleMessage;
import com.branelia.kingdoms.task.BaseTask;

/**
 * The refresh while playing, posted a minute after entering the castle: asks the server for the
 * castle's buildings again and, when the castle is on top, shows it again with them; then it comes
 * back a minute later. A refresh that fails is left for the next one.
 */
public final class RefreshTask implements Runnable {
    static final long PERIOD = 60 * 1000L;

    @Override
    public void run() {
        new BaseTask() {
            private CastleMessage castle;

            @Override
            protected void run() throws GameException {
                castle = GameClient.getInstance().fetchCastle();
            }

            @Override
            protected void onSuccess() {
                Game.buildingManager.set(Rank.fromList(castle.getBuildings()), castle.getCapacity().intValue(),
                        castle.getCount().intValue());
                if (ctx.getTopWindow() != null && ctx.getTopWindow() == ctx.getCastleWindow()) {
                    ctx.refreshTopWindow();
                }
            }

            @Override
            protected void onFailure(GameException exception) {
            }

            @Override
            protected void onFinish() {
                ctx.getHandler().postDelayed(RefreshTask.this, PERIOD);
            }
        }.execute();
    }
}
