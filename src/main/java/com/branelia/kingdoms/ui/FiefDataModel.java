package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.battle.FiefInfo;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fief screen's data: loads the player's fief (Game.fiefs' current), its neighbours and the
 * nearest free fief from the server into Game.fiefs, then tells the screen (onDataUpdated). A load
 * that a reset overtook is dropped.
 */
public final class FiefDataModel {
    private int generation;

    public void reset() {
        generation++;
    }

    public void load() {
        new LoadTask(generation).execute();
    }

    private final class LoadTask extends BaseTask {
        private final int started;
        private FiefInfo own;
        private final List<FiefInfo> fiefs = new ArrayList<FiefInfo>();

        LoadTask(int started) {
            this.started = started;
        }

        @Override
        protected void run() throws GameException {
            int ownId = Game.fiefs.getCurrent().getId();
            GameClient client = GameClient.getInstance();
            own = add(ownId, client.fetchFiefInfo(ownId).getResult());
            // The neighbours: the fiefs whose ids are next to the player's; an id that names no fief
            // is left out.
            long fiefId = own.getDetail().getId();
            for (long id = fiefId - 1; id <= fiefId + 1; id += 2) {
                try {
                    add((int) id, client.fetchFiefInfo(id).getResult());
                } catch (GameException e) {
                    // no fief there
                }
            }
            long free = client.queryEmptyZone(ownId).getFief().getId();
            for (FiefInfo f : fiefs) {
                if (f.getDetail().getId() == free) {
                    return;
                }
            }
            add((int) free, client.fetchFiefInfo(free).getResult());
        }

        private FiefInfo add(int id, FiefInfo info) {
            FiefInfo fief = new FiefInfo(id);
            fief.setDetail(info.getDetail());
            fief.setItems(info.getItems());
            fiefs.add(fief);
            return fief;
        }

        @Override
        protected void onSuccess() {
            if (started == generation) {
                Game.fiefs.set(own, fiefs);
                ctx.getFiefMap().onDataUpdated();
            }
        }

        @Override
        protected String getErrorMessage() {
            return ctx.getString(R.string.fief_load_failed);
        }

        @Override
        protected String getErrorDetail() {
            return ctx.getString(R.string.fief_loading);
        }
    }
}
