package com.branelia.kingdoms.battle;

/**
 * One button of a web entry list (data/web_entries.txt, data/web_entry_groups.txt): what it
 * opens (its type), its label, and for type 99 the page's title and address.
 */
public final class WebEntry {
    private int type;
    private String name;
    private String title;
    private String url;

    private WebEntry() {
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
