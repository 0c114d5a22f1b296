/*
 * Shows one world or country chat message at a time in a bar. enqueue accepts a message only while
 * none is pending and posts WorldMessageShowTask, which calls showMessage to build the VIP,
 * channel, sender and content text. showMessage then posts WorldMessageHideTask, which hides the
 * bar and clears pendingMsg so that the next message can be accepted.
 */
package com.branelia.kingdoms.ui;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.branelia.kingdoms.battle.ChatMessage;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.battle.VipInfo;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.rewards.NumberUtil;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

public final class WorldMessageBar extends UiScreenBase {
    ChatMessage pendingMsg;
    ViewGroup layout;
    private int displayDuration = 4000;
    private TextView msgView;

    public WorldMessageBar() {
        this.layout = (ViewGroup) this.gameData
                .findViewById(R.id.worldMsgLayout);
        this.layout.setOnClickListener(new WorldMessageClickListener(this));
        this.msgView = (TextView) this.layout.findViewById(R.id.worldMsg);
        // Replaces the 4000 default with cache entry 1409, passing 35 as the default argument;
        // showMessage uses the result as the hide delay in milliseconds.
        this.displayDuration = GameData.textCache.getInt(1409, 35);
    }

    final synchronized void showMessage(ChatMessage wm) {
        TextFieldHelper.show(layout);
        Unit user = wm.getSender();
        StringBuilder builder = new StringBuilder();
        VipInfo vipInfo = user.getVip();
        if ((vipInfo != null) && (vipInfo.getLevel() > 0))
            builder.append("#player_vip#" + NumberUtil.format(vipInfo.getLevel()));
        if (wm.isWorld()) {
            builder.append(StringUtil.color("[世界]", R.color.k7_color12));
        } else if (wm.isCountry()) {
            builder.append(StringUtil.color("[国家]", R.color.k7_color10));
        }
        builder.append(user.getDisplayName()).append(":").append(wm.getContent());
        TextFieldHelper.setRichText(this.msgView, builder.toString());
        this.layout.postDelayed(new WorldMessageHideTask(this),
                this.displayDuration);
    }

    public final void setTopMargin(int topMargin) {
        if (this.layout != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.layout
                    .getLayoutParams();
            // The margin is given in dp and scaled by density; for example, 20 at density 2.0
            // gives 40 px.
            params.topMargin = (int) (topMargin * GameConfig.density);
            this.layout.setLayoutParams(params);
        }
    }

    public final void enqueue(ChatMessage wm) {
        // A message arriving while another is pending is dropped, not queued.
        if (pendingMsg == null) {
            pendingMsg = wm;
            layout.post(new WorldMessageShowTask(this));
        }
    }
}
