package com.branelia.kingdoms.battle;

/**
 * The detail of a city battle as the server sends it in text (see BattleCity.read).
 */
public final class BattleDetail {
    private BattleCity city;

    public static BattleDetail parse(String text) {
        BattleDetail detail = new BattleDetail();
        detail.city = BattleCity.read(new StringBuilder(text));
        return detail;
    }

    public BattleCity getCity() {
        return city;
    }
}
