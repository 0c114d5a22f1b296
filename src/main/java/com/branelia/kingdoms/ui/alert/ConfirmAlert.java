/*
 * Stores the title, the message, three button texts and two actions until show builds the dialog.
 * show sets the title and the HTML message, adds a button in each slot whose text is not empty,
 * falls back to a close button when there is none, applies cancelability and shows the dialog.
 * onClick hides the alert, then finds the clicked slot by view id and runs that slot's action. The
 * third slot never has an action, so it only closes.
 */
package com.branelia.kingdoms.ui.alert;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.branelia.kingdoms.common.Action;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.wuxia.R;

/**
 * A message (simple HTML) with up to three buttons; a button with an empty text is left out, and
 * with none at all a close button shows. A button closes the alert, then runs its action if it has
 * one.
 */
public class ConfirmAlert extends CustomDialog implements View.OnClickListener {
    /**
     * onClick assumes that addButton slot i creates a view whose id is BUTTONS[i].
     */
    private static final int[] BUTTONS = {R.id.btn1, R.id.btn2, R.id.btn3};
    private final String title;
    private final String message;
    private final String[] texts;
    private final Action[] actions;
    private final boolean cancelable;

    public ConfirmAlert(String title, boolean custom, String message, String text1, Action action1,
            String text2, Action action2, String text3, boolean cancelable) {
        super(1, custom);
        this.title = title;
        this.message = message;
        this.texts = new String[] {text1, text2, text3};
        // The third slot is given no action, so its button only closes the alert.
        this.actions = new Action[] {action1, action2, null};
        this.cancelable = cancelable;
    }

    @Override
    protected View createContentView() {
        TextView text = new TextView(gameData.getContext());
        text.setTextColor(gameData.getColor(R.color.dlg_text));
        return text;
    }

    public void show() {
        setTitle(title);
        ((TextView) contentView).setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        // For example, the texts "", "查看详情" and "关闭" add buttons in slots 1 and 2 only.
        boolean any = false;
        for (int i = 0; i < texts.length; i++) {
            if (!StringUtil.isEmpty(texts[i])) {
                addButton(i, texts[i], this);
                any = true;
            }
        }
        // With every text empty the alert would have no button, so bindCloseButton keeps it
        // closable.
        if (!any) {
            bindCloseButton();
        }
        dialog.setCancelable(cancelable);
        showDialog();
    }

    @Override
    public void onClick(View v) {
        // The alert is hidden before any action runs.
        hide();
        for (int i = 0; i < BUTTONS.length; i++) {
            if (v.getId() == BUTTONS[i] && actions[i] != null) {
                actions[i].execute();
            }
        }
    }
}
