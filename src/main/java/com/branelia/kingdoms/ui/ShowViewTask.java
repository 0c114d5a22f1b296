/*
 * Guarded task that makes the host's panel visible and then calls BubbleHost.revealPanel, skipped
 * if the bubble is no longer showing.
 */
package com.branelia.kingdoms.ui;

import android.view.View;

final class ShowViewTask extends BubbleGuardedTask {
    final VisibilityDelayListener listener;

    @Override
    public final void execute() {
        listener.outer.panel.setVisibility(View.VISIBLE);
        BubbleHost.revealPanel(listener.outer);
    }

    ShowViewTask(VisibilityDelayListener listener, BubbleHost host) {
        super(host);
        this.listener = listener;
    }
}
