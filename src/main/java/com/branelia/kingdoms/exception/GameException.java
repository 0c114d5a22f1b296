package com.branelia.kingdoms.exception;

/**
 * A failure of a game operation: a status code from the game server (0 when the failure is local)
 * and the text shown to the player.
 */
public class GameException extends Exception {
	private static final long serialVersionUID = 1L;

	private final int code;

	public GameException(String message) {
		this(0, message);
	}

	public GameException(int code, String message) {
		super(message);
		this.code = code;
	}

	public GameException(String message, Throwable cause) {
		super(message, cause);
		this.code = 0;
	}

	public int getCode() {
		return code;
	}

	/** The text shown to the player; never null. */
	public String getErrorMsg() {
		return getMessage() == null ? "" : getMessage();
	}
}
