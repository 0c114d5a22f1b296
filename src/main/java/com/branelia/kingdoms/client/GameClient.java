package com.branelia.kingdoms.client;

import com.branelia.kingdoms.battle.BattleRecord;
import com.branelia.kingdoms.battle.EventData;
import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.battle.OperationData;
import com.branelia.kingdoms.battle.Player;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.message.CampaignBattleMessage;
import com.branelia.kingdoms.message.CastleMessage;
import com.branelia.kingdoms.message.EventEntry;
import com.branelia.kingdoms.message.FiefInfoMessage;
import com.branelia.kingdoms.message.HeartBeatResultMessage;
import com.branelia.kingdoms.message.HeroSkillMessage;
import com.branelia.kingdoms.message.HeroTrainMessage;
import com.branelia.kingdoms.message.IntTripleMessage;
import com.branelia.kingdoms.message.ListMessage;
import com.branelia.kingdoms.message.LoginMessage;
import com.branelia.kingdoms.message.LoginResultMessage;
import com.branelia.kingdoms.message.ManorQueryMessage;
import com.branelia.kingdoms.message.MarchQueryMessage;
import com.branelia.kingdoms.message.MessageType;
import com.branelia.kingdoms.message.MsgBattleRecord;
import com.branelia.kingdoms.message.OperationMessage;
import com.branelia.kingdoms.message.RankingInfo;
import com.branelia.kingdoms.message.RankingMessage;
import com.branelia.kingdoms.message.RichGuildInfoMessage;
import com.branelia.kingdoms.message.ServerStatusMessage;
import com.branelia.kingdoms.message.TaskList;
import com.branelia.kingdoms.message.TimestampMessage;
import com.branelia.kingdoms.message.UserDataBundle;
import com.branelia.kingdoms.protocol.ArenaAttackRequest;
import com.branelia.kingdoms.protocol.BattleInfoResp;
import com.branelia.kingdoms.protocol.FiefInfoRequest;
import com.branelia.kingdoms.protocol.FiefInfoResponse;
import com.branelia.kingdoms.protocol.FiefResponse;
import com.branelia.kingdoms.protocol.ForgetSkillResult;
import com.branelia.kingdoms.protocol.GameRequest;
import com.branelia.kingdoms.protocol.GameResponse;
import com.branelia.kingdoms.protocol.ItemListResponse;
import com.branelia.kingdoms.protocol.LordTroopInfoRequest;
import com.branelia.kingdoms.protocol.ManorDataResponse;
import com.branelia.kingdoms.protocol.ManorDetailResponse;
import com.branelia.kingdoms.protocol.ManorInfoResponse;
import com.branelia.kingdoms.protocol.ManorMoveResponse;
import com.branelia.kingdoms.protocol.ManorMoveTroopRequest;
import com.branelia.kingdoms.protocol.ManorPopRecoverRequest;
import com.branelia.kingdoms.protocol.ManorRandomMoveRequest;
import com.branelia.kingdoms.protocol.ManorRandomMoveResponse;
import com.branelia.kingdoms.protocol.ManorReceiveAllRequest;
import com.branelia.kingdoms.protocol.ManorReceiveRequest;
import com.branelia.kingdoms.protocol.ManorReceiveResponse;
import com.branelia.kingdoms.protocol.ManorReviveRequest;
import com.branelia.kingdoms.protocol.ManorStateResponse;
import com.branelia.kingdoms.protocol.ManorSyncResponse;
import com.branelia.kingdoms.protocol.ManorTroopInfoResponse;
import com.branelia.kingdoms.protocol.ManorWeakRemoveRequest;
import com.branelia.kingdoms.protocol.ManorWeakRemoveResponse;
import com.branelia.kingdoms.protocol.MarchListResponse;
import com.branelia.kingdoms.protocol.MessageListResponse;
import com.branelia.kingdoms.protocol.MessagePostRequest;
import com.branelia.kingdoms.protocol.PlayerUpdateRequest;
import com.branelia.kingdoms.protocol.PlayerWantedInfoRequest;
import com.branelia.kingdoms.protocol.QueryEmptyZoneRequest;
import com.branelia.kingdoms.protocol.RevivedTimeResponse;
import com.branelia.kingdoms.protocol.RichGuildInfoRequest;
import com.branelia.kingdoms.protocol.SkillResult;
import com.branelia.kingdoms.protocol.TrainResponse;
import com.branelia.kingdoms.protocol.UnitListResponse;
import com.branelia.kingdoms.protocol.UserHeroInfoRequest;

import io.protostuff.ProtostuffIOUtil;
import io.protostuff.Schema;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The one way to the game server: every request goes out here, over one TCP connection to the
 * host and port of the chosen server (GameConfig.serverHost and serverPort). Requests are sent one
 * at a time; each waits for its answer. A non-zero status in the answer comes back as a
 * GameException carrying that code; a lost connection is dropped and made again by the next
 * request, which first logs in again as the last login did (the server knows the caller by the
 * login of the connection).
 */
public final class GameClient {
    private static final int TIMEOUT_MS = 15000;
    private static GameClient instance;

    private Socket socket;
    private String host;
    private int port;
    private DataInputStream in;
    private DataOutputStream out;
    private int sequence;
    /** The last login, sent again on a new connection to the same server. */
    private LoginMessage login;

    private GameClient() {
    }

    public static synchronized GameClient getInstance() {
        if (instance == null) {
            instance = new GameClient();
        }
        return instance;
    }

    /** Drops the connection, e.g. when another server is chosen. */
    public synchronized void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already gone
            }
        }
        socket = null;
    }

    private synchronized <T extends GameResponse> T send(GameRequest request, T response)
            throws GameException {
        try {
            if (socket == null || !Objects.equals(GameConfig.serverHost, host) || GameConfig.serverPort != port) {
                close();
                host = GameConfig.serverHost;
                port = GameConfig.serverPort;
                socket = new Socket();
                socket.connect(new InetSocketAddress(host, port), TIMEOUT_MS);
                socket.setSoTimeout(TIMEOUT_MS);
                in = new DataInputStream(socket.getInputStream());
                out = new DataOutputStream(socket.getOutputStream());
                if (login != null && login.getServerId().intValue() == GameConfig.selectedServerId
                        && !(request instanceof MessageRequest && ((MessageRequest) request).type == MessageType.MSG_REQ_LOGIN)) {
                    exchange(new MessageRequest(MessageType.MSG_REQ_LOGIN, login),
                            new MessageResponse<LoginResultMessage>(new LoginResultMessage()));
                }
            }
            return exchange(request, response);
        } catch (IOException e) {
            close();
            throw new GameException("网络连接失败，请稍后重试", e);
        }
    }

    private <T extends GameResponse> T exchange(GameRequest request, T response) throws IOException, GameException {
        out.write(request.encode(++sequence));
        out.flush();
        byte[] frame = new byte[in.readInt()];
        in.readFully(frame);
        response.read(frame);
        return response;
    }

    // Login, the lord and the castle.

    /** Logs in to the chosen server; the answer is the player and the lord. An unknown account is refused. */
    public LoginResultMessage login(String account, int serverId) throws GameException {
        LoginMessage request = new LoginMessage().setAccount(account).setServerId(serverId);
        LoginResultMessage result = send(new MessageRequest(MessageType.MSG_REQ_LOGIN, request),
                new MessageResponse<LoginResultMessage>(new LoginResultMessage())).message;
        login = request;
        return result;
    }

    /** The buildings of the player's castle. */
    public CastleMessage fetchCastle() throws GameException {
        return send(new MessageRequest(MessageType.MSG_REQ_CASTLE_QUERY, null),
                new MessageResponse<CastleMessage>(new CastleMessage())).message;
    }

    /** The keep-alive while playing; the answer is the server's clock (ms), the new notices and the friends. */
    public HeartBeatResultMessage heartBeat() throws GameException {
        return send(new MessageRequest(MessageType.MSG_REQ_HEART_BEAT, null),
                new MessageResponse<HeartBeatResultMessage>(new HeartBeatResultMessage())).message;
    }

    /** The game's events, running or coming. */
    public List<EventData> fetchEvents() throws GameException {
        List<EventData> events = new ArrayList<EventData>();
        for (Object entry : send(new MessageRequest(MessageType.MSG_REQ_EVENT_QUERY, null),
                new MessageResponse<UserDataBundle>(new UserDataBundle())).message.getEvents()) {
            events.add(new EventData((EventEntry) entry));
        }
        return events;
    }

    /** A server's places open and the client version it announces. */
    public ServerStatusMessage fetchServerStatus(int serverId) throws GameException {
        return send(new MessageRequest(MessageType.MSG_REQ_SERVER_STATUS, new ServerStatusMessage().setServerId(serverId)),
                new MessageResponse<ServerStatusMessage>(new ServerStatusMessage())).message;
    }

    // Manor moves and receipts.

    public ManorMoveResponse moveTroop(long manorId, List troop, int masterId, long targetId) throws GameException {
        return send(new ManorMoveTroopRequest(manorId, troop, masterId, targetId), new ManorMoveResponse());
    }

    /** Moves the manor to a free fief the server picks; the new city is in GameState.cityManager. */
    public ManorRandomMoveResponse randomMove() throws GameException {
        return send(new ManorRandomMoveRequest(), new ManorRandomMoveResponse());
    }

    public ManorReceiveResponse receive(int slot) throws GameException {
        return send(new ManorReceiveRequest(slot), new ManorReceiveResponse());
    }

    public ManorReceiveResponse receiveAll() throws GameException {
        return send(new ManorReceiveAllRequest(), new ManorReceiveResponse());
    }

    public ManorStateResponse recoverPopulation() throws GameException {
        return send(new ManorPopRecoverRequest(), new ManorStateResponse());
    }

    /** Revives a fallen hero of the manor; returns when (server seconds) it stands again. */
    public RevivedTimeResponse revive(int heroId) throws GameException {
        return send(new ManorReviveRequest(heroId), new RevivedTimeResponse());
    }

    /** Ends the weak state of the manor's troops; returns what it cost. */
    public ItemBundle removeWeak() throws GameException {
        return send(new ManorWeakRemoveRequest(), new ManorWeakRemoveResponse()).getManor();
    }

    /** A manor with the parts the mask names (4 owner, 8 buffs, 256 alliance, 1024 protection). */
    public ManorData fetchManorData(long manorId, long mask) throws GameException {
        return send(new MessageRequest(MessageType.MSG_REQ_MANOR_DATA_QUERY,
                new ManorQueryMessage().setId(manorId).setMask(mask)), new ManorDetailResponse()).getManor();
    }

    // Other players, fiefs and guilds.

    public FiefInfoResponse fetchFiefInfo(long fiefId) throws GameException {
        return send(new FiefInfoRequest(fiefId), new FiefInfoResponse());
    }

    public ManorTroopInfoResponse fetchLordTroops(int userId) throws GameException {
        return send(new LordTroopInfoRequest(userId), new ManorTroopInfoResponse());
    }

    public FiefResponse queryEmptyZone(long fiefId) throws GameException {
        return send(new QueryEmptyZoneRequest(fiefId), new FiefResponse());
    }

    public ItemListResponse fetchUserHeroes(int userId, List heroIds) throws GameException {
        return send(new UserHeroInfoRequest(userId, heroIds), new ItemListResponse());
    }

    /** A guild: its riches, members, invited players and log. */
    public ManorDataResponse fetchGuildInfo(int guildId) throws GameException {
        return send(new RichGuildInfoRequest(guildId), new ManorDataResponse());
    }

    /** The ranking of the players, or of the guild's members for a guild id other than 0. */
    public RankingInfo fetchRanking(int guildId) throws GameException {
        return send(new MessageRequest(MessageType.MSG_REQ_RANKING_QUERY, new RichGuildInfoMessage().setGuildId(guildId)),
                new MessageResponse<RankingMessage>(new RankingMessage())).message.getRanking();
    }

    /** The bounty on a player and the city where the player is. */
    public ManorInfoResponse fetchWantedInfo(int userId, long wantedId, int time) throws GameException {
        return send(new PlayerWantedInfoRequest(userId, wantedId, time), new ManorInfoResponse());
    }

    public void updatePlayer(Player player) throws GameException {
        send(new PlayerUpdateRequest(player), new MessageResponse<TimestampMessage>(null));
    }

    /** Challenges the arena lord at lordIndex; returns what the fight won. */
    public ManorSyncResponse arenaAttack(int masterIndex, int catchTime, int lordIndex) throws GameException {
        return send(new ArenaAttackRequest(masterIndex, catchTime, lordIndex), new ManorSyncResponse());
    }

    /** Posts to a player (channel 0) or a channel; returns the horn items left after paying. */
    public MessageListResponse postMessage(int target, int channel, String content) throws GameException {
        return send(new MessagePostRequest(target, channel, content), new MessageListResponse());
    }

    // Heroes.

    /** Learns or upgrades a skill: skillId is the hero's skill now, nextSkillId the one it becomes. */
    public SkillResult upgradeSkill(long heroId, int skillId, int nextSkillId) throws GameException {
        return send(new MessageRequest(MessageType.MSG_REQ_HERO_SKILL_UPGRADE, new HeroSkillMessage()
                .setHeroId(heroId).setSkillId(skillId).setNextSkillId(nextSkillId)), new SkillResult());
    }

    public ForgetSkillResult forgetSkill(long heroId, int skillId) throws GameException {
        return send(new MessageRequest(MessageType.MSG_REQ_HERO_SKILL_FORGET,
                new HeroSkillMessage().setHeroId(heroId).setSkillId(skillId)), new ForgetSkillResult());
    }

    public TrainResponse train(int userId, long heroId, int mode, int amount) throws GameException {
        return send(new MessageRequest(MessageType.MSG_REQ_HERO_TRAIN, new HeroTrainMessage()
                .setUserId(userId).setHeroId(heroId).setMode(mode).setAmount(amount)), new TrainResponse());
    }

    /** Recruits amount troops for the hero with gold; kind is the recruit kind (1 to 4, RecruitDialog.recruit). */
    public TrainResponse recruit(int userId, long heroId, int kind, int amount) throws GameException {
        return send(new MessageRequest(MessageType.MSG_REQ_HERO_RECRUIT, new HeroTrainMessage()
                .setUserId(userId).setHeroId(heroId).setMode(kind).setAmount(amount)), new TrainResponse());
    }

    /** Carries out an operation on one of the player's things; returns what it gave and took. */
    public ItemBundle operate(OperationData operation) throws GameException {
        return send(new MessageRequest(MessageType.MSG_REQ_OPERATION, new OperationMessage()
                .setType(operation.getType()).setTarget(operation.getTarget()).setAmount(operation.getAmount())),
                new ManorSyncResponse()).getManor();
    }

    // Marches and battles.

    /** The marches with these ids; ids the server does not know are left out. */
    public List getMarches(List<Long> ids) throws GameException {
        return send(new MessageRequest(MessageType.MSG_REQ_MARCH_QUERY, new MarchQueryMessage().setIds(ids)),
                new MarchListResponse()).getMarches();
    }

    /** The players with these user ids (Integer); ids the server does not know are left out. */
    public List<Unit> fetchUnits(List ids) throws GameException {
        List<Long> keys = new ArrayList<Long>();
        for (Object id : ids) {
            keys.add(Long.valueOf(((Number) id).longValue()));
        }
        return send(new MessageRequest(MessageType.MSG_REQ_USER_QUERY, new MarchQueryMessage().setIds(keys)),
                new UnitListResponse()).getUnits();
    }

    public BattleInfoResp fetchBattleInfo(long battleId) throws GameException {
        return send(new MessageRequest(MessageType.MSG_REQ_BATTLE_INFO_QUERY,
                new FiefInfoMessage().setTarget(battleId)), new BattleInfoResp());
    }

    /** The player's records of the battles it fought in, which Game.playerManager keeps by location. */
    public List<BattleRecord> fetchBattleRecords() throws GameException {
        List<BattleRecord> records = new ArrayList<BattleRecord>();
        for (Object entry : send(new MessageRequest(MessageType.MSG_REQ_BATTLE_RECORD_LIST, null),
                new MessageResponse<ListMessage>(new ListMessage())).message.getEntries()) {
            records.add(BattleRecord.parse((MsgBattleRecord) entry));
        }
        Game.playerManager.setRecords(records);
        return records;
    }

    // The campaign.

    /** The player's campaign records of the day: one BattleUpdate per stage fought. */
    public List fetchCampaignRecords() throws GameException {
        return send(new MessageRequest(MessageType.MSG_REQ_CAMPAIGN_QUERY, null),
                new MessageResponse<TaskList>(new TaskList())).message.getTasks();
    }

    /** Fights a campaign stage in a mode: the battle, the player's record, the stage's new records and the reward. */
    public CampaignBattleMessage fightStage(int stageId, int mode) throws GameException {
        return send(new MessageRequest(MessageType.MSG_REQ_CAMPAIGN_BATTLE,
                new IntTripleMessage().setFirstValue(stageId).setSecondValue(mode)),
                new MessageResponse<CampaignBattleMessage>(new CampaignBattleMessage())).message;
    }

    /** A request whose body is one message, for the requests that have no class of their own. */
    private static final class MessageRequest extends GameRequest {
        private final MessageType type;
        private final Object message;

        MessageRequest(MessageType type, Object message) {
            this.type = type;
            this.message = message;
        }

        @Override
        public short getType() {
            return (short) type.getNumber();
        }

        @Override
        protected void writeBody(OutputStream os) {
            if (message != null) {
                writeMessage(message, os);
            }
        }
    }

    /** The answer to a request whose body is one message, for the answers that have no class of their own. */
    private static final class MessageResponse<M extends Schema<M>> extends GameResponse {
        final M message;

        MessageResponse(M message) {
            this.message = message;
        }

        @Override
        protected void readBody(byte[] bytes) {
            if (message != null) {
                ProtostuffIOUtil.mergeFrom(bytes, message, message);
            }
        }
    }
}
