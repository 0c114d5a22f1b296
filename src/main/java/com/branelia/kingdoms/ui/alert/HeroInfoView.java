package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.battle.HeroDetail;
import com.branelia.kingdoms.battle.HeroTemplate;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/**
 * A hero's row: its name and quality; the detail button opens its HeroDetailDialog.
 */
final class HeroInfoView {
	final View view;
	private final HeroDetail detail;

	HeroInfoView(HeroDetail detail, HeroTemplate template) {
		this.detail = detail;
		view = GameConfig.getController().inflateViewNull(R.layout.hero_info);
		view.findViewById(R.id.detailBt).setOnClickListener(new HeroDetailClickListener(this, detail, template));
		refresh();
	}

	/** Shows the hero's current name and quality. */
	void refresh() {
		TextFieldHelper.setText(view, R.id.itemName, detail.getName());
		TextFieldHelper.setText(view, R.id.quality, "品质：" + detail.getQuality());
	}
}
