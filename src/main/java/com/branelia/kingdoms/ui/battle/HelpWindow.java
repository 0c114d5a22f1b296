/*
 * Joins the non-empty columns of text row 1601, starting at column 1, into the rich text of the
 * help window.
 */
package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/**
 * The help rows of the text table (id 1601, one column a row), one a line.
 */
public final class HelpWindow extends CommonFrame {
    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_help));
        setContentLayout(R.layout.alert_text);
        StringBuilder help = new StringBuilder();
        // The first empty column ends the loop, so any text after a gap never shows.
        for (int column = 1; GameData.textCache.getText(1601, column).length() > 0; column++) {
            // Every entry after the first is preceded by two breaks: entries A and B give
            // A<br/><br/>B.
            help.append(column > 1 ? "<br/><br/>" : "").append(GameData.textCache.getText(1601, column));
        }
        TextFieldHelper.setRichText(rootLayout, R.id.msg, help.toString());
    }
}
