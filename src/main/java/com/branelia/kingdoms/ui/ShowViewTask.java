package com.branelia.kingdoms.ui;

import android.view.View;

final class ShowViewTask extends GuardedTask2 {
    final VisibilityDelayListener outer3;

    @Override
    public final void execute() {
        // Visibility is set first, so revealPanel acts on an already visible panel.
        outer3.outer.panel.setVisibility(View.VISIBLE);
        BubbleHost.revealPanel(outer3.outer);
    }

    ShowViewTask(VisibilityDelayListener visibilitydelaylistener, BubbleHost bubblehost) {
        super(bubblehost, (byte) 0);
        outer3 = visibilitydelaylistener;
    }
}
