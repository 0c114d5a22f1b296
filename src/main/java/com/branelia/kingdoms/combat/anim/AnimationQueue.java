package com.branelia.kingdoms.combat.anim;

import android.os.Handler;
import android.os.Looper;

import com.branelia.kingdoms.common.Action;

import java.util.List;

/**
 * Plays the session's steps one after another on the main thread: each step starts its
 * animation, and the next one starts when that animation's time is over. After the last step the
 * callback runs, then the action the battle was started with.
 */
public final class AnimationQueue {
	private final BattleSession session;
	private final Action action;
	private final Action callback;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable nextStep = this::next;
	private int index;
	private boolean running;
	private BaseAnim current;

	public AnimationQueue(BattleSession session, Action action, Action callback) {
		this.session = session;
		this.action = action;
		this.callback = callback;
	}

	public void start() {
		running = true;
		handler.post(nextStep);
	}

	private void next() {
		if (current != null) {
			current.end();
			current = null;
		}
		if (!running) {
			return;
		}
		List<BattleSession.Step> steps = session.getSteps();
		if (index >= steps.size() || !session.getHost().isPlaying()) {
			running = false;
			callback.execute();
			if (action != null) {
				action.execute();
			}
			return;
		}
		current = steps.get(index++).play(session.getHost());
		long delay = 0;
		if (current != null) {
			current.start();
			delay = current.getDuration();
		}
		handler.postDelayed(nextStep, delay);
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(nextStep);
	}

	/** Drops the steps not played yet. */
	public void clear() {
		index = session.getSteps().size();
		current = null;
	}
}
