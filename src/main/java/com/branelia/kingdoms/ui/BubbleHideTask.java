/*
 * Guarded task that hides the bubble through the listener's host, skipped if the bubble is no
 * longer showing.
 */
package com.branelia.kingdoms.ui;

final class BubbleHideTask extends BubbleGuardedTask {
    final BubbleBackgroundListener listener;

    @Override
    public final void execute() {
        listener.outer.hideBubble();
    }

    BubbleHideTask(BubbleBackgroundListener listener, BubbleHost host) {
        super(host);
        this.listener = listener;
    }
}
