package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.common.Action;

/**
 * A notice's message with one button that runs the action, and a close button.
 */
public final class NoticeAlert extends ConfirmAlert {
    public NoticeAlert(String buttonText, String message, Action action) {
        super("通知", false, message, buttonText, action, "", null, "关闭", true);
    }
}
