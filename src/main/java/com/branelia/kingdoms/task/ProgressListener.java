package com.branelia.kingdoms.task;

/**
 * Follows a download: its percentage as it goes, then its end.
 */
public interface ProgressListener {
    void onProgress(int percent);

    void onDone();
}
