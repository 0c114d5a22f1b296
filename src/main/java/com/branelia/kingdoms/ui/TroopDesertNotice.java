/*
 * Notice-list entry for troops that deserted. Executing it shows the event time and total deserter
 * count in a notice alert, whose button opens the troop log through TroopLogAction.
 */
package com.branelia.kingdoms.ui;

import android.view.View;

import com.branelia.kingdoms.message.ItemEntry;
import com.branelia.kingdoms.message.TroopEvent;
import com.branelia.kingdoms.rewards.Clock;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.alert.NoticeAlert;
import com.branelia.wuxia.R;

import java.util.Date;
import java.util.List;

final class TroopDesertNotice implements NoticeHandler {
    final NoticeListWindow owner;
    private TroopEvent troopData;
    
	public TroopDesertNotice(NoticeListWindow owner, TroopEvent troopData) {
        this.owner = owner;
		this.troopData = troopData;
	}

	@Override
	public final void execute() {
		// The time is in seconds. Casting to long before multiplying avoids int overflow:
		// 3,000,000 s would give 3,000,000,000 ms, which is above Integer.MAX_VALUE.
		Date date = new Date((long) troopData.getTime().intValue() * 1000);
		String dateStr = Clock.dateFormat.format(date);
		String msg = dateStr + "<br/>由于口粮不足," + totalDeserters() + "弟子逃跑了";
		new NoticeAlert("查看部队日志", msg, new TroopLogAction(this))
				.show();
	}

	@Override
	public final void bindView(View view) {
		TextFieldHelper.setImage(view, R.id.icon, R.drawable.notify_troop);
		TextFieldHelper.setText(view, R.id.msg, "由于口粮不足，弟子逃跑了");
	}

	private int totalDeserters() {
		// Sums the counts over all loss entries; an empty list gives 0.
		int num = 0;
		List<ItemEntry> deserterList = troopData.getLoss().getEntries();
		for (ItemEntry deserters : deserterList)
			num += deserters.getCount();
		return num;
	}
	
}
