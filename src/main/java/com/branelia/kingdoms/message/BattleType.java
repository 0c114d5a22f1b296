package com.branelia.kingdoms.message;

/**
 * The duel type of a march.
 */
public enum BattleType {
	E_BATTLE_DUEL_ATTACK(1);

	private final int code;

	private BattleType(int code) {
		this.code = code;
	}

	public final int getCode() {
		return this.code;
	}
}
