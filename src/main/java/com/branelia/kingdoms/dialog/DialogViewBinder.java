/*
 * Static helpers that fill item views for dialogs and lists: icons load through IconLoader, and
 * text and visibility go through TextFieldHelper. Rank and hero items share bindMixedItem or its
 * sized variant, which fill the icon, rank and starLayout children. The card binders set an icon
 * and attach a click listener that opens a DetailDialog for the stack's land, each with different
 * extra arguments; the plain land binder uses ItemDetailClickListener. bindStateItem builds on
 * bindScaleItem and adds a state badge.
 */
package com.branelia.kingdoms.dialog;

import android.view.View;
import android.view.ViewGroup;

import com.branelia.kingdoms.IconSize;
import com.branelia.kingdoms.StateFlags;
import com.branelia.kingdoms.battle.BaseHero;
import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.HeroDetail;
import com.branelia.kingdoms.battle.HeroTemplate;
import com.branelia.kingdoms.battle.ItemStack;
import com.branelia.kingdoms.battle.Land;
import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.battle.RankInfo;
import com.branelia.kingdoms.battle.Team;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.message.MessageSender;
import com.branelia.kingdoms.common.IconLoader;
import com.branelia.kingdoms.rewards.RewardCalc;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

public final class DialogViewBinder {

	/**
	 * Does nothing if either argument is null; the march title is the source that IconLoader loads
	 * into the icon view.
	 */
	public static void bindScaleItem(View scaleView, March march) {
		if (scaleView != null && march != null) {
			new IconLoader(march.getTitle(), scaleView.findViewById(R.id.icon), IconSize.width, IconSize.height);
			TextFieldHelper.setText(scaleView, R.id.scaleName, march.getDescription());
		}

	}

	public static void bindRankItem(View rankView, RankInfo rankInfo) {
		// A rank is drawn only when the hero id or the template id is nonzero. A null rankInfo, or both zero, falls
		// back to the icon_bg2 background.
		if (rankInfo != null && (0 != rankInfo.getHeroId() || rankInfo.getTemplateId() != 0)) {
			bindMixedItem(rankView, rankInfo.getDetail(), rankInfo.getTemplate(), rankInfo.getStar());
		} else {
			TextFieldHelper.hide(rankView, R.id.icon);
			TextFieldHelper.setBackground(rankView, R.id.rank, R.drawable.icon_bg2);
			TextFieldHelper.hide(rankView, R.id.starLayout);
		}
	}

	/**
	 * Same test as bindRankItem, but icons are sized; in the fallback the rank view is also set to
	 * width by height.
	 */
	public static void bindRankItemSized(View rankView, RankInfo rankInfo, int width, int height) {
		if (rankInfo != null && (0 != rankInfo.getHeroId() || rankInfo.getTemplateId() != 0)) {
			bindMixedItemSized(rankView, rankInfo.getDetail(), rankInfo.getTemplate(), rankInfo.getStar(), width, height);
		} else {
			TextFieldHelper.hide(rankView, R.id.icon);
			TextFieldHelper.setBackground(rankView, R.id.rank, R.drawable.icon_bg2);
			TextFieldHelper.setSize(rankView.findViewById(R.id.rank), width, height);
			TextFieldHelper.hide(rankView, R.id.starLayout);
		}
	}

	/**
	 * A null details or null template leaves that child as it was; the rank text is cleared so
	 * only the loaded icon shows, and the star row is always shown.
	 */
	public static void bindMixedItem(View itemView, HeroDetail details, HeroTemplate template, int star) {
		if (details != null) {
			TextFieldHelper.show(itemView, R.id.icon);
			new IconLoader(details.getImage(), itemView.findViewById(R.id.icon), 81 * GameConfig.scale, 81 * GameConfig.scale);
		}
		if (template != null) {
			TextFieldHelper.show(itemView, R.id.rank);
			TextFieldHelper.setText(itemView, R.id.rank, "");
			new IconLoader(template.getIcon(), itemView.findViewById(R.id.rank));
		}
		TextFieldHelper.show(itemView, R.id.starLayout);
		TextFieldHelper.showStars((ViewGroup) itemView.findViewById(R.id.starLayout), star);
	}

	public static void bindMixedItemSized(View itemView, HeroDetail details, HeroTemplate template, int star,
			int width, int height) {
		// The background and hero icon use 90% of the size with integer division, e.g. 100 by 80
		// gives 90 by 72; the rank icon and stars get the full size.
		TextFieldHelper.setSize(itemView.findViewById(R.id.bg), width - width / 10, height - height / 10);
		if (details != null) {
			TextFieldHelper.show(itemView, R.id.icon);
			new IconLoader(details.getImage(), itemView.findViewById(R.id.icon),
					width - width / 10, height - height / 10);
		}
		if (template != null) {
			TextFieldHelper.show(itemView, R.id.rank);
			TextFieldHelper.setText(itemView, R.id.rank, "");
			new IconLoader(template.getIcon(), itemView.findViewById(R.id.rank), width, height);
		}
		TextFieldHelper.show(itemView, R.id.starLayout);
		TextFieldHelper.showStars((ViewGroup) itemView.findViewById(R.id.starLayout), star, width, height);
	}

	/** A hero's icon and stars, in a view with the icon, rank and starLayout views. */
	public static void bind(View heroView, BaseHero hero) {
		// Passes no template, so the rank child keeps whatever it already shows.
		if (heroView != null && hero != null) {
			bindMixedItem(heroView, hero.getDetail(), null, hero.getStar());
		}
	}

	public static void bindClickableItem(View itemView, Land land, MessageSender sender) {
		if (land != null && itemView != null) {
			// The icon loads into itemView itself, not a child, and the listener keeps this Land
			// object rather than re-reading it.
			new IconLoader(land.getIcon(), itemView, IconSize.width, IconSize.height);
			itemView.setOnClickListener(new ItemDetailClickListener(land, sender));
		}
	}

	public static void bindCardItem(View cardView, ItemStack cardItem, MessageSender sender) {
		// getLand() is checked only at bind time. The listener reads it again on click.
		if (cardItem != null && cardItem.getLand() != null && cardView != null) {
			new IconLoader(cardItem.getLand().getIcon(), cardView, IconSize.width, IconSize.height);
			cardView.setOnClickListener(new CardDetailClickListener(cardItem, sender));
		}
	}

	/**
	 * This binder and bindCardExtraItem differ from bindCardItem only in the listener, which also
	 * carries the Hero or Team; that extra is passed on without a null check.
	 */
	public static void bindCardOptionItem(View cardView, ItemStack cardItem, MessageSender sender, Hero option) {
		if (cardItem != null && cardItem.getLand() != null && cardView != null) {
			new IconLoader(cardItem.getLand().getIcon(), cardView, IconSize.width, IconSize.height);
			cardView.setOnClickListener(new CardOptionClickListener(cardItem, sender, option));
		}
	}

	public static void bindCardExtraItem(View cardView, ItemStack cardItem, MessageSender sender, Team option) {
		if (cardItem != null && cardItem.getLand() != null && cardView != null) {
			new IconLoader(cardItem.getLand().getIcon(), cardView, IconSize.width, IconSize.height);
			cardView.setOnClickListener(new CardExtraClickListener(cardItem, sender, option));
		}
	}

	/**
	 * march must not be null, because its state is read right after bindScaleItem. stateIcon is
	 * touched only when the check passes. If StringUtil.isEmpty(stateKey) holds, the icon's background
	 * is cleared.
	 */
	public static void bindStateItem(View marchView, March march) {
		bindScaleItem(marchView, march);
		// RewardCalc.getState combines the raw state with the stamp, and StateFlags.isActive
		// decides from the result whether a badge is drawn.
		if (StateFlags.isActive(RewardCalc.getState(march.getState(), march.getStamp()))) {
			TextFieldHelper.show(marchView, R.id.stateIcon);
			String stateKey = march.getBattleStateKey();
			if (!StringUtil.isEmpty(stateKey)) {
				// A non-empty key is passed to setBackground as the badge to draw.
				TextFieldHelper.setBackground(marchView, R.id.stateIcon, stateKey);
			} else {
				marchView.findViewById(R.id.stateIcon).setBackgroundDrawable(null);
			}
		}
	}
}
