package com.branelia.kingdoms.common;

/** A callback without arguments, run when a dialog button, a task or an animation finishes. */
public interface Action {
	void execute();
}
