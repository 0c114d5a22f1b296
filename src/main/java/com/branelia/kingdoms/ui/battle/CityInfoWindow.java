/*
 * Shows a city's state as scrolling text and lets the player refill its population. open converts
 * the CityInfo to a CityState and opens the window only if that succeeds. onEnter writes the text
 * and shows or hides the recover button. RecoverTask asks the server, applies the food taken,
 * re-reads the city from GameState.cityManager and calls onEnter again.
 */
package com.branelia.kingdoms.ui.battle;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.branelia.kingdoms.battle.CityState;
import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.battle.ItemStack;
import com.branelia.kingdoms.battle.Rank;
import com.branelia.kingdoms.battle.RewardBundle;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.core.GameState;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.CityInfo;
import com.branelia.kingdoms.message.CityMessage;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.wuxia.R;

import java.util.List;

/**
 * A city through its CityState: name, level, population now and at most, resources and buildings;
 * 恢复, shown while the population is below its maximum, fills it up (ManorPopRecoverRequest) for
 * the food the answer takes.
 */
public final class CityInfoWindow extends CommonFrame implements View.OnClickListener {
    private String name;
    private CityState city;
    private TextView text;

    /**
     * The name comes from the CityInfo and is kept for later refreshes, which only replace city.
     */
    public void open(CityInfo data) {
        name = data.getName();
        try {
            city = CityState.fromMessage(new CityMessage().setCity(data));
        } catch (GameException e) {
            gameData.showMessageSimple(e.getErrorMsg());
            return;
        }
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_city_info));
        text = new TextView(gameData.getContext());
        text.setTextColor(gameData.getColor(R.color.dlg_text));
        ScrollView scroll = new ScrollView(gameData.getContext());
        scroll.addView(text);
        contentContainer.addView(scroll);
        setBelowButton("恢复", this);
    }

    @Override
    public void onEnter() {
        // The population line traces as current/max: a city at 80 of 100 reads 人口:80/100.
        StringBuilder sb = new StringBuilder(name).append("  等级:").append(city.getLevel())
                .append("\n人口:").append(city.getCurrentValueNow()).append('/').append(city.getMaxValue()).append("\n资源:");
        for (ItemStack stack : (List<ItemStack>) city.getResources()) {
            sb.append(' ').append(RewardBundle.getResourceName(stack.getId())).append('x').append(stack.getCount());
        }
        sb.append("\n建筑:");
        for (Rank building : (List<Rank>) city.getBuildings()) {
            // A building without a template still gets a line, with a blank title, such as " Lv2".
            sb.append("\n  ").append(building.getTemplate() == null ? "" : building.getTemplate().getTitle())
                    .append(" Lv").append(building.getLevel());
        }
        text.setText(sb.toString());
        // The button shows only while the population is below its maximum; at 100/100 it is
        // hidden.
        if (city.getCurrentValueNow() < city.getMaxValue()) {
            TextFieldHelper.show(belowButton);
        } else {
            TextFieldHelper.hide(belowButton);
        }
    }

    @Override
    public void onClick(View view) {
        new RecoverTask().execute();
    }

    /** The answer carries the food it took and the city after; the inventory gives up that food. */
    private final class RecoverTask extends BaseTask {
        /**
         * The manor bundle from the server's answer: the food the recovery took.
         */
        private ItemBundle taken;

        @Override
        protected void run() throws GameException {
            taken = GameClient.getInstance().recoverPopulation().getManor();
        }

        @Override
        protected void onSuccess() {
            taken.applyTo(-1);
            // city is re-read from GameState.cityManager rather than the stored copy. That way
            // onEnter shows the population after recovery and hides the button once it is full.
            city = GameState.cityManager.getCityState();
            onEnter();
            // The dialog lists what was taken, using the bundle's own description.
            ctx.showDialog("恢复人口", "人口已恢复,消耗" + taken.getDescription(), null, false);
        }

        @Override
        protected String getErrorMessage() {
            return "恢复人口失败";
        }

        @Override
        protected String getErrorDetail() {
            return "恢复人口...";
        }
    }
}
