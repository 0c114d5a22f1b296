/*
 * Handles a tap on one buff cell of a BuffPanel. A monster buff opens a MonsterDialog for the
 * panel's manor and hides the shared detail view. Any other buff toggles that detail view, whose
 * tag holds the type id of the buff it currently shows.
 */
package com.branelia.kingdoms.ui;

import android.view.View;

import com.branelia.kingdoms.battle.ReportHeader;
import com.branelia.kingdoms.message.RoleStatus;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.alert.MonsterDialog;
import com.branelia.wuxia.R;

final class BuffClickListener implements View.OnClickListener {
	final BuffPanel owner;

	private final ReportHeader buff;

	BuffClickListener(BuffPanel owner, ReportHeader buff){
		this.owner = owner;
		this.buff = buff;
	}

	@Override
	public final void onClick(View view) {
		if(buff!=null){
			if(buff.getTypeId() == RoleStatus.ROLE_STATUS_MONSTER.value){
				new MonsterDialog(buff, owner.manorId).show();
				TextFieldHelper.hide(owner.detailView);
			}else{
				// While the detail view is not GONE, a tap on the buff type already in the tag
				// hides it. A tap on another type rewrites the title and description in place.
				if(owner.detailView.getVisibility() != View.GONE){
					Object tag = owner.detailView.getTag();
					if (tag != null && buff.getTypeId()== ((Integer)tag).intValue()) {
						TextFieldHelper.hide(owner.detailView);
						return;
					}
				}
				TextFieldHelper.show(owner.detailView);
				TextFieldHelper.setText(owner.detailView.findViewById(R.id.title), buff.getTitle());
				TextFieldHelper.setText(owner.detailView.findViewById(R.id.buff_desc), buff.getBody());
				owner.detailView.setTag(Integer.valueOf(buff.getTypeId()));//detailView用来标记类型
			}
		}
	}
}
