/*
 * Plays one battle on screen as a sequence of view animations and keeps the troop grids, counts,
 * HP and buff slots in step with it. start() stores the session, registers this screen as its host
 * and reads the battle data, then calls open(). onCreateContent inflates the layout, caches every
 * animated view in fields, builds the AnimationQueue from the session, action and a callback, and
 * starts it. Each BattleAnimationHost override either wraps one cached view in a BaseAnim subclass
 * or writes to the grids directly. The midActive flag, set by frameMoveAnim and setMidActive,
 * decides whether attack and effect animations use the middle views or the side views.
 */
package com.branelia.kingdoms.ui.battle;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.branelia.kingdoms.IconSize;
import com.branelia.kingdoms.battle.BattleData;
import com.branelia.kingdoms.battle.BattleHero;
import com.branelia.kingdoms.battle.BuffInfo;
import com.branelia.kingdoms.battle.Equipment;
import com.branelia.kingdoms.battle.HeroSkill;
import com.branelia.kingdoms.battle.ItemTemplate;
import com.branelia.kingdoms.battle.Land;
import com.branelia.kingdoms.battle.SkillData;
import com.branelia.kingdoms.battle.TroopInfo;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.combat.anim.AnimationQueue;
import com.branelia.kingdoms.combat.anim.AttackAnim;
import com.branelia.kingdoms.combat.anim.BaseAnim;
import com.branelia.kingdoms.combat.anim.BattleAnimationHost;
import com.branelia.kingdoms.combat.anim.BattleSession;
import com.branelia.kingdoms.combat.anim.BuffAddAnim;
import com.branelia.kingdoms.combat.anim.BuffItemAnim;
import com.branelia.kingdoms.combat.anim.BuffRefreshAnim;
import com.branelia.kingdoms.combat.anim.EffectDrawableAnim;
import com.branelia.kingdoms.combat.anim.EffectNumberAnim;
import com.branelia.kingdoms.combat.anim.EffectTextAnim;
import com.branelia.kingdoms.combat.anim.FarAttackAnim;
import com.branelia.kingdoms.combat.anim.FieldFinishAnim;
import com.branelia.kingdoms.combat.anim.FrameDrawableAnim;
import com.branelia.kingdoms.combat.anim.FrameEffectAnim;
import com.branelia.kingdoms.combat.anim.FrameMoveAnim;
import com.branelia.kingdoms.combat.anim.HeroIconAnim;
import com.branelia.kingdoms.combat.anim.HitAnim;
import com.branelia.kingdoms.combat.anim.MidSkillAnim;
import com.branelia.kingdoms.combat.anim.NearAttackAnim;
import com.branelia.kingdoms.combat.anim.SkillBgAnim;
import com.branelia.kingdoms.combat.anim.SkillImageAnim;
import com.branelia.kingdoms.combat.anim.SkillNameAnim;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.dialog.DialogViewBinder;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.TroopLossInfo;
import com.branelia.kingdoms.rewards.ImageUtil;
import com.branelia.kingdoms.rewards.ListUtil;
import com.branelia.kingdoms.rewards.NumberUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.sound.SoundManager;
import com.branelia.kingdoms.common.Action;
import com.branelia.kingdoms.common.IconLoader;
import com.branelia.kingdoms.ui.alert.BottomEffectWindow;
import com.branelia.kingdoms.ui.alert.TopEffectWindow;
import com.branelia.kingdoms.ui.listener.HeroClickListener;
import com.branelia.wuxia.R;

import java.util.List;

/**
 * 展示战场的动画
 */
public final class BattleFieldScreen extends BaseBattleScreen implements
		BattleAnimationHost {
	// animation
	BattleSession session;
	// animation
	AnimationQueue animationQueue;
	// data
	private BattleData battleData;
	// action
	private Action action;
	// view
	ViewGroup battleView;
	/**
	 * Passed to FieldFinishAnim together with battleView, and carries the SkipClickListener set in
	 * onCreateContent.
	 */
	private View skipView;
	// may be replay, so use a field
	private boolean replay = false;
	/**
	 * True while the attacker's frame is in the middle, false while the defender's is. Read by the
	 * effect and near-attack builders to choose between mid and side views.
	 */
	private boolean midActive;

	/**
	 * Troop cells are tagged with their troop id, or -1 once dead, escaped or empty; ImageView
	 * children are skipped by every scan.
	 */
	private ViewGroup atkAmyGroup;
	private ViewGroup defAmyGroup;
	// 中间栏
	private View lAmyFrame;
	private View rAmyFrame;
	// 数值
	private TextView lAmyCnt;
	private TextView rAmyCnt;
	// debuff
	private TextView lEff;
	private TextView midEff;
	private TextView rEff;
	// 近身攻击
	private ImageView lNearAtk;
	private ImageView midNearAtk;
	private ImageView rNearAtk;
	// 远程攻击
	private ImageView lFarAtk;
	private ImageView rFarAtk;
	private ImageView midFarAtk;
	// 近身攻击
	private ImageView lFootNearAtkImage;
	private ImageView midFootNearAtkImage;
	private ImageView rFootNearAtkImage;
	// 远程攻击
	private ImageView lFootFarAtkImage;
	private ImageView rFootFarAtkImage;
	private ImageView midFootFarAtkImage;
	// 受击特效
	private ImageView lHitImage;
	private ImageView rHitImage;
	// 兵种技能
	private ViewGroup atkSkillGroup;
	private ViewGroup defSkillGroup;

	TopEffectWindow topEffect;
	BottomEffectWindow bottomEffect;

	/**
	 * isPlaying reports true only while active is true and skipped is false; onEnter leaves the
	 * screen if either has changed.
	 */
	boolean active = true;
	// 跳过或者非激活
	boolean skipped = false;

	/**
	 * Static, so the values are shared by every instance; reset() sets both back to zero.
	 */
	public static int atkCounter = 0;
	public static int defCounter = 0;

	@Override
	public final BaseAnim roundAnim(Animation animation, int round) {
		// Writes the round number as image text with the "num" prefix, then animates the midRound
		// view with its flag set to true.
		TextFieldHelper.setRichText(findView(R.id.roundNum),
				ImageUtil.toImageText(NumberUtil.format(round), "num"));
		return new BaseAnim(battleView.findViewById(R.id.midRound), animation, true);
	}

	@Override
	public final BaseAnim effectTextAnim(boolean isAtk, Animation animation, String content,
			int amyId) {
		// The target view and id depend on side, midActive and amyId. Attacker with midActive true
		// and amyId 3 gives midEff and id 3. Attacker with midActive false gives lEff and id 0.
		// Defender with midActive false and amyId 5 gives midEff and id 5. An amyId of -1 always
		// gives the side view with id 0.
		return new EffectTextAnim(isAtk ? (midActive && -1 != amyId ? midEff : lEff) : (!midActive
				&& -1 != amyId ? midEff : rEff), animation, content,
				isAtk ? (midActive && -1 != amyId ? amyId : 0) : (!midActive
						&& -1 != amyId ? amyId : 0));
	}

	/**
	 * Counts below 100000 are shown in full. Larger counts use integer division by 10000 plus the
	 * 万 suffix, so 99999 shows as "99999" and 123456 as "12万".
	 */
	private static String formatCount(int count) {
		return count < 100000 ? String.valueOf(count)
				: count / 10000 + "万";
	}

	@Override
	public final BaseAnim screenSkillNameAnim(String heroHead, Animation animation) {
		// Passing null as the second name view makes this a single-name animation.
		// screenSkillNamesAnim passes both name views instead.
		return new SkillNameAnim(findView(R.id.screenSkillName), null,
				animation, heroHead);
	}

	@Override
	public final BaseAnim screenHeroIconAnim(BattleHero hero, Animation animation) {
		return new HeroIconAnim(findView(R.id.screenHeroIcon), null, animation, hero);
	}

	@Override
	public final BaseAnim effectDrawableAnim(boolean isAtk, Animation animation, Drawable effect,
			int amyId) {
		// Uses the same view and id rules as effectTextAnim. The side frame is passed along with
		// them.
		return new EffectDrawableAnim(isAtk ? (midActive && -1 != amyId ? midEff : lEff)
				: (!midActive && -1 != amyId ? midEff : rEff),
				animation, isAtk ? lAmyFrame : rAmyFrame, effect, isAtk ? (midActive
						&& -1 != amyId ? amyId : 0) : (!midActive && -1 != amyId ? amyId
						: 0));
	}

	@Override
	public final BaseAnim finishAnim(Animation animation) {
		return new FieldFinishAnim(skipView, battleView, animation);
	}

	@Override
	public final BaseAnim hitAnim(boolean isAtk, Animation animation) {
		// Each side has its own hit image and frame; there is no middle variant.
		return isAtk ? new HitAnim(lHitImage, lAmyFrame, animation) : new HitAnim(rHitImage,
				rAmyFrame, animation);
	}

	@Override
	public final void clearAmyCount(boolean isAtk) {
		TextFieldHelper.setText(findView(isAtk ? R.id.lAmyCnt : R.id.rAmyCnt), "");
	}

	@Override
	public final BaseAnim screenSkillImgAnim(Animation animation, Drawable skillTpl, boolean isLeft) {
		return new SkillImageAnim(findView(R.id.screenSkillImg), animation, skillTpl, isLeft);
	}

	@Override
	public final BaseAnim screenSkillLightAnim(Animation animation, boolean isLight) {
		return new BaseAnim(findView(R.id.screenSkillLight), animation, isLight);
	}

	@Override
	public final BaseAnim screenSkillBgAnim(Animation animation, boolean show, int effectId) {
		return new SkillBgAnim(findView(R.id.screenSkillBg), animation, show, effectId);
	}

	@Override
	public final BaseAnim secondSkillNameAnim(String heroHead, Animation animation) {
		return new SkillNameAnim(findView(R.id.screenSkillName1), null,
				animation, heroHead);
	}

	@Override
	public final BaseAnim secondHeroIconAnim(BattleHero hero, Animation animation) {
		return new HeroIconAnim(findView(R.id.screenHeroIcon1), null, animation, hero);
	}

	@Override
	public final BaseAnim screenSkillFrameAnim(Animation blackBg) {
		return new BaseAnim(findView(R.id.screenSkillFrame), blackBg, false);
	}

	@Override
	public final BaseAnim screenSkillNamesAnim(String heroHead, Animation animation) {
		return new SkillNameAnim(findView(R.id.screenSkillName), findView(R.id.screenSkillName1),
				animation, heroHead);
	}

	@Override
	public final BaseAnim screenHeroIconsAnim(BattleHero hero, Animation animation) {
		return new HeroIconAnim(findView(R.id.screenHeroIcon), findView(R.id.screenHeroIcon1),
				animation, hero);
	}

	// 攻击方式
	@Override
	public final BaseAnim nearAttackAnim(boolean isAtk, Animation animation, int pos,
			String content, boolean isCrit) {
		// The offset stays 0 whenever the side views are used. It is only computed when the acting
		// side's frame occupies the middle.
		int offset = 0;
		NearAttackAnim anim;
		if (isAtk) {
			// A critical hit uses the foot image; a normal hit uses the plain near-attack image.
			ImageView atkImage = isCrit ? lFootNearAtkImage : lNearAtk;
			if (midActive) {
				atkImage = isCrit ? midFootNearAtkImage : midNearAtk;
				// The attacker's mid image is shifted right of pos. With scale 1 and pos 300, the
				// offset is 350.
				offset = (int) (pos + GameConfig.scale * 50.0F);
			}
			anim = new NearAttackAnim(atkImage, animation, GameConfig.getController().loadDrawable(content), offset);
		} else {
			ImageView atkImage = isCrit ? rFootNearAtkImage : rNearAtk;
			if (!midActive) {
				atkImage = isCrit ? midFootNearAtkImage : midNearAtk;
				// The defender's mid image is shifted left of pos. With scale 1 and pos 300, the
				// offset is 250.
				offset = (int) (pos - GameConfig.scale * 50.0F);
				if (isCrit) {
					Drawable img = GameConfig.getController().loadDrawable(content);
					// 不超出右侧兵种栏
					if (img != null
							&& img.getIntrinsicWidth() + offset > rAmyFrame
									.getLeft()) {
						// Clamps a critical image so its right edge stops at the right frame's
						// left edge. With offset 250, width 200 and a frame left of 400, 450
						// exceeds 400, so the offset becomes 200.
						offset = rAmyFrame.getLeft() - img.getIntrinsicWidth();
					}
				}
			}
			anim = new NearAttackAnim(atkImage, animation, GameConfig.getController()
					.loadDrawable(content), offset);
		}
		return anim;
	}

	@Override
	public final void setAmyHp(boolean isAtk, int troopNum) {
		// Negative troop numbers are shown as 0.
		TextFieldHelper.setRichText(findView(isAtk ? R.id.lAmyHP : R.id.rAmyHP),
				"#btl_amy_hp# "
						+ ImageUtil.toImageText(NumberUtil
								.format(troopNum < 0 ? 0 : troopNum), "btl_"));
	}

	@Override
	public final BaseAnim amyFrameAnim(boolean isAtk, Animation animation) {
		return new BaseAnim(isAtk ? lAmyFrame : rAmyFrame, animation, false);
	}

	@Override
	public final BaseAnim frameMoveAnim(boolean isAtk, Animation animation, int amyId) {
		// Sets midActive as soon as the animation is built, not when it plays. Effect and attack
		// animations built after this call are routed by the new value.
		if (isAtk) {
			midActive = true;
			return new FrameMoveAnim(lAmyFrame, animation, amyId);
		} else {
			midActive = false;
			// The defender's id is negated before it is passed to FrameMoveAnim.
			return new FrameMoveAnim(rAmyFrame, animation, -amyId);
		}
	}

	@Override
	public final BaseAnim frameDrawableAnim(boolean isAtk, Animation animation, Drawable effect) {
		return new FrameDrawableAnim(isAtk ? lAmyFrame : rAmyFrame, isAtk, animation,
				effect);
	}

	@Override
	public final BaseAnim addBuffAnim(boolean isAtk, Animation animation, BuffInfo buff,
			Drawable skill) {
		// A slot is reused if it is untagged (for example freed by reset) or already tagged with
		// this buff's id. The scan stops at the first child that matches either case. With no
		// match, a new 26dp square skill_item is inflated and added.
		View slot = null;

		ViewGroup group = isAtk ? atkSkillGroup : defSkillGroup;
		for (int i = 0; i < group.getChildCount(); i++) {
			Integer tag = (Integer) group.getChildAt(i).getTag();
			if (tag == null || tag.equals(buff.id)) {
				slot = group.getChildAt(i);
				TextFieldHelper.show(slot);
				break;
			}
		}
		if (slot == null) {
			slot = GameConfig.getController().inflateViewNull(R.layout.skill_item);
			group.addView(slot, new ViewGroup.LayoutParams((int) (26 * GameConfig.density),
					(int) (26 * GameConfig.density)));
		}

		// The slot is returned with its tag untouched here; any tagging is left to BuffAddAnim.
		return new BuffAddAnim(slot, animation, skill, buff);
	}

	@Override
	public final BaseAnim addOrRefreshBuffAnim(boolean isAtk, Animation animation, Animation animation2,
			BuffInfo buff, Drawable skill) {
		// Finds or creates a slot the same way as addBuffAnim.
		View slot = null;

		ViewGroup group = isAtk ? atkSkillGroup : defSkillGroup;
		for (int i = 0; i < group.getChildCount(); i++) {
			Integer tag = (Integer) group.getChildAt(i).getTag();
			if (tag == null || tag.equals(buff.id)) {
				slot = group.getChildAt(i);
				TextFieldHelper.show(slot);
				break;
			}
		}
		if (slot == null) {
			slot = GameConfig.getController().inflateViewNull(R.layout.skill_item);
			group.addView(slot, new ViewGroup.LayoutParams((int) (26 * GameConfig.density),
					(int) (26 * GameConfig.density)));
		}
		BaseAnim anim = null;
		// An untagged slot gets the add animation with the first Animation. A slot already tagged
		// for this buff gets the refresh animation with the second. Both play buff.ogg.
		if (slot.getTag() == null) {
			anim = new BuffAddAnim(slot, animation, skill, buff);
			((BuffAddAnim) anim).setSound("buff.ogg");
		} else {
			anim = new BuffRefreshAnim(slot, animation2, buff);
			((BuffRefreshAnim) anim).setSound("buff.ogg");
		}
		return anim;
	}

	@Override
	public final BaseAnim attackAnim(boolean isAtk, Animation animation, String content) {
		// Both sides look up their attack view from battleView on each call instead of using a
		// cached field.
		if (isAtk) {
			View lAttack = battleView.findViewById(R.id.lAttack);
			return new AttackAnim(true,
					lAttack, lAmyFrame, animation, GameConfig.getController().loadDrawable(content));
		} else {
			View rAttack = battleView.findViewById(R.id.rAttack);
			return new AttackAnim(false,
					rAttack, rAmyFrame, animation, GameConfig.getController().loadDrawable(content));
		}
	}

	@Override
	public final BaseAnim midSkillAnim(Animation animation) {
		return new BaseAnim(battleView.findViewById(R.id.midSkill),
				animation, true);
	}

	@Override
	public final BaseAnim farAttackAnim(boolean isAtk, Animation animation, int pos, String content,
			boolean isCrit) {
		// Far attacks never use the mid views. Only the crit flag picks between the foot image and
		// the plain one.
		ImageView hitImage = isAtk ? (isCrit ? lFootFarAtkImage : lFarAtk)
				: (isCrit ? rFootFarAtkImage : rFarAtk);
		return new FarAttackAnim(hitImage, animation, isAtk, pos, content);
	}

	@Override
	public final BaseAnim effectNumberAnim(boolean isAtk, Animation animation, String content,
			int amyId) {
		// Uses the same view and id rules as effectTextAnim.
		return new EffectNumberAnim(isAtk ? (midActive && -1 != amyId ? midEff : lEff) : (!midActive
				&& -1 != amyId ? midEff : rEff), animation, content,
				isAtk ? (midActive && -1 != amyId ? amyId : 0) : (!midActive
						&& -1 != amyId ? amyId : 0));
	}

	/**
	 * Stops animations on the plain attack images, the hit images and the effect texts. The foot
	 * attack images are left running.
	 */
	public final void clearAnimations() {
		lNearAtk.clearAnimation();
		rNearAtk.clearAnimation();
		midNearAtk.clearAnimation();
		lFarAtk.clearAnimation();
		rFarAtk.clearAnimation();
		midFarAtk.clearAnimation();

		lHitImage.clearAnimation();
		rHitImage.clearAnimation();
		lEff.clearAnimation();
		rEff.clearAnimation();
		midEff.clearAnimation();
	}

	/**
	 * Each lookup is null-checked, so a frame without an amy or shadow child is skipped.
	 */
	private static void clearBackgrounds(View view) {
		View image = view.findViewById(R.id.amy);
		if (image != null) {
			image.setBackgroundDrawable(null);
		}
		View shadow = view.findViewById(R.id.shadow);
		if (shadow != null) {
			shadow.setBackgroundDrawable(null);
		}
	}

	// 清除动画的时候执行
	@Override
	public final void clearFrames() {
		// Hides both frames, drops their backgrounds and animations, and empties the midSkill
		// icon, background and name.
		TextFieldHelper.hide(lAmyFrame);
		TextFieldHelper.hide(rAmyFrame);

		clearBackgrounds(lAmyFrame);
		clearBackgrounds(rAmyFrame);

		lAmyFrame.clearAnimation();
		rAmyFrame.clearAnimation();
		View midSkill = battleView.findViewById(R.id.midSkill);
		midSkill.setBackgroundDrawable(null);
		midSkill.findViewById(R.id.icon).setBackgroundDrawable(null);
		TextFieldHelper.setText(midSkill.findViewById(R.id.name),
				"");
	}

	@Override
	public final void clearAmyHp(boolean isAtk) {
		TextFieldHelper.setText(findView(isAtk ? R.id.lAmyHP : R.id.rAmyHP), "");
	}

	// 根据位置进行查找兵种
	private ViewGroup findAmyGroup(boolean isAtk, int armId) {

		// Returns the first non-ImageView child whose integer tag equals armId, or null if none
		// matches. Tags are unboxed, so a -1 argument would match dead or empty cells.
		ViewGroup group = isAtk ? atkAmyGroup : defAmyGroup;
		for (int i = 0; i < group.getChildCount(); i++) {
			View item = group.getChildAt(i);
			if (item instanceof ImageView) {
				continue;
			}

			Object tag = item.getTag();
			if (tag == null) {
				continue;
			}

			if (armId == (Integer) tag) {
				return (ViewGroup) item;
			}
		}

		return null;
	}

	// 设置某个兵种的状态
	@Override
	public final BaseAnim escapeAnim(boolean isAtk, int pos, Animation animation) {
		// The cell for pos must still carry its own id. Afterwards its tag is -1, so later lookups
		// by that id no longer find it.
		ViewGroup state = findAmyGroup(isAtk, pos);
		TextFieldHelper.hide(state, R.id.selBg);
		TextFieldHelper.show(state, R.id.state);
		TextFieldHelper.setBackground(state.findViewById(R.id.role),
				Integer.valueOf(R.drawable.btl_escape));
		state.setTag(Integer.valueOf(-1));
		return new BaseAnim(isAtk ? lAmyFrame : rAmyFrame,
				animation, true);
	}

	@Override
	public final BaseAnim frameEffectAnim(boolean isAtk, Animation animation) {
		return new FrameEffectAnim(isAtk ? lAmyFrame : rAmyFrame,
				animation);
	}

	@Override
	public final BaseAnim buffItemAnim(boolean isAtk, Animation animation, int id) {
		// Returns null when no tagged slot carries this id, so the caller has to accept a missing
		// animation.
		View cell = null;
		ViewGroup group = isAtk ? atkSkillGroup : defSkillGroup;
		for (int i = 0; i < group.getChildCount(); i++) {
			if (group.getChildAt(i).getTag() == null)
				continue;
			if ((Integer) group.getChildAt(i).getTag() == id) {
				cell = group.getChildAt(i);
				break;
			}
		}
		return cell != null ? new BuffItemAnim(cell, animation) : null;
	}

	@Override
	public final BaseAnim castSkillAnim(boolean isAtk, Animation animation, Drawable skillImage,
			String skillName) {
		return new MidSkillAnim(battleView
				.findViewById(R.id.midSkill), isAtk ? lAmyFrame
				: rAmyFrame, animation, skillImage, skillName);
	}

	// 替换兵种的图像
	@Override
	public final void setTroopSkillImage(boolean isAtk, int armId, Drawable skillImg) {

		// Does nothing if the troop has no cell. A null image hides the skill background but still
		// clears the skill image.
		ViewGroup state = findAmyGroup(isAtk, armId);
		if (state != null) {
			ImageView sImg = (ImageView) state.findViewById(R.id.skill);
			if (TextFieldHelper.isGone(sImg)) {
				TextFieldHelper.show(sImg);
				TextFieldHelper.show(state, R.id.skill_bg);
			}
			if (skillImg == null) {
				TextFieldHelper.hide(state, R.id.skill_bg);
			}
			sImg.setBackgroundDrawable(skillImg);
		}

	}

	// 设置装备与道具技能图标
	@Override
	public final void setPerSkills(BattleHero hero, boolean isAtk) {
		// The bar starts hidden and is shown only once an equipment or item icon is placed in it.
		ViewGroup bar = (ViewGroup) (isAtk ? findView(R.id.atkPerSkill)
				: findView(R.id.defPerSkill));
		TextFieldHelper.hide(bar);

		int index = 0;

		if (hero != null) {
			List<Equipment> effects = hero.getEquipments();
			if (!ListUtil.isEmpty(effects)) {
				TextFieldHelper.show(bar);
				for (Equipment effect : effects) {
					if (effect.getEquipInfo() == null) {
						continue;
					}
					Drawable skillImg = GameConfig.getController().loadDrawable(
							effect.getEquipInfo().getIcon());
					// Icons fill the bar's children in order. index only advances when a child
					// exists, so extra equipment beyond the child count is dropped.
					ImageView sImg = (ImageView) bar.getChildAt(index);
					if (sImg != null) {
						TextFieldHelper.show(sImg);
						sImg.setImageDrawable(skillImg);
						index++;// 技能包包含了装备
					}
				}
			}
		}

		// The item comes from the player's own data and is only shown on the player's side: the
		// attacker when self is on the left, otherwise the defender.
		ItemTemplate template = battleData.getSelfData().getItem();

		if (isAtk && battleData.isSelfLeft() || !isAtk && !battleData.isSelfLeft()) {
			if (template != null) {
				TextFieldHelper.show(bar);
				// The item icon goes into the next free child after the equipment icons.
				ImageView sImg = (ImageView) bar.getChildAt(index);
				if (sImg != null) {
					TextFieldHelper.show(sImg);
					Drawable skillImg = GameConfig.getController().loadDrawable(
							GameData.itemCache.find(template.getId()).getIcon());
					((ImageView) bar.getChildAt(index)).setImageDrawable(skillImg);
				}
			}
		}

		if (!TextFieldHelper.isVisible(bar)) {
			return;
		}

		// Equipment, skills and item id are collected into PerSkillInfo. The bar gets this as its
		// tag and a click listener only if at least one is present, with an item id of -1 treated
		// as no item.
		PerSkillInfo skillInfo = new PerSkillInfo(this);
		if (hero != null) {
			skillInfo.equipments = hero.getEquipments();
			skillInfo.skills = hero.getSkills();
		}

		if ((isAtk && battleData.isSelfLeft()
				|| !isAtk && !battleData.isSelfLeft())) {
			if (template != null) {
				skillInfo.itemId = template.getId();
			}
		}

		if (ListUtil.isEmpty(skillInfo.equipments)
				&& ListUtil.isEmpty(skillInfo.skills)
				&& -1 == skillInfo.itemId) {
			return;
		}

		bar.setTag(skillInfo);

		bar.setOnClickListener(new PerSkillClickListener(this));
	}

	// 设置兵种的人数
	@Override
	public final void updateTroop(boolean isAtk, TroopInfo troop) {
		// Does nothing if the troop has no cell. A count of 0 switches the cell to the death
		// marker and retags it -1, so selectTroop stops hiding its state.
		ViewGroup state = findAmyGroup(isAtk, troop.getId());
		if (state != null) {
			TextFieldHelper.setText(state, R.id.cnt, formatCount(troop.getCount()));
			if (troop.getCount() == 0) {
				TextFieldHelper.hide(state, R.id.selBg);
				View sign = state.findViewById(R.id.state);
				TextFieldHelper.isGone(sign);
				TextFieldHelper.show(sign);
				TextFieldHelper.setBackground(state, R.id.role,
						Integer.valueOf(R.drawable.btl_die));
				state.setTag(Integer.valueOf(-1));
			}
		}

	}

	/**
	 * Untagging frees each buff slot for reuse by addBuffAnim, and hiding empties the bar until a
	 * slot is shown again.
	 */
	private static void clearChildren(ViewGroup group) {
		if (group != null) {
			for (int i = 0; i < group.getChildCount(); i++) {
				View child = group.getChildAt(i);
				child.setTag(null);
				TextFieldHelper.hide(child);
			}
		}
	}

	@Override
	public final void reset() {
		atkCounter = 0;
		defCounter = 0;
		clearChildren(atkSkillGroup);
		clearChildren(defSkillGroup);
	}

	public final void start(BattleSession session) {
		// A replay has no action, and the flag is passed to the result window on close.
		replay = true;
		this.start(session, null);
	}

	public final void start(BattleSession session, Action action) {
		// session, host and battleData are all assigned before open(); onCreateContent reads
		// battleData, session and action.
		this.session = session;
		this.session.setHost(this);
		this.battleData = session.getBattleData();
		this.action = action;
		open();
	}

	// 添加武将与兵种格子，不足8格时补空位
	@Override
	public final void fillAmy(List loseTroops, BattleHero hero,
			boolean isAtk, List reward) {
		// Builds a grid row: an optional hero cell tagged with the hero id and up to 3 skill
		// icons, one cell per troop tagged with its troop id, then -1 placeholders. Padding counts
		// only the troops, so a hero plus 5 troops gives 1 + 5 + 3 = 9 children.
		ViewGroup amyGroup = isAtk ? (ViewGroup) battleView
				.findViewById(R.id.atkAmy) : (ViewGroup) battleView
				.findViewById(R.id.defAmy);
		ViewGroup heroView = null;
		if (hero != null) {
			heroView = (ViewGroup) gameData
					.inflateViewNull(R.layout.combat_hero_grid);
			DialogViewBinder.bind(heroView, hero.getHero());
			List<HeroSkill> skills = hero.getSkills();
			ViewGroup skillGroup = (ViewGroup) heroView.findViewById(R.id.skill);
			int shown = 0;
			for (HeroSkill skill : skills) {
				// Only the first three skills get an icon. shown is advanced inside the
				// setBackground call.
				if (shown >= 3) {
					break;
				}
				TextFieldHelper.show(skillGroup
						.getChildAt(shown));
				TextFieldHelper.setBackground(skillGroup
						.getChildAt(shown++), skill.getSkillDesc().getIcon());
			}
			heroView.setTag(Integer.valueOf(hero.getId()));
			heroView.setOnClickListener(new HeroClickListener(hero));
		}
		if (heroView != null) {
			amyGroup.addView(heroView);
		}
		// An empty or null troop list returns here, so no placeholder cells are added either.
		if (ListUtil.isEmpty(loseTroops)) {
			return;
		}
		Land land;
		for (TroopInfo troop : (List<TroopInfo>) loseTroops) {
			final ViewGroup cell = (ViewGroup) gameData
					.inflateViewNull(R.layout.combat_amy_grid);
			TextFieldHelper.setText(cell, R.id.seq,
					String.valueOf(troop.getSeq()));
			// If the land lookup throws, the trace is printed and the cell is still tagged and
			// added, only partly filled.
			try {
				land = GameData.lands.get(troop.getId());
				new IconLoader(
						land.getIcon(), cell.findViewById(R.id.icon), IconSize.width,
						IconSize.height);
				TextFieldHelper.setBackground(cell.findViewById(R.id.troopBg),
						Integer.valueOf(R.drawable.has_troop_bg));
				TextFieldHelper.setBackground(cell, R.id.armType, land
						.getArmTypeImage());
				if (hero != null && SkillData.isEnhanced(hero.getHeroProp(), land)) {
					TextFieldHelper.show(cell, R.id.up);
				}
				TextFieldHelper.setText(cell, R.id.cnt,
						formatCount(troop.getCount()));
				cell.setOnClickListener(new TroopClickListener(this, land,
						hero, reward));

			} catch (GameException e) {
				e.printStackTrace();
			}
			cell.setTag(Integer.valueOf(troop.getId()));
			amyGroup.addView(cell);
		}

		View nullView;
		// More than 8 troops means no placeholders.
		for (int i = 0; i < 8 - loseTroops.size(); i++) {
			nullView = gameData.inflateViewNull(R.layout.null_amy);
			nullView.measure(0, 0);
			nullView.setTag(Integer.valueOf(-1));
			amyGroup.addView(nullView);
		}
	}

	@Override
	public final void setMidActive(boolean midActive) {
		this.midActive = midActive;
	}

	// 设置兵种栏人数
	@Override
	public final void setAmyCount(boolean isAtk, int count) {
		// The count is shown as image text with the btl_b_ prefix after the cnt_below marker.
		String countImg = ImageUtil.toImageText(NumberUtil.format(count), "btl_b_");
		if (isAtk) {
			TextFieldHelper.setRichText(lAmyCnt, "#btl_cnt_below#" + countImg);
		} else {
			TextFieldHelper.setRichText(rAmyCnt, "#btl_cnt_below#" + countImg);
		}
	}

	// 选中当前行动或被攻击的兵种
	@Override
	public final void selectTroop(boolean isAtk, int armId, boolean isTarget) {
		// The matching cell shows its selection background and a target or active marker. Every
		// other cell not tagged -1 has both hidden, so death and escape markers stay visible.
		ViewGroup group = isAtk ? atkAmyGroup : defAmyGroup;
		for (int i = 0; i < group.getChildCount(); i++) {
			View item = group.getChildAt(i);
			if (item instanceof ImageView) {
				continue;
			}
			Object tag = group.getChildAt(i).getTag();
			if (tag != null && armId == (Integer) tag) {
				TextFieldHelper.show(item.findViewById(R.id.selBg));
				TextFieldHelper.show(item.findViewById(R.id.state));
				View role = item.findViewById(R.id.role);
				if (isTarget) {
					role.setBackgroundResource(R.drawable.btl_target);
				} else {
					role.setBackgroundResource(R.drawable.btl_active);
				}
			} else if (-1 != (Integer) tag) {
				TextFieldHelper.hide(item.findViewById(R.id.selBg));
				TextFieldHelper.hide(item.findViewById(R.id.state));
			}
		}
	}

	// 显示兵种的损失数
	@Override
	public final void showLoss(boolean isAtk, List lossList) {
		// Each loss whose troop id matches a cell's tag writes the absolute loss count into that
		// cell. It then floats the text 30px up over 900ms.
		ViewGroup group = isAtk ? atkAmyGroup : defAmyGroup;
		for (int i = 0; i < group.getChildCount(); i++) {
			View item = group.getChildAt(i);
			if (item instanceof ImageView) {
				continue;
			}
			Object tag = group.getChildAt(i).getTag();
			for (TroopLossInfo loss : (List<TroopLossInfo>) lossList) {
				if (tag != null && loss.getTroopId().equals((Integer) tag)) {
					TextView lossView = (TextView) item.findViewById(R.id.loss);
					TextFieldHelper.setRichText(lossView,
							"" + ImageUtil.toImageText(NumberUtil.format(Math.abs(loss
									.getLossCount().intValue())), "btl_"), 20, 20);
					TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -30.0F);
					animation.setDuration(900L);
					animation.setAnimationListener(new LossAnimListener(this, lossView));
					animation.setInterpolator(new LossInterpolator(this));
					lossView.startAnimation(animation);
				}
			}
		}
	}

	@Override
	public final void close() {
		// Sound is stopped before the result window opens. The window is given the replay flag and
		// the battle background.
		super.close();
		SoundManager.getInstance().stop();
		new BattleResultWindow().show(battleData, session.getResult(), replay,
				battleData.getBgImage());
	}

	@Override
	public final void onEnter() {
		super.onEnter();
		gameData.hideSystemViews();
		// Once skipped or deactivated, returning to this screen leaves it at once.
		if (skipped || !active) {
			gameData.goBack();
		}
	}

	@Override
	public final boolean isPlaying() {
		return !skipped && active;
	}

	@Override
	public final void pause() {
		super.pause();
		gameData.showSystemViews();
	}

	protected final void initData() {
	}

	@Override
	protected final void onCreateContent() {
		// The queue is built only after battleData and session are set by start. It is started
		// after the view has been added to the content.
		battleView = (ViewGroup) gameData.inflateViewNull(R.layout.combat_field);
		TextFieldHelper.setBackground(battleView, R.id.bg,
				battleData.getBgImage());
		animationQueue = new AnimationQueue(session, action,
				new BattleQueueCallback(this));

		Unit unit = battleData.getAtkSide().getUser();
		if (unit != null) {
			// Label format is display name, then "(#arm#总数", the side's total troops, and ")".
			StringBuilder unitText = new StringBuilder(unit.getDisplayName()).append("(#arm#总数").append(
					battleData.getAtkSide().getTotalTroops()).append(")");

			TextFieldHelper.setRichText(findView(R.id.atkName), unitText.toString());

			// The attack icon goes to the attack panel when isAttack() is true and to the defence
			// panel otherwise, so only one panel shows it.
			int attr = battleData.isAttack() ? R.drawable.btl_atk
					: R.drawable.btl_def;
			TextFieldHelper.setBackground(findView(R.id.atkAttr), Integer.valueOf(attr));
		}
		unit = battleData.getDefSide().getUser();
		if (unit != null) {
			StringBuilder unitText = new StringBuilder(unit.getDisplayName()).append("(#arm#总数").append(
					battleData.getDefSide().getTotalTroops()).append(")");

			TextFieldHelper.setRichText(findView(R.id.defName), unitText.toString());
			int attr = !battleData.isAttack() ? R.drawable.btl_atk
					: R.drawable.btl_def;
			TextFieldHelper.setBackground(findView(R.id.defAttr), Integer.valueOf(attr));
		}

		skipView = findView(R.id.skip);
		skipView.setOnClickListener(new SkipClickListener(this));

		atkAmyGroup = (ViewGroup) findView(R.id.atkAmy);
		defAmyGroup = (ViewGroup) findView(R.id.defAmy);

		lAmyFrame = findView(R.id.lAmyFrame);
		rAmyFrame = findView(R.id.rAmyFrame);

		lAmyCnt = (TextView) findView(R.id.lAmyCnt);
		rAmyCnt = (TextView) findView(R.id.rAmyCnt);

		lEff = (TextView) findView(R.id.lEff);
		midEff = (TextView) findView(R.id.midEff);
		rEff = (TextView) findView(R.id.rEff);

		lNearAtk = (ImageView) findView(R.id.lNearAtk);
		midNearAtk = (ImageView) findView(R.id.midNearAtk);
		rNearAtk = (ImageView) findView(R.id.rNearAtk);

		lFarAtk = (ImageView) findView(R.id.lFarAtk);
		rFarAtk = (ImageView) findView(R.id.rFarAtk);
		midFarAtk = (ImageView) findView(R.id.midFarAtk);

		lHitImage = (ImageView) findView(R.id.lHit);
		rHitImage = (ImageView) findView(R.id.rHit);

		atkSkillGroup = (ViewGroup) findView(R.id.atkSkill);
		defSkillGroup = (ViewGroup) findView(R.id.defSkill);

		// 近身攻击图像
		lFootNearAtkImage = (ImageView) findView(R.id.lFootNearAtk);
		midFootNearAtkImage = (ImageView) findView(R.id.midFootNearAtk);
		rFootNearAtkImage = (ImageView) findView(R.id.rFootNearAtk);
		// 远程攻击图像
		lFootFarAtkImage = (ImageView) findView(R.id.lFootFarAtk);
		rFootFarAtkImage = (ImageView) findView(R.id.rFootFarAtk);
		midFootFarAtkImage = (ImageView) findView(R.id.midFootFarAtk);

		// Default backgrounds for the defender's near-attack image and the attacker's hit image.
		rNearAtk.setBackgroundDrawable(GameConfig.getController()
				.loadDrawable("btl_beaten"));
		lHitImage.setBackgroundDrawable(GameConfig.getController()
				.loadDrawable("btl_star"));

		SoundManager.getInstance().play(R.raw.battle_default);
		gameData.addContentView(battleView);
		topEffect = new TopEffectWindow();
		bottomEffect = new BottomEffectWindow();
		// start
		animationQueue.start();

		TextView lUpperSkillName = (TextView) battleView
				.findViewById(R.id.screenSkillName).findViewById(
						R.id.upperSkillName);
		final int START_COLOR = 0xFFFDE3C5;
		final int END_COLOR = 0xFFF5BA31;          //设置渐变结束的颜色

		// Vertical gradient from 0 to 26 × scale pixels, clamped beyond that. The same shader is
		// used for both upper skill names.
		LinearGradient gradient = new LinearGradient(0.0F, 0.0F, 0.0F, 26.0F * GameConfig.scale, START_COLOR,
				END_COLOR, Shader.TileMode.CLAMP);
		lUpperSkillName.getPaint().setShader(gradient);

		TextView rUpperSkillName = (TextView) battleView
				.findViewById(R.id.screenSkillName1).findViewById(
						R.id.upperSkillName);
		rUpperSkillName.getPaint().setShader(gradient);
	}

	@Override
	protected final View getContentView() {
		return battleView;
	}

	// 退出界面
	@Override
	protected final void onRelease() {
		// Removes the view, restores the system views and stops the queue.
		gameData.removeContentView(battleView);
		gameData.showSystemViews();
		animationQueue.stop();
	}

	// 标记为已跳过
	static void markSkipped(BattleFieldScreen screen) {
		// Static helpers that change a screen's flags; isPlaying and onEnter pick up the change.
		screen.skipped = true;
	}

	// 标记为非激活
	static void markInactive(BattleFieldScreen screen) {
		screen.active = false;
	}

	// 停止动画队列并隐藏技能展示
	static void stopSkillScreen(BattleFieldScreen screen) {
		// Stops and clears the queue, then hides every full-screen skill view so that none stays
		// on screen half-played.
		screen.animationQueue.stop();
		screen.animationQueue.clear();
		TextFieldHelper.hide(screen.battleView.findViewById(R.id.screenSkillFrame));
		TextFieldHelper.hide(screen.battleView.findViewById(R.id.screenSkillImg));
		TextFieldHelper.hide(screen.battleView.findViewById(R.id.screenSkillName));
		TextFieldHelper.hide(screen.battleView.findViewById(R.id.screenSkillName1));
		TextFieldHelper.hide(screen.battleView.findViewById(R.id.screenHeroIcon));
		TextFieldHelper.hide(screen.battleView.findViewById(R.id.screenHeroIcon1));
		TextFieldHelper.hide(screen.battleView.findViewById(R.id.screenSkillBg));
		TextFieldHelper.hide(screen.battleView.findViewById(R.id.screenSkillLight));
	}

}
