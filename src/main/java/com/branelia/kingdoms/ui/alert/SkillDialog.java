/*
 * Shows one skill's icon, type, quality and description. The constructor only stores the skill and
 * uses its name as the title. showDialog fills the content views from the skill on every call,
 * then shows the dialog.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.battle.ItemInfo;
import com.branelia.kingdoms.common.IconLoader;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

public final class SkillDialog extends CustomDialog {
	private ItemInfo skill;

	public SkillDialog(ItemInfo skill) {
		super(skill.getName(), 1, true);
		this.skill = skill;
	}

	@Override
	protected final View createContentView() {
		// Inflated against dialogView; the ids looked up in showDialog come from this layout.
		return gameData.inflateViewDetached(R.layout.alert_skill_illu, dialogView);
	}

	@Override
	public final void showDialog() {
		// With no skill the dialog is never shown.
		if (skill != null) {
			new IconLoader(skill.getIcon(), findContentViewById(R.id.icon),
					81 * GameConfig.density, 81 * GameConfig.density);
			TextFieldHelper.setText(findContentViewById(R.id.type), 
					"类型：" + skill.getEffectDesc());
			TextFieldHelper.setText(findContentViewById(R.id.quality), 
					"品质：" + skill.getExtra());
			TextFieldHelper.setText(findContentViewById(R.id.desc), skill.getDescription());

			// The base showDialog runs only after every field is filled.
			super.showDialog();
		}
	}
}
