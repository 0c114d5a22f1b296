package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.battle.CityDetail;
import com.branelia.kingdoms.battle.FiefData;
import com.branelia.kingdoms.battle.FiefInfo;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fief screen's data: loads the player's fief (the lord's id) and the nearest free fief from the
 * server into Game.fiefs, then tells the screen (onDataUpdated). A load that a reset overtook is
 * dropped.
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
            FiefInfo info = client.fetchFiefInfo(ownId).getResult();
            own = new FiefInfo(ownId);
            own.setDetail(info.getDetail());
            own.setItems(info.getItems());
            fiefs.add(own);
            FiefData free = client.queryEmptyZone(ownId).getFief();
            CityDetail detail = new CityDetail();
            detail.setId(free.getId());
            detail.setName(free.getName());
            detail.setLevel(free.getLevel());
            FiefInfo empty = new FiefInfo((int) free.getId());
            empty.setDetail(detail);
            fiefs.add(empty);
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
