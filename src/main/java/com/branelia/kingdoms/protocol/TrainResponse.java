package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.message.HeroActionResult;

import io.protostuff.ProtostuffIOUtil;

import java.util.List;

/**
 * The answer to a training or a recruit: the troops gained, as a reward to show and as stacks for
 * the inventory, and what it cost.
 */
public final class TrainResponse extends GameResponse {
    private ItemBundle rewards;
    private ItemBundle cost;

    public final ItemBundle getRewards() {
        return rewards;
    }

    public final ItemBundle getCost() {
        return cost;
    }

    public final List getItems() {
        return rewards.getItemStacks();
    }

    @Override
    protected final void readBody(byte[] bytes) {
        HeroActionResult resp = new HeroActionResult();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        rewards = ItemBundle.fromMessage(resp.getInfo());
        cost = ItemBundle.fromMessage(resp.getCost());
    }
}
