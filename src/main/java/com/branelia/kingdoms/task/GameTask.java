package com.branelia.kingdoms.task;

import android.os.Handler;
import android.os.Looper;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.host.MainHost;

/**
 * A game request run off the main thread behind the loading tip (getTitle); then, on the main
 * thread, onSuccess, or onError with the failure.
 */
public abstract class GameTask {
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	protected final MainHost controller = GameConfig.getController();

	/** The background work; it may not touch views. */
	protected abstract void runInBackground() throws GameException;

	protected abstract void onSuccess();

	/** The text of the loading tip. */
	protected abstract String getTitle();

	/** The title of the failure message. */
	protected abstract String getFailureTitle();

	/** Shows the failure message: getFailureTitle as the title, the exception's text below. */
	protected void onError(GameException exception) {
		controller.showDialog(getFailureTitle(), exception.getErrorMsg(), null, false);
	}

	public final void start() {
		controller.showLoadingTip(getTitle());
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
						controller.hideLoadingTip();
						if (failure == null) {
							onSuccess();
						} else {
							onError(failure);
						}
					}
				});
			}
		}).start();
	}
}
