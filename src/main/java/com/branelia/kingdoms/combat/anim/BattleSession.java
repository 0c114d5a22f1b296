package com.branelia.kingdoms.combat.anim;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.branelia.kingdoms.battle.BattleData;
import com.branelia.kingdoms.battle.BattleRecord;
import com.branelia.kingdoms.battle.TroopInfo;
import com.branelia.kingdoms.message.TroopLossInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One battle to play: its data and the steps taken from it. The sides are set up, round 1 opens,
 * every troop that lost men shows its loss and new count, and the field closes.
 */
public final class BattleSession {
	/** One step of the fight, played through the host; it returns the step's animation or null. */
	public interface Step {
		BaseAnim play(BattleAnimationHost host);
	}

	private static final long STEP_MILLIS = 600L;

	private final BattleData battleData;
	private final List<Step> steps = new ArrayList<Step>();
	private BattleAnimationHost host;

	public BattleSession(BattleData battleData) {
		this.battleData = battleData;
		steps.add(host -> {
			host.reset();
			host.fillAmy(battleData.getAtkSide().getTroops(), battleData.getAtkSide().getHero(), true, null);
			host.fillAmy(battleData.getDefSide().getTroops(), battleData.getDefSide().getHero(), false, null);
			host.setAmyCount(true, battleData.getAtkSide().getTotalTroops());
			host.setAmyCount(false, battleData.getDefSide().getTotalTroops());
			return host.roundAnim(fade(), 1);
		});
		addLosses(true, battleData.getAtkSide());
		addLosses(false, battleData.getDefSide());
		steps.add(host -> host.finishAnim(fade()));
	}

	private void addLosses(final boolean isAtk, final BattleData.Side side) {
		for (final TroopInfo troop : side.getTroops()) {
			final int left = side.getCountAfter(troop.getId());
			if (left >= troop.getCount()) {
				continue;
			}
			steps.add(host -> {
				host.selectTroop(isAtk, troop.getId(), true);
				host.showLoss(isAtk, Collections.singletonList(
						new TroopLossInfo(troop.getId(), troop.getCount() - left)));
				host.updateTroop(isAtk, new TroopInfo(troop.getId(), left, troop.getSeq()));
				host.setAmyCount(isAtk, side.getTotalAfter());
				return host.hitAnim(isAtk, fade());
			});
		}
	}

	private static Animation fade() {
		Animation animation = new AlphaAnimation(1.0F, 0.3F);
		animation.setDuration(STEP_MILLIS);
		return animation;
	}

	public void setHost(BattleAnimationHost host) {
		this.host = host;
	}

	public BattleAnimationHost getHost() {
		return host;
	}

	public BattleData getBattleData() {
		return battleData;
	}

	public List<Step> getSteps() {
		return steps;
	}

	/** The march record that ends the battle (won or lost), for the result window. */
	public BattleRecord getResult() {
		return battleData.getRecord();
	}
}
