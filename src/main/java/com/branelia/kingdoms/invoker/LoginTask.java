package com.branelia.kingdoms.invoker;

import com.branelia.kingdoms.activity.MainActivity;
import com.branelia.kingdoms.battle.Alliance;
import com.branelia.kingdoms.battle.FiefInfo;
import com.branelia.kingdoms.battle.GuildInfo;
import com.branelia.kingdoms.battle.HeartBeatData;
import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.Lord;
import com.branelia.kingdoms.battle.NoviceRescue;
import com.branelia.kingdoms.battle.Rank;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.data.manager.TroopManager;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.game.Session;
import com.branelia.kingdoms.message.CastleMessage;
import com.branelia.kingdoms.message.ItemEntry;
import com.branelia.kingdoms.message.LoginResultMessage;
import com.branelia.kingdoms.storage.LocalAccount;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.kingdoms.ui.HomePage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The login of the login screen: logs the local account in to the chosen server and asks for the
 * castle's buildings, the player's heroes, battle records (Game.playerManager) and own unit, fills Game's state with the answers (the
 * player and what they hold, the lord, the fief, guild, alliance, manor, novice rescue, favourites,
 * heroes, the castle and the campaign), prepares the heartbeat, the castle and the fief map, then runs the closing tips that
 * enter the game. A refused login shows the server's message and gives the server panel back.
 */
public final class LoginTask extends BaseTask {
    private final HomePage home;
    private LoginResultMessage result;
    private CastleMessage castle;
    private List<Hero> heroes;
    private List<Unit> units;

    public LoginTask(HomePage home) {
        this.home = home;
    }

    @Override
    protected void run() throws GameException {
        GameClient client = GameClient.getInstance();
        result = client.login(LocalAccount.getName(), GameConfig.selectedServerId);
        castle = client.fetchCastle();
        int userId = result.getUserId().intValue();
        heroes = client.fetchUserHeroes(userId, new ArrayList()).getHeroes();
        client.fetchBattleRecords();
        units = client.fetchUnits(Collections.singletonList(userId));
        Game.campaignData.load(client.fetchCampaignRecords());
    }

    @Override
    protected void onSuccess() {
        GameConfig.setServerTimeMillis(result.getServerTime().longValue());
        Game.account.setUserId(result.getUserId().intValue());
        Game.account.setName(result.getName());
        Game.account.setLevel(result.getLevel().intValue());
        Game.inventory.clear();
        Game.chat.clear();
        Game.account.setRmb(result.getGold().intValue());
        for (ItemEntry e : (List<ItemEntry>) result.getResources()) {
            Game.inventory.setCount(1, e.getId().intValue(), e.getCount().intValue());
        }
        for (ItemEntry e : (List<ItemEntry>) result.getItems()) {
            Game.inventory.setCount(2, e.getId().intValue(), e.getCount().intValue());
        }
        for (ItemEntry e : (List<ItemEntry>) result.getTroops()) {
            Game.inventory.setCount(3, e.getId().intValue(), e.getCount().intValue());
        }
        synchronized (TroopManager.heroes) {
            TroopManager.heroes.clear();
            TroopManager.heroes.addAll(heroes);
        }
        Game.account.setNeutralUnit(units.isEmpty() ? null : units.get(0));
        int guildId = result.getGuildId().intValue();
        Game.guild = new GuildInfo(guildId);
        Game.alliances.setCurrent(guildId == 0 ? null
                : new Alliance(result.getMembers(), GameData.armyBaseCache.find(guildId)));
        int rescue = result.getRescue().intValue();
        Game.noviceRescue = rescue < 0 ? null : new NoviceRescue(rescue);
        Game.manor.setId(result.getManorId().longValue());
        Game.favorites.clear();
        Game.favorites.addAll(result.getFavorites());
        FiefInfo fief = new FiefInfo((int) result.getFiefId().longValue());
        Game.fiefs.set(fief, Collections.singletonList(fief));
        Game.lord = new Lord(result.getLordId().intValue(), result.getStage().intValue(),
                result.getTurns().intValue(), result.getLastRefresh().longValue());
        Game.session = new Session();
        Game.session.newbie = result.getNewbie().booleanValue();
        Game.session.tutorialDone = result.getTutorialDone().booleanValue();
        Game.buildingManager.set(Rank.fromList(castle.getBuildings()), castle.getCapacity().intValue(),
                castle.getCount().intValue());
        MainActivity activity = (MainActivity) ctx.getActivity();
        activity.initHeartBeat(new HeartBeatData(result.getHeartBeat().intValue()));
        activity.initPhotoTaker();
        // initFiefMap clears the host's home, so it comes after every use of it there.
        activity.initFiefMap();
        home.loadTip(0);
    }

    @Override
    protected void onFailure(GameException exception) {
        ctx.showMessageSimple(exception.getErrorMsg());
        home.showServerPanel();
    }
}
