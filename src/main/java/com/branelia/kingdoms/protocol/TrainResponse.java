package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.ItemInfo2;
import com.branelia.kingdoms.message.HeroActionResult;

import java.util.List;

/**
 * The answer to a training: the troops gained, as a reward to show and as stacks for the
 * inventory.
 */
public final class TrainResponse extends GameResponse {
    private ItemInfo2 rewards;

    public final ItemInfo2 getRewards() {
        return rewards;
    }

    public final List getItems() {
        return rewards.getItemStacks();
    }

    @Override
    protected final void readBody(byte[] bytes) {
        HeroActionResult resp = new HeroActionResult();
        com.a.a.r.a(bytes, resp, resp);
        rewards = ItemInfo2.fromMessage(resp.getInfo());
    }
}
