/*
 * Posted by enqueue through View.post; it shows the bar's pending message on the UI thread.
 */
package com.branelia.kingdoms.ui;

final class WorldMessageShowTask implements Runnable {
    final WorldMessageBar owner;
    
    WorldMessageShowTask(WorldMessageBar owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        owner.showMessage(owner.pendingMsg);
    }
}
