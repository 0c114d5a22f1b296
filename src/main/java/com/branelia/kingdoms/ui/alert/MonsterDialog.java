package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.ReportHeader;

/**
 * The description of a monster buff of a manor.
 */
public final class MonsterDialog extends ConfirmAlert {
    public MonsterDialog(ReportHeader buff, int manorId) {
        super(buff.getTitle(), false, buff.getBody(), "", null, "", null, "关闭", true);
    }
}
