/*
 * Mutable record describing a battle map: start position, player and boss levels, star and turn
 * limits, enemy make-up, per-resource rewards, wave and troop counts, and fortification levels.
 * Every field is exposed through final accessors that store values as given, without range checks.
 * Only the map image getter adds logic, substituting a default file name. Untouched numeric fields
 * read as 0.
 */
package com.branelia.kingdoms.battle;

public final class BattleMap {
    private int startX;
    private boolean completed;
    private int mapId;
    private int bossLevel;
    private int playerLevel;
    private int starCount;
    /**
     * turnLimit and maxRounds are separate fields, and the class does not relate one to the other.
     */
    private int turnLimit;
    private int enemyCount;
    private int enemyPower;
    /**
     * Reward amounts, one field per resource. Together with rewardStone and rewardIron below they
     * make five separate resource rewards with no shared total.
     */
    private int rewardGold;
    private int rewardFood;
    private int rewardWood;
    /**
     * May stay null or be set to an empty string; getMapImage maps both cases to the default file
     * name.
     */
    private String mapImage;
    private int rewardStone;
    private int rewardIron;
    /**
     * enemyWave and waveCount are independent fields with separate setters, and nothing here keeps
     * one within the other.
     */
    private int enemyWave;
    private int waveCount;
    /**
     * capacity, minRank, troopCount, guardCount, maxRounds and scoutCount are plain counts whose
     * setters accept negative values unchanged.
     */
    private int capacity;
    private int minRank;
    private int troopCount;
    private int guardCount;
    private int maxRounds;
    private int scoutCount;
    /**
     * The three fortification levels are stored independently, each reading 0 until set.
     */
    private int defenseLevel;
    private int fortLevel;
    private int wallLevel;

    /**
     * mapId is the only identifying value, but the class defines no equals or hashCode, so two
     * maps with the same id are still distinct objects.
     */
    public final int getMapId() {
        return mapId;
    }

    public final void setMapId(int mapId) {
        this.mapId = mapId;
    }

    public final void setMapImage(String mapImage) {
        this.mapImage = mapImage;
    }

    public final void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public final int getStartX() {
        return startX;
    }

    public final void setStartX(int startX) {
        this.startX = startX;
    }

    public final int getBossLevel() {
        return bossLevel;
    }

    public final void setBossLevel(int bossLevel) {
        this.bossLevel = bossLevel;
    }

    public final int getPlayerLevel() {
        return playerLevel;
    }

    public final void setPlayerLevel(int playerLevel) {
        this.playerLevel = playerLevel;
    }

    public final int getStarCount() {
        return starCount;
    }

    public final void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public final int getTurnLimit() {
        return turnLimit;
    }

    public final void setTurnLimit(int turnLimit) {
        this.turnLimit = turnLimit;
    }

    public final int getEnemyCount() {
        return enemyCount;
    }

    public final void setEnemyCount(int enemyCount) {
        this.enemyCount = enemyCount;
    }

    public final int getEnemyPower() {
        return enemyPower;
    }

    public final void setEnemyPower(int enemyPower) {
        this.enemyPower = enemyPower;
    }

    public final int getRewardGold() {
        return rewardGold;
    }

    public final void setRewardGold(int rewardGold) {
        this.rewardGold = rewardGold;
    }

    public final int getRewardFood() {
        return rewardFood;
    }

    public final void setRewardFood(int rewardFood) {
        this.rewardFood = rewardFood;
    }

    public final int getRewardWood() {
        return rewardWood;
    }

    public final void setRewardWood(int rewardWood) {
        this.rewardWood = rewardWood;
    }

    /**
     * Returns the stored image unless it is null or empty, in which case it returns
     * "battle_map.jpg". For example, after setMapImage("") this yields the default, while
     * setMapImage("forest.jpg") yields "forest.jpg". The equals("") check runs only after the null
     * check, so a null field never reaches it.
     */
    public final String getMapImage() {
        return mapImage == null || mapImage.equals("") ? "battle_map.jpg"
                : mapImage;
    }

    public final void setRewardStone(int rewardStone) {
        this.rewardStone = rewardStone;
    }

    public final int getRewardIron() {
        return rewardIron;
    }

    public final void setRewardIron(int rewardIron) {
        this.rewardIron = rewardIron;
    }

    public final int getEnemyWave() {
        return enemyWave;
    }

    public final void setWaveCount(int waveCount) {
        this.waveCount = waveCount;
    }

    public final int getCapacity() {
        return capacity;
    }

    public final void setMinRank(int minRank) {
        this.minRank = minRank;
    }

    public final int getTroopCount() {
        return troopCount;
    }

    public final void setEnemyWave(int enemyWave) {
        this.enemyWave = enemyWave;
    }

    public final int getGuardCount() {
        return guardCount;
    }

    public final void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public final int getMaxRounds() {
        return maxRounds;
    }

    public final void setTroopCount(int troopCount) {
        this.troopCount = troopCount;
    }

    public final int getWaveCount() {
        return waveCount;
    }

    public final void setGuardCount(int guardCount) {
        this.guardCount = guardCount;
    }

    public final int getMinRank() {
        return minRank;
    }

    public final void setMaxRounds(int maxRounds) {
        this.maxRounds = maxRounds;
    }

    public final int getScoutCount() {
        return scoutCount;
    }

    public final void setScoutCount(int scoutCount) {
        this.scoutCount = scoutCount;
    }

    public final int getDefenseLevel() {
        return defenseLevel;
    }

    public final void setDefenseLevel(int defenseLevel) {
        this.defenseLevel = defenseLevel;
    }

    public final int getFortLevel() {
        return fortLevel;
    }

    public final void setFortLevel(int fortLevel) {
        this.fortLevel = fortLevel;
    }

    public final int getWallLevel() {
        return wallLevel;
    }

    public final void setWallLevel(int wallLevel) {
        this.wallLevel = wallLevel;
    }
}
