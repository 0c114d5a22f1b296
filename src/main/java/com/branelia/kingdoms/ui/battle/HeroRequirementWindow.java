/*
 * Lists a hero's requirements, or only the one asked about, each marked met or unmet. An unmet row
 * opens the trade window for that hero and requirement.
 */
package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.Requirement;
import com.branelia.kingdoms.dialog.RowsFrame;
import com.branelia.wuxia.R;

import java.util.Collections;
import java.util.List;

/**
 * A hero's requirements (or the one asked about), each met or not; an unmet one opens the
 * TradeWindow of what it needs.
 */
public final class HeroRequirementWindow extends RowsFrame {
    private Hero hero;
    private Requirement use;

    public void open(Hero data, Requirement use) {
        hero = data;
        this.use = use;
        open();
    }

    @Override
    protected String getFrameTitle() {
        return gameData.getString(R.string.win_hero_requirement);
    }

    @Override
    protected void fillRows() {
        // For a single requirement, the hero's own matching entry is preferred; the passed one is
        // used when the hero has none.
        Requirement own = use == null ? null : hero.findRequirement(use);
        List<Requirement> shown = use == null ? hero.getRequirements() : Collections.singletonList(own == null ? use : own);
        for (Requirement requirement : shown) {
            // Met rows get a null action, so only unmet rows respond to taps.
            if (hero.meetsRequirement(requirement)) {
                addRow("条件" + requirement.getValue() + "：已满足", null);
            } else {
                addRow("条件" + requirement.getValue() + "：未满足", () -> gameData.openTradeWindow(0, hero, requirement));
            }
        }
    }

    @Override
    protected String getEmptyText() {
        return "该英雄没有条件";
    }
}
