package com.branelia.kingdoms.battle;

/**
 * A player's manor: its city id and the territory it holds (population grows only with territory).
 */
public final class ManorData {
    private long id;
    private int territory;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getTerritory() {
        return territory;
    }

    public void setTerritory(int territory) {
        this.territory = territory;
    }

    // What a manor data query fills (client.GameClient.fetchManorData).
    private int ownerId;
    private Unit user;
    private Integer allianceId;
    private boolean protect;
    private java.util.List buffs;

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public Unit getUser() {
        return user;
    }

    public void setUser(Unit user) {
        this.user = user;
    }

    public Integer getAllianceId() {
        return allianceId;
    }

    public void setAllianceId(Integer allianceId) {
        this.allianceId = allianceId;
    }

    public boolean isProtected() {
        return protect;
    }

    public void setProtected(boolean protect) {
        this.protect = protect;
    }

    /** The manor's buffs (message.BuffInfo). */
    public java.util.List getBuffs() {
        return buffs;
    }

    public void setBuffs(java.util.List buffs) {
        this.buffs = buffs;
    }

    /** What the resource slots hold, one entry a slot in slot order (slot 1 first). */
    private ItemBundle slots = new ItemBundle();

    public ItemBundle getSlots() {
        return slots;
    }

    public void setSlots(ItemBundle slots) {
        this.slots = slots;
    }
}
