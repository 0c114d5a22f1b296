/*
 * Runs in one of two modes, chosen by open. In a channel, partner is null and tab is a channel
 * constant. In a private talk, partner is set and tab holds the partner's unit id. onResumeContent
 * reloads the lines stored in Game.chat under tab. onClick switches the channel, sends, or lists
 * the online players. send posts through a BaseTask, then applies the item counts the answer
 * returns, adds the new line under tab and reloads.
 */
package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.ChatEntry;
import com.branelia.kingdoms.battle.ChatMessage;
import com.branelia.kingdoms.battle.ItemStack;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.dialog.ListFrame;
import com.branelia.kingdoms.dialog.WoodButton;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat: the lines of a channel (tab 3 country, 4 world; 国家/世界 switches, 在线 lists the
 * players in the chat), or the private talk with one player; what is typed is posted with
 * MessagePostRequest and added to the tab once the server took it.
 */
public final class ChatWindow extends ListFrame implements View.OnClickListener {
    /**
     * Holds a channel constant in channel chats and the partner's unit id in a private talk. In
     * both cases it is the key into Game.chat.
     */
    private int tab = ChatMessage.WORLD;
    private Unit partner;
    private WoodButton tabButton;

    public void open(int tab) {
        this.tab = tab;
        open();
    }

    public void open(ChatEntry entry) {
        open(entry.getSender());
    }

    public void open(Unit unit) {
        partner = unit;
        // The lines of a private talk are kept in Game.chat under the partner's id.
        tab = unit.getUnitId().intValue();
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(partner == null ? gameData.getString(R.string.win_chat) : "私聊:" + partner.getDisplayName());
        setUpContent(R.layout.chat_send);
        TextFieldHelper.setText(rootLayout, R.id.chatSend, "发送");
        findViewAndBindClick(rootLayout, R.id.chatSend, this);
    }

    @Override
    protected View createTopView() {
        // A private talk has neither the channel switch nor the online button, so tabButton stays
        // null there; onClick checks for that.
        if (partner != null) {
            return null;
        }
        // The label names the channel a click switches to: on WORLD it reads 国家.
        tabButton = new WoodButton(tab == ChatMessage.WORLD ? "国家" : "世界");
        tabButton.getButton().setOnClickListener(this);
        return tabButton.getButton();
    }

    @Override
    protected View createBottomView() {
        if (partner != null) {
            return null;
        }
        View online = new WoodButton("在线").getButton();
        online.setOnClickListener(this);
        return online;
    }

    @Override
    protected void onResumeContent() {
        // The adapter gets its own copy of the lines for the current key.
        listAdapter.setItems(new ArrayList(Game.chat.getLines(tab)));
        listAdapter.notifyDataSetChanged();
        refreshEmptyState();
    }

    @Override
    public void onClick(View v) {
        // One listener serves the channel button, the send button and the online button. The
        // channel button is checked first, since it is null in a private talk.
        if (tabButton != null && v == tabButton.getButton()) {
            // The label is set from the old tab before tab flips, so it names the channel the next
            // click would reach.
            tabButton.setButtonText(tab == ChatMessage.WORLD ? "世界" : "国家");
            tab = tab == ChatMessage.WORLD ? ChatMessage.COUNTRY : ChatMessage.WORLD;
            onResumeContent();
        } else if (v.getId() == R.id.chatSend) {
            final String text = TextFieldHelper.getText(rootLayout, R.id.chatInput).trim();
            // Input that is only whitespace trims to nothing and is not sent.
            if (text.length() > 0) {
                send(text);
            }
        } else {
            // The only other view wired to this listener is the 在线 button from createBottomView.
            gameData.openChatUserList();
        }
    }

    private void send(final String text) {
        new BaseTask() {
            private ChatMessage line;
            private List<ItemStack> left;

            @Override
            protected void run() throws GameException {
                // A channel chat posts (0, tab, text), for example (0, WORLD, text). A private
                // talk posts (partner id, 0, text).
                int channel = partner == null ? tab : 0;
                left = GameClient.getInstance().postMessage(partner == null ? 0 : tab, channel, text).getList();
                // The shown line is built locally from the player's own unit and the typed text,
                // not taken from the answer.
                line = new ChatMessage(GameData.units.fetch(Game.account.getUserId()), channel, text);
            }

            @Override
            protected void onSuccess() {
                // Each returned stack overwrites the count under inventory kind 2; it does not add
                // to it.
                for (ItemStack stack : left) {
                    Game.inventory.setCount(2, stack.getId(), stack.getCount());
                }
                // Added under tab, so a private line lands under the partner's id.
                Game.chat.add(tab, line);
                TextFieldHelper.setText(rootLayout, R.id.chatInput, "");
                onResumeContent();
            }

            @Override
            protected String getErrorMessage() {
                return "发送失败";
            }
        }.execute();
    }

    @Override
    protected ItemBinder createListAdapter() {
        return new ItemBinder() {
            @Override
            public int getLayoutId() {
                return R.layout.common_item_line;
            }

            @Override
            public void bindView(View view, Object item, int position) {
                ChatMessage line = (ChatMessage) item;
                // Only the sender and content are shown; the second field is blanked.
                TextFieldHelper.setText(view, R.id.itemName, line.getSender().getDisplayName() + ":" + line.getContent());
                TextFieldHelper.setText(view, R.id.itemCount, "");
            }
        };
    }
}
