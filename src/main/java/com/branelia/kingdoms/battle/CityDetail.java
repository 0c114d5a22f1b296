package com.branelia.kingdoms.battle;

/**
 * A fief as a fief info query describes it: who holds it (state: the holder's user id, 0 when free;
 * description is the holder's name), its people and garrison, and the item it yields.
 */
public final class CityDetail {
    private long id;
    private String name;
    private int level;
    private int population;
    private int garrison;
    private int state;
    private String description;
    private int propId;
    private ItemInfo prop;
    private int flag;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPopulation(int population) {
        this.population = population;
    }

    public int getGarrison() {
        return garrison;
    }

    public void setGarrison(int garrison) {
        this.garrison = garrison;
    }

    public int getState() {
        return state;
    }

    public String getDescription() {
        return description;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPropId(int propId) {
        this.propId = propId;
    }

    public ItemInfo getProp() {
        return prop;
    }

    public void setProp(ItemInfo prop) {
        this.prop = prop;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
