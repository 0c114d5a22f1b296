package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.Equipment;
import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.HeroSkill;
import com.branelia.kingdoms.battle.ItemTemplate;
import com.branelia.kingdoms.data.manager.TroopManager;
import com.branelia.kingdoms.dialog.DialogViewBinder;
import com.branelia.kingdoms.dialog.HeroItemView;
import com.branelia.kingdoms.dialog.RowsFrame;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.alert.HeroSkillDialog;
import com.branelia.kingdoms.ui.alert.TrainDialog;
import com.branelia.kingdoms.ui.alert.WeakStateDialog;
import com.branelia.wuxia.R;

/**
 * A hero: its row (icon, quality, stars), status, sect, stats, rates and power; one row per skill
 * slot opening HeroSkillDialog (a learnable empty slot to learn), then 训练, 详情, 条件 and, while the
 * hero is weak, 解除虚弱. Another player's hero shows its rows, 详情 and 条件 only.
 */
public final class HeroInfoWindow extends RowsFrame {
    private Hero hero;

    public void open(Hero data) {
        hero = data;
        open();
    }

    @Override
    protected String getFrameTitle() {
        return gameData.getString(R.string.win_hero_info);
    }

    @Override
    protected View createHeaderView() {
        return heroRow(hero);
    }

    /** The hero's HeroItemView row without its button, with its quality badge. */
    static View heroRow(Hero hero) {
        View row = new HeroItemView(hero, null).getRoot();
        TextFieldHelper.hide(row, R.id.change);
        DialogViewBinder.bindMixedItem(row, hero.getDetail(),
                GameData.heroTemplateCache.find(hero.getHeroQuality().getLevel()), hero.getStar());
        return row;
    }

    @Override
    protected void fillRows() {
        // Only the player's own heroes (the hero list's) offer the actions that change a hero.
        boolean own = TroopManager.getHero(hero.getId()) != null;
        addRow("状态：" + hero.getStatusText() + (hero.isWeak() ? " 虚弱" : ""), null);
        addRow(hero.getStatDescPlain() + " 门派：" + hero.getSectName(), null);
        addRow("等级：Lv" + hero.getLevel() + " 星级：" + hero.getStar() + " 品阶：" + hero.getGrade() + " 经验：" + hero.getExp(), null);
        addRow("技能几率：" + hero.getMinRateText() + " ~ " + hero.getMaxRateText(), null);
        addRow("战力：" + hero.getPower(), null);
        for (HeroSkill skill : hero.getSkills()) {
            Equipment slot = new Equipment(0, 0);
            if (skill.isLearned()) {
                slot.setSkillId(skill.getId());
                addSkillRow(slot, nextLevel(GameData.itemTemplates.find(skill.getId())), own);
            } else {
                addSkillRow(slot, GameData.itemTemplates.find(skill.getId()), own);
            }
        }
        if (own && hero.getSkills().isEmpty() && hero.canLearnSkill()) {
            for (ItemTemplate skill : GameData.itemTemplates.getAll()) {
                if (skill.getLevel() == 1) {
                    addSkillRow(new Equipment(0, 0), skill, true);
                    break;
                }
            }
        }
        if (own) {
            addRow("训练", () -> new TrainDialog(hero).showDialog());
        }
        addRow("详情", () -> gameData.openHeroDetailWindow(hero));
        addRow("条件", () -> gameData.openHeroRequirementWindow(hero, null));
        if (own && hero.isWeak()) {
            addRow("解除虚弱", () -> new WeakStateDialog(hero, null, Game.manor.getId(),
                    GameData.textCache.getInt(1409, 39)).showDialog());
        }
    }

    /** The skill's next level: the template after it of the same name and one level higher, or none. */
    private static ItemTemplate nextLevel(ItemTemplate skill) {
        ItemTemplate next = skill == null ? null : GameData.itemTemplates.find(skill.getId() + 1);
        return next != null && next.getName().equals(skill.getName()) && next.getLevel() == skill.getLevel() + 1
                ? next : null;
    }

    /** A skill slot's row, opening HeroSkillDialog on the player's own hero; none for a skill the tables do not hold. */
    private void addSkillRow(Equipment slot, ItemTemplate next, boolean own) {
        ItemTemplate shown = slot.hasSkill() ? slot.getSkill() : next;
        if (shown != null) {
            addRow((slot.hasSkill() ? "技能：" : "学习技能：") + shown.getName() + " Lv" + shown.getLevel(),
                    own ? () -> new HeroSkillDialog(hero, slot, next).showDialog() : null);
        }
    }
}
