/*
 * BattleSession drives this host through its steps in a fixed order. Its opening step calls reset,
 * then fillAmy for the attacking and the defending side, then setAmyCount for both, and only then
 * asks for roundAnim. Each loss step changes the screen through selectTroop, showLoss, updateTroop
 * and setAmyCount before it asks for hitAnim. The last step asks for finishAnim.
 */
package com.branelia.kingdoms.combat.anim;

import android.graphics.drawable.Drawable;
import android.view.animation.Animation;

import com.branelia.kingdoms.battle.BattleHero;
import com.branelia.kingdoms.battle.BuffInfo;
import com.branelia.kingdoms.battle.TroopInfo;

import java.util.List;

/**
 * The screen a battle plays on. The factory methods return the step's animation for the queue to
 * run; the setters change the screen at once.
 */
public interface BattleAnimationHost {
	/**
	 * BattleSession asks for round 1 only, after the sides are filled.
	 */
	BaseAnim roundAnim(Animation animation, int round);

	BaseAnim effectTextAnim(boolean isAtk, Animation animation, String content, int amyId);

	BaseAnim effectNumberAnim(boolean isAtk, Animation animation, String content, int amyId);

	BaseAnim effectDrawableAnim(boolean isAtk, Animation animation, Drawable effect, int amyId);

	BaseAnim screenSkillNameAnim(String heroHead, Animation animation);

	BaseAnim secondSkillNameAnim(String heroHead, Animation animation);

	BaseAnim screenSkillNamesAnim(String heroHead, Animation animation);

	BaseAnim screenHeroIconAnim(BattleHero hero, Animation animation);

	BaseAnim secondHeroIconAnim(BattleHero hero, Animation animation);

	BaseAnim screenHeroIconsAnim(BattleHero hero, Animation animation);

	BaseAnim screenSkillImgAnim(Animation animation, Drawable skillTpl, boolean isLeft);

	BaseAnim screenSkillLightAnim(Animation animation, boolean isLight);

	BaseAnim screenSkillBgAnim(Animation animation, boolean show, int effectId);

	BaseAnim screenSkillFrameAnim(Animation blackBg);

	/**
	 * BattleSession's final step uses this, after every loss step.
	 */
	BaseAnim finishAnim(Animation animation);

	/**
	 * In BattleSession this comes after the screen setters of a loss step, so the troop's new
	 * count is already shown when the hit plays.
	 */
	BaseAnim hitAnim(boolean isAtk, Animation animation);

	BaseAnim nearAttackAnim(boolean isAtk, Animation animation, int pos, String content, boolean isCrit);

	BaseAnim farAttackAnim(boolean isAtk, Animation animation, int pos, String content, boolean isCrit);

	BaseAnim attackAnim(boolean isAtk, Animation animation, String content);

	BaseAnim midSkillAnim(Animation animation);

	BaseAnim castSkillAnim(boolean isAtk, Animation animation, Drawable skillImage, String skillName);

	BaseAnim amyFrameAnim(boolean isAtk, Animation animation);

	BaseAnim frameMoveAnim(boolean isAtk, Animation animation, int amyId);

	BaseAnim frameDrawableAnim(boolean isAtk, Animation animation, Drawable effect);

	BaseAnim frameEffectAnim(boolean isAtk, Animation animation);

	BaseAnim escapeAnim(boolean isAtk, int pos, Animation animation);

	BaseAnim addBuffAnim(boolean isAtk, Animation animation, BuffInfo buff, Drawable skill);

	BaseAnim addOrRefreshBuffAnim(boolean isAtk, Animation animation, Animation refreshAnimation, BuffInfo buff, Drawable skill);

	BaseAnim buffItemAnim(boolean isAtk, Animation animation, int id);

	void clearAmyCount(boolean isAtk);

	void setAmyHp(boolean isAtk, int troopNum);

	void clearAmyHp(boolean isAtk);

	/**
	 * BattleSession passes the side's total troops at setup and the side's total after the battle
	 * once a troop's loss is shown.
	 */
	void setAmyCount(boolean isAtk, int count);

	void clearFrames();

	void setTroopSkillImage(boolean isAtk, int armId, Drawable skillImg);

	void setPerSkills(BattleHero hero, boolean isAtk);

	/**
	 * BattleSession passes a new TroopInfo with the same id and seq and the count left after the
	 * battle.
	 */
	void updateTroop(boolean isAtk, TroopInfo troop);

	/**
	 * BattleSession calls this first, before either side is filled.
	 */
	void reset();

	/**
	 * BattleSession passes the side's troop list and hero, with a null reward.
	 */
	void fillAmy(List troops, BattleHero hero, boolean isAtk, List reward);

	void setMidActive(boolean midActive);

	/**
	 * BattleSession passes true for isTarget, for the troop whose loss follows.
	 */
	void selectTroop(boolean isAtk, int armId, boolean isTarget);

	/**
	 * BattleSession passes a one-element list: the troop id and the men lost, which is the
	 * starting count minus the count left.
	 */
	void showLoss(boolean isAtk, List lossList);

	boolean isPlaying();
}
