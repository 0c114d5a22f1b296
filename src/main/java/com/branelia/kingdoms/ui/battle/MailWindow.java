package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.ChatMessage;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.ui.UiScreenBase;

/**
 * The mail has no inbox: it opens the private talk with the player who wrote to the player last,
 * else the world chat.
 */
public final class MailWindow extends UiScreenBase {
    public void open() {
        if (Game.chat.getLastEntry() != null) {
            gameData.openChat(Game.chat.getLastEntry());
        } else {
            gameData.openChatTab(ChatMessage.WORLD);
        }
    }
}
