/*
 * Robolectric tests of AllianceNotice texts built from NoticeData records: event texts for type 19
 * with various sub types and rewards, and invitation texts for type 18. The invitation test checks
 * the relative time, the HTML escaping of the sender's name and the wording with and without an
 * alliance label.
 */
package com.branelia.kingdoms.battle;

import static com.branelia.kingdoms.battle.Msg.of;
import static org.junit.Assert.assertEquals;

import com.branelia.kingdoms.message.NoticeData;
import com.branelia.kingdoms.message.RewardEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Alliance notice texts from the shipped text and troop tables. */
@RunWith(RobolectricTestRunner.class)
public class AllianceNoticeTest {
    /**
     * Every event record has three lands and time 0. Only the sub type and the rewards change.
     */
    private static String event(int subType, RewardEntry... rewards) {
        AllianceNotice notice = new AllianceNotice();
        notice.setRecord(of(NoticeData.class, "type", 19, "subType", subType, "time", 0,
                "rewards", Arrays.asList(rewards), "landCount", 3));
        return notice.describeEvent();
    }

    private static RewardEntry reward(int id, long amount) {
        return of(RewardEntry.class, "id", id, "amount", amount);
    }

    @Test
    public void eventTexts() {
        Msg.setUp(40000);
        assertEquals("武盟已成立", event(1));
        assertEquals("武盟已解散", event(6));
        // The reward with amount 0 is left out, so only the first two rewards appear in the text.
        assertEquals("收获了3块地盘，获得了10银两,5粮食", event(4, reward(1, 10), reward(2, 5), reward(3, 0)));
        // Only id 7 appears in the text, and the entry with id 99 is dropped.
        assertEquals("征得了2枪兵", event(5, reward(7, 2), reward(99, 4)));
        assertEquals("", event(7));
    }

    @Test
    public void inviteNamesTheAllianceOrNot() {
        int now = Msg.setUp(40000);
        AllianceNotice notice = new AllianceNotice();
        // Sent 7200 seconds before now, which shows as two hours ago.
        notice.setRecord(of(NoticeData.class, "type", 18, "subType", 1, "time", now - 7200));
        Unit sender = new Unit();
        sender.setName("<b>令狐</b>");
        notice.setSender(sender);
        assertEquals("2小时前，&lt;b&gt;令狐&lt;/b&gt; 邀请你加入他的武盟", notice.describeInvite());
        ArmyBase alliance = new ArmyBase();
        alliance.setLabel("华山");
        notice.setAlliance(alliance);
        assertEquals("2小时前，&lt;b&gt;令狐&lt;/b&gt; 邀请你加入华山武盟", notice.describeInvite());
    }
}
