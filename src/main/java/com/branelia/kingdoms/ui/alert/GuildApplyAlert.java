/*
 * Builds a guild join-request alert from either a GuildApplyInfo or an AllianceNotice. Both go
 * through the private constructor. It passes an empty first text, so slot 0 is left out; a details
 * button whose action opens the applicant's player window; and a close button with no action. The
 * alert is cancelable.
 */
package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.AllianceNotice;
import com.branelia.kingdoms.battle.GuildApplyInfo;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.rewards.StringUtil;

/**
 * A request to join the guild: who asks, with a button to the applicant's details.
 */
public final class GuildApplyAlert extends ConfirmAlert {
    public GuildApplyAlert(GuildApplyInfo info, int noticeType) {
        this(info.getApplicant(), StringUtil.formatUnit(info.getApplicant()) + "申请加入武盟");
    }

    public GuildApplyAlert(AllianceNotice notice) {
        this(notice.getSender(), notice.describeApply());
    }

    private GuildApplyAlert(final Unit applicant, String message) {
        // The lambda runs later on a click and captures the applicant, which is why the parameter
        // is final.
        super("武盟申请", false, message, "", null, "查看详情",
                () -> GameConfig.getController().openPlayerWindow(applicant), "关闭", true);
    }
}
