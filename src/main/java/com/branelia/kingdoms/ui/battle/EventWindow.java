/*
 * Shows one event as rich text. With an event passed to the constructor it is shown at once.
 * Otherwise onCreateContent fetches the events with a BaseTask and shows the first, or 没有活动 when
 * none come back. popup only opens the window.
 */
package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.EventData;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.wuxia.R;

import java.util.List;

/**
 * One event: its title, period and description. Without one given, the first event the game server
 * answers.
 */
public final class EventWindow extends CommonFrame {
    private EventData data;

    public EventWindow() {
    }

    public EventWindow(EventData data) {
        this.data = data;
    }

    public void popup() {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_event));
        setContentLayout(R.layout.alert_text);
        // A given event skips the fetch entirely; the return keeps the task from starting.
        if (data != null) {
            show(data);
            return;
        }
        new BaseTask() {
            private List<EventData> events;

            @Override
            protected void run() throws GameException {
                events = GameClient.getInstance().fetchEvents();
            }

            @Override
            protected void onSuccess() {
                // An empty answer fills the text field with the no-events notice instead of
                // leaving it blank.
                if (events.isEmpty()) {
                    TextFieldHelper.setText(rootLayout, R.id.msg, "没有活动");
                } else {
                    show(events.get(0));
                }
            }

            @Override
            protected String getErrorMessage() {
                // The failure message reuses the window's title string.
                return gameData.getString(R.string.win_event);
            }
        }.execute();
    }

    private void show(EventData event) {
        // Bold title, then the period on the next line, a blank line and the description, joined
        // as HTML for setRichText.
        TextFieldHelper.setRichText(rootLayout, R.id.msg, "<b>" + event.getTitle() + "</b><br/>" + event.getPeriod()
                + "<br/><br/>" + event.getDescription());
    }
}
