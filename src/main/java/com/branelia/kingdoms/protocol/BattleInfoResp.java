package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.BattleInfo;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.MsgBattleInfo;

import io.protostuff.ProtostuffIOUtil;

/**
 * The answer to a battle info query: the battle at a city, with its teams on both sides.
 */
public final class BattleInfoResp extends GameResponse {
    private BattleInfo battleInfo;

    public final BattleInfo getBattleInfo() {
        return battleInfo;
    }

    @Override
    protected final void readBody(byte[] bytes) throws GameException {
        MsgBattleInfo resp = new MsgBattleInfo();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        battleInfo = BattleInfo.parse(resp);
    }
}
