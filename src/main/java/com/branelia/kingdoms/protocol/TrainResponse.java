package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.ItemInfo2;
import com.branelia.kingdoms.message.HeroActionResult;

import io.protostuff.ProtostuffIOUtil;

import java.util.List;

/**
 * The answer to a training or a recruit: the troops gained, as a reward to show and as stacks for
 * the inventory, and what it cost.
 */
public final class TrainResponse extends GameResponse {
    private ItemInfo2 rewards;
    private ItemInfo2 cost;

    public final ItemInfo2 getRewards() {
        return rewards;
    }

    public final ItemInfo2 getCost() {
        return cost;
    }

    public final List getItems() {
        return rewards.getItemStacks();
    }

    @Override
    protected final void readBody(byte[] bytes) {
        HeroActionResult resp = new HeroActionResult();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        rewards = ItemInfo2.fromMessage(resp.getInfo());
        cost = ItemInfo2.fromMessage(resp.getCost());
    }
}
