package com.branelia.kingdoms.battle;

/**
 * One announcement of the announcement list: its kind (the parameter of its name texts 1502 and
 * 1501) and its description, which the ticker scrolls.
 */
public final class AnnounceData extends ScrollMessage {
    private final int param;
    private final String desc;

    public AnnounceData(int param, String desc) {
        super(desc, false);
        this.param = param;
        this.desc = desc;
    }

    public int getParam() {
        return param;
    }

    public String getDesc() {
        return desc;
    }
}
