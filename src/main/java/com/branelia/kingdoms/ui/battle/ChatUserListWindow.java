/*
 * Keeps its own list of the last reported chat users and shows their names in a ConfirmDialog on
 * popup.
 */
package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.ui.UiScreenBase;
import com.branelia.kingdoms.ui.alert.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The players currently in the chat, as the server last listed them; popup shows them.
 */
public final class ChatUserListWindow extends UiScreenBase {
    private final List<Unit> users = new ArrayList<Unit>();

    /**
     * Replaces the whole list. Null leaves it empty, and the elements are read as Unit in popup.
     */
    public void setUsers(List list) {
        users.clear();
        if (list != null) {
            users.addAll(list);
        }
    }

    public void popup() {
        StringBuilder names = new StringBuilder();
        for (Unit user : users) {
            // "<br>" goes only between names, as in A<br>B. No users gives an empty message.
            names.append(names.length() == 0 ? "" : "<br>").append(user.getDisplayName());
        }
        new ConfirmDialog().show("在线玩家", names.toString(), null);
    }
}
