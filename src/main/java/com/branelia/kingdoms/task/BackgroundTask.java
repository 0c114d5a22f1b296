package com.branelia.kingdoms.task;

import android.os.Handler;
import android.os.Looper;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.host.MainHost;

/**
 * A game request run off the main thread behind the loading tip (progressMessage); then, on the
 * main thread, onSuccess, or the failure message (failureMessage and the exception's text).
 */
public abstract class BackgroundTask {
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	protected final MainHost context = GameConfig.getController();

	/** The background work; it may not touch views. */
	protected abstract void runInBackground() throws GameException;

	protected abstract void onSuccess();

	protected abstract String progressMessage();

	protected abstract String failureMessage();

	public final void start() {
		context.showLoadingTip(progressMessage());
		new Thread(new Runnable() {
			@Override
			public void run() {
				GameException error = null;
				try {
					runInBackground();
				} catch (GameException e) {
					error = e;
				}
				final GameException failure = error;
				MAIN.post(new Runnable() {
					@Override
					public void run() {
						context.hideLoadingTip();
						if (failure == null) {
							onSuccess();
						} else {
							context.showDialog(failureMessage(), failure.getErrorMsg(), null, false);
						}
					}
				});
			}
		}).start();
	}
}
