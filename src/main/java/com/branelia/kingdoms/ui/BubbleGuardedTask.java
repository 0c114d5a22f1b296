/*
 * Base Runnable for delayed bubble work: run calls execute only while the host's isShowing returns
 * true.
 */
package com.branelia.kingdoms.ui;

abstract class BubbleGuardedTask
    implements Runnable {
    final BubbleHost host;

    public abstract void execute();

    @Override
    public void run() {
        if(host.isShowing())
            execute();
    }

    BubbleGuardedTask(BubbleHost host) {
        super();
        this.host = host;
    }
}
