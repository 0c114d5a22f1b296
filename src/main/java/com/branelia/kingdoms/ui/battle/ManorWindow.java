package com.branelia.kingdoms.ui.battle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.branelia.kingdoms.battle.ArmyInfo;
import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.battle.UpgradeItem;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.message.CityInfo;
import com.branelia.kingdoms.protocol.ManorReceiveResponse;
import com.branelia.kingdoms.protocol.ManorTroopInfoResponse;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.kingdoms.ui.BuffPanel;
import com.branelia.kingdoms.ui.alert.ActionMenuDialog;
import com.branelia.wuxia.R;

import java.util.List;

/**
 * A manor as the game server holds it: its owner, whose name opens the menu of actions on him, its
 * buffs (BuffPanel), its resource slots, each with 收取, and 全部收取; 城池 opens the owner's city, and
 * on the player's own manor 部队 its troops and their weak state (TeamInfoWindow).
 * load() shows the player's main manor, open(ManorData) another (its slots without 收取).
 */
public final class ManorWindow extends CommonFrame implements View.OnClickListener {
    /** The parts of a manor the window shows: 4 owner, 8 buffs, 16 resource slots, 256 alliance, 1024 protection. */
    private static final long PARTS = 4 | 8 | 16 | 256 | 1024;
    private long manorId;
    private ManorData manor;
    private TextView ownerView;
    private LinearLayout slotRows;
    private Button receiveAll;
    private Button armyButton;
    private BuffPanel buffPanel;

    public void open(ManorData data) {
        manorId = data.getId();
        open();
    }

    public void load() {
        manorId = Game.manor.getId();
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_manor));
        LinearLayout column = new LinearLayout(gameData.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        ownerView = new TextView(gameData.getContext());
        ownerView.setTextColor(gameData.getColor(R.color.dlg_text));
        ownerView.setOnClickListener(this);
        column.addView(ownerView);
        ViewGroup buffs = (ViewGroup) gameData.inflateViewDetached(R.layout.manor_buff, column);
        column.addView(buffs);
        buffPanel = new BuffPanel(buffs, (ViewGroup) buffs.findViewById(R.id.buffDetail), (int) manorId);
        slotRows = new LinearLayout(gameData.getContext());
        slotRows.setOrientation(LinearLayout.VERTICAL);
        column.addView(slotRows);
        receiveAll = new Button(gameData.getContext());
        receiveAll.setText("全部收取");
        receiveAll.setOnClickListener(this);
        column.addView(receiveAll);
        if (manorId == Game.manor.getId()) {
            armyButton = new Button(gameData.getContext());
            armyButton.setText("部队");
            armyButton.setOnClickListener(this);
            column.addView(armyButton);
        }
        ScrollView scroll = new ScrollView(gameData.getContext());
        scroll.addView(column);
        contentContainer.addView(scroll);
        setBelowButton("城池", this);
    }

    @Override
    public void onEnter() {
        buffPanel.show();
        new LoadTask().execute();
    }

    /** The owner, then one row a slot: what it holds, and 收取 while it holds something. */
    void showManor() {
        ownerView.setText("主人: " + manor.getUser().getDisplayName() + "  领地:" + manor.getTerritory());
        slotRows.removeAllViews();
        // Only the player's own manor is received from.
        receiveAll.setVisibility(manor.getOwnerId() == Game.account.getUserId() ? View.VISIBLE : View.GONE);
        List<UpgradeItem> slots = manor.getSlots().getItems();
        for (int i = 0; i < slots.size(); i++) {
            View row = gameData.inflateViewDetached(R.layout.common_item_line, slotRows);
            TextFieldHelper.setText(row, R.id.itemName, slots.get(i).getName());
            TextFieldHelper.setText(row, R.id.itemCount, "x" + slots.get(i).getAmount());
            Button receive = new Button(gameData.getContext());
            receive.setText("收取");
            receive.setTag(Integer.valueOf(i + 1));
            receive.setEnabled(slots.get(i).getAmount() > 0);
            receive.setOnClickListener(this);
            receive.setVisibility(receiveAll.getVisibility());
            ((ViewGroup) row).addView(receive);
            slotRows.addView(row);
        }
    }

    @Override
    public void onClick(View view) {
        if (manor == null) {
            return;
        }
        if (view == ownerView) {
            new ActionMenuDialog(manor).showDialog();
        } else if (view == belowButton || view == armyButton) {
            new CityTask(view == armyButton).execute();
        } else {
            new ReceiveTask(view == receiveAll ? 0 : ((Integer) view.getTag()).intValue()).execute();
        }
    }

    private final class LoadTask extends BaseTask {
        private ManorData loaded;

        @Override
        protected void run() throws GameException {
            loaded = GameClient.getInstance().fetchManorData(manorId, PARTS);
        }

        @Override
        protected void onSuccess() {
            manor = loaded;
            showManor();
        }

        @Override
        protected String getErrorMessage() {
            return "加载领地失败";
        }

        @Override
        protected String getErrorDetail() {
            return "加载领地...";
        }
    }

    /** Receives one slot, or all of them for slot 0; what the answer gives goes to the inventory. */
    private final class ReceiveTask extends BaseTask {
        private final int slot;
        private ManorReceiveResponse answer;

        ReceiveTask(int slot) {
            this.slot = slot;
        }

        @Override
        protected void run() throws GameException {
            answer = slot == 0 ? GameClient.getInstance().receiveAll() : GameClient.getInstance().receive(slot);
        }

        @Override
        protected void onSuccess() {
            answer.getManor().applyTo(1);
            ctx.showAccountBar(answer.getManor());
            new LoadTask().execute();
        }

        @Override
        protected String getErrorMessage() {
            return "收取失败";
        }

        @Override
        protected String getErrorDetail() {
            return "收取中...";
        }
    }

    /**
     * The owner's city, or (army) his troops and their weak state, as the answers on his troops and on
     * the manor's massacrer (part 2: only a weak manor has one) give them.
     */
    private final class CityTask extends BaseTask {
        private final boolean army;
        private CityInfo city;
        private final ArmyInfo troops = new ArmyInfo();

        CityTask(boolean army) {
            this.army = army;
        }

        @Override
        protected void run() throws GameException {
            ManorTroopInfoResponse answer = GameClient.getInstance().fetchLordTroops(manor.getOwnerId());
            city = answer.getCity();
            if (army) {
                troops.setTroops(answer.getManor().getItemStacks());
                troops.setWeak(GameClient.getInstance().fetchManorData(manorId, 2L).getUser().getUnitId()
                        .intValue() != 0);
            }
        }

        @Override
        protected void onSuccess() {
            if (army) {
                ctx.openTeamInfoWindow(troops);
            } else {
                ctx.openCityInfoWindow(city);
            }
        }

        @Override
        protected String getErrorMessage() {
            return army ? "加载部队失败" : "加载城池失败";
        }

        @Override
        protected String getErrorDetail() {
            return army ? "加载部队..." : "加载城池...";
        }
    }
}
