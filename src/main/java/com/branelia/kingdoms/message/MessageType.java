package com.branelia.kingdoms.message;

/**
 * The request types. getNumber() is what a request sends as its short type. The numbers are this
 * client's own; the game server stand-in reads the same enum.
 */
public enum MessageType {
	MSG_REQ_ARENA_ATTACK(1),
	MSG_REQ_OTHER_FIEF_INFO_QUERY(2),
	MSG_REQ_OTHER_LORD_TROOP_INFO_QUERY(3),
	MSG_REQ_MANOR_MOVE_TROOP(4),
	MSG_REQ_MANOR_POP_RECOVER(5),
	MSG_REQ_MANOR_RANDOM_MOVE(6),
	MSG_REQ_MANOR_RECEIVE_ALL(7),
	MSG_REQ_MANOR_RECEIVE(8),
	MSG_REQ_MANOR_REVIVE(9),
	MSG_REQ_MANOR_WEAK_REMOVE(10),
	MSG_REQ_MESSAGE_POST(11),
	MSG_REQ_PLAYER_UPDATE(12),
	MSG_REQ_PLAYER_WANTED_INFO_QUERY(13),
	MSG_REQ_QUERY_EMPTY_ZONE(14),
	MSG_REQ_OTHER_RICH_GUILD_INFO_QUERY(15),
	MSG_REQ_OTHER_USER_HERO_INFO_QUERY(16),
	MSG_REQ_HERO_SKILL_UPGRADE(17),
	MSG_REQ_HERO_SKILL_FORGET(18),
	MSG_REQ_HERO_TRAIN(19),
	MSG_REQ_MARCH_QUERY(20),
	MSG_REQ_BATTLE_INFO_QUERY(21),
	MSG_REQ_MANOR_DATA_QUERY(22),
	MSG_REQ_OPERATION(23),
	MSG_REQ_USER_QUERY(24),
	MSG_REQ_LOGIN(25),
	MSG_REQ_CASTLE_QUERY(26),
	MSG_REQ_HEART_BEAT(27),
	MSG_REQ_SERVER_STATUS(28),
	MSG_REQ_HERO_RECRUIT(29);

	public final int number;

	private MessageType(int number) {
		this.number = number;
	}

	public final int getNumber() {
		return this.number;
	}
}
