/*
 * Shows a hero's details in a dialog titled with the detail's name. The fields are filled in
 * showDialog, not in the constructor, so each showing uses the current values of detail and prop.
 * It then adds the close button and hands off to the base showDialog.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.battle.HeroDetail;
import com.branelia.kingdoms.battle.HeroProp;
import com.branelia.kingdoms.battle.HeroTemplate;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/**
 * A hero's description: its template's name, its quality, its power and its description.
 */
public final class HeroDetailDialog extends CustomDialog {
	private final HeroDetail detail;
	private final HeroProp prop;
	private final HeroTemplate template;

	public HeroDetailDialog(HeroDetail detail, HeroProp prop, HeroTemplate template) {
		super(detail.getName(), 1);
		this.detail = detail;
		this.prop = prop;
		this.template = template;
	}

	@Override
	protected View createContentView() {
		return gameData.inflateViewDetached(R.layout.alert_hero_detail, dialogView);
	}

	@Override
	public void showDialog() {
		// A null template leaves the type blank and a null prop shows a power of 0, so only detail
		// must be non-null.
		TextFieldHelper.setText(contentView, R.id.type, template == null ? "" : template.getName());
		TextFieldHelper.setText(contentView, R.id.quality, "品质：" + detail.getQuality());
		TextFieldHelper.setText(contentView, R.id.power, "战力：" + (prop == null ? 0 : prop.getPower()));
		TextFieldHelper.setText(contentView, R.id.desc, detail.getDescription());
		addButton(2, "关闭", closeClickListener);
		super.showDialog();
	}
}
