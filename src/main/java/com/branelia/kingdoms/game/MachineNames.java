package com.branelia.kingdoms.game;

/** Names of the three lottery machines, kept in the text table under (5003, 1..3). */
public final class MachineNames {
    public String getJuniorName() {
        return GameData.textCache.getText(5003, 1);
    }

    public String getMiddleName() {
        return GameData.textCache.getText(5003, 2);
    }

    public String getSeniorName() {
        return GameData.textCache.getText(5003, 3);
    }
}
