package com.branelia.kingdoms.ui;

abstract class GuardedTask2
    implements Runnable {
    final BubbleHost outer;

    public abstract void execute();

    @Override
    public void run() {
        // Posted tasks can run after the host stops showing; in that case nothing is done.
        if(outer.isShowing())
            execute();
    }

    private GuardedTask2(BubbleHost bubblehost) {
        super();
        outer = bubblehost;
    }

    GuardedTask2(BubbleHost bubblehost, byte b) {
        this(bubblehost);
    }
}
