/*
 * Packs the three arguments of an activity result into a Runnable so they can be run later, then
 * forwards them unchanged to the activity's photo taker.
 */
package com.branelia.kingdoms.activity;

import android.content.Intent;

import com.branelia.kingdoms.ui.PhotoTaker;

/**
 * Hands a camera or gallery result to the photo taker, off the UI thread.
 */
final class ActivityResultTask implements Runnable {
    private final MainActivity activity;
    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    ActivityResultTask(MainActivity activity, int requestCode, int resultCode, Intent data) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public void run() {
        // The taker is looked up when the task runs, not when it is built; if there is none then,
        // the result is dropped.
        PhotoTaker taker = activity.getPhotoTaker();
        if (taker != null) {
            taker.onActivityResult(requestCode, resultCode, data);
        }
    }
}
