package com.branelia.kingdoms.battle;

/**
 * A fief of the fief list: its id.
 */
public final class FiefInfo {
    private final int id;

    public FiefInfo(int id) {
        this.id = id;
    }

    /** A fief as a fief info query answers it: detail and the troops there (no list id). */
    public FiefInfo() {
        this(0);
    }

    private CityDetail detail;
    private java.util.List items;

    public CityDetail getDetail() {
        return detail;
    }

    public void setDetail(CityDetail detail) {
        this.detail = detail;
    }

    public java.util.List getItems() {
        return items;
    }

    public void setItems(java.util.List items) {
        this.items = items;
    }

    public int getId() {
        return id;
    }
}
