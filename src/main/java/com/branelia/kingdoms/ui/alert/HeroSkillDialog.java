/*
 * Shows one hero skill and chooses among three layouts: learning a skill the hero lacks, upgrading
 * a learned skill to nextSkill, or a max-level view when no next skill exists. The hero,
 * currentSkill and nextSkill fields are shared with the button listeners and tasks in this
 * package, which read them when a request is sent and rewrite them after a reply. Materials come
 * from the skill material cache keyed by the next skill's id, and the same list feeds both the
 * display and the learn shortage check.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branelia.kingdoms.battle.Equipment;
import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.ItemCount;
import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.battle.ItemTemplate;
import com.branelia.kingdoms.battle.UpgradeItem;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.message.ResDataType;
import com.branelia.kingdoms.common.IconLoader;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

import java.util.List;

public final class HeroSkillDialog extends CustomDialog {
	/**
	 * Package-visible so the listeners and tasks can read and update them; nextSkill is null only
	 * when the learned skill has reached its top level.
	 */
	Hero hero;
	Equipment currentSkill;
	ItemTemplate nextSkill;

	private ViewGroup beforeLayout;
	private ViewGroup afterLayout;
	private ViewGroup requireLayout;
	private ViewGroup materialLayout;
	private ViewGroup upgradeRateLayout;
	private ViewGroup heroLayout;

	private TextView noticeView;
	private TextView effectDescView;

	/**
	 * The view lookups rely on contentView being set by the time super(2) returns, because they
	 * run straight after it.
	 */
	public HeroSkillDialog(Hero hero, Equipment currentSkill,
			ItemTemplate nextSkill) {
		super(2);
		this.hero = hero;
		this.currentSkill = currentSkill;
		this.nextSkill = nextSkill;
		beforeLayout = (ViewGroup) contentView.findViewById(R.id.before);
		afterLayout = (ViewGroup) contentView.findViewById(R.id.after);
		requireLayout = (ViewGroup) contentView
				.findViewById(R.id.requireLayout);
		materialLayout = (ViewGroup) contentView
				.findViewById(R.id.materialLayout);
		upgradeRateLayout = (ViewGroup) contentView
				.findViewById(R.id.upgradeRateLayout);
		heroLayout = (ViewGroup) contentView.findViewById(R.id.heroLayout);
		effectDescView = (TextView) contentView.findViewById(R.id.effectDesc);
		noticeView = (TextView) contentView.findViewById(R.id.notice);
	}

	/**
	 * Builds one row per material, showing the icon, the name, "x" plus the needed amount and the
	 * owned count in brackets. For example, a material needing 3 with 1 owned shows "x3" and
	 * "(1)", and the owned count is tinted k7_color8 because it is not enough. With no materials,
	 * the whole material block is hidden.
	 */
	private void fillMaterials(ViewGroup materials) {
		ItemBundle item = buildMaterialList();
		List<UpgradeItem> list = item.getItems();
		if (list.isEmpty()) {
			TextFieldHelper.hide(materialLayout);
		} else {
			for (UpgradeItem material : list) {
				View itemView = gameData
						.inflateViewNull(R.layout.hero_skill_material_item);
				new IconLoader(material.getIcon(), itemView.findViewById(R.id.icon));
				TextFieldHelper.setText(itemView, R.id.name, material.getName());
				TextFieldHelper.setText(itemView, R.id.count, "x" + material.getAmount());
				if (material.isEnough()) {
					TextFieldHelper.setText(itemView, R.id.selfCount,
							"(" + material.getOwnCount() + ")");
				} else {
					TextFieldHelper.setRichText(
							itemView,
							R.id.selfCount,
							"("
									+ StringUtil.color(material.getOwnCount() + "",
											gameData.getColor(R.color.k7_color8)) + ")");
				}
				materials.addView(itemView);
			}
		}
	}

	/**
	 * Builds the rich requirement text with one #hero_star# token per required star. For example,
	 * star 2 and level 30 give the star line, then <br/>, then the line for Lv30. With star 0 only
	 * the level line remains.
	 */
	private String buildRequirementText() {
		String ret = "";
		int star = nextSkill.getStarRequired();
		if (star > 0) {
			ret = ret + "英雄星级至少为【";
			for (int i = 0; i < star; i++) {
				ret = ret + "#hero_star#";
			}
			ret = ret + "】";
		}

		// Adds the break only when a star line exists, so the level line never starts with an
		// empty row.
		if (!StringUtil.isEmpty(ret)) {
			ret = ret + "<br/>";
		}
		ret = ret + "英雄等级至少为【Lv" + nextSkill.getLevelRequired() + "】";

		return ret;
	}

	/**
	 * Every cached entry is added as item-type resource data; LearnClickListener also calls this
	 * to test for shortages.
	 */
	ItemBundle buildMaterialList() {
		List<ItemCount> items = GameData.skillMaterialCache.getListById(nextSkill.getId());
		ItemBundle info = new ItemBundle();
		for (ItemCount material : items) {
			info.add(ResDataType.RES_DATA_TYPE_ITEM.getNumber(), material.getItemId(), material.getCount());
		}
		return info;
	}

	@Override
	protected View createContentView() {
		return gameData.inflateViewDetached(R.layout.alert_hero_skill, this.dialogView);
	}

	/**
	 * Buttons use fixed slots: 0 for learn or upgrade, 1 for forget and 2 for close. All of them
	 * are added before super.showDialog.
	 */
	@Override
	public void showDialog() {
		if (currentSkill.hasSkill()) {// 已经学习技能了
			// A learned skill with a next level shows side-by-side descriptions of the current and
			// next level, the upgrade materials, the success rate and the requirement text.
			if (nextSkill != null) {
				addButton(0, "升级技能", new UpgradeClickListener(this));
				TextFieldHelper.hide(effectDescView);
				TextFieldHelper.hide(noticeView);
				TextFieldHelper.setText(beforeLayout, R.id.title, "升级前Lv"
						+ currentSkill.getSkill().getLevel() + ":");
				TextFieldHelper.setRichText(beforeLayout, R.id.desc,
						StringUtil.getSkillDesc(hero, currentSkill.getSkill()));

				TextFieldHelper.setText(afterLayout, R.id.title, "升级后Lv"
						+ nextSkill.getLevel() + ":");
				TextFieldHelper.setRichText(afterLayout, R.id.desc,
						StringUtil.getSkillDesc(hero, nextSkill));

				TextFieldHelper.setText(requireLayout, R.id.title, "升级条件");
				TextFieldHelper.setText(materialLayout, R.id.materialTitle, "升级材料:");
				fillMaterials((ViewGroup) contentView
						.findViewById(R.id.material));
				TextFieldHelper.show(upgradeRateLayout);
				TextFieldHelper.setText(upgradeRateLayout, R.id.upgradeTitle, "升级成功率:");
				TextFieldHelper.setText(requireLayout, R.id.upgradeRate,
						nextSkill.getSuccessRate() + "%");
				TextFieldHelper.show(heroLayout);
				TextFieldHelper.setRichText(requireLayout, R.id.hero,
						buildRequirementText());
			} else { // 技能已升至最高级
				TextFieldHelper.show(effectDescView);
				TextFieldHelper.setRichText(effectDescView,
						StringUtil.getSkillDesc(hero, currentSkill.getSkill()));
				TextFieldHelper.show(noticeView);
				TextFieldHelper.setText(noticeView, "已经到达最高级");
				TextFieldHelper.hide(beforeLayout);
				TextFieldHelper.hide(afterLayout);
				TextFieldHelper.hide(requireLayout);

			}

			setTitle(currentSkill.getSkill().getName());
			// Forget is offered only for a learned skill that is not locked, in both the upgrade
			// and top-level cases.
			if (!currentSkill.isLocked()) {
				addButton(1, "遗忘技能", new ForgetClickListener(this));
			}
		} else {
			// Learning dereferences nextSkill, so a dialog for an unlearned skill needs a non-null
			// next skill.
			setTitle(nextSkill.getName());
			addButton(0, "学习技能", new LearnClickListener(this));
			TextFieldHelper.show(effectDescView);
			TextFieldHelper.setRichText(effectDescView, StringUtil.getSkillDesc(hero, nextSkill));

			TextFieldHelper.hide(noticeView);
			TextFieldHelper.hide(beforeLayout);
			TextFieldHelper.hide(afterLayout);
			TextFieldHelper.setText(requireLayout, R.id.title, "学习条件");

			TextFieldHelper.setText(materialLayout, R.id.materialTitle, "学习材料:");
			fillMaterials((ViewGroup) contentView.findViewById(R.id.material));
			TextFieldHelper.show(upgradeRateLayout);
			TextFieldHelper.setText(upgradeRateLayout, R.id.upgradeTitle, "学习成功率:");
			TextFieldHelper.setText(requireLayout, R.id.upgradeRate,
					nextSkill.getSuccessRate() + "%");
			TextFieldHelper.show(heroLayout);
			TextFieldHelper.setRichText(requireLayout, R.id.hero, buildRequirementText());
		}

		addButton(2, "关闭", new CloseClickListener(this));
		super.showDialog();
	}

}
