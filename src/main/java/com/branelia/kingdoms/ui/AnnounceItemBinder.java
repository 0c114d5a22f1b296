/*
 * List item binder for announcements: it supplies the announce_item layout and fills each row's
 * name and description from an AnnounceData item.
 */
package com.branelia.kingdoms.ui;

import android.view.View;

import com.branelia.kingdoms.battle.AnnounceData;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.wuxia.R;

final class AnnounceItemBinder extends ItemBinder {
    final AnnounceHost outer;

    @Override
    public final int getLayoutId() {
        return R.layout.announce_item;
    }

    @Override
    public final void bindView(View view, Object item, int position) {
        // The cast assumes every item handed to this binder is an AnnounceData; any other type
        // throws ClassCastException.
        AnnounceData announce = (AnnounceData) item;
        // The name is text entry 1502 followed by entry 1501, both looked up with the
        // announcement's parameter and joined with no separator.
        TextFieldHelper.setText(view, R.id.name, StringUtil.concat(
            GameData.textCache.getText(1502, announce.getParam()), GameData.textCache.getText(1501, announce.getParam())
        ));
        TextFieldHelper.setText(view, R.id.desc, announce.getDesc());
    }

    AnnounceItemBinder(AnnounceHost host) {
        super();
        outer = host;
    }
}
