/*
 * Runnable that replaces the ScrollText's items with the current game announcements while holding
 * the list's lock, then shows the next item.
 */
package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.game.Game;

final class AnnounceListRefresher implements Runnable {
    final ScrollText list;

    @Override
    public final void run() {
        synchronized (list.items) {
            list.items.clear();
            // A null announcement list leaves the items empty.
            if (Game.announces.getAll() != null)
                list.items.addAll(Game.announces.getAll());
        }
        list.showNext();
    }

    AnnounceListRefresher(ScrollText list) {
        super();
        this.list = list;
    }
}
