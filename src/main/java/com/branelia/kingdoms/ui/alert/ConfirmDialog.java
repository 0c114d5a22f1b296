package com.branelia.kingdoms.ui.alert;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.branelia.kingdoms.common.Action;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/**
 * A question with a confirm and a cancel button. Confirm closes the dialog and runs the action;
 * cancel only closes it. Messages may hold simple HTML such as line breaks.
 */
public class ConfirmDialog extends BaseDialog implements View.OnClickListener {
    private final View view;
    private final TextView titleView;
    private final TextView messageView;
    private final Button okButton;
    private final Button cancelButton;
    private Action confirm;

    public ConfirmDialog() {
        view = gameData.inflateViewNull(R.layout.alert_confirm);
        titleView = (TextView) view.findViewById(R.id.title);
        messageView = new TextView(gameData.getContext());
        messageView.setTextColor(gameData.getColor(R.color.home_text));
        ((ViewGroup) view.findViewById(R.id.content)).addView(messageView);
        okButton = (Button) view.findViewById(R.id.okBt);
        okButton.setOnClickListener(this);
        cancelButton = (Button) view.findViewById(R.id.cancelBt);
        cancelButton.setOnClickListener(this);
    }

    public void show(String title, String msg, Action confirm) {
        show(title, msg, null, null, confirm);
    }

    /** A null message keeps the text already set on getContentView; null button texts keep the defaults. */
    protected final void show(String title, String msg, String okText, String cancelText, Action confirm) {
        this.confirm = confirm;
        if (StringUtil.isEmpty(title)) {
            TextFieldHelper.hide(titleView);
        } else {
            TextFieldHelper.show(titleView);
            titleView.setText(title);
        }
        if (msg != null) {
            messageView.setText(Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY));
        }
        if (!StringUtil.isEmpty(okText)) {
            okButton.setText(okText);
        }
        if (!StringUtil.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        showContent(view);
    }

    /** The message view. */
    public View getContentView() {
        return messageView;
    }

    @Override
    public void onClick(View v) {
        hide();
        if (v == okButton && confirm != null) {
            confirm.execute();
        }
    }
}
