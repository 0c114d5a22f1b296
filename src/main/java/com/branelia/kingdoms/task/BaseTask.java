package com.branelia.kingdoms.task;

import android.os.Handler;
import android.os.Looper;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.host.MainHost;

/**
 * A job that runs off the main thread: onBegin, then run in the background, then on the main
 * thread onSuccess or onFailure, then onFinish. While it runs, the loading tip shows the text of
 * getErrorDetail, unless that is null.
 */
public abstract class BaseTask {
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	protected final MainHost ctx = GameConfig.getController();

	/** The background work; it may not touch views. */
	protected abstract void run() throws GameException;

	protected void onSuccess() {
	}

	/** Shows the failure message: getErrorMessage as the title, the exception's text below. */
	protected void onFailure(GameException exception) {
		ctx.showDialog(getErrorMessage(), exception.getErrorMsg(), null, false);
	}

	protected void onBegin() {
	}

	protected void onFinish() {
	}

	protected String getErrorMessage() {
		return "";
	}

	/** The text of the loading tip while the task runs; null shows no tip. */
	protected String getErrorDetail() {
		return null;
	}

	public final void execute() {
		onBegin();
		final String tip = getErrorDetail();
		if (tip != null) {
			ctx.showLoadingTip(tip);
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				GameException error = null;
				try {
					BaseTask.this.run();
				} catch (GameException e) {
					error = e;
				}
				final GameException failure = error;
				MAIN.post(new Runnable() {
					@Override
					public void run() {
						if (tip != null) {
							ctx.hideLoadingTip();
						}
						if (failure == null) {
							onSuccess();
						} else {
							onFailure(failure);
						}
						onFinish();
					}
				});
			}
		}).start();
	}
}
