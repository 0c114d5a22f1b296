package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.message.Reward;
import com.branelia.kingdoms.rewards.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A bundle of items and resources with amounts, such as a cost or a reward. Type 1 entries are
 * resources (ids as AttrType values) and the others are items of GameData.itemCache.
 */
public final class ItemBundle {
    private final List<int[]> entries = new ArrayList<int[]>();
    private final List<String> names = new ArrayList<String>();
    /** The title of an award shown as a list; null for a plain bundle. */
    private String name;
    /** Money the player got for items sold with this bundle. */
    private int sellValue;
    /** A text shown above the entries, such as the outcome of a skill request. */
    private String message;

    public void add(int type, int itemId, int amount) {
        entries.add(new int[] { type, itemId, amount });
        names.add(null);
    }

    /** Adds an item under the given name. */
    public void add(String name, int itemId, int count) {
        entries.add(new int[] { 0, itemId, count });
        names.add(name);
    }

    /** A bundle of a message reward's entries. */
    public static ItemBundle fromMessage(Reward reward) {
        ItemBundle bundle = new ItemBundle();
        if (reward != null && reward.getItems() != null) {
            for (com.branelia.kingdoms.message.RewardEntry entry
                    : (List<com.branelia.kingdoms.message.RewardEntry>) reward.getItems()) {
                bundle.add(entry.getType().intValue(), entry.getId().intValue(),
                        entry.getAmount().intValue());
            }
        }
        return bundle;
    }

    /** Changes what the player holds (Game.inventory) by the bundle: sign 1 for what an answer gave, -1 for what it took. */
    public void applyTo(int sign) {
        for (int[] e : entries) {
            Game.inventory.setCount(e[0], e[1], Game.inventory.getCount(e[0], e[1]) + sign * e[2]);
        }
    }

    /** The icon key of an item, as rich texts mark it between '#'; "" for an unknown item. */
    public static String encode(int itemId) {
        ItemInfo item = GameData.itemCache.find(itemId);
        return item == null || item.getIcon() == null ? "" : item.getIcon();
    }

    /** One line per entry, with the name, icon and the count the player holds. */
    public List<UpgradeItem> getItems() {
        List<UpgradeItem> items = new ArrayList<UpgradeItem>();
        for (int i = 0; i < entries.size(); i++) {
            int[] e = entries.get(i);
            String name = names.get(i);
            String icon = "";
            if (e[0] == 1) {
                name = RewardBundle.getResourceName(e[1]);
                // coins show the money image of the coin price key (ItemInfo.getCurrencyKey)
                icon = e[1] == 1 ? "money" : "";
            } else if (e[0] == 3) {
                Land land = GameData.lands.find(e[1]);
                name = land == null ? name : land.getName();
            } else {
                ItemInfo item = GameData.itemCache.find(e[1]);
                if (item != null) {
                    icon = item.getIcon();
                    if (name == null) {
                        name = item.getName();
                    }
                }
            }
            items.add(new UpgradeItem(e[0], e[1], name == null ? "" : name, icon, e[2],
                    Game.inventory.getCount(e[0], e[1])));
        }
        return items;
    }

    /** The lines the player holds fewer of than the amount; empty when all can be paid. */
    public List<UpgradeItem> getShortage() {
        List<UpgradeItem> shortage = new ArrayList<UpgradeItem>();
        for (UpgradeItem item : getItems()) {
            if (item.getOwnCount() < item.getNeedCount()) {
                shortage.add(item);
            }
        }
        return shortage;
    }

    /** The entries as (item id, amount) stacks. */
    public List<ItemStack> getItemStacks() {
        List<ItemStack> stacks = new ArrayList<ItemStack>();
        for (int[] e : entries) {
            stacks.add(new ItemStack(e[1], e[2]));
        }
        return stacks;
    }

    public String getName() {
        return name;
    }

    public int getSellValue() {
        return sellValue;
    }

    /** The number of entries. */
    public int getAmount() {
        return entries.size();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** The message, if any, then "#icon#name x amount" per line of an amount, joined by "、". */
    public String getDescription() {
        StringBuilder sb = new StringBuilder();
        String head = message == null ? "" : message + "<br/>";
        for (UpgradeItem item : getItems()) {
            // as in ItemListDialog, a line of no amount is left out
            if (item.getAmount() <= 0) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append("、");
            }
            if (!StringUtil.isEmpty(item.getIcon())) {
                sb.append('#').append(item.getIcon()).append('#');
            }
            sb.append(item.getName()).append("x").append(item.getAmount());
        }
        return head + sb.toString();
    }
}
