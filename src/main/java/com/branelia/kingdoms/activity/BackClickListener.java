package com.branelia.kingdoms.activity;

import android.view.View;

/**
 * The on-screen back button does what the back key does.
 */
final class BackClickListener implements View.OnClickListener {
    private final MainActivity activity;

    BackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
