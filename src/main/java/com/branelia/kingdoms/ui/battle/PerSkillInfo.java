package com.branelia.kingdoms.ui.battle;

import java.util.List;

/** What a side's equipment and item bar lists: the hero's equipment and skills, and the item (-1: none). */
final class PerSkillInfo {
	List equipments;
	List skills;
	int itemId = -1;

	PerSkillInfo(BattleFieldScreen screen) {
	}
}
