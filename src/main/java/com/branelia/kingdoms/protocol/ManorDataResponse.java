/*
 * Decodes a ManorDataMessage into an item bundle, two lists of integer ids and a log of
 * AllianceNotice entries. readBody does all the work. The getters return its results, and they
 * give null for the bundle and id lists until it has run.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.AllianceNotice;
import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.ManorDataMessage;
import com.branelia.kingdoms.message.NoticeData;

import io.protostuff.ProtostuffIOUtil;

import java.util.ArrayList;
import java.util.List;

/** The answer about a guild: its riches, the user ids of its members and invited players, its log. */
public final class ManorDataResponse extends GameResponse {
    private ItemBundle manor;
    private List<Integer> members;
    private List<Integer> invited;
    /**
     * Final and never cleared, so a second readBody on the same instance appends its entries after
     * the first ones.
     */
    private final List<AllianceNotice> log = new ArrayList<AllianceNotice>();
    
    public final ItemBundle getManor() {
    	return this.manor;
    }

    public final List<Integer> getMembers() {
        return members;
    }

    public final List<Integer> getInvited() {
        return invited;
    }

    public final List<AllianceNotice> getLog() {
        return log;
    }

    @Override
    protected final void readBody(byte[] bytes) throws GameException {
        ManorDataMessage resp = new ManorDataMessage();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        // No GameState is changed by this response.
        manor = ItemBundle.fromMessage(resp.getInfo());
        members = resp.getMembers();
        invited = resp.getInvited();
        // Each raw log record is cast to NoticeData and wrapped in a new AllianceNotice, so an
        // element of any other type would throw ClassCastException.
        for (Object record : resp.getLog()) {
            AllianceNotice notice = new AllianceNotice();
            notice.setRecord((NoticeData) record);
            log.add(notice);
        }
    }
}
