package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.battle.OperationData;
import com.branelia.kingdoms.battle.Rank;
import com.branelia.kingdoms.battle.Target;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.message.BuildingInfo;
import com.branelia.kingdoms.task.BaseTask;

import java.util.List;

/**
 * Raises the player's building of the next template's type to that template through the game
 * server, then shows what it cost and the castle with the new building.
 */
final class BuildingUpgradeTask extends BaseTask {
    private final Target next;
    private Rank building;
    private ItemBundle cost;

    BuildingUpgradeTask(Target next) {
        this.next = next;
    }

    @Override
    protected void run() throws GameException {
        building = Game.buildingManager.findBuilding(next);
        if (building == null) {
            throw new GameException("没有可升级的建筑");
        }
        cost = GameClient.getInstance().operate(new OperationData(OperationData.UPGRADE, building.getId(), 0));
    }

    @Override
    protected void onSuccess() {
        // A refresh that came in meanwhile has already brought the new list.
        List<Rank> buildings = Game.buildingManager.getBuildings();
        int index = buildings.indexOf(building);
        if (index >= 0) {
            buildings.set(index, Rank.parse(new BuildingInfo().setId(building.getId())
                    .setTemplateId(next.getId()).setLevel(next.getLevel())));
        }
        cost.applyTo(-1);
        ctx.showAccountBarWithOptions(cost, false, true);
        ctx.refreshTopWindow();
        ctx.showMessageSimple(next.getName() + "升级到" + next.getLevel() + "级");
    }

    @Override
    protected String getErrorMessage() {
        return "升级失败";
    }

    @Override
    protected String getErrorDetail() {
        return "升级...";
    }
}
