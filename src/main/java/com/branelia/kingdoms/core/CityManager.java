package com.branelia.kingdoms.core;

import com.branelia.kingdoms.battle.CityState;

/** Holds the player's city as the last manor answer gave it. */
public final class CityManager {
    private CityState cityState;

    public CityState getCityState() {
        return cityState;
    }

    public void setCityState(CityState cityState) {
        this.cityState = cityState;
    }
}
