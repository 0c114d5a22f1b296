package com.branelia.kingdoms.async;

import android.os.Handler;
import android.os.Looper;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;

/**
 * Loads data off the main thread: fetch runs in the background, then on the main thread onLoading
 * reports the loaded data, or onError the failure.
 */
public abstract class BackgroundTask {
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	/** The background work; it may not touch views. */
	protected abstract void fetch() throws GameException;

	/** The data has been loaded. */
	protected void onLoading() {
	}

	/** Shows the exception's text. */
	protected void onError(GameException exception) {
		GameConfig.getController().showMessageSimple(exception.getErrorMsg());
	}

	public final void execute() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					fetch();
					MAIN.post(new Runnable() {
						@Override
						public void run() {
							onLoading();
						}
					});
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
