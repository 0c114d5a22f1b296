package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.AllianceNotice;
import com.branelia.kingdoms.config.GameConfig;

/**
 * An invitation to join a guild, with a button to the inviter's details.
 */
public final class GuildInviteAlert extends ConfirmAlert {
    public GuildInviteAlert(final AllianceNotice notice) {
        super("武盟邀请", false, notice.describeInvite(), "", null, "查看详情",
                () -> GameConfig.getController().openPlayerWindow(notice.getSender()), "关闭", true);
    }
}
