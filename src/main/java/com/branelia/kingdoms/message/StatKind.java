package com.branelia.kingdoms.message;

/**
 * The kind of a location's stats, made from the location's kind number.
 */
public final class StatKind {
	public final int value;

	private StatKind(int value) {
		this.value = value;
	}

	public static StatKind from(int kind) {
		return new StatKind(kind);
	}
}
