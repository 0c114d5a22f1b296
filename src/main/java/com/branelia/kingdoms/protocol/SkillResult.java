package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.message.HeroActionResult;

import io.protostuff.ProtostuffIOUtil;

/**
 * The answer to a skill upgrade (or a first learning): whether the roll succeeded, and the books
 * it took either way.
 */
public final class SkillResult extends GameResponse {
    private boolean success;
    private ItemBundle rewards;

    public final boolean isSuccess() {
        return success;
    }

    public final ItemBundle getRewards() {
        return rewards;
    }

    @Override
    protected final void readBody(byte[] bytes) {
        HeroActionResult resp = new HeroActionResult();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        success = resp.getSuccess().booleanValue();
        rewards = ItemBundle.fromMessage(resp.getInfo());
    }
}
