/*
 * Self-rescheduling runnable that blinks the NoticeIconView icon while the view's blinking flag is
 * set.
 */
package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.rewards.TextFieldHelper;

final class NoticeBlinkTask implements Runnable {
    final NoticeIconView owner;
    
    NoticeBlinkTask(NoticeIconView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Once clearNotice drops the flag, the task neither toggles nor reposts, which ends the
        // chain.
        if (this.owner.blinking) {
            // toggle the icon: shown for 1000 ms, hidden for 500 ms
            if (TextFieldHelper.isVisible(this.owner.iconView)) {
                this.owner.blinkDelay = 500;
                TextFieldHelper.setInvisible(this.owner.iconView);
            } else {
                this.owner.blinkDelay = 1000;
                TextFieldHelper.show(this.owner.iconView);
            }
            // Reposts the shared owner.blinkTask so that removeCallbacks in clearNotice can cancel
            // the pending run.
            this.owner.iconView.postDelayed(this.owner.blinkTask,
                    this.owner.blinkDelay);
        }
    }
}
