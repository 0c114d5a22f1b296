package com.branelia.kingdoms.service;

import android.os.Handler;
import android.os.Looper;

import com.branelia.kingdoms.battle.AllianceNotice;
import com.branelia.kingdoms.battle.AnnounceData;
import com.branelia.kingdoms.battle.ChatMessage;
import com.branelia.kingdoms.battle.GuildApplyInfo;
import com.branelia.kingdoms.battle.HeartBeatData;
import com.branelia.kingdoms.battle.KillOrder;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.message.Gift;
import com.branelia.kingdoms.message.HeartBeatResultMessage;
import com.branelia.kingdoms.message.ItemEntry;
import com.branelia.kingdoms.message.MessagePostMessage;
import com.branelia.kingdoms.message.NoticeData;
import com.branelia.kingdoms.message.NoticeInfo;
import com.branelia.kingdoms.message.TrayNotify;
import com.branelia.kingdoms.message.TroopEvent;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.kingdoms.ui.alert.MarchNoticeDialog;
import com.branelia.kingdoms.ui.alert.NoticeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The keep-alive while playing: from start until stop, a heartbeat request at once and then every period that the
 * login gave (HeartBeatData), sent off the main thread. Its answer sets the server clock and the
 * player's friends and enemies, and adds the new notices to Game.notices, a friend request blinking on the notice
 * icon; a new channel line shows in the world bar, a private one blinks on the notice icon, and each
 * is kept in Game.chat; the players in the chat go to the chat user list; the announcements
 * replace Game.announces (the ticker starts again when they changed) and a march notice opens
 * MarchNoticeDialog and shows in the notification area (NotifyMessage, within the player's hours).
 * A beat that fails is left for the next one.
 */
public final class HeartBeat {
    private final HeartBeatData data;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable beat = new Runnable() {
        @Override
        public void run() {
            new BaseTask() {
                private HeartBeatResultMessage answer;
                private final List<ChatMessage> lines = new ArrayList<ChatMessage>();
                private List<Unit> online;

                @Override
                protected void run() throws GameException {
                    answer = GameClient.getInstance().heartBeat();
                    for (Object o : answer.getChats()) {
                        MessagePostMessage line = (MessagePostMessage) o;
                        lines.add(new ChatMessage(GameData.units.fetch(line.getTarget().intValue()),
                                line.getChannel().intValue(), line.getContent()));
                    }
                    online = GameData.units.load(answer.getOnline());
                }

                @Override
                protected void onSuccess() {
                    GameConfig.setServerTimeMillis(answer.getTime().longValue());
                    Game.friends.clear();
                    Game.friends.addAll((List<Integer>) answer.getFriends());
                    Game.enemies.clear();
                    Game.enemies.addAll((List<Integer>) answer.getEnemies());
                    for (Object notice : answer.getNotices()) {
                        Unit sender = Unit.wrap((Gift) notice);
                        Game.notices.add(sender);
                        if (ctx.getNotify() != null) {
                            ctx.getNotify().showNotice(sender);
                        }
                    }
                    for (ChatMessage line : lines) {
                        boolean channel = line.isWorld() || line.isCountry();
                        Game.chat.add(channel ? (line.isWorld() ? 4 : 3) : line.getSender().getUnitId().intValue(), line);
                        if (channel && ctx.getNotifyWorldChatMsg() != null) {
                            ctx.getNotifyWorldChatMsg().enqueue(line);
                        } else if (!channel && ctx.getNotify() != null) {
                            ctx.getNotify().showWorldMsg(line);
                        }
                    }
                    ctx.updateChatUserList(online);
                    List<AnnounceData> announces = new ArrayList<AnnounceData>();
                    for (Object event : answer.getEvents()) {
                        NoticeInfo notice = (NoticeInfo) event;
                        if (notice.getType().intValue() == 1) {
                            announces.add(new AnnounceData(notice.getSubType().intValue(), notice.getText()));
                        } else if (notice.getType().intValue() == TrayNotify.TRAY_NOTIFY_BATTLE_INFO.getValue()) {
                            new MarchNoticeDialog(notice.getId().longValue(), notice.getText()).showDialog();
                            ctx.getNotifyMsg().show("行军通知", notice.getText());
                        } else {
                            Game.notices.add(noticeOf(notice));
                        }
                    }
                    Game.notices.addAll(answer.getDesertions());
                    for (Object desertion : answer.getDesertions()) {
                        for (ItemEntry e : (List<ItemEntry>) ((TroopEvent) desertion).getLoss().getEntries()) {
                            Game.inventory.setCount(3, e.getId(), Game.inventory.getCount(3, e.getId()) - e.getCount());
                        }
                    }
                    if (Game.announces.set(announces) || ctx.getAnnounce().getItems().isEmpty()) {
                        ctx.getAnnounce().restart();
                        NoticeDialog.refresh();
                    }
                }

                @Override
                protected void onFailure(GameException exception) {
                }
            }.execute();
            handler.postDelayed(this, period());
        }
    };

    /** The entry of Game.notices for a notice of type 18 (alliance), 20 (guild application) or 21 (kill order). */
    private static Object noticeOf(NoticeInfo notice) {
        Unit sender = Unit.wrap(notice.getSender());
        if (notice.getType().intValue() == 20) {
            return new GuildApplyInfo(sender, notice.getId().intValue());
        } else if (notice.getType().intValue() == 21) {
            return new KillOrder(sender, Unit.wrap(notice.getTarget()), notice.getText(), notice.getId().longValue(),
                    notice.getTime().intValue());
        }
        AllianceNotice alliance = new AllianceNotice();
        alliance.setRecord(new NoticeData().setType(notice.getType()).setSubType(notice.getSubType())
                .setTime(notice.getTime()));
        alliance.setSender(sender);
        alliance.setAlliance(GameData.armyBaseCache.find(notice.getId().longValue()));
        return alliance;
    }

    public HeartBeat(HeartBeatData data) {
        this.data = data;
    }

    private long period() {
        return data.getInterval() * 1000L;
    }

    /** Beats at once, then every period; starting a running heartbeat does not add a second one. */
    public void start() {
        handler.removeCallbacks(beat);
        handler.post(beat);
    }

    public void stop() {
        handler.removeCallbacks(beat);
    }
}
