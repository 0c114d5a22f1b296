package com.branelia.kingdoms.invoker;

import com.branelia.kingdoms.activity.MainActivity;
import com.branelia.kingdoms.battle.HeartBeatData;
import com.branelia.kingdoms.battle.Lord;
import com.branelia.kingdoms.battle.Rank;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.Session;
import com.branelia.kingdoms.message.CastleMessage;
import com.branelia.kingdoms.message.ItemEntry2;
import com.branelia.kingdoms.message.LoginResultMessage;
import com.branelia.kingdoms.storage.LocalAccount;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.kingdoms.ui.HomePage;

import java.util.List;

/**
 * The login of the login screen: logs the local account in to the chosen server and asks for the
 * castle's buildings, fills Game's state with the answers (the player and what they hold, the lord,
 * the castle), prepares the heartbeat, the castle and the fief map, then runs the closing tips that
 * enter the game. A refused login shows the server's message and gives the server panel back.
 */
public final class LoginWindow extends BaseTask {
    private final HomePage home;
    private LoginResultMessage result;
    private CastleMessage castle;

    public LoginWindow(HomePage home) {
        this.home = home;
    }

    @Override
    protected void run() throws GameException {
        GameClient client = GameClient.getInstance();
        result = client.login(LocalAccount.getName(), GameConfig.selectedServerId);
        castle = client.fetchCastle();
    }

    @Override
    protected void onSuccess() {
        GameConfig.setServerTimeMillis(result.getServerTime().longValue());
        Game.account.setUserId(result.getUserId().intValue());
        Game.account.setName(result.getName());
        Game.account.setLevel(result.getLevel().intValue());
        Game.account.setRmb(result.getGold().intValue());
        for (ItemEntry2 e : (List<ItemEntry2>) result.getResources()) {
            Game.inventory.setCount(1, e.getId().intValue(), e.getCount().intValue());
        }
        for (ItemEntry2 e : (List<ItemEntry2>) result.getItems()) {
            Game.inventory.setCount(2, e.getId().intValue(), e.getCount().intValue());
        }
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
