package com.branelia.kingdoms.ui;

final class BubbleHideTask extends GuardedTask2 {
    final BubbleBackgroundListener outer2;

    @Override
    public final void execute() {
        // The guarded run skips this hide if the host has stopped showing by then.
        outer2.outer.hideBubble();
    }

    BubbleHideTask(BubbleBackgroundListener bubblebackgroundlistener, BubbleHost bubblehost) {
        super(bubblehost, (byte) 0);
        outer2 = bubblebackgroundlistener;
    }
}
