/*
 * Lists guild data kinds with their numeric codes; fromValue maps 1 back to its constant and
 * returns null for any other code.
 */
package com.branelia.kingdoms.message;

public enum GuildDataType {
	STATIC_GUILD_DATA_TYPE_GUILD_LOG(1);

	public final int value;

	private GuildDataType(int value) {
		this.value = value;
	}

	public static GuildDataType fromValue(int value) {
		switch (value) {
		case 1:
			return STATIC_GUILD_DATA_TYPE_GUILD_LOG;
		default:
			return null;
		}
	}
}
