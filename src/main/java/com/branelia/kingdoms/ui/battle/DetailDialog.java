package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/**
 * The rank of an alliance (its army base), opened from the alliance's detail button: the rank,
 * with a close button.
 */
public final class DetailDialog extends CustomDialog {
    public DetailDialog() {
        super("武盟排名", 0);
        bindCloseButton();
    }

    @Override
    protected View createContentView() {
        return gameData.inflateViewNull(R.layout.alert_rank_detail);
    }

    public void open(int rank) {
        TextFieldHelper.setText(contentView, R.id.desc, "排名：第" + rank + "名");
        showDialog();
    }
}
