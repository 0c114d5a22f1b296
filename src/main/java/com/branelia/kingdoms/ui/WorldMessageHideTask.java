/*
 * Runs after the display delay: it hides the bar and clears pendingMsg, which lets
 * WorldMessageBar.enqueue accept the next message.
 */
package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.rewards.TextFieldHelper;

final class WorldMessageHideTask implements Runnable {
    final WorldMessageBar owner;
    
    WorldMessageHideTask(WorldMessageBar owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TextFieldHelper.hide(owner.layout);
        owner.pendingMsg = null;
    }
}
