package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.widget.TextView;

import com.branelia.kingdoms.battle.ScrollMessage;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.game.Game;
import com.branelia.wuxia.R;

import java.util.List;

/**
 * The daily notice shown on the first entry of a day while the tutorial is not done: the
 * announcements of the day, one a line, as the entry's heartbeat brings them.
 */
public final class NoticeDialog extends CustomDialog {
    private static NoticeDialog shown;

    public NoticeDialog() {
        super(1);
        bindCloseButton();
    }

    @Override
    protected View createContentView() {
        TextView text = new TextView(gameData.getContext());
        text.setTextColor(gameData.getColor(R.color.dlg_text));
        return text;
    }

    public void show() {
        setTitle(gameData.getString(R.string.notice_title));
        shown = this;
        fill();
        showDialog();
    }

    /** The heartbeat brought the announcements: the notice last shown lists them. */
    public static void refresh() {
        if (shown != null) {
            shown.fill();
        }
    }

    private void fill() {
        StringBuilder notice = new StringBuilder();
        for (ScrollMessage message : (List<ScrollMessage>) Game.announces.getAll()) {
            notice.append(notice.length() == 0 ? "" : "\n").append(message.getText());
        }
        ((TextView) contentView).setText(notice.length() == 0 ? gameData.getString(R.string.notice_none) : notice);
    }
}
