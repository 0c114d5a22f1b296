/*
 * Groups heroes into assignable slots and works out which groups still have room. selectAvailable
 * reads the type 2 entries from Game.queueCache. An entry whose order is a key in
 * GameData.bonusCache with a non-empty hero list becomes a group: its config is the item with that
 * id and its capacity is the entry's kind. Each of the three given assignments that is valid then
 * uses one slot of every group with the same config id, and groups left with no slots are dropped.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.rewards.ListUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Assignment {
	private ItemInfo config = new ItemInfo();
	private List members = new ArrayList();
	private int capacity;
	private int remaining;

	public Assignment() {
	}

	/**
	 * If the item lookup throws, the later assignments are skipped, so config keeps the blank
	 * field default and remaining stays 0; selectAvailable then drops that group.
	 */
	private Assignment(int itemId, List heroes, int capacity) {
		try {
			this.config = GameData.itemCache.get(itemId);
			this.members = heroes;
			this.capacity = capacity;
			this.remaining = capacity;
		} catch (GameException e) {
			e.printStackTrace();
		}
	}

	public static List selectAvailable(Assignment upgrader,
			Assignment building, Assignment training) {
		List heroCapList = Game.queueCache.getByType(2);
		List availables = new ArrayList();
		Assignment attr;

		for (final Iterator iterator = heroCapList.iterator(); iterator
				.hasNext();) {
			final QueueEntry entry = (QueueEntry) iterator.next();
			if (GameData.bonusCache.contains(entry.getOrder())) {
				final List heroes = GameData.bonusCache.getListById(entry.getOrder());
				if (ListUtil.isEmpty(heroes)) {
					continue;
				}
				attr = new Assignment(entry.getOrder(), heroes, entry.getKind());
				availables.add(attr);
			}
		}

		// Example: a group with capacity 2 matched by both upgrader and training ends at 0 and is
		// removed, while one matched once stays with 1 left. The three arguments must be non-null.
		for (final Iterator<Assignment> ender = availables.iterator(); ender
				.hasNext();) {
			attr = ender.next();

			if (matchesConfig(upgrader, attr.config.getId())) {
				attr.decrementRemaining();
			}
		}

		for (final Iterator<Assignment> ender = availables.iterator(); ender
				.hasNext();) {
			attr = ender.next();

			if (matchesConfig(building, attr.config.getId())) {
				attr.decrementRemaining();
			}
		}

		for (final Iterator<Assignment> ender = availables.iterator(); ender
				.hasNext();) {
			attr = ender.next();

			if (matchesConfig(training, attr.config.getId())) {
				attr.decrementRemaining();
			}
		}

		for (final Iterator<Assignment> ender = availables.iterator(); ender
				.hasNext();) {
			attr = ender.next();

			if (attr.remaining <= 0) {
				ender.remove();
			}
		}
		return availables;
	}

	private static boolean matchesConfig(Assignment attr, int itemId) {
		return (attr.isValid()) && (attr.config.getId() == itemId);
	}

	private void decrementRemaining() {
		this.remaining -= 1;
	}

	public final ItemInfo getConfig() {
		return this.config;
	}

	public final void setConfig(ItemInfo config) {
		this.config = config;
	}

	public final void setMembers(List members) {
		this.members = members;
	}

	public final List getMembers() {
		return this.members;
	}

	public final int getRemaining() {
		return this.remaining;
	}

	/**
	 * The members list is cleared in place, so any other holder of the same list sees it emptied
	 * too.
	 */
	public final void reset() {
		this.config = new ItemInfo();
		this.members.clear();
		this.remaining = 0;
		this.capacity = 0;
	}

	public final boolean isValid() {
		return (this.config != null) && (this.config.getId() > 0);
	}

	public final String getMemberNames() {
		if (!ListUtil.isEmpty(this.members)) {
			StringBuilder sb = new StringBuilder();
			Goods tip;

			for (final Iterator iterator = this.members.iterator(); iterator
					.hasNext(); ) {
				final HeroBonus hero = (HeroBonus) iterator.next();
				try {
					tip = GameData.goodsCache.get(Integer.valueOf(hero
							.getAttrType()));
					sb.append(tip.getName()).append("，");
				} catch (GameException ignore) {
					ignore.printStackTrace();
				}
			}
			// Names come from goodsCache by each hero's attribute type, and a failed lookup skips
			// that hero; this removes the last separator.
			if (sb.length() > 1) {
				sb.deleteCharAt(sb.length() - 1);
			}
			return sb.toString();
		}
		return "";
	}
}
