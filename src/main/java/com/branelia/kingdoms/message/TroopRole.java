/*
 * Lists four troop roles, each holding a fixed numeric code from 1 to 4 in its value field.
 */
package com.branelia.kingdoms.message;

public enum TroopRole {
	TROOP_ROLE_ATTACK_MAIN_FORCE(1), // 主部队
	TROOP_ROLE_ATTACE_REINFORCE(2), // 攻击时的增援部队
	TROOP_ROLE_DEFEND_MAIN_FORCE(3), // 防守时的主部队
	TROOP_ROLE_DEFEND_REINFORCE(4); // 防守时的支援部队

	public final int value;

	private TroopRole(int value) {
		this.value = value;
	}
}
