/*
 * Invoker that claims the novice rescue for a NoviceHelpView. On success it re-reads the rescue
 * state to pick the view's next stage, plays the receive sound, applies the received item and
 * shows a reward alert. One failure code gets its own confirm alert, and the rest go to the base
 * handler.
 */
package com.branelia.kingdoms.ui;

import android.util.Log;

import com.branelia.kingdoms.battle.NoviceRescue;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.invoker.NoviceRescueInvoker;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.sound.SoundManager;
import com.branelia.kingdoms.ui.alert.ConfirmAlert;
import com.branelia.kingdoms.ui.alert.RescueRewardAlert;
import com.branelia.wuxia.R;

final class NoviceRescueRequest extends NoviceRescueInvoker {
    final NoviceHelpView owner;
    
    public NoviceRescueRequest(NoviceHelpView owner, NoviceRescue novice) {
        super(novice);
        this.owner = owner;
    }
    
    @Override
    protected final void onFail(GameException exception) {
        // Code 227 is logged and shown as a confirm alert with no button actions; every other code
        // falls back to the base handling.
        if(exception.getCode() == 227) {
           Log.e("Invoker fail", Log.getStackTraceString(exception));
           new ConfirmAlert("弟子已达上限",true,"你的弟子数量已经达到上限，无法领取新手救济的弟子<br/><br/><br/>" + 
                   StringUtil.color("请先升级【训练场】提升弟子上限,之后点击门派右上角的【新手救济】按钮,领取救济", R.color.k7_color9),
                   "",null,"",null,"",false
            ).show();
        }else {
            super.onFail(exception);
        }
    }
    
    @Override
    protected final void onSuccess() {
        NoviceRescue novice = Game.getNoviceRescue();
        
        // Stays 0 unless more failures are still needed; for example, 2 remaining failures passes
        // 2 to the reward alert.
        int count = 0;
        if (novice == null) {
            owner.setStage(3);
        } else if (novice.canReceive()) { // complete
            owner.setStage(2);
        } else {
            count = novice.getRemainingFailures();
            owner.setStage(1);
        }
        SoundManager.play(R.raw.sfx_receive);
        itemHelper.handleItem(item, false, true);
        new RescueRewardAlert(item, count).show();
    }
}
