/*
 * Drives the notice button: a blinking icon for one pending unit notice or world chat message, or
 * a plain layout that opens the notice list. The show methods store the pending item, load its
 * icon, hide the layout and start NoticeBlinkTask. A click consumes the pending item and calls
 * clearNotice, which stops blinking and restores the layout.
 */
package com.branelia.kingdoms.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.branelia.kingdoms.battle.ChatEntry;
import com.branelia.kingdoms.battle.ChatMessage;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.common.IconLoader;
import com.branelia.kingdoms.widget.UserIconLoader;
import com.branelia.wuxia.R;

public final class NoticeIconView extends UiScreenBase implements
        View.OnClickListener {
    private FrameLayout iconLayout;
    private View notifyView;
    private Unit pendingNotice;
    private ChatMessage pendingWorldMsg;
    ImageView iconView;
    /**
     * True while a blink chain is scheduled; it guards against posting a second chain.
     */
    boolean blinking = false;
    Runnable blinkTask = new NoticeBlinkTask(this);
    /**
     * Delay before the next blink step. NoticeBlinkTask sets it to 500 or 1000 ms, and the last
     * value is reused when blinking restarts.
     */
    int blinkDelay = 1000;

    @Override
    protected final void initialize() {
        this.iconView = (ImageView) this.gameData.findViewById(R.id.noticIconBtn);
        this.notifyView = this.gameData.findViewById(R.id.notifyNotice);
        this.notifyView.setOnClickListener(this);
        this.iconLayout = (FrameLayout) this.gameData
                .findViewById(R.id.noticIconLayout);
        this.iconLayout.setOnClickListener(this);
    }

    public final void showNotice(Unit notice) {
        this.pendingNotice = notice;
        new UserIconLoader(notice, this.iconView, 45.0F * GameConfig.density, 45.0F
                * GameConfig.density);
        TextFieldHelper.hide(notifyView.findViewById(R.id.cnt));
        TextFieldHelper.hide(this.iconLayout);
        if (!blinking) {
            this.blinking = true;
            // Only the first notice starts blinking; a later notice replaces the pending unit and
            // icon but reuses the running chain.
            this.iconView.postDelayed(this.blinkTask, this.blinkDelay);
        }
    }

    public final void showWorldMsg(ChatMessage msg) {
        this.pendingWorldMsg = msg;
        ChatEntry current = Game.chat.getLastEntry();
        // With no chat entry, the message is still stored as pending, but the icon is not loaded
        // or shown and blinking does not start.
        if (current != null) {
            new IconLoader(current.getIcon(), this.iconView, 45.0F * GameConfig.density,
                    45.0F * GameConfig.density);
            TextFieldHelper.hide(notifyView.findViewById(R.id.cnt));
            TextFieldHelper.hide(this.iconLayout);
            if (!blinking) {
                this.blinking = true;
                this.iconView.postDelayed(this.blinkTask, this.blinkDelay);
            }
        }
    }

    public final void clearNotice() {
        this.blinking = false;
        // Removing the queued callback stops a blink step already waiting on the view's handler.
        this.iconView.removeCallbacks(this.blinkTask);
        TextFieldHelper.hide(this.iconView);
        TextFieldHelper.show(this.iconLayout);
        this.pendingNotice = null;
        this.pendingWorldMsg = null;
    }

    public final Unit getPendingNotice() {
        return this.pendingNotice;
    }

    public final ChatMessage getPendingWorldMsg() {
        return this.pendingWorldMsg;
    }

    @Override
    public final void onClick(View v) {
        if (v == notifyView) {
            // A pending world message takes priority over a pending unit notice; with neither, the
            // notice list opens.
            if (this.pendingWorldMsg != null) {
                if (Game.chat.getLastEntry() != null) {
                    this.gameData.openChat(Game.chat.getLastEntry());
                }
                this.pendingWorldMsg = null;
            } else if (this.pendingNotice != null) {
                this.gameData.openNotify(this.pendingNotice);
                this.pendingNotice = null;
            } else {
                this.gameData.openNoticeList();
            }
            if (this.blinking) {
                this.clearNotice();
            }
        } else if (v == iconLayout) {
            this.gameData.openNoticeList();
        }
    }
}
