/*
 * Lists user data kinds with their numeric codes. fromValue turns a code back into its constant
 * through a switch rather than by ordinal, so the gaps between codes do not matter.
 */
package com.branelia.kingdoms.message;

public enum UserDataType {
	STATIC_USER_DATA_TYPE_LOG(20),
	STATIC_USER_DATA_TYPE_REAL_LOG(30),
	// 消息
	STATIC_USER_DATA_TYPE_MESSAGE(60),
	// 动作托盘
	STATIC_USER_DATA_TYPE_TRAY(80),
	// 提示
	STATIC_USER_DATA_TYPE_NOTIFY(90),
	// 攻城掠地战役的log
	STATIC_USER_DATA_TYPE_BFIEF_BATTLE_LOG(110),
	// 攻城掠地战役的log
	STATIC_USER_DATA_TYPE_BFIEF_BATTLE_LOG_ATTACK(111),
	// 攻城掠地战役的log
	STATIC_USER_DATA_TYPE_BFIEF_BATTLE_LOG_DEFEND(112),
	// 部队信息
	STATIC_USER_DATA_TYPE_TROOP_LOG(120),
	// 势力
	STATIC_USER_DATA_TYPE_GUILD(140),
	// 擂台
	STATIC_USER_DATA_TYPE_ARENA_LOG(150),
	// 机器人
	STATIC_USER_DATA_TYPE_ROBOT(160);

	public final int value;

	private UserDataType(int value) {
		this.value = value;
	}

	public static UserDataType fromValue(int value) {
		// Each of the twelve codes maps to one constant, and 111 and 112 are separate kinds, not
		// aliases of 110. Any other value, such as 70, returns null, so callers must check the
		// result.
		switch (value) {
		case 20:
			return STATIC_USER_DATA_TYPE_LOG;
		case 30:
			return STATIC_USER_DATA_TYPE_REAL_LOG;
		case 60:
			return STATIC_USER_DATA_TYPE_MESSAGE;
		case 80:
			return STATIC_USER_DATA_TYPE_TRAY;
		case 90:
			return STATIC_USER_DATA_TYPE_NOTIFY;
		case 110:
			return STATIC_USER_DATA_TYPE_BFIEF_BATTLE_LOG;
		case 120:
			return STATIC_USER_DATA_TYPE_TROOP_LOG;
		case 140:
			return STATIC_USER_DATA_TYPE_GUILD;
		case 150:
			return STATIC_USER_DATA_TYPE_ARENA_LOG;
		case 160:
			return STATIC_USER_DATA_TYPE_ROBOT;
		case 111:
			return STATIC_USER_DATA_TYPE_BFIEF_BATTLE_LOG_ATTACK;
		case 112:
			return STATIC_USER_DATA_TYPE_BFIEF_BATTLE_LOG_DEFEND;
		default:
			return null;
		}
	}
}
