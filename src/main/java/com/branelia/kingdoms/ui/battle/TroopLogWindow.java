/*
 * Rebuilds the list on every resume from Game.notices, so events the heartbeat added since the
 * last showing appear. bindView makes each event one row: its time in seconds turned into a
 * formatted date, and its loss entries parsed into ItemStacks and joined after the fixed text.
 */
package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.ItemStack;
import com.branelia.kingdoms.dialog.ListFrame;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.message.ItemEntry;
import com.branelia.kingdoms.message.TroopEvent;
import com.branelia.kingdoms.rewards.Clock;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The troop log: the troop events the heartbeat brought (kept in Game.notices), one row each with
 * its time and the troops that ran away.
 */
public final class TroopLogWindow extends ListFrame {
    public void showWindow() {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_troop_log));
    }

    @Override
    protected void onResumeContent() {
        List<TroopEvent> events = new ArrayList<TroopEvent>();
        // Notices of other types are skipped; TroopEvents keep their order in Game.notices.
        for (Object notice : Game.notices) {
            if (notice instanceof TroopEvent) {
                events.add((TroopEvent) notice);
            }
        }
        listAdapter.setItems(events);
        listAdapter.notifyDataSetChanged();
        refreshEmptyState();
    }

    @Override
    protected ItemBinder createListAdapter() {
        return new ItemBinder() {
            @Override
            public int getLayoutId() {
                return R.layout.common_item_line;
            }

            @Override
            public void bindView(View view, Object item, int position) {
                TroopEvent event = (TroopEvent) item;
                StringBuilder lost = new StringBuilder("由于口粮不足,逃跑了");
                // Each entry adds " name x count", as " 弟子x5" for a stack without a land.
                for (ItemEntry entry : (List<ItemEntry>) event.getLoss().getEntries()) {
                    ItemStack stack = ItemStack.parse(entry);
                    lost.append(' ').append(stack.getLand() == null ? "弟子" : stack.getLand().getName()).append('x').append(stack.getCount());
                }
                TextFieldHelper.setText(view, R.id.itemName,
                        Clock.dateFormat.format(new Date((long) event.getTime().intValue() * 1000)));
                TextFieldHelper.setText(view, R.id.itemCount, lost.toString());
            }
        };
    }

    @Override
    protected String getEmptyText() {
        return "没有部队日志";
    }
}
