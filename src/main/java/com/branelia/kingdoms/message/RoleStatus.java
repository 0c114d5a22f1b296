package com.branelia.kingdoms.message;

/**
 * Buff type ids that stand for a role.
 */
public enum RoleStatus {
	ROLE_STATUS_MONSTER(1);

	public final int value;

	private RoleStatus(int value) {
		this.value = value;
	}
}
