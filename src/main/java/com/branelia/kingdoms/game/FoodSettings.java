package com.branelia.kingdoms.game;

/** Food settings, kept in the text table: (1409, 33) is 1 when food stock is unlimited. */
public final class FoodSettings {
    public boolean isUnlimited() {
        return GameData.textCache.getInt(1409, 33) == 1;
    }
}
