package com.branelia.kingdoms.battle;

/**
 * A food type: store gained per hour and the maximum store.
 */
public final class FoodConfig {
    private float hourlyRate;
    private int max;

    public float getHourlyRate() {
        return hourlyRate;
    }

    public int getMax() {
        return max;
    }
}
