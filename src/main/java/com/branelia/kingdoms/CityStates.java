package com.branelia.kingdoms;

/**
 * City states in a city battle: 1 and 5 at peace, 2 under siege, 3 waiting for the battle, 4 at battle.
 */
public final class CityStates {
    private CityStates() {
    }

    public static boolean isAtWar(int cityState) {
        return cityState >= 2 && cityState <= 4;
    }
}
