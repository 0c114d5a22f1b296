package com.branelia.kingdoms.async;

import android.os.Handler;
import android.os.Looper;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;

/**
 * Loads data off the main thread: onLoading first, then fetch in the background; a failure comes
 * back to onError on the main thread.
 */
public abstract class BackgroundTask {
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	/** The background work; it may not touch views. */
	protected abstract void fetch() throws GameException;

	protected void onLoading() {
	}

	/** Shows the exception's text. */
	protected void onError(GameException exception) {
		GameConfig.getController().showMessageSimple(exception.getErrorMsg());
	}

	public final void execute() {
		onLoading();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					fetch();
				} catch (final GameException e) {
					MAIN.post(new Runnable() {
						@Override
						public void run() {
							onError(e);
						}
					});
				}
			}
		}).start();
	}
}
