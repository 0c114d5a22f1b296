package com.branelia.kingdoms;

import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.rewards.GeoTileUtil;

/**
 * Rules of map tiles.
 */
public final class TileRules {
	private TileRules() {
	}

	/** A tile is a battle tile when its tile group is a battle field of the battle index. */
	public static boolean isBattleTile(long tileKey) {
		return GameData.battleIdIndex.find(GeoTileUtil.coarserTileKey(tileKey)) != 0;
	}
}
