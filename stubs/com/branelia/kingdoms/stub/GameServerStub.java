// Stand-in for the game server, which is outside code and not part of this client. It is not the
// real server: it keeps each player's state in memory, seeded from seed.txt beside this file, and
// answers every request type of client.GameClient by computing from that state, with an error
// status where the state refuses. The caller is the player a connection logged in as (a login the seed
// does not know is refused with a message for the player); before any login, the first player of the seed.
// main([port] [seed file]) runs it by itself (README "Game server stand-in"); the port defaults to
// the setting kingdoms.stub.port, else 17701, as src/main/assets/servers.txt names.
package com.branelia.kingdoms.stub;

import com.branelia.kingdoms.message.AllianceInfo;
import com.branelia.kingdoms.message.ArenaAttackMessage;
import com.branelia.kingdoms.message.BattlePacket;
import com.branelia.kingdoms.message.BuffInfo;
import com.branelia.kingdoms.message.Building;
import com.branelia.kingdoms.message.BuildingInfo;
import com.branelia.kingdoms.message.BattleUpdate;
import com.branelia.kingdoms.message.CampaignBattleMessage;
import com.branelia.kingdoms.message.CastleMessage;
import com.branelia.kingdoms.message.CityInfo;
import com.branelia.kingdoms.message.CityMessage;
import com.branelia.kingdoms.message.DailyRecord;
import com.branelia.kingdoms.message.DailyWindow;
import com.branelia.kingdoms.message.HeroPlacement;
import com.branelia.kingdoms.message.EventEntry;
import com.branelia.kingdoms.message.FiefDetailData;
import com.branelia.kingdoms.message.FiefInfoData;
import com.branelia.kingdoms.message.FiefInfoMessage;
import com.branelia.kingdoms.message.FiefInfoResultMessage;
import com.branelia.kingdoms.message.FiefMessage;
import com.branelia.kingdoms.message.FoodSupplyInfo;
import com.branelia.kingdoms.message.FoodSupplyResp;
import com.branelia.kingdoms.message.Gift;
import com.branelia.kingdoms.message.GiftList;
import com.branelia.kingdoms.message.HeartBeatResultMessage;
import com.branelia.kingdoms.message.HeroActionResult;
import com.branelia.kingdoms.message.HeroSkillMessage;
import com.branelia.kingdoms.message.HeroTrainMessage;
import com.branelia.kingdoms.message.Item;
import com.branelia.kingdoms.message.IntTripleMessage;
import com.branelia.kingdoms.message.ItemEntry;
import com.branelia.kingdoms.message.ItemList;
import com.branelia.kingdoms.message.ItemListMessage;
import com.branelia.kingdoms.message.LoginMessage;
import com.branelia.kingdoms.message.LoginResultMessage;
import com.branelia.kingdoms.message.ListMessage;
import com.branelia.kingdoms.message.LordTroopInfoMessage;
import com.branelia.kingdoms.message.ManorDataMessage;
import com.branelia.kingdoms.message.ManorDetailMessage;
import com.branelia.kingdoms.message.ManorInfoMessage;
import com.branelia.kingdoms.message.ManorMoveMessage;
import com.branelia.kingdoms.message.ManorMoveTroopMessage;
import com.branelia.kingdoms.message.ManorQueryMessage;
import com.branelia.kingdoms.message.ManorRandomMoveMessage;
import com.branelia.kingdoms.message.ManorReceiveMessage;
import com.branelia.kingdoms.message.ManorReceiveResultMessage;
import com.branelia.kingdoms.message.ManorReviveMessage;
import com.branelia.kingdoms.message.ManorStateMessage;
import com.branelia.kingdoms.message.ManorSyncMessage;
import com.branelia.kingdoms.message.ManorTroopInfoMessage;
import com.branelia.kingdoms.message.ManorWeakRemoveResultMessage;
import com.branelia.kingdoms.message.MarchListMessage;
import com.branelia.kingdoms.message.MarchQueryMessage;
import com.branelia.kingdoms.message.MessageHero;
import com.branelia.kingdoms.message.MessageListMessage;
import com.branelia.kingdoms.message.MessagePostMessage;
import com.branelia.kingdoms.message.MessageType;
import com.branelia.kingdoms.message.MsgBattleInfo;
import com.branelia.kingdoms.message.MsgBattleRecord;
import com.branelia.kingdoms.message.MsgTeam;
import com.branelia.kingdoms.message.MsgTeamList;
import com.branelia.kingdoms.message.NoticeData;
import com.branelia.kingdoms.message.NoticeInfo;
import com.branelia.kingdoms.message.OperationMessage;
import com.branelia.kingdoms.message.PlayerInfo;
import com.branelia.kingdoms.message.ProgressUpdate;
import com.branelia.kingdoms.message.PlayerUpdateMessage;
import com.branelia.kingdoms.message.PlayerWantedInfoMessage;
import com.branelia.kingdoms.message.QueryEmptyZoneMessage;
import com.branelia.kingdoms.message.RankingInfo;
import com.branelia.kingdoms.message.RankingMessage;
import com.branelia.kingdoms.message.RequirementInfo;
import com.branelia.kingdoms.message.RevivedTimeMessage;
import com.branelia.kingdoms.message.Reward;
import com.branelia.kingdoms.message.RewardEntry;
import com.branelia.kingdoms.message.RichGuildInfoMessage;
import com.branelia.kingdoms.message.ServerStatusMessage;
import com.branelia.kingdoms.message.SkillInfo;
import com.branelia.kingdoms.message.TaskList;
import com.branelia.kingdoms.message.TextMessage;
import com.branelia.kingdoms.message.TroopEvent;
import com.branelia.kingdoms.message.TroopLoss;
import com.branelia.kingdoms.message.UserDataBundle;
import com.branelia.kingdoms.message.UserHeroInfoMessage;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtostuffIOUtil;
import io.protostuff.Schema;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class GameServerStub implements Runnable {
    /** Status codes of refused requests. */
    public static final short UNKNOWN_REQUEST = 1, NO_SUCH = 2, NOT_ENOUGH = 3, REFUSED = 4;
    /** Resource ids (item type 1): coins pay for training, food for population; gold pays for weak removal. */
    static final int GOLD = 0, COIN = 1, FOOD = 2;
    /** Item types of reward entries: 1 resource, 2 item, 3 troop. */
    static final int RES = 1, ITEM = 2, TROOP = 3;
    /** The resources' names, by id, as the player reads them. */
    static final String[] RES_NAMES = {"元宝", "银两", "粮食"};
    /** The item a post to a channel costs (传音符 in the item table). */
    static final int HORN = 3004;
    static final int RESCUE_TROOPS = 10;
    static final int WEAK_COST = 50, REVIVE_SECONDS = 60, ARENA_PRIZE = 20;
    static final int[] TRAIN_PRICE = {1, 2, 3};

    private final ServerSocket serverSocket;
    private final Random random = new Random();
    private final Map<Integer, Player> players = new LinkedHashMap<Integer, Player>();
    private final Map<Long, Fief> fiefs = new LinkedHashMap<Long, Fief>();
    private final Map<Integer, int[][]> guilds = new LinkedHashMap<Integer, int[][]>();
    /** Guild id -> its name, a member's sect. */
    private final Map<Integer, String> guildNames = new LinkedHashMap<Integer, String>();
    /** Guild id -> the user ids its members invited and have not withdrawn. */
    private final Map<Integer, List<Integer>> invitations = new LinkedHashMap<Integer, List<Integer>>();
    /** Guild id -> its log: {subType, time (s)} of each type 19 record. */
    private final Map<Integer, List<int[]>> guildLogs = new LinkedHashMap<Integer, List<int[]>>();
    /** Skill id -> {book item id, books, success percent, books back on forget, level}. */
    private final Map<Integer, int[]> skills = new LinkedHashMap<Integer, int[]>();
    private final Map<Long, String> battles = new LinkedHashMap<Long, String>();
    /** Stage id * 10 + mode -> the campaign stage: {enemy troop id, enemy count, daily limit}, then its rewards {type, id, amount}. */
    private final Map<Integer, int[][]> stages = new LinkedHashMap<Integer, int[][]>();
    /** Stage id * 10 + mode -> the stage's windows of the day {start, end, passes}; none: always open. */
    private final Map<Integer, int[][]> windows = new LinkedHashMap<Integer, int[][]>();
    private final List<Integer> arena = new ArrayList<Integer>();
    /** The posts: {sender id, channel (0 private), target id, content}. */
    private final List<String[]> posts = new ArrayList<String[]>();
    /** The user ids of the players in the chat: who logged in or posted to a channel. */
    private final Set<Integer> chatUsers = new LinkedHashSet<Integer>();
    /** The announcements: {kind, text}. */
    private final List<String[]> announces = new ArrayList<String[]>();
    /** The game's events, running or coming. */
    private final List<EventEntry> events = new ArrayList<EventEntry>();
    /** Account name -> player id: who may log in. */
    private final Map<String, Integer> accounts = new LinkedHashMap<String, Integer>();
    /** Server id -> {places open, newest client version, download address}. */
    private final Map<Integer, String[]> servers = new LinkedHashMap<Integer, String[]>();
    /** The caller of a connection that has not logged in. */
    private final Player first;
    /** The caller of the request being answered. */
    private Player self;

    static final class Player {
        int id, guildId, level, population, maxPopulation, territory, gender, birthday;
        long manorId, fiefId;
        String nick, image = "", province = "", sign = "";
        boolean protect, weak;
        /** The user id of the player who massacred this one's manor (the weak state). */
        int massacrer;
        final Map<Integer, Integer> resources = new LinkedHashMap<Integer, Integer>();
        final Map<Integer, Integer> items = new LinkedHashMap<Integer, Integer>();
        final Map<Integer, Integer> troops = new LinkedHashMap<Integer, Integer>();
        final Map<Long, Hero> heroes = new LinkedHashMap<Long, Hero>();
        /** slot -> {type, id, amount} waiting to be received. */
        final Map<Integer, int[]> slots = new LinkedHashMap<Integer, int[]>();
        /** march id (the battle's, its fief's) -> {origin id, state, power, defender's user id}. */
        final Map<Long, long[]> marches = new LinkedHashMap<Long, long[]>();
        /** wanted id -> {type, id, amount} of the bounty. */
        final Map<Long, int[]> wanted = new LinkedHashMap<Long, int[]>();
        /** The notices the next heartbeat tells (guild invitations and applications, kill orders, marches). */
        final List<NoticeInfo> notices = new ArrayList<NoticeInfo>();
        final List<int[]> buffs = new ArrayList<int[]>();
        /** The user ids of the player's friends. */
        final List<Integer> friends = new ArrayList<Integer>();
        /** The user ids of the players who made this player their friend, not yet told by a heartbeat. */
        final List<Integer> friendRequests = new ArrayList<Integer>();
        /** Gold (元宝). */
        int gold;
        /** The user ids the player marked as enemies. */
        final List<Integer> enemies = new ArrayList<Integer>();
        /** How many posts the player's heartbeats have gone through. */
        int postsSeen;
        /** Stage id * 10 + mode -> the campaign passes of the day. */
        final Map<Integer, Integer> passes = new LinkedHashMap<Integer, Integer>();
        /** The tiles the player keeps as favourites: battle or fief ids, as the manor dialog sends them. */
        final List<Long> favorites = new ArrayList<Long>();
        /** Campaign failures still needed before the novice rescue can be received; -1: none to receive. */
        int rescue = -1;
        /** The lord: stage and turns of the starting guide, last daily refresh (ms), castle capacity. */
        int stage, turns, capacity;
        boolean newbie, tutorialDone;
        long lastRefresh;
        /** The castle's buildings: {building id, template id, level}. */
        final List<int[]> buildings = new ArrayList<int[]>();
    }

    static final class Hero {
        long id;
        int baseId, level, troopId, state, stamina, rank, grade, exp;
        /** The battle the hero is stationed at; 0: its player's manor. */
        long revivedAt, location;
        final List<Integer> skills = new ArrayList<Integer>();
        /** {value, unlocked (1)} of each requirement. */
        final List<int[]> requirements = new ArrayList<int[]>();
    }

    static final class Fief {
        long id;
        String name;
        int level, population, propId;
        final Map<Integer, Integer> garrison = new LinkedHashMap<Integer, Integer>();
    }

    /** A refused request: the status the answer carries. */
    static final class Refused extends Exception {
        final short status;
        /** Whether the answer carries the reason as a text for the player. */
        final boolean told;

        Refused(short status, String why) {
            this(status, why, false);
        }

        Refused(short status, String why, boolean told) {
            super(why);
            this.status = status;
            this.told = told;
        }
    }

    public GameServerStub(int port, File seed) throws IOException {
        load(seed);
        self = players.values().iterator().next();
        first = self;
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    /** The port from the setting kingdoms.stub.port, else 17701. */
    public static int configuredPort() {
        return Integer.getInteger("kingdoms.stub.port", 17701);
    }

    /** The seed file beside this class in the source tree. */
    public static File defaultSeed() {
        return new File("stubs/com/branelia/kingdoms/stub/seed.txt");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : configuredPort();
        GameServerStub server = new GameServerStub(port, args.length > 1 ? new File(args[1]) : defaultSeed());
        System.out.println("game server stand-in listening on 127.0.0.1:" + server.getPort());
        server.run();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** Serves in a daemon thread. */
    public GameServerStub start() {
        Thread thread = new Thread(this, "game-server-stub");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    public void close() throws IOException {
        serverSocket.close();
    }

    @Override
    public void run() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        serve(socket);
                    }
                }, "game-server-stub-connection");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    /** Reads request frames and writes an answer frame for each until the client goes. */
    private void serve(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            Player caller = first;
            while (true) {
                int length = in.readInt();
                short type = in.readShort();
                int sequence = in.readInt();
                byte[] body = new byte[length - 6];
                in.readFully(body);
                short status = 0;
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                try {
                    Object message;
                    synchronized (this) {
                        self = caller;
                        message = answer(type, body);
                        caller = self;
                    }
                    if (message != null) {
                        ProtostuffIOUtil.writeTo(answer, message, (Schema<Object>) message, LinkedBuffer.allocate());
                    }
                } catch (Refused e) {
                    status = e.status;
                    answer.reset();
                    if (e.told) {
                        TextMessage why = new TextMessage().setText(e.getMessage());
                        ProtostuffIOUtil.writeTo(answer, why, why, LinkedBuffer.allocate());
                    }
                }
                out.writeInt(6 + answer.size());
                out.writeInt(sequence);
                out.writeShort(status);
                answer.writeTo(out);
                out.flush();
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private static <T extends Schema<T>> T parse(byte[] body, T message) {
        ProtostuffIOUtil.mergeFrom(body, message, message);
        return message;
    }

    /** The answer message to one request (null for an empty body). */
    Object answer(short type, byte[] body) throws Refused {
        MessageType request = null;
        for (MessageType t : MessageType.values()) {
            if (t.getNumber() == type) {
                request = t;
            }
        }
        if (request == null) {
            throw new Refused(UNKNOWN_REQUEST, "unknown request " + type);
        }
        switch (request) {
            case MSG_REQ_MANOR_MOVE_TROOP:
                return moveTroop(parse(body, new ManorMoveTroopMessage()));
            case MSG_REQ_MANOR_RANDOM_MOVE:
                return randomMove();
            case MSG_REQ_MANOR_RECEIVE:
                return receive(parse(body, new ManorReceiveMessage()).getSlot().intValue());
            case MSG_REQ_MANOR_RECEIVE_ALL:
                return receive(0);
            case MSG_REQ_MANOR_POP_RECOVER:
                return recoverPopulation();
            case MSG_REQ_MANOR_REVIVE:
                return revive(parse(body, new ManorReviveMessage()).getId().longValue());
            case MSG_REQ_MANOR_WEAK_REMOVE:
                return removeWeak();
            case MSG_REQ_MANOR_DATA_QUERY:
                return manorData(parse(body, new ManorQueryMessage()));
            case MSG_REQ_OTHER_FIEF_INFO_QUERY:
                return new FiefInfoResultMessage().setFiefInfo(
                        fiefInfo(fief(parse(body, new FiefInfoMessage()).getTarget().longValue())));
            case MSG_REQ_QUERY_EMPTY_ZONE:
                return new FiefMessage().setFief(fiefInfo(
                        nearestEmpty(parse(body, new QueryEmptyZoneMessage()).getFiefId().longValue())));
            case MSG_REQ_OTHER_LORD_TROOP_INFO_QUERY: {
                Player lord = player(parse(body, new LordTroopInfoMessage()).getTarget().intValue());
                return new ManorTroopInfoMessage().setInfo(reward(TROOP, lord.troops)).setCityState(city(lord));
            }
            case MSG_REQ_OTHER_USER_HERO_INFO_QUERY:
                return userHeroes(parse(body, new UserHeroInfoMessage()));
            case MSG_REQ_OTHER_RICH_GUILD_INFO_QUERY:
                return guild(parse(body, new RichGuildInfoMessage()).getGuildId().intValue());
            case MSG_REQ_RANKING_QUERY:
                return ranking(parse(body, new RichGuildInfoMessage()).getGuildId().intValue());
            case MSG_REQ_PLAYER_WANTED_INFO_QUERY:
                return wanted(parse(body, new PlayerWantedInfoMessage()));
            case MSG_REQ_PLAYER_UPDATE:
                updatePlayer(parse(body, new PlayerUpdateMessage()));
                return null;
            case MSG_REQ_ARENA_ATTACK:
                return arenaAttack(parse(body, new ArenaAttackMessage()));
            case MSG_REQ_MESSAGE_POST:
                return post(parse(body, new MessagePostMessage()));
            case MSG_REQ_HERO_SKILL_UPGRADE:
                return upgradeSkill(parse(body, new HeroSkillMessage()));
            case MSG_REQ_HERO_SKILL_FORGET:
                return forgetSkill(parse(body, new HeroSkillMessage()));
            case MSG_REQ_HERO_TRAIN:
                return train(parse(body, new HeroTrainMessage()));
            case MSG_REQ_HERO_RECRUIT:
                return recruit(parse(body, new HeroTrainMessage()));
            case MSG_REQ_MARCH_QUERY:
                return marches(parse(body, new MarchQueryMessage()).getIds());
            case MSG_REQ_OPERATION:
                return operate(parse(body, new OperationMessage()));
            case MSG_REQ_USER_QUERY:
                return users(parse(body, new MarchQueryMessage()).getIds());
            case MSG_REQ_BATTLE_INFO_QUERY:
                return battleInfo(parse(body, new FiefInfoMessage()).getTarget().longValue());
            case MSG_REQ_BATTLE_RECORD_LIST:
                return battleRecords();
            case MSG_REQ_CAMPAIGN_QUERY:
                return new TaskList().setTasks(stageRecords(0));
            case MSG_REQ_CAMPAIGN_BATTLE: {
                IntTripleMessage stage = parse(body, new IntTripleMessage());
                return fightStage(stage.getFirstValue().intValue(), stage.getSecondValue().intValue());
            }
            case MSG_REQ_LOGIN:
                return login(parse(body, new LoginMessage()));
            case MSG_REQ_CASTLE_QUERY:
                return castle();
            case MSG_REQ_HEART_BEAT:
                return heartBeat();
            case MSG_REQ_EVENT_QUERY:
                return new UserDataBundle().setEvents(new ArrayList(events));
            case MSG_REQ_SERVER_STATUS:
                return serverStatus(parse(body, new ServerStatusMessage()).getServerId().intValue());
            default:
                throw new Refused(UNKNOWN_REQUEST, "unknown request " + request);
        }
    }

    // Login, the lord and the castle.

    /** The account's player becomes the caller of this connection; answers with the player and the lord. */
    private LoginResultMessage login(LoginMessage request) throws Refused {
        Integer id = accounts.get(request.getAccount());
        if (id == null) {
            throw new Refused(REFUSED, "账号" + request.getAccount() + "不存在，请确认后重新登录", true);
        }
        self = players.get(id);
        chatUsers.add(self.id);
        List<Integer> members = new ArrayList<Integer>();
        for (Player p : players.values()) {
            if (self.guildId != 0 && p.guildId == self.guildId) {
                members.add(p.id);
            }
        }
        return new LoginResultMessage().setUserId(self.id).setName(self.nick).setLevel(self.level)
                .setLordId(self.fiefId == 0 ? 0 : self.id).setFiefId(self.fiefId).setGuildId(self.guildId)
                .setMembers(members).setManorId(self.manorId).setRescue(self.rescue)
                .setFavorites(new ArrayList<Long>(self.favorites)).setTroops(entries(self.troops))
                .setStage(self.stage).setTurns(self.turns)
                .setLastRefresh(self.lastRefresh).setNewbie(self.newbie).setTutorialDone(self.tutorialDone)
                .setServerTime(System.currentTimeMillis()).setHeartBeat(30)
                .setResources(entries(self.resources)).setItems(entries(self.items)).setGold(self.gold);
    }

    /**
     * The clock, the friend requests and other notices made since the last beat (told once), the
     * caller's friends and enemies, the others' posts since the last beat to a channel or to the
     * caller, the chat's players and the announcements. Without food, a tenth of each troop (at least
     * one) deserts.
     */
    private HeartBeatResultMessage heartBeat() {
        List chats = new ArrayList();
        for (; self.postsSeen < posts.size(); self.postsSeen++) {
            String[] p = posts.get(self.postsSeen);
            if (!p[0].equals(String.valueOf(self.id)) && (!p[1].equals("0") || p[2].equals(String.valueOf(self.id)))) {
                chats.add(new MessagePostMessage().setTarget(Integer.valueOf(p[0])).setChannel(Integer.valueOf(p[1]))
                        .setContent(p[3]));
            }
        }
        List notices = new ArrayList();
        for (Integer id : self.friendRequests) {
            Player p = players.get(id);
            notices.add(new Gift().setUnitId(p.id).setName(p.nick).setLevel(p.level));
        }
        self.friendRequests.clear();
        List events = new ArrayList();
        for (String[] a : announces) {
            events.add(new NoticeInfo().setType(1).setSubType(Integer.valueOf(a[0])).setText(a[1]));
        }
        events.addAll(self.notices);
        self.notices.clear();
        List desertions = new ArrayList();
        if (count(self.resources, FOOD) == 0 && !self.troops.isEmpty()) {
            List lost = new ArrayList();
            for (Map.Entry<Integer, Integer> e : new ArrayList<Map.Entry<Integer, Integer>>(self.troops.entrySet())) {
                int n = (e.getValue().intValue() + 9) / 10;
                add(self.troops, e.getKey(), -n);
                lost.add(entry(e.getKey(), n));
            }
            desertions.add(new TroopEvent().setTime((int) now()).setLoss(new TroopLoss().setEntries(lost)));
        }
        return new HeartBeatResultMessage().setTime(Long.valueOf(System.currentTimeMillis())).setNotices(notices)
                .setFriends(new ArrayList<Integer>(self.friends)).setChats(chats)
                .setOnline(new ArrayList<Integer>(chatUsers)).setEnemies(new ArrayList<Integer>(self.enemies))
                .setEvents(events).setDesertions(desertions);
    }

    private CastleMessage castle() {
        List list = buildings(self);
        return new CastleMessage().setCapacity(self.capacity).setCount(list.size()).setBuildings(list);
    }

    private static List buildings(Player p) {
        List list = new ArrayList();
        for (int[] b : p.buildings) {
            list.add(new BuildingInfo().setId(b[0]).setTemplateId(b[1]).setLevel(b[2]));
        }
        return list;
    }

    private ServerStatusMessage serverStatus(int serverId) throws Refused {
        String[] s = servers.get(serverId);
        if (s == null) {
            throw new Refused(NO_SUCH, "no such server: " + serverId);
        }
        return new ServerStatusMessage().setServerId(serverId).setRemaining(Integer.valueOf(s[0]))
                .setVersion(Integer.valueOf(s[1])).setUrl(s[2]);
    }

    // Manor moves and receipts.

    /**
     * Sends troops of the manor to the target fief, the caller's march there (arrived), which the next
     * heartbeat announces; without a target, calls them home from the manor's fief.
     */
    private ManorMoveMessage moveTroop(ManorMoveTroopMessage request) throws Refused {
        if (request.getManorId().longValue() != self.manorId) {
            throw new Refused(NO_SUCH, "not the caller's manor");
        }
        List troop = request.getTroop().getItems();
        if (troop.isEmpty()) {
            throw new Refused(REFUSED, "no troops to move");
        }
        long targetId = request.getTargetId().longValue();
        Fief target = fief(targetId > 0 ? targetId : self.fiefId);
        Map<Integer, Integer> from = targetId > 0 ? self.troops : target.garrison;
        // Troops sent to a battle still fought (协攻/协守) fight there: the march holds them, not the fief's garrison.
        Map<Integer, Integer> to = targetId <= 0 ? self.troops : battles.containsKey(targetId) && battle(targetId)[3] != 0
                ? new LinkedHashMap<Integer, Integer>() : target.garrison;
        for (Object o : troop) {
            ItemEntry e = (ItemEntry) o;
            if (e.getCount().intValue() <= 0 || count(from, e.getId()) < e.getCount().intValue()) {
                throw new Refused(NO_SUCH, "派遣的弟子不能多于现有的弟子", true);
            }
        }
        int sent = 0;
        for (Object o : troop) {
            ItemEntry e = (ItemEntry) o;
            add(from, e.getId(), -e.getCount().intValue());
            add(to, e.getId(), e.getCount().intValue());
            sent += e.getCount().intValue();
        }
        Player owner = owner(target);
        if (targetId > 0) {
            self.marches.put(targetId, new long[] {0, 3, sent, owner == null ? 0 : owner.id});
            self.notices.add(new NoticeInfo().setType(7).setId(targetId).setText("你的部队已到达" + target.name));
        }
        return new ManorMoveMessage().setInfo(reward(TROOP, self.troops)).setPlayer(playerInfo(self))
                .setBuilding(building(target)).setTargetPlayer(owner == null ? null : playerInfo(owner))
                .setCityState(city(self));
    }

    /** Moves the manor to a free fief chosen at random. */
    private ManorRandomMoveMessage randomMove() throws Refused {
        List<Fief> free = new ArrayList<Fief>();
        for (Fief f : fiefs.values()) {
            if (owner(f) == null) {
                free.add(f);
            }
        }
        if (free.isEmpty()) {
            throw new Refused(NO_SUCH, "没有空闲的封地", true);
        }
        Fief to = free.get(random.nextInt(free.size()));
        self.fiefId = to.id;
        return new ManorRandomMoveMessage().setInfo(reward(RES, self.resources)).setCityState(city(self))
                .setBuilding(building(to)).setPlayer(playerInfo(self));
    }

    /** Takes what a slot of the manor has made, or what all slots have made when slot is 0. */
    private ManorReceiveResultMessage receive(int slot) throws Refused {
        Reward got = new Reward().setItems(new ArrayList());
        List data = new ArrayList();
        for (Map.Entry<Integer, int[]> e : new ArrayList<Map.Entry<Integer, int[]>>(self.slots.entrySet())) {
            int[] made = e.getValue();
            if ((slot == 0 || e.getKey().intValue() == slot) && made[2] > 0) {
                add(stock(self, made[0]), made[1], made[2]);
                got.getItems().add(rewardEntry(made[0], made[1], made[2]));
                data.add(entry(e.getKey(), made[2]));
                made[2] = 0;
            }
        }
        if (data.isEmpty()) {
            throw new Refused(NO_SUCH, "没有可收取的资源", true);
        }
        List buildings = new ArrayList();
        buildings.add(building(fief(self.fiefId)));
        return new ManorReceiveResultMessage().setInfo(got).setCityState(city(self)).setBuildings(buildings)
                .setDataList(data);
    }

    /** Fills the population up to its maximum, one food a head. */
    private ManorStateMessage recoverPopulation() throws Refused {
        int missing = self.maxPopulation - self.population;
        if (missing <= 0) {
            throw new Refused(REFUSED, "人口已满,无需恢复", true);
        }
        take(self, RES, FOOD, missing);
        self.population = self.maxPopulation;
        List stock = new ArrayList();
        stock.add(entry(FOOD, count(self.resources, FOOD)));
        FoodSupplyInfo food = new FoodSupplyInfo().setOwnerId(Long.valueOf(self.id)).setStock(stock);
        return new ManorStateMessage().setInfo(rewardOf(RES, FOOD, missing)).setCityState(city(self))
                .setFoodSupply(new FoodSupplyResp().setInfo(food));
    }

    /** Raises a fallen hero; it stands again after a time that grows with its level. */
    private RevivedTimeMessage revive(long heroId) throws Refused {
        Hero hero = hero(self, heroId);
        if (hero.state != 3) {
            throw new Refused(REFUSED, "hero has not fallen");
        }
        hero.state = 1;
        hero.revivedAt = now() + (long) REVIVE_SECONDS * hero.level;
        return new RevivedTimeMessage().setTime(Long.valueOf(hero.revivedAt));
    }

    private ManorWeakRemoveResultMessage removeWeak() throws Refused {
        if (!self.weak) {
            throw new Refused(REFUSED, "manor is not weak");
        }
        if (self.gold < WEAK_COST) {
            throw new Refused(NOT_ENOUGH, "not enough gold");
        }
        self.gold -= WEAK_COST;
        self.weak = false;
        return new ManorWeakRemoveResultMessage().setInfo(rewardOf(RES, GOLD, WEAK_COST)).setCityState(city(self));
    }

    /**
     * A manor, named by its id or by its holder's user id (a march's defender), with the parts the mask
     * asks for: 2 the massacrer of a weak one (as the user), 4 owner, 8 buffs, 16 resource slots,
     * 256 alliance, 1024 protection. A free fief's id names an unheld manor.
     */
    private ManorDetailMessage manorData(ManorQueryMessage request) throws Refused {
        for (Player p : players.values()) {
            if (p.manorId == request.getId().longValue() || p.id == request.getId().longValue()) {
                long mask = request.getMask().longValue();
                ManorDetailMessage m = new ManorDetailMessage().setId(p.manorId).setTerritory(p.territory);
                if ((mask & 4) != 0) {
                    m.setOwnerId(p.id).setUser(new Gift().setUnitId(p.id).setName(p.nick).setLevel(p.level).setDuration(p.guildId));
                }
                if ((mask & 2) != 0 && p.weak) {
                    Player by = players.get(p.massacrer);
                    m.setUser(new Gift().setUnitId(by.id).setName(by.nick).setLevel(by.level));
                }
                if ((mask & 8) != 0) {
                    List buffs = new ArrayList();
                    for (int[] b : p.buffs) {
                        buffs.add(new BuffInfo().setTypeId(b[0]).setSubtypeId(b[1]).setLevel(b[2]).setEndTime(b[3]));
                    }
                    m.setBuffs(buffs);
                }
                if ((mask & 16) != 0) {
                    Reward slots = new Reward().setItems(new ArrayList());
                    for (int[] made : p.slots.values()) {
                        slots.getItems().add(rewardEntry(made[0], made[1], made[2]));
                    }
                    m.setSlots(slots);
                }
                if ((mask & 256) != 0) {
                    m.setAllianceId(p.guildId);
                }
                if ((mask & 1024) != 0) {
                    m.setProtect(p.protect);
                }
                return m;
            }
        }
        Fief free = fiefs.get(request.getId());
        if (free != null && owner(free) == null) {
            return new ManorDetailMessage().setId(free.id);
        }
        throw new Refused(NO_SUCH, "no such manor");
    }

    // Other players, fiefs and guilds.

    /**
     * A fief: its holder (state: the holder's user id, 0 when free), people and garrison, and what it
     * yields (its prop item, as many as its level).
     */
    private FiefInfoData fiefInfo(Fief f) {
        Player owner = owner(f);
        FiefDetailData detail = new FiefDetailData().setId(f.id).setName(f.name).setLevel(f.level)
                .setPopulation(owner == null ? f.population : owner.population).setGarrison(total(f.garrison))
                .setState(owner == null ? 0 : owner.id).setDescription(owner == null ? "" : owner.nick)
                .setPropId(f.propId).setFlag(owner != null && owner.protect ? 1 : 0);
        List yield = new ArrayList();
        yield.add(entry(f.propId, f.level));
        return new FiefInfoData().setDetail(detail).setItemData(new ItemList().setItems(yield));
    }

    /** The free fief whose id is closest to the given one. */
    private Fief nearestEmpty(long fiefId) throws Refused {
        Fief best = null;
        for (Fief f : fiefs.values()) {
            if (owner(f) == null && (best == null || Math.abs(f.id - fiefId) < Math.abs(best.id - fiefId))) {
                best = f;
            }
        }
        if (best == null) {
            throw new Refused(NO_SUCH, "no free fief");
        }
        return best;
    }

    /**
     * A player's heroes, or only those the request names; a hero's power is ten a level and one a troop
     * of its kind.
     */
    private ItemListMessage userHeroes(UserHeroInfoMessage request) throws Refused {
        Player p = player(request.getTarget().intValue());
        List<Long> wanted = new ArrayList<Long>();
        for (Object o : request.getTroops()) {
            wanted.add(((HeroPlacement) o).getHeroId());
        }
        List items = new ArrayList();
        for (Hero h : p.heroes.values()) {
            if (wanted.isEmpty() || wanted.contains(h.id)) {
                List skillInfos = new ArrayList();
                for (Integer id : h.skills) {
                    skillInfos.add(new SkillInfo().setId(id).setLevel(skills.containsKey(id) ? skills.get(id)[4] : 1));
                }
                List requirements = new ArrayList();
                for (int[] r : h.requirements) {
                    requirements.add(new RequirementInfo().setValue(r[0]).setUnlocked(r[1] == 1));
                }
                items.add(new Item().setHero(new MessageHero().setId(h.id).setBaseId(h.baseId).setLevel(h.level)
                        .setState(h.state).setStamina(h.stamina).setWeak(p.weak).setRank(h.rank).setGrade(h.grade)
                        .setExp(h.exp).setRequirements(requirements).setPower(h.level * 10 + count(p.troops, h.troopId))
                        .setLocation((int) (h.location == 0 ? p.manorId : h.location)).setSkills(skillInfos)));
            }
        }
        return new ItemListMessage().setItems(items);
    }

    /** A guild: its riches, members, invited players and log. */
    private ManorDataMessage guild(int guildId) throws Refused {
        int[][] riches = guilds.get(guildId);
        if (riches == null) {
            throw new Refused(NO_SUCH, "没有这个武盟", true);
        }
        Reward reward = new Reward().setItems(new ArrayList());
        for (int[] r : riches) {
            reward.getItems().add(rewardEntry(r[0], r[1], r[2]));
        }
        List members = new ArrayList();
        for (Player p : players.values()) {
            if (p.guildId == guildId) {
                members.add(p.id);
            }
        }
        List log = new ArrayList();
        if (guildLogs.containsKey(guildId)) {
            for (int[] e : guildLogs.get(guildId)) {
                log.add(new NoticeData().setType(19).setSubType(e[0]).setTime(e[1]));
            }
        }
        return new ManorDataMessage().setInfo(reward).setMembers(members)
                .setInvited(new ArrayList<Integer>(invitations(guildId))).setLog(log);
    }

    /** The players (of the guild, unless 0) ranked by level, the higher first; even levels by id. */
    private RankingMessage ranking(int guildId) {
        List<Player> ranked = new ArrayList<Player>();
        for (Player p : players.values()) {
            if (guildId == 0 || p.guildId == guildId) {
                ranked.add(p);
            }
        }
        Collections.sort(ranked, new java.util.Comparator<Player>() {
            public int compare(Player a, Player b) {
                return a.level != b.level ? b.level - a.level : a.id - b.id;
            }
        });
        RankingInfo info = new RankingInfo();
        for (Player p : ranked) {
            info.getIds().add(p.id);
            info.getNames().add(p.nick);
            info.getValues().add(p.level);
        }
        return new RankingMessage().setRanking(info);
    }

    /** The bounty set on a player, and the city where the player is. */
    private ManorInfoMessage wanted(PlayerWantedInfoMessage request) throws Refused {
        Player p = player(request.getPlayerId().intValue());
        int[] bounty = p.wanted.get(request.getWantedId());
        if (bounty == null) {
            throw new Refused(NO_SUCH, "no such bounty");
        }
        return new ManorInfoMessage().setInfo(rewardOf(bounty[0], bounty[1], bounty[2])).setCityState(city(p));
    }

    /** The picture the player last sent as the profile image (Base64), "" before any. */
    public synchronized String profileImage(int userId) {
        return players.get(userId).image;
    }

    /** Changes the caller's profile; one sent without an image keeps the image. */
    private void updatePlayer(PlayerUpdateMessage request) throws Refused {
        String nick = request.getNick();
        if (nick.trim().length() == 0) {
            throw new Refused(REFUSED, "昵称不能为空", true);
        }
        for (Player p : players.values()) {
            if (p != self && p.nick.equals(nick)) {
                throw new Refused(REFUSED, "该昵称已被使用", true);
            }
        }
        self.nick = nick;
        if (request.getImage().length() > 0) {
            self.image = request.getImage();
        }
        self.province = String.valueOf(request.getProvince());
        self.gender = request.getGender().intValue();
        self.birthday = request.getBirthday().intValue();
        self.sign = request.getSign();
    }

    /**
     * Challenges a higher arena rank (indexes from 0). The side with more troops wins; a win swaps
     * the two ranks and pays coins.
     */
    private ManorSyncMessage arenaAttack(ArenaAttackMessage request) throws Refused {
        int mine = arena.indexOf(self.id);
        if (mine < 0 || mine != request.getMasterIndex().intValue()) {
            throw new Refused(REFUSED, "arena rank has changed");
        }
        int lord = request.getLordIndex().intValue();
        if (lord < 0 || lord >= mine) {
            throw new Refused(NO_SUCH, "no such rank to challenge");
        }
        if (total(self.troops) < total(player(arena.get(lord)).troops)) {
            return new ManorSyncMessage().setInfo(new Reward());
        }
        Collections.swap(arena, mine, lord);
        give(self, RES, COIN, ARENA_PRIZE);
        return new ManorSyncMessage().setInfo(rewardOf(RES, COIN, ARENA_PRIZE));
    }

    /** Keeps a post; a channel post costs a horn. Answers with the horns left. */
    private MessageListMessage post(MessagePostMessage request) throws Refused {
        if (request.getContent().trim().length() == 0) {
            throw new Refused(REFUSED, "empty post");
        }
        int channel = request.getChannel().intValue();
        if (channel > 0) {
            if (count(self.items, HORN) < 1) {
                throw new Refused(NOT_ENOUGH, "发言道具不足，不能在频道发言", true);
            }
            take(self, ITEM, HORN, 1);
            chatUsers.add(self.id);
        } else {
            player(request.getTarget().intValue());
        }
        posts.add(new String[] {String.valueOf(self.id), String.valueOf(channel), String.valueOf(request.getTarget()),
                request.getContent()});
        List left = new ArrayList();
        left.add(entry(HORN, count(self.items, HORN)));
        return new MessageListMessage().setItems(left);
    }

    // Heroes.

    /** Spends the books of the next skill, then rolls its rate; on success the hero's skill becomes it. */
    private HeroActionResult upgradeSkill(HeroSkillMessage request) throws Refused {
        Hero hero = hero(self, request.getHeroId().longValue());
        int from = request.getSkillId().intValue();
        int[] rule = skills.get(request.getNextSkillId());
        int slot = hero.skills.indexOf(from);
        if (rule == null || (from != 0 && slot < 0)) {
            throw new Refused(NO_SUCH, "no such skill");
        }
        if (count(self.items, rule[0]) < rule[1]) {
            throw new Refused(NOT_ENOUGH, "技能书不足,需要" + rule[1] + "本", true);
        }
        take(self, ITEM, rule[0], rule[1]);
        boolean success = random.nextInt(100) < rule[2];
        if (success && slot >= 0) {
            hero.skills.set(slot, request.getNextSkillId());
        } else if (success) {
            hero.skills.add(request.getNextSkillId());
        }
        return new HeroActionResult().setSuccess(success).setInfo(rewardOf(ITEM, rule[0], rule[1]));
    }

    /** Takes the skill from the hero and gives back part of its books. */
    private HeroActionResult forgetSkill(HeroSkillMessage request) throws Refused {
        Hero hero = hero(self, request.getHeroId().longValue());
        if (!hero.skills.remove(request.getSkillId())) {
            throw new Refused(NO_SUCH, "no such skill");
        }
        int[] rule = skills.get(request.getSkillId());
        if (rule == null || rule[3] == 0) {
            return new HeroActionResult().setSuccess(true).setInfo(new Reward());
        }
        give(self, ITEM, rule[0], rule[3]);
        return new HeroActionResult().setSuccess(true).setInfo(rewardOf(ITEM, rule[0], rule[3]));
    }

    /** Turns coins into troops of the hero's kind; each mode costs more coins a head. */
    private HeroActionResult train(HeroTrainMessage request) throws Refused {
        Hero hero = hero(self, request.getHeroId().longValue());
        int mode = request.getMode().intValue();
        int amount = request.getAmount().intValue();
        if (amount <= 0) {
            throw new Refused(REFUSED, "请输入训练的数量", true);
        }
        if (request.getUserId().intValue() != self.id || mode < 1 || mode > TRAIN_PRICE.length) {
            throw new Refused(REFUSED, "bad training");
        }
        take(self, RES, COIN, amount * TRAIN_PRICE[mode - 1]);
        add(self.troops, hero.troopId, amount);
        return new HeroActionResult().setSuccess(true).setInfo(rewardOf(TROOP, hero.troopId, amount))
                .setCost(rewardOf(RES, COIN, amount * TRAIN_PRICE[mode - 1]));
    }

    /**
     * Recruits troops of the hero's kind with gold, a head at the coin price of training mode 2; the
     * single kinds (2, 4) recruit one head, the batch kinds (1, 3) any number.
     */
    private HeroActionResult recruit(HeroTrainMessage request) throws Refused {
        Hero hero = hero(self, request.getHeroId().longValue());
        int kind = request.getMode().intValue();
        int amount = request.getAmount().intValue();
        if (request.getUserId().intValue() != self.id || kind < 1 || kind > 4 || amount <= 0
                || kind % 2 == 0 && amount != 1) {
            throw new Refused(REFUSED, "bad recruit");
        }
        int price = amount * TRAIN_PRICE[1];
        if (self.gold < price) {
            throw new Refused(NOT_ENOUGH, "not enough gold");
        }
        self.gold -= price;
        add(self.troops, hero.troopId, amount);
        return new HeroActionResult().setSuccess(true).setInfo(rewardOf(TROOP, hero.troopId, amount))
                .setCost(rewardOf(RES, GOLD, price));
    }

    /** Operations on the caller's things: type 1 finishes a queue entry at once for the amount in coins. */
    private ManorSyncMessage operate(OperationMessage request) throws Refused {
        int amount = request.getAmount().intValue();
        if (request.getType().intValue() == 2) {
            return upgrade(request.getTarget().intValue());
        }
        if (request.getType().intValue() == 3) {
            return rescue();
        }
        if (request.getType().intValue() == 4) {
            Player friend = players.get(Integer.valueOf(request.getTarget().intValue()));
            if (friend == self) {
                throw new Refused(REFUSED, "不能把自己加为好友", true);
            }
            if (friend == null) {
                throw new Refused(NO_SUCH, "no such player");
            }
            if (!self.friends.contains(friend.id)) {
                self.friends.add(friend.id);
                friend.friendRequests.add(self.id);
            }
            return new ManorSyncMessage();
        }
        if (request.getType().intValue() == 5) {
            Player enemy = players.get(Integer.valueOf(request.getTarget().intValue()));
            if (enemy == self) {
                throw new Refused(REFUSED, "不能把自己加为仇人", true);
            }
            if (enemy == null) {
                throw new Refused(NO_SUCH, "no such player");
            }
            if (!self.enemies.contains(enemy.id)) {
                self.enemies.add(enemy.id);
            }
            return new ManorSyncMessage();
        }
        if (request.getType().intValue() == 6 || request.getType().intValue() == 7) {
            Long battleId = request.getTarget();
            if (!battles.containsKey(battleId)) {
                fief(battleId);
            }
            self.favorites.remove(battleId);
            if (request.getType().intValue() == 6) {
                self.favorites.add(battleId);
            }
            return new ManorSyncMessage();
        }
        if (request.getType().intValue() == 8 || request.getType().intValue() == 9) {
            return invite(request.getType().intValue() == 8, request.getTarget().intValue());
        }
        if (request.getType().intValue() != 1 || amount < 0) {
            throw new Refused(REFUSED, "bad operation");
        }
        take(self, RES, COIN, amount);
        return new ManorSyncMessage().setInfo(rewardOf(RES, COIN, amount));
    }

    /** Types 8 and 9: the caller's guild invites the player, or withdraws its invitation. */
    private ManorSyncMessage invite(boolean invite, int userId) throws Refused {
        Player invitee = players.get(Integer.valueOf(userId));
        if (invitee == null || self.guildId == 0) {
            throw new Refused(NO_SUCH, "no such player or guild");
        }
        List<Integer> invited = invitations(self.guildId);
        if (invite && invitee.guildId != 0) {
            throw new Refused(REFUSED, "该玩家已有武盟,不能邀请", true);
        }
        if (!invite && !invited.contains(userId)) {
            throw new Refused(NO_SUCH, "no such invitation");
        }
        invited.remove(Integer.valueOf(userId));
        if (invite) {
            invited.add(userId);
            invitee.notices.add(new NoticeInfo().setType(18).setSubType(1).setTime((int) now()).setId(Long.valueOf(self.guildId))
                    .setSender(gift(self)));
        }
        return new ManorSyncMessage();
    }

    /** The user ids the guild has invited (the list it keeps). */
    public synchronized List<Integer> invitations(int guildId) {
        List<Integer> invited = invitations.get(guildId);
        if (invited == null) {
            invited = new ArrayList<Integer>();
            invitations.put(guildId, invited);
        }
        return invited;
    }

    /** Type 3: the novice rescue, RESCUE_TROOPS disciples of the first troop; refused (227) when they would not fit. */
    private ManorSyncMessage rescue() throws Refused {
        if (self.rescue != 0) {
            throw new Refused(REFUSED, "还不能领取新手救济", true);
        }
        if (self.population + RESCUE_TROOPS > self.maxPopulation) {
            throw new Refused((short) 227, "弟子已达上限", true);
        }
        int troopId = self.troops.isEmpty() ? 7 : self.troops.keySet().iterator().next();
        self.population += RESCUE_TROOPS;
        add(self.troops, troopId, RESCUE_TROOPS);
        self.rescue = -1;
        return new ManorSyncMessage().setInfo(rewardOf(TROOP, troopId, RESCUE_TROOPS));
    }

    /** Type 2: raises the caller's building to its next template (the next id) for 100 coins a level. */
    private ManorSyncMessage upgrade(int buildingId) throws Refused {
        for (int[] b : self.buildings) {
            if (b[0] == buildingId) {
                int price = 100 * b[2];
                take(self, RES, COIN, price);
                b[1]++;
                b[2]++;
                return new ManorSyncMessage().setInfo(rewardOf(RES, COIN, price));
            }
        }
        throw new Refused(NO_SUCH, "no such building");
    }

    /** The players among the user ids (Long), with their name, level, guild and power (their troops). */
    private GiftList users(List ids) {
        List gifts = new ArrayList();
        for (Object id : ids) {
            Player p = players.get(Integer.valueOf(((Long) id).intValue()));
            if (p != null) {
                gifts.add(new Gift().setUnitId(p.id).setName(p.nick).setLevel(p.level).setDuration(p.guildId)
                        .setPower(total(p.troops)));
            }
        }
        return new GiftList().setGifts(gifts);
    }

    // Marches and battles.

    /**
     * The caller's marches among the ids (none: all of them); march ids are battle ids, and a march's
     * location is its battle's fief, or the fief it was sent to (a row of the client's locations table).
     * A finished march (state 0) carries its loot: what the fief yields (its prop item, as many as its level).
     */
    private MarchListMessage marches(List ids) throws Refused {
        List packets = new ArrayList();
        for (Object id : ids.isEmpty() ? self.marches.keySet() : ids) {
            long[] m = self.marches.get(id);
            if (m != null) {
                Fief f = fief(battles.containsKey(id) ? battle((Long) id)[0] : (Long) id);
                packets.add(new BattlePacket().setBattleId((Long) id).setOriginId((int) m[0]).setState((int) m[1])
                        .setLocationId((int) f.id).setPower((int) m[2]).setDefenderType((int) m[3])
                        .setStamp((int) now()).setAttackerType(self.id)
                        .setReward(m[1] == 0 ? rewardOf(ITEM, f.propId, f.level) : null));
            }
        }
        return new MarchListMessage().setMarches(packets);
    }

    /**
     * The battle over a fief: the detail row BattleDetail reads, from the fief and the two sides, and
     * each side's team of the troops its player holds, led by the player's hero at that battle.
     */
    private MsgBattleInfo battleInfo(long battleId) throws Refused {
        long[] b = battle(battleId);
        Fief f = fief(b[0]);
        String detail = f.id + "\t" + f.name + "\t" + b[3] + "\t" + (owner(f) == null ? 0 : 1) + "\t" + f.level
                + "\t" + now() + "\t" + f.level * 10 + "\t" + b[1] + "\t" + b[2] + "\t0\t0\t0\t0\t0";
        return new MsgBattleInfo().setCityId(f.id).setDetail(new TextMessage().setText(detail))
                .setAttackTeams(team((int) b[1], 1, general(player((int) b[1]), battleId, f.id), player((int) b[1]).troops))
                .setDefendTeams(team((int) b[2], 2, general(player((int) b[2]), battleId, f.id), player((int) b[2]).troops));
    }

    private long[] battle(long battleId) throws Refused {
        if (!battles.containsKey(battleId)) {
            throw new Refused(NO_SUCH, "no such battle");
        }
        return parseLongs(battles.get(battleId));
    }

    /** A side's one team as BattleTeam reads it: user, team and side ids, the general (0: none), the troops. */
    private static MsgTeamList team(int userId, int side, long general, Map<Integer, Integer> troops) {
        List teams = new ArrayList();
        teams.add(new MsgTeam().setValue(userId + "\t" + side + "\t" + side + "\t" + side
                + (general == 0 ? "\t0" : "\t1\t" + general) + pairs(troops)));
        return new MsgTeamList().setTeams(teams);
    }

    /**
     * The player's first hero not fallen that is stationed at the battle, or at home when the battle is
     * over the player's fief (battle 0, a stage: any); 0 when none.
     */
    private static long general(Player p, long battleId, long fiefId) {
        for (Hero h : p.heroes.values()) {
            if (h.state != 3 && (battleId == 0 || h.location == battleId || h.location == 0 && p.fiefId == fiefId)) {
                return h.id;
            }
        }
        return 0;
    }

    /** "\tcount" then "\tid\tamount" for each entry. */
    private static String pairs(Map<Integer, Integer> m) {
        StringBuilder sb = new StringBuilder("\t" + m.size());
        for (Map.Entry<Integer, Integer> e : m.entrySet()) {
            sb.append('\t').append(e.getKey()).append('\t').append(e.getValue());
        }
        return sb.toString();
    }

    /**
     * The fight of two sides' troops: both lose the smaller total, each troop its share; the side
     * with more troops wins. Returns what the first side keeps.
     */
    private static Map<Integer, Integer> fight(Map<Integer, Integer> side, Map<Integer, Integer> other) {
        int total = total(side);
        int loss = Math.min(total, total(other));
        Map<Integer, Integer> kept = new LinkedHashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> e : side.entrySet()) {
            kept.put(e.getKey(), total == 0 ? 0 : e.getValue() - (int) ((long) e.getValue() * loss / total));
        }
        return kept;
    }

    /** The caller's records of the battles it fought in, as MarchData reads them. */
    private ListMessage battleRecords() throws Refused {
        List records = new ArrayList();
        for (Long id : battles.keySet()) {
            long[] b = battle(id);
            Player att = player((int) b[1]), def = player((int) b[2]);
            if (self == att || self == def) {
                records.add(record(id, b[0], att.id, (self == att ? def : att).troops,
                        (self == att ? "攻打" : "防守") + fief(b[0]).name, att.nick + " 对 " + def.nick));
            }
        }
        return new ListMessage().setEntries(records);
    }

    /**
     * The caller's record of a fight of its troops against the enemy's at the location (a fief, 0 none), as
     * MarchData reads it: the caller's sect (its guild's name) and what each side kept.
     */
    private MsgBattleRecord record(long id, long location, int attackerId, Map<Integer, Integer> enemy, String title, String description) {
        boolean won = total(self.troops) > total(enemy);
        String text = id + "\t0\t" + location + "\t" + self.id + "\t" + self.nick + "\t"
                + guildNames.getOrDefault(self.guildId, "") + "\t" + total(self.troops) + "\t0\t" + now()
                + "\t0\t" + attackerId + "\t" + (won ? 1 : 2) + "\t0\t" + title + "\t" + description + "\t"
                + (won ? "胜利" : "失败") + "\t" + pairs(fight(self.troops, enemy)) + pairs(fight(enemy, self.troops));
        return new MsgBattleRecord().setId(id).setRecord(new TextMessage().setText(text));
    }

    // The campaign.

    /** The caller's passes of the day, one BattleUpdate per stage fought (only that stage when stageId > 0). */
    private List stageRecords(int stageId) {
        int day = (int) ((System.currentTimeMillis() + 28800000L) / 86400000L);
        Map<Integer, List> records = new LinkedHashMap<Integer, List>();
        for (Map.Entry<Integer, Integer> e : self.passes.entrySet()) {
            int id = e.getKey() / 10, n = e.getValue();
            if (stageId == 0 || id == stageId) {
                if (!records.containsKey(id)) {
                    records.put(id, new ArrayList());
                }
                records.get(id).add(new DailyRecord().setMode(e.getKey() % 10).setPassCount(n).setValue(n).setWindow(
                        new DailyWindow().setBeginTime(0).setEndTime(86399).setDay(day).setBonusCount(n)));
            }
        }
        List tasks = new ArrayList();
        for (Map.Entry<Integer, List> e : records.entrySet()) {
            tasks.add(new BattleUpdate().setId(e.getKey()).setDailyRecords(e.getValue()));
        }
        return tasks;
    }

    /**
     * Fights a stage in a mode: the caller's troops against the stage's enemy (fight). A win counts a
     * pass of the day and gives the stage's rewards; a loss brings the novice rescue a failure closer.
     * The caller keeps the troops its record shows (its team brought the troops it held before).
     * Refused once the stage's passes of the day reach its limit, and outside the windows of its easy mode
     * (as the client's CampaignStage.isInOpenWindow), or past the passes of the mode's window.
     */
    private CampaignBattleMessage fightStage(int stageId, int mode) throws Refused {
        int[][] stage = stages.get(stageId * 10 + mode);
        if (stage == null) {
            throw new Refused(NO_SUCH, "no such stage");
        }
        int passes = 0;
        for (Map.Entry<Integer, Integer> e : self.passes.entrySet()) {
            passes += e.getKey() / 10 == stageId ? e.getValue() : 0;
        }
        if (stage[0][2] > 0 && passes >= stage[0][2]) {
            throw new Refused(REFUSED, "本战役通关次数已耗尽,请重置", true);
        }
        if (windowLimit(windows.get(stageId * 10 + 1)) == 0) {
            throw new Refused(REFUSED, "未开放", true);
        }
        int limit = windowLimit(windows.get(stageId * 10 + mode));
        if (limit > 0 && count(self.passes, stageId * 10 + mode) >= limit) {
            throw new Refused(REFUSED, "抱歉,副本通关次数已耗尽,请重置", true);
        }
        Map<Integer, Integer> enemy = new LinkedHashMap<Integer, Integer>();
        enemy.put(stage[0][0], stage[0][1]);
        Reward reward = new Reward().setItems(new ArrayList());
        if (total(self.troops) > stage[0][1]) {
            add(self.passes, stageId * 10 + mode, 1);
            for (int i = 1; i < stage.length; i++) {
                give(self, stage[i][0], stage[i][1], stage[i][2]);
                reward.getItems().add(rewardEntry(stage[i][0], stage[i][1], stage[i][2]));
            }
        } else if (self.rescue > 0) {
            self.rescue--;
        }
        String detail = stageId + "\t\t0\t0\t0\t" + now() + "\t0\t" + self.id + "\t0\t0\t0\t0\t0\t0";
        CampaignBattleMessage answer = new CampaignBattleMessage().setBattle(new MsgBattleInfo().setCityId((long) stageId)
                .setDetail(new TextMessage().setText(detail)).setAttackTeams(team(self.id, 1, general(self, 0, 0), self.troops))
                .setDefendTeams(team(0, 2, 0, enemy))).setRecord(record(stageId, 0, self.id, enemy, "", ""))
                .setProgress(new ProgressUpdate().setBattles(stageRecords(stageId))).setReward(reward);
        for (Map.Entry<Integer, Integer> e : fight(self.troops, enemy).entrySet()) {
            add(self.troops, e.getKey(), e.getValue() - count(self.troops, e.getKey()));
        }
        return answer;
    }

    /** The passes of the window open now (seconds of the UTC+8 day): -1 without windows, 0 when none is open. */
    private static int windowLimit(int[][] windows) {
        int time = (int) ((now() + 28800) % 86400), limit = windows == null ? -1 : 0;
        for (int i = 0; windows != null && i < windows.length; i++) {
            limit = windows[i][0] <= time && time <= windows[i][1] ? windows[i][2] : limit;
        }
        return limit;
    }

    // State helpers.

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private Player player(int id) throws Refused {
        Player p = players.get(id);
        if (p == null) {
            throw new Refused(NO_SUCH, "no such player: " + id);
        }
        return p;
    }

    private static Hero hero(Player p, long id) throws Refused {
        Hero h = p.heroes.get(id);
        if (h == null) {
            throw new Refused(NO_SUCH, "这不是你的英雄", true);
        }
        return h;
    }

    private Fief fief(long id) throws Refused {
        Fief f = fiefs.get(id);
        if (f == null) {
            throw new Refused(NO_SUCH, "no such fief: " + id);
        }
        return f;
    }

    private Player owner(Fief f) {
        for (Player p : players.values()) {
            if (p.fiefId == f.id) {
                return p;
            }
        }
        return null;
    }

    private static Map<Integer, Integer> stock(Player p, int type) {
        return type == RES ? p.resources : type == TROOP ? p.troops : p.items;
    }

    private static int count(Map<Integer, Integer> m, Integer id) {
        Integer n = m.get(id);
        return n == null ? 0 : n.intValue();
    }

    private static int total(Map<Integer, Integer> m) {
        int n = 0;
        for (Integer c : m.values()) {
            n += c.intValue();
        }
        return n;
    }

    private static void add(Map<Integer, Integer> m, Integer id, int delta) {
        int n = count(m, id) + delta;
        if (n == 0) {
            m.remove(id);
        } else {
            m.put(id, n);
        }
    }

    private static void give(Player p, int type, int id, int n) {
        add(stock(p, type), id, n);
    }

    private static void take(Player p, int type, int id, int n) throws Refused {
        if (count(stock(p, type), id) < n) {
            throw new Refused(NOT_ENOUGH, (type == RES ? RES_NAMES[id] : type == TROOP ? "弟子" : "道具") + "不足,需要" + n, true);
        }
        add(stock(p, type), id, -n);
    }

    private static ItemEntry entry(int id, int count) {
        return new ItemEntry().setId(id).setCount(count);
    }

    private static List entries(Map<Integer, Integer> m) {
        List list = new ArrayList();
        for (Map.Entry<Integer, Integer> e : m.entrySet()) {
            list.add(entry(e.getKey(), e.getValue()));
        }
        return list;
    }

    private static RewardEntry rewardEntry(int type, int id, int amount) {
        return new RewardEntry().setType(type).setId(id).setAmount(Long.valueOf(amount));
    }

    private static Reward rewardOf(int type, int id, int amount) {
        List items = new ArrayList();
        items.add(rewardEntry(type, id, amount));
        return new Reward().setItems(items);
    }

    private static Reward reward(int type, Map<Integer, Integer> m) {
        List items = new ArrayList();
        for (Map.Entry<Integer, Integer> e : m.entrySet()) {
            items.add(rewardEntry(type, e.getKey(), e.getValue()));
        }
        return new Reward().setItems(items);
    }

    private static Gift gift(Player p) {
        return new Gift().setUnitId(p.id).setName(p.nick).setLevel(p.level).setDuration(p.guildId);
    }

    private static PlayerInfo playerInfo(Player p) {
        return new PlayerInfo().setUserId(p.id);
    }

    /** The building at a fief: its id and the troops in it. */
    private static Building building(Fief f) {
        return new Building().setInfo(new AllianceInfo().setId(f.id).setMembers(entries(f.garrison)));
    }

    /** A player's city: the fief the manor stands at, its population and resources. */
    private CityMessage city(Player p) throws Refused {
        Fief f = fief(p.fiefId);
        return new CityMessage().setCity(new CityInfo().setId(f.id).setLevel(p.level).setCurrentValue(p.population)
                .setMaxValue(p.maxPopulation).setUpdateTime(now()).setType(0).setName(f.name)
                .setResources(entries(p.resources)).setBuildings(buildings(p)));
    }

    // Seed data: one tab-separated row a line, the first field naming the kind (see seed.txt).

    private static long[] parseLongs(String row) {
        String[] f = row.split("\t");
        long[] v = new long[f.length];
        for (int i = 0; i < f.length; i++) {
            v[i] = Long.parseLong(f[i].trim());
        }
        return v;
    }

    /** The rows of "a:b:c,..." from index first on (the rows before it left empty). */
    private static int[][] triples(String text, int first) {
        String[] parts = text.split(",");
        int[][] rows = new int[first + parts.length][];
        for (int i = 0; i < parts.length; i++) {
            String[] r = parts[i].split(":");
            rows[first + i] = new int[] {Integer.parseInt(r[0]), Integer.parseInt(r[1]), Integer.parseInt(r[2])};
        }
        return rows;
    }

    private void load(File seed) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8));
        try {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.trim().length() == 0 || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\t");
                String kind = f[0];
                if (kind.equals("fief")) {
                    Fief fief = new Fief();
                    fief.id = Long.parseLong(f[1]);
                    fief.name = f[2];
                    fief.level = Integer.parseInt(f[3]);
                    fief.population = Integer.parseInt(f[4]);
                    fief.propId = Integer.parseInt(f[5]);
                    fiefs.put(fief.id, fief);
                } else if (kind.equals("garrison")) {
                    add(fiefs.get(Long.parseLong(f[1])).garrison, Integer.valueOf(f[2]), Integer.parseInt(f[3]));
                } else if (kind.equals("guild")) {
                    guildNames.put(Integer.valueOf(f[1]), f[2]);
                    guilds.put(Integer.valueOf(f[1]), triples(f[3], 0));
                } else if (kind.equals("guildlog")) {
                    if (!guildLogs.containsKey(Integer.valueOf(f[1]))) {
                        guildLogs.put(Integer.valueOf(f[1]), new ArrayList<int[]>());
                    }
                    guildLogs.get(Integer.valueOf(f[1])).add(new int[] {Integer.parseInt(f[2]), Integer.parseInt(f[3])});
                } else if (kind.equals("stage")) {
                    int[][] stage = triples(f[6], 1);
                    stage[0] = new int[] {Integer.parseInt(f[3]), Integer.parseInt(f[4]), Integer.parseInt(f[5])};
                    stages.put(Integer.parseInt(f[1]) * 10 + Integer.parseInt(f[2]), stage);
                    windows.put(Integer.parseInt(f[1]) * 10 + Integer.parseInt(f[2]), f.length > 7 ? triples(f[7], 0) : null);
                } else if (kind.equals("skill")) {
                    skills.put(Integer.valueOf(f[1]), new int[] {Integer.parseInt(f[2]), Integer.parseInt(f[3]),
                            Integer.parseInt(f[4]), Integer.parseInt(f[5]), Integer.parseInt(f[6])});
                } else if (kind.equals("battle")) {
                    battles.put(Long.valueOf(f[1]), line.substring(line.indexOf('\t', kind.length() + 1) + 1));
                } else if (kind.equals("server")) {
                    servers.put(Integer.valueOf(f[1]), new String[] {f[2], f[3], f[4]});
                } else if (kind.equals("event")) {
                    int start = (int) now() + Integer.parseInt(f[3]) * 3600;
                    events.add(new EventEntry().setId(Integer.valueOf(f[1])).setTitle(f[2]).setStart(start)
                            .setEnd(start + Integer.parseInt(f[4]) * 3600).setDescription(f[5]));
                } else if (kind.equals("announce")) {
                    announces.add(new String[] {f[1], f[2]});
                } else if (kind.equals("account")) {
                    accounts.put(f[1], Integer.valueOf(f[2]));
                } else if (kind.equals("player")) {
                    Player p = new Player();
                    p.id = Integer.parseInt(f[1]);
                    p.nick = f[2];
                    p.guildId = Integer.parseInt(f[3]);
                    p.manorId = Long.parseLong(f[4]);
                    p.fiefId = Long.parseLong(f[5]);
                    p.level = Integer.parseInt(f[6]);
                    p.population = Integer.parseInt(f[7]);
                    p.maxPopulation = Integer.parseInt(f[8]);
                    p.territory = Integer.parseInt(f[9]);
                    p.protect = f[10].equals("1");
                    p.massacrer = Integer.parseInt(f[11]);
                    p.weak = p.massacrer != 0;
                    players.put(p.id, p);
                } else {
                    Player p = players.get(Integer.valueOf(f[1]));
                    if (kind.equals("arena")) {
                        arena.add(p.id);
                    } else if (kind.equals("post")) {
                        posts.add(new String[] {f[1], f[2], f[3], f[4]});
                        chatUsers.add(p.id);
                    } else if (kind.equals("res") || kind.equals("item") || kind.equals("troop")) {
                        give(p, kind.equals("res") ? RES : kind.equals("item") ? ITEM : TROOP,
                                Integer.parseInt(f[2]), Integer.parseInt(f[3]));
                    } else if (kind.equals("hero")) {
                        Hero h = new Hero();
                        h.id = Long.parseLong(f[2]);
                        h.baseId = Integer.parseInt(f[3]);
                        h.level = Integer.parseInt(f[4]);
                        h.troopId = Integer.parseInt(f[5]);
                        h.state = Integer.parseInt(f[6]);
                        h.stamina = Integer.parseInt(f[7]);
                        h.location = Long.parseLong(f[8]);
                        h.rank = Integer.parseInt(f[9]);
                        h.grade = Integer.parseInt(f[10]);
                        h.exp = Integer.parseInt(f[11]);
                        for (int i = 12; i < f.length; i++) {
                            h.skills.add(Integer.valueOf(f[i]));
                        }
                        p.heroes.put(h.id, h);
                    } else if (kind.equals("requirement")) {
                        p.heroes.get(Long.valueOf(f[2])).requirements
                                .add(new int[] {Integer.parseInt(f[3]), Integer.parseInt(f[4])});
                    } else if (kind.equals("slot")) {
                        p.slots.put(Integer.valueOf(f[2]),
                                new int[] {Integer.parseInt(f[3]), Integer.parseInt(f[4]), Integer.parseInt(f[5])});
                    } else if (kind.equals("march")) {
                        p.marches.put(Long.valueOf(f[2]), new long[] {Long.parseLong(f[3]), Long.parseLong(f[4]),
                                Long.parseLong(f[5]), Long.parseLong(f[6])});
                    } else if (kind.equals("wanted")) {
                        p.wanted.put(Long.valueOf(f[2]),
                                new int[] {Integer.parseInt(f[3]), Integer.parseInt(f[4]), Integer.parseInt(f[5])});
                        for (Player to : players.values()) {
                            to.notices.add(new NoticeInfo().setType(21).setId(Long.valueOf(f[2])).setTime((int) now())
                                    .setText(f[7]).setSender(gift(players.get(Integer.valueOf(f[6])))).setTarget(gift(p)));
                        }
                    } else if (kind.equals("apply")) {
                        for (Player member : players.values()) {
                            if (member.guildId == Integer.parseInt(f[2])) {
                                member.notices.add(new NoticeInfo().setType(20).setId(Long.valueOf(f[2])).setSender(gift(p)));
                            }
                        }
                    } else if (kind.equals("lord")) {
                        p.stage = Integer.parseInt(f[2]);
                        p.turns = Integer.parseInt(f[3]);
                        p.newbie = f[4].equals("1");
                        p.tutorialDone = f[5].equals("1");
                        p.capacity = Integer.parseInt(f[6]);
                    } else if (kind.equals("building")) {
                        p.buildings.add(new int[] {Integer.parseInt(f[2]), Integer.parseInt(f[3]), Integer.parseInt(f[4])});
                    } else if (kind.equals("gold")) {
                        p.gold = Integer.parseInt(f[2]);
                    } else if (kind.equals("friend")) {
                        p.friends.add(Integer.valueOf(f[2]));
                        players.get(Integer.valueOf(f[2])).friendRequests.add(p.id);
                    } else if (kind.equals("pass")) {
                        p.passes.put(Integer.parseInt(f[2]) * 10 + Integer.parseInt(f[3]), Integer.valueOf(f[4]));
                    } else if (kind.equals("rescue")) {
                        p.rescue = Integer.parseInt(f[2]);
                    } else if (kind.equals("buff")) {
                        p.buffs.add(new int[] {Integer.parseInt(f[2]), Integer.parseInt(f[3]), Integer.parseInt(f[4]),
                                (int) now() + Integer.parseInt(f[5])});
                    }
                }
            }
        } finally {
            reader.close();
        }
    }
}
