/*
 * Lists the player's troops as the game server reports them, one row each with an editable number
 * to send, and the 派遣 button sends the chosen numbers to the march's battle, then redraws the rows
 * from the troops the answer says are left. onCreateContent builds a scrolling column and starts
 * LoadTask, whose result goes to showTroops. showTroops fills the parallel lists troops and
 * amounts, which onClick reads by index. SendTask reads home and march, and only the six-argument
 * open sets them.
 */
package com.branelia.kingdoms.ui.window;

import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.branelia.kingdoms.battle.BattleInfo;
import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.battle.ItemStack;
import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The window of sending troops to the fief of a march: the player's troops as the game server holds
 * them, one row each with the number to send, and 派遣, which moves them there
 * (ManorMoveTroopRequest) and shows the troops left at home.
 */
public final class TroopDispatchWindow extends CommonFrame implements View.OnClickListener {
    /**
     * The manor the troops leave from; SendTask passes its id to moveTroop.
     */
    private ManorData home;
    /**
     * The march whose battle id names where the troops go.
     */
    private March march;
    private LinearLayout rows;
    /**
     * Parallel to amounts: entry i of amounts is the field for troop i, and showTroops always
     * refills both together so their sizes match.
     */
    private final List<ItemStack> troops = new ArrayList<ItemStack>();
    private final List<EditText> amounts = new ArrayList<EditText>();

    /**
     * Keeps only what SendTask needs, then opens the frame.
     */
    public void open(ManorData home, March march, ManorData fief, int mode, String note, BattleInfo battle) {
        this.home = home;
        this.march = march;
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_troop_dispatch));
        // The column sits in a ScrollView so a long troop list can scroll; rows is kept in a field
        // because showTroops fills it again after each send.
        ScrollView scroll = new ScrollView(gameData.getContext());
        rows = new LinearLayout(gameData.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        contentContainer.addView(scroll);
        setBelowButton("派遣", this);
        // rows already exists here, so showTroops has a place to put rows when the load succeeds.
        new LoadTask().execute();
    }

    /** One row a troop: its name, the number held, and the number to send (all of them at first). */
    void showTroops(List<ItemStack> held) {
        // Clearing the lists and the views first lets this run again after a send without
        // duplicate rows or stale indices.
        troops.clear();
        amounts.clear();
        rows.removeAllViews();
        for (ItemStack stack : held) {
            View row = gameData.inflateViewDetached(R.layout.common_item_line, rows);
            // A stack with no land gets an empty name, not an exception.
            TextFieldHelper.setText(row, R.id.itemName, stack.getLand() == null ? "" : stack.getLand().getName());
            TextFieldHelper.setText(row, R.id.itemCount, "x" + stack.getCount());
            EditText amount = new EditText(gameData.getContext());
            amount.setInputType(InputType.TYPE_CLASS_NUMBER);
            amount.setTextColor(gameData.getColor(R.color.dlg_text));
            amount.setMinEms(6);
            // Each field starts at the full count, so pressing 派遣 without edits sends every troop.
            amount.setText(String.valueOf(stack.getCount()));
            ((ViewGroup) row).addView(amount);
            rows.addView(row);
            troops.add(stack);
            amounts.add(amount);
        }
    }

    @Override
    public void onClick(View view) {
        // The new stacks carry only the troop id and the typed count.
        List<ItemStack> chosen = new ArrayList<ItemStack>();
        for (int i = 0; i < troops.size(); i++) {
            String text = amounts.get(i).getText().toString().trim();
            // Past nine digits a number is more than any troop held; the game server refuses it.
            int count = text.length() == 0 ? 0 : text.length() > 9 ? Integer.MAX_VALUE : Integer.parseInt(text);
            // Empty or zero rows are skipped, so the request holds only positive counts; for
            // example, fields "40", "" and "0" send one stack of 40.
            if (count > 0) {
                chosen.add(new ItemStack(troops.get(i).getId(), count));
            }
        }
        // No request goes out when nothing was chosen.
        if (chosen.isEmpty()) {
            gameData.showToast("请选择要派遣的弟子");
            return;
        }
        new SendTask(chosen).execute();
    }

    private final class LoadTask extends BaseTask {
        private List<ItemStack> held;

        @Override
        protected void run() throws GameException {
            // The user's lord troops are read through the manor's item stacks; held passes them
            // from run to onSuccess.
            held = GameClient.getInstance().fetchLordTroops(Game.account.getUserId()).getManor().getItemStacks();
        }

        @Override
        protected void onSuccess() {
            showTroops(held);
        }

        @Override
        protected String getErrorMessage() {
            return "加载部队失败";
        }

        @Override
        protected String getErrorDetail() {
            return "加载部队...";
        }
    }

    /** Moves the chosen troops; the answer holds the troops left at home, which the inventory takes. */
    private final class SendTask extends BaseTask {
        private final List<ItemStack> chosen;
        private ItemBundle left;

        SendTask(List<ItemStack> chosen) {
            this.chosen = chosen;
        }

        @Override
        protected void run() throws GameException {
            // The answer's manor is the troops left at home after the move.
            left = GameClient.getInstance().moveTroop(home.getId(), chosen, 0, march.getBattleId()).getManor();
        }

        @Override
        protected void onSuccess() {
            StringBuilder sent = new StringBuilder();
            for (ItemStack stack : chosen) {
                // Each sent troop is first set to zero in inventory category 3, and the next loop
                // writes back the counts the answer still lists. For example, with 100 held and 40
                // sent, the count goes to 0 and then to 60; a troop sent in full stays at 0.
                Game.inventory.setCount(3, stack.getId(), 0);
                // A stack without land adds an empty name, so the text then reads like "x40 ".
                sent.append(stack.getLand() == null ? "" : stack.getLand().getName()).append('x').append(stack.getCount()).append(' ');
            }
            for (ItemStack stack : left.getItemStacks()) {
                Game.inventory.setCount(3, stack.getId(), stack.getCount());
            }
            // The rows are redrawn from what is left, so each field now starts at the new full
            // count.
            showTroops(left.getItemStacks());
            ctx.showDialog("派遣成功", "已派出: " + sent.toString().trim(), null, false);
        }

        @Override
        protected String getErrorMessage() {
            return "派遣失败";
        }

        @Override
        protected String getErrorDetail() {
            return "派遣中...";
        }
    }
}
