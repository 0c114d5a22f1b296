/*
 * Builds a list of names, one per line, from the PerSkillInfo tagged on the clicked view and shows
 * it through the screen's gameData.
 */
package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.Equipment;
import com.branelia.kingdoms.battle.HeroSkill;
import com.branelia.kingdoms.battle.ItemInfo;
import com.branelia.kingdoms.battle.SkillDesc;
import com.branelia.kingdoms.game.GameData;

/** A click on a side's equipment and item bar lists their names. */
final class PerSkillClickListener implements View.OnClickListener {
	private final BattleFieldScreen screen;

	PerSkillClickListener(BattleFieldScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		// The view must carry a PerSkillInfo as its tag; equipment names come first, then skills,
		// then the item.
		PerSkillInfo info = (PerSkillInfo) v.getTag();
		StringBuilder text = new StringBuilder();
		if (info.equipments != null) {
			for (Object o : info.equipments) {
				ItemInfo equip = ((Equipment) o).getEquipInfo();
				if (equip != null) {
					text.append(equip.getName()).append('\n');
				}
			}
		}
		if (info.skills != null) {
			for (Object o : info.skills) {
				SkillDesc skill = ((HeroSkill) o).getSkillDesc();
				if (skill != null) {
					text.append(skill.getName()).append('\n');
				}
			}
		}
		// An itemId of -1 skips the cache lookup, and an id the cache can't find adds nothing
		// either.
		ItemInfo item = info.itemId == -1 ? null : GameData.itemCache.find(info.itemId);
		if (item != null) {
			text.append(item.getName());
		}
		// trim drops the newline left after the last name when no item follows, so two equipment
		// names and no item show as exactly two lines.
		screen.gameData.showMessageSimple(text.toString().trim());
	}
}
