/*
 * Builds one row of the setoff_hero_item layout in one of two modes. Given a hero and a march, it
 * is a selection row: refreshButtons shows the stamina area, fills the hero fields through
 * bindHero, and turns the change button into select or cancel. Given a team, it is a fixed row
 * that hides the change button and lists an icon for each equipment and skill that has info. The
 * select listener reads the package-visible hero, troop and root fields directly. refresh re-runs
 * the selection-mode binding after the hero may have been removed.
 */
package com.branelia.kingdoms.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branelia.kingdoms.battle.BaseHero;
import com.branelia.kingdoms.battle.Equipment;
import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.HeroSkill;
import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.battle.Team;
import com.branelia.kingdoms.data.manager.TroopManager;
import com.branelia.kingdoms.rewards.ListUtil;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.ProgressBar;
import com.branelia.kingdoms.ui.UiScreenBase;
import com.branelia.kingdoms.ui.listener.HeroIconClickListener;
import com.branelia.wuxia.R;

import java.util.List;

public final class HeroItemView extends UiScreenBase {
    Hero hero;
    March troop;
    Team troopData;
    ViewGroup root;
    private String selectText = "选择";
    private String cancelText = "取消";
    /**
     * Created at field initialisation, so each row owns its own pair of listeners bound to this
     * instance; refreshButtons attaches one of them.
     */
    private View.OnClickListener selectListener = new SelectClickListener(this);
    private View.OnClickListener cancelListener = new CancelClickListener(this);

    public HeroItemView(Hero hero, March troop) {
        this.hero = hero;
        this.troop = troop;
        root = (ViewGroup) gameData.inflateViewNull(R.layout.setoff_hero_item);
        refreshButtons();

        root.findViewById(R.id.icon).setOnClickListener(
                new HeroIconClickListener(hero));
    }

    public HeroItemView(Team team) {
        // Runs the whole team setup first, then also reveals the sysTroop marker.
        this(team, (byte) 0);

        TextFieldHelper.show(root, R.id.sysTroop);
    }

    public HeroItemView(Team team, byte unused) {
        this.troopData = team;
        root = (ViewGroup) gameData.inflateViewNull(R.layout.setoff_hero_item);

        TextFieldHelper.hide(root, R.id.staminaLayout);
        TextFieldHelper.show(root, R.id.skillLayout);

        // troop stays null in this mode, so an unchosen team shows a count of zero.
        bindHero(troopData);

        // desc
        TextFieldHelper.setText(root, R.id.heroDesc, StringUtil.toText(troopData.getTeamDesc()));
        TextFieldHelper.hide(root, R.id.change);

        ViewGroup skillLayout = (ViewGroup) root
                .findViewById(R.id.skillLayout);
        // Equipment icons come first in skillLayout, in list order.
        for (Equipment equipment : (List<Equipment>) troopData.getEquipments()) {
            if (equipment.getEquipInfo() != null) {
                TextFieldHelper.addIcon(skillLayout, equipment.getEquipInfo().getIcon());
            }
        }
        // Then one per skill of the hero.
        for (HeroSkill skill : troopData.getSkills()) {
            if (skill.getSkillDesc() != null) {
                TextFieldHelper.addIcon(skillLayout, skill.getSkillDesc().getIcon());
            }
        }

        root.findViewById(R.id.icon).setOnClickListener(
                new TeamIconClickListener(this));

    }

    private void bindHero(BaseHero hero) {
        DialogViewBinder.bind(root, hero);
        ProgressBar staminaBar = (ProgressBar) root
                .findViewById(R.id.progressBar);
        TextView staminaDesc = (TextView) root.findViewById(R.id.progressDesc);

        // An unchosen entry shows, in red, how many heroes are stationed at the march's battle in
        // place of the desc text. A chosen entry shows name, level and stamina.
        if (!hero.isChosen()) {
            TextFieldHelper.hide(root, R.id.desc);
            TextFieldHelper.show(root, R.id.cnt);

            // A team row has no march, so it counts no stationed heroes.
            List<Hero> heroList = troop == null ? null : TroopManager.getStationedHeroes(troop
                    .getBattleId());
            int size = ListUtil.isEmpty(heroList) ? 0 : heroList
                    .size();
            String desc = "您目前有" + StringUtil.color(String.valueOf(size), "red") + "名英雄领可供选择";
            TextFieldHelper.setRichText(root, R.id.cnt, desc);
        } else {
            TextFieldHelper.setRichText(root, R.id.name, hero.getName());
            TextFieldHelper.setText(root, R.id.lv, "Lv" + hero.getLevel());
            // Without hero properties there is no maximum, so the stamina bar is hidden and the
            // stamina text keeps its previous value.
            if (hero.getHeroProp() != null) {
                TextFieldHelper.show(staminaBar);
                staminaBar.set(hero.getStamina(), hero.getHeroProp()
                        .getMaxStamina());
                TextFieldHelper.setText(staminaDesc, "体力:" + hero.getStamina()
                        + "/" + hero.getHeroProp().getMaxStamina());
            } else {
                TextFieldHelper.hide(staminaBar);
            }
        }
    }

    private void refreshButtons() {
        TextFieldHelper.show(root, R.id.staminaLayout);
        TextFieldHelper.hide(root, R.id.skillLayout);

        bindHero(hero);
        // desc
        TextFieldHelper.setText(root, R.id.heroDesc, StringUtil.toText(hero.isChosen() ? hero.getStatDescPlain() : null));

        // Chosen heroes get the cancel label and listener; every other case gets the select pair.
        // setCancelText only takes effect at the next refresh.
        if (hero != null && hero.isChosen()) {
            TextFieldHelper.setText(root, R.id.change, cancelText);
            findViewAndBindClick(root, R.id.change, cancelListener);
        } else {
            TextFieldHelper.setText(root, R.id.change, selectText);
            findViewAndBindClick(root, R.id.change, selectListener);
        }
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void refresh() {
        if (hero != null) {
            // A hero that TroopManager no longer knows is reset to id 0 before the row is rebound.
            if (TroopManager.getHero(hero.getId()) == null) {
                hero.setId(0L);
            }
            refreshButtons();
        }
    }

    public ViewGroup getRoot() {
        return root;
    }
}
