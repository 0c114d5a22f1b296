package com.branelia.kingdoms.game;

import com.branelia.kingdoms.battle.CampaignChapter;
import com.branelia.kingdoms.battle.GuildInfo;
import com.branelia.kingdoms.battle.Lord;
import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.battle.NoviceRescue;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.data.manager.PlayerManager;
import com.branelia.kingdoms.ui.battle.BaseWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The state of the running game: the logged-in player and what the server has told about them.
 * The responses of the game server fill these fields.
 */
public final class Game {
    private Game() {
    }

    /** The logged-in player. */
    public static final Account account = new Account();
    /** The player's home manor (main city). */
    public static ManorData manor = new ManorData();
    /** The player's city buildings with their production statuses. */
    public static final City city = new City();
    /** The items and resources the player holds. */
    public static final Inventory inventory = new Inventory();
    public static final Alliances alliances = new Alliances();
    public static final CampaignData campaignData = new CampaignData();
    public static final QueueCache queueCache = new QueueCache();
    public static final BuildingManager buildingManager = new BuildingManager();
    public static final BuildingManager reserveManager = new BuildingManager();
    public static final PlayerManager playerManager = new PlayerManager();
    /** The login session; null while logged out. */
    public static Session session;
    /** The player's lord; null while logged out. */
    public static Lord lord;
    /** The player's guild; null when the player is in none. */
    public static GuildInfo guild;
    public static final WorldChat chat = new WorldChat();
    public static final Announcements announces = new Announcements();
    public static final Fiefs fiefs = new Fiefs();
    /** Windows other screens open by id. */
    public static final Map<Integer, BaseWindow> windows = new HashMap<Integer, BaseWindow>();
    /** Extra attempts bought per chapter id, counted on top of a stage's daily limit. */
    public static final Map<Integer, Integer> countOffsets = new HashMap<Integer, Integer>();

    /** The user ids of the player's friends. */
    public static final Set<Integer> friends = new HashSet<Integer>();
    /** The user ids the player marked as enemies. */
    public static final Set<Integer> enemies = new HashSet<Integer>();
    /** The notices of the notice list (friend requests, guild events, kill orders, deserters). */
    public static final List<Object> notices = new ArrayList<Object>();
    /** The player's novice rescue; null when there is none to receive. */
    public static NoviceRescue noviceRescue;

    /** The battle ids the player keeps as favourites. */
    public static final Set<Long> favorites = new HashSet<Long>();

    public static boolean isFavorite(Long battleId) {
        return favorites.contains(battleId);
    }

    public static boolean isFriend(Unit unit) {
        return friends.contains(unit.getUnitId());
    }

    public static NoviceRescue getNoviceRescue() {
        return noviceRescue;
    }

    public static boolean isTutorialDone() {
        return session != null && session.tutorialDone;
    }

    public static int getCountOffset(CampaignChapter chapter) {
        Integer offset = countOffsets.get(chapter.getChapterId());
        return offset == null ? 0 : offset.intValue();
    }
}
