/*
 * Decodes the body of a successful forget-skill answer as a HeroActionResult and keeps the items
 * from its info part as rewards, which stays null until readBody runs.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.message.HeroActionResult;

import io.protostuff.ProtostuffIOUtil;

/**
 * The answer to forgetting a skill: the items given back for it.
 */
public final class ForgetSkillResult extends GameResponse {
    private ItemBundle rewards;

    public final ItemBundle getRewards() {
        return rewards;
    }

    @Override
    protected final void readBody(byte[] bytes) {
        HeroActionResult resp = new HeroActionResult();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        rewards = ItemBundle.fromMessage(resp.getInfo());
    }
}
