package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.dialog.HeroItemView;
import com.branelia.kingdoms.dialog.ListFrame;
import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.kingdoms.ui.window.HeroWindow;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The hero slots of a march, one HeroItemView each: 选择 picks one of the heroes stationed at the
 * march's battle and in no other slot (SelectDialog), which the slot copies; 取消 empties the slot again.
 */
public final class MarchWindow extends ListFrame {
    /** The heroes a march takes. */
    private static final int SLOTS = 3;
    private March march;
    private final List<Hero> slots = new ArrayList<Hero>();

    public void open(March data) {
        march = data;
        open();
    }

    public void open(March data, ManorData manor) {
        open(data);
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.manor_battle));
        List<HeroItemView> rows = new ArrayList<HeroItemView>();
        for (int i = 0; i < SLOTS; i++) {
            slots.add(Hero.newEmpty());
            rows.add(new HeroItemView(slots.get(i), march));
        }
        listAdapter.setItems(rows);
    }

    /** Whether a slot holds the hero. */
    boolean holds(Hero hero) {
        for (Hero slot : slots) {
            if (slot.getId() == hero.getId()) {
                return true;
            }
        }
        return false;
    }

    /** Redraws the slots, as a pick in SelectDialog left them. */
    @Override
    protected void onResumeContent() {
        for (Object row : listAdapter.getItems()) {
            ((HeroItemView) row).refresh();
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override
    protected ItemBinder createListAdapter() {
        return HeroWindow.rowBinder();
    }

    @Override
    protected int getEmptyLayoutId() {
        return 0;
    }
}
