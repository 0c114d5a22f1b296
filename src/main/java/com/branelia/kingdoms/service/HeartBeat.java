package com.branelia.kingdoms.service;

import android.os.Handler;
import android.os.Looper;

import com.branelia.kingdoms.battle.HeartBeatData;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.message.Gift;
import com.branelia.kingdoms.message.HeartBeatResultMessage;
import com.branelia.kingdoms.task.BaseTask;

import java.util.List;

/**
 * The keep-alive while playing: from start until stop, a heartbeat request every period that the
 * login gave (HeartBeatData), sent off the main thread. Its answer sets the server clock and the
 * player's friends, and adds the new notices to Game.notices, a friend request blinking on the notice
 * icon; a beat that fails is left for the next one.
 */
public final class HeartBeat {
    private final HeartBeatData data;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable beat = new Runnable() {
        @Override
        public void run() {
            new BaseTask() {
                private HeartBeatResultMessage answer;

                @Override
                protected void run() throws GameException {
                    answer = GameClient.getInstance().heartBeat();
                }

                @Override
                protected void onSuccess() {
                    GameConfig.setServerTimeMillis(answer.getTime().longValue());
                    Game.friends.clear();
                    Game.friends.addAll((List<Integer>) answer.getFriends());
                    for (Object notice : answer.getNotices()) {
                        Unit sender = Unit.wrap((Gift) notice);
                        Game.notices.add(sender);
                        if (ctx.getNotify() != null) {
                            ctx.getNotify().showNotice(sender);
                        }
                    }
                }

                @Override
                protected void onFailure(GameException exception) {
                }
            }.execute();
            handler.postDelayed(this, period());
        }
    };

    public HeartBeat(HeartBeatData data) {
        this.data = data;
    }

    private long period() {
        return data.getInterval() * 1000L;
    }

    /** Starting a running heartbeat does not add a second one. */
    public void start() {
        handler.removeCallbacks(beat);
        handler.postDelayed(beat, period());
    }

    public void stop() {
        handler.removeCallbacks(beat);
    }
}
