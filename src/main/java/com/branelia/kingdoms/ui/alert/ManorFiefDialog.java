/*
 * Shows one manor tile and the actions allowed on it. setManor stores the March and, unless its
 * defender type is reserved, starts LoadManorDataTask. That task fills fief, owner and expedition,
 * then calls showLoadedData on success. showLoadedData picks buttons by whether the manor is
 * alerted and whether it stands on a battle tile, binds the resource, state, manor and owner
 * views, and shows the dialog. onClick hides the dialog, then opens the window or starts the task
 * for the pressed button.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.widget.Button;

import com.branelia.kingdoms.TileRules;
import com.branelia.kingdoms.battle.ArmyBase;
import com.branelia.kingdoms.battle.BattleInfo;
import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.dialog.DialogViewBinder;
import com.branelia.kingdoms.dialog.FiefViewBinder;
import com.branelia.kingdoms.message.TroopRole;
import com.branelia.kingdoms.rewards.GeoTileUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.task.AddFavoriteTask;
import com.branelia.kingdoms.task.RemoveFavoriteTask;
import com.branelia.kingdoms.ui.window.HeroWindow;
import com.branelia.kingdoms.ui.window.TroopDispatchWindow;
import com.branelia.kingdoms.widget.LocationNameLoader;
import com.branelia.wuxia.R;

public final class ManorFiefDialog extends CustomDialog implements View.OnClickListener {

	March manor;
	/**
	 * Fetched only on the non-alerted load path, so it can be null when an alerted manor is shown;
	 * every read in showLoadedData checks for that.
	 */
	ManorData fief;
	/**
	 * Filled by the load task from the current alliance or the army base cache, and bound as the
	 * owner panel.
	 */
	ArmyBase owner;
	/**
	 * Loaded only for an enabled, non-alerted manor, and handed to TroopDispatchWindow by both
	 * assist buttons.
	 */
	BattleInfo  expedition;
	Button expeditionBtn;
	Button castleBtn;
	Button favoriteBtn;
	Button closeBtn;
	Button battleBtn;
	Button assistAttackBtn;
	Button assistDefendBtn;
	Button heroBtn;

	/**
	 * All buttons are found and wired here; showLoadedData only shows, hides, enables or disables
	 * them. Close uses the shared close listener instead of onClick.
	 */
	public ManorFiefDialog() {
		super(2);

		this.expeditionBtn = ((Button) this.contentView
				.findViewById(R.id.expeditionBtn));
		this.expeditionBtn.setOnClickListener(this);

		this.castleBtn = ((Button) this.contentView.findViewById(R.id.castleBtn));
		this.castleBtn.setOnClickListener(this);

		this.favoriteBtn = ((Button) this.contentView.findViewById(R.id.favoriteBtn));
		this.favoriteBtn.setOnClickListener(this);

		this.closeBtn = ((Button) this.contentView.findViewById(R.id.closeBtn));
		this.closeBtn.setOnClickListener(closeClickListener);
		
		this.battleBtn = ((Button) this.contentView.findViewById(R.id.battleBtn));
		this.battleBtn.setOnClickListener(this);
		
		this.assistAttackBtn = ((Button) this.contentView.findViewById(R.id.assistAttackBtn));
		this.assistAttackBtn.setOnClickListener(this);
		
		this.assistDefendBtn = ((Button) this.contentView.findViewById(R.id.assistDefendBtn));
		this.assistDefendBtn.setOnClickListener(this);
		
		this.heroBtn = ((Button) this.contentView.findViewById(R.id.heroBtn));
		this.heroBtn.setOnClickListener(this);
	}

	// Binds the loaded manor data to the views and shows the dialog.
	void showLoadedData() {
		new LocationNameLoader(
				this.getTitleView(),
				Long.valueOf(GeoTileUtil
						.tileCenterKey(this.manor.getBattleId())),
				(byte) 2);
		TextFieldHelper.show(this.closeBtn);

		if (this.manor.isAlerted()) {
			TextFieldHelper.show(this.castleBtn);
			TextFieldHelper.show(this.heroBtn);
			// On the alerted path, the battle button appears only when the manor's micro
			// coordinates fall on a battle tile.
			if (TileRules.isBattleTile(GeoTileUtil.tileKeyOfMicro(this.manor.getLongitude(), this.manor.getLatitude()))) {
				TextFieldHelper.show(this.battleBtn);
			}
		} else {
			TextFieldHelper.show(this.favoriteBtn);
			TextFieldHelper.hide(this.heroBtn);
			// On a battle tile, the assist and battle buttons replace expedition and castle. An
			// assist the manor cannot make is greyed out and loses its listener, so a tap does
			// nothing.
			if (TileRules.isBattleTile(GeoTileUtil.tileKeyOfMicro(this.manor.getLongitude(), this.manor.getLatitude()))) {
				TextFieldHelper.show(this.assistAttackBtn);
				if (!this.manor.canAssistAttack()) {
					TextFieldHelper.disable(this.assistAttackBtn);
					this.assistAttackBtn.setOnClickListener(null);
				}
				TextFieldHelper.show(this.assistDefendBtn);
				if (!this.manor.canAssistDefend()) {
					TextFieldHelper.disable(this.assistDefendBtn);
					this.assistDefendBtn.setOnClickListener(null);
				}
				TextFieldHelper.show(this.battleBtn);
			} else {
				TextFieldHelper.show(this.expeditionBtn);
				// Expedition stays visible but disabled for a protected fief; with no fief loaded
				// it is enabled.
				if (this.fief != null && this.fief.isProtected()) {
					TextFieldHelper.disable(this.expeditionBtn);
				} else {
					TextFieldHelper.enable(this.expeditionBtn);
				}
				TextFieldHelper.show(this.castleBtn);
			}
			// A reserved defender type disables expedition and castle whichever tile branch ran.
			if (Unit.isReserved(this.manor.getDefenderType())) {
				TextFieldHelper.disable(this.expeditionBtn);
				this.expeditionBtn.setOnClickListener(null);
				TextFieldHelper.disable(this.castleBtn);
				this.castleBtn.setOnClickListener(null);
			}
			// The label reflects the favourite state at display time; onClick reads the state
			// again when pressed.
			if (!Game.isFavorite(Long.valueOf(this.manor.getBattleId()))) {
				TextFieldHelper.setText(this.favoriteBtn, "添加收藏");
			} else {
				TextFieldHelper.setText(this.favoriteBtn, "移除收藏");
			}
			// A free tile has no holder, so nothing on it asks for a player.
			if (this.fief != null && this.fief.getOwnerId() == 0) {
				TextFieldHelper.hide(this.castleBtn);
			}
		}

		// The castle label and the resource source follow the alerted flag: the account's own
		// resources for an alerted manor, the fetched fief's otherwise.
		if (this.manor.isAlerted()) {
			this.setBackgroundStyle(1);

			TextFieldHelper.setText(this.castleBtn,
					"进入门派");
			FiefViewBinder.bindResources(
					this.findContentViewById(R.id.resourceLayout),
							Game.account, this.manor);
		} else {
			TextFieldHelper.setText(this.castleBtn,
					"查看门派");
			FiefViewBinder.bindResources(
					this.findContentViewById(R.id.resourceLayout),
							this.fief, this.manor);
		}
		DialogViewBinder.bindStateItem(this.findContentViewById(R.id.infoLayout),
				this.manor);
		FiefViewBinder.bindManorInfo(this.dialogView,
						this.manor, true);
		FiefViewBinder.bindOwnerInfo(this.dialogView,
						this.owner, this.dismissCallback);
		// The owner's name opens the menu of actions on the loaded manor's owner.
		if (this.fief != null && this.fief.getOwnerId() != 0) {
			this.findContentViewById(R.id.ownerName).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					new ActionMenuDialog(fief).showDialog();
				}
			});
		}
		// Shown only after every binding is done, because the load task calls this method once
		// data is in.
		super.showDialog();
	}

	public void setManor(March manor) {
		// Each call starts a fresh load, and the dialog appears only when that load succeeds.
		this.manor = manor;

		if (!Unit.isReserved(manor
				.getDefenderType()))
			new LoadManorDataTask(this).start();
	}

	@Override
	protected View createContentView() {
		return gameData.inflateViewDetached(R.layout.alert_manor_fief, dialogView);
	}

	@Override
	public void onClick(View view) {
		// Hiding comes first, so every button, favourite included, closes the dialog before
		// acting.
		hide();
		if (view == this.expeditionBtn)
			new ExpeditionDialog(this.manor, this.fief)
					.showDialog();
		else if (view == this.castleBtn)
			this.gameData
					.openPlayerWindow(this.manor
							.getAttackerRoster());
		else if (view == this.favoriteBtn) {
			// Acts as a toggle: remove when already a favourite, add otherwise.
			if (Game.isFavorite(Long.valueOf(this.manor.getBattleId())))
				new RemoveFavoriteTask(this.manor.getBattleId(), null).start();
			else
				new AddFavoriteTask(this.manor.getBattleId()).start();
		} else if (view == this.battleBtn) {
			gameData.openMarchWindow(manor, fief);
		} else if(view == this.assistAttackBtn) {
			// Assist attack passes the literal 3 as its role argument, while assist defend passes
			// the TroopRole value. Both send Game.manor, this manor, the fief and the expedition.
			new TroopDispatchWindow().open(Game.manor, manor, fief, 3, "", expedition);
		} else if(view == this.assistDefendBtn) {
			new TroopDispatchWindow().open(Game.manor, manor, fief, TroopRole.TROOP_ROLE_DEFEND_REINFORCE.value, "", expedition);
		} else if(view == this.heroBtn) {
			// The hero window opens for Game.manor, not for the manor shown here.
			new HeroWindow().open(Game.manor);
		}
	}
}
