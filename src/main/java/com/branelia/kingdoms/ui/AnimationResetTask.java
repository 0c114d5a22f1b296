/*
 * Runnable posted after the highlight effect that stops and hides the controller's light and blink
 * views and then runs an optional completion action.
 */
package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.common.Action;

final class AnimationResetTask implements Runnable {
    private final Action doneListener;
    final CastleLayoutController outer;

    @Override
    public final void run() {
        outer.lightView.clearAnimation();
        TextFieldHelper.hide(outer.lightView);
        outer.blinkView.clearAnimation();
        TextFieldHelper.hide(outer.blinkView);
        // The action may be null; when present it runs only after both overlay views are hidden.
        if (doneListener != null)
            doneListener.execute();
    }

    AnimationResetTask(CastleLayoutController controller, Action action) {
        super();
        outer = controller;
        doneListener = action;
    }
}
