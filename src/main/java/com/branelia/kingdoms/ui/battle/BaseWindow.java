package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.UiScreenBase;

/**
 * A screen on the host's window stack. open builds the content once, stacks the window and shows
 * it; the host pauses it when another window covers it, and goBack closes it unless handleBack
 * consumes the key.
 */
public abstract class BaseWindow extends UiScreenBase {
    private boolean created;
    private boolean released;
    private boolean showing;

    public void open() {
        if (!created) {
            created = true;
            onCreateContent();
        }
        gameData.pushWindow(this);
        show();
    }

    public void show() {
        if (!released) {
            TextFieldHelper.show(getContentView());
            showing = true;
            onResumeContent();
        }
    }

    public void pause() {
        showing = false;
        TextFieldHelper.hide(getContentView());
    }

    /** true when the window used the back key itself and stays open. */
    public boolean handleBack() {
        return onBackPressed();
    }

    public void close() {
        release();
    }

    public void release() {
        if (!released) {
            released = true;
            showing = false;
            onRelease();
        }
    }

    /** A released window cannot come back; goBack drops it from the stack. */
    public boolean canShow() {
        return !released;
    }

    public boolean isShowing() {
        return showing;
    }

    protected abstract View getContentView();

    protected void onCreateContent() {
    }

    protected void onResumeContent() {
    }

    protected boolean onBackPressed() {
        return false;
    }

    protected void onRelease() {
    }
}
