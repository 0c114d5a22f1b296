package com.branelia.kingdoms.message;

/**
 * The machine of a MachinePlayRecord, sent as its value.
 */
public enum MachinePlayType {
	MACHINE_PLAY_TYPE_JUNIOR(1),
	MACHINE_PLAY_TYPE_MIDDLE(2),
	MACHINE_PLAY_TYPE_SENIOR(3);

	public final int value;

	private MachinePlayType(int value) {
		this.value = value;
	}

	/**
	 * Null for a value that no constant has.
	 */
	public static MachinePlayType fromValue(int value) {
		for (MachinePlayType type : values()) {
			if (type.value == value) {
				return type;
			}
		}
		return null;
	}
}
