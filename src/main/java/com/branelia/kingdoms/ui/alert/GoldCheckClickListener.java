/*
 * Click handler for the recruit dialog's confirm button: it hides the dialog, then shows a top-up
 * prompt if getRmb is below dialog.cost, or otherwise calls recruit with a mode code.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.view.View.OnClickListener;

import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.config.GameConfig;

final class GoldCheckClickListener implements OnClickListener {
	final RecruitDialog dialog;

	GoldCheckClickListener(RecruitDialog recruitDialog) {
		dialog = recruitDialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.hide();

		if (Game.account.getRmb() < dialog.cost) {
			GameConfig.getController().showDialog("元宝不足",
					"请前去充值,提升Vip等级可以获得更多精兵强将.", null, false);
		} else if (dialog.recruitInfo.isBatch()) {
			// Batch recruiting uses mode 3 for hero template type 2 and mode 1 otherwise; single
			// recruiting uses mode 4 and mode 2 in the same cases.
			if (dialog.recruitInfo.getHero().getTemplate().getType() == 2) {
				dialog.recruit(3);
			} else {
				dialog.recruit(1);
			}
		} else if (dialog.recruitInfo.getHero().getTemplate().getType() == 2) {
			dialog.recruit(4);
		} else {
			dialog.recruit(2);
		}

	}

}
