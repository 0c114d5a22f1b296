/*
 * Lists tray notification kinds, each with a fixed numeric code from 1 to 12 exposed through value
 * and getValue; no method maps a code back to its constant.
 */
package com.branelia.kingdoms.message;

public enum TrayNotify {
   
	 TRAY_NOTIFY_FARM(1),
	 TRAY_NOTIFY_FRIEND_ADD(2),
	 TRAY_NOTIFY_POKE(3), // 新的拜访
	 TRAY_NOTIFY_MEET(4), // 收到邀请
	 TRAY_NOTIFY_MESSAGE(5), // 新的留言
	 TRAY_NOTIFY_GM_MESSAGE(6), // 新的留言
	 TRAY_NOTIFY_BATTLE_INFO(7), // 部队提示
     TRAY_NOTIFY_ROBOT_MONEY_ABSENCE(8),
     TRAY_NOTIFY_ROBOT_BAG_FULL(9), // 背包东西太多
     TRAY_NOTIFY_ROBOT_FARM_ABSENCE(10),
     TRAY_NOTIFY_GM_MESSAGE_1(11),
     TRAY_NOTIFY_GM_MESSAGE_2(12);

	public final int value;

	private TrayNotify(int value) {
		this.value = value;
	}

	public final int getValue() {
		return this.value;
	}
}
