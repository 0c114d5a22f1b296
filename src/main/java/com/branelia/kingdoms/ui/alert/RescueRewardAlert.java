package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.ItemBundle;

/**
 * The novice rescue received; count is the failures still needed before the next one, 0 when none
 * is announced.
 */
public final class RescueRewardAlert extends ConfirmAlert {
    public RescueRewardAlert(ItemBundle item, int count) {
        super("新手救济", false, "你领取了新手救济" + (count > 0 ? "<br/>在副本中再失败" + count + "次，可再次领取" : ""),
                "", null, "", null, "确定", true);
    }
}
