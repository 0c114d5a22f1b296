package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.ItemInfo2;
import com.branelia.kingdoms.message.HeroActionResult;

import io.protostuff.ProtostuffIOUtil;

/**
 * The answer to a skill upgrade (or a first learning): whether the roll succeeded, and the books
 * it took either way.
 */
public final class SkillResult extends GameResponse {
    private boolean success;
    private ItemInfo2 rewards;

    public final boolean isSuccess() {
        return success;
    }

    public final ItemInfo2 getRewards() {
        return rewards;
    }

    @Override
    protected final void readBody(byte[] bytes) {
        HeroActionResult resp = new HeroActionResult();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        success = resp.getSuccess().booleanValue();
        rewards = ItemInfo2.fromMessage(resp.getInfo());
    }
}
