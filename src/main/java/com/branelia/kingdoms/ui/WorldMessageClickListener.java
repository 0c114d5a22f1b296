/*
 * Click handler for the message bar: a pending world message opens chat tab 4 and a country
 * message opens tab 3. Any other message, or no pending message, does nothing.
 */
package com.branelia.kingdoms.ui;

import android.view.View;

final class WorldMessageClickListener implements View.OnClickListener {
    final WorldMessageBar owner;
    
    WorldMessageClickListener(WorldMessageBar owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(View v) {
        if (this.owner.pendingMsg != null) {
            if (this.owner.pendingMsg.isWorld()) {
                this.owner.gameData.openChatTab(4);
            } else if (this.owner.pendingMsg.isCountry()) {
                this.owner.gameData.openChatTab(3);
            }
        }
    }

}
