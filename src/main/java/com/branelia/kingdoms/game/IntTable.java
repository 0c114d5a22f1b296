package com.branelia.kingdoms.game;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A GameData table of numbers: data/&lt;name&gt;.txt has one or two key columns and then the value,
 * after a header line. A key the table lacks reads as 0.
 */
public class IntTable {
    private final String name;
    private final int keys;
    private Map<String, Integer> values;

    public IntTable(String name, int keys) {
        this.name = name;
        this.keys = keys;
    }

    private synchronized int value(String key) {
        if (values == null) {
            Map<String, Integer> map = new HashMap<String, Integer>();
            List<String[]> lines = Table.readLines(name);
            for (String[] cells : lines.subList(1, lines.size())) {
                String k = keys == 1 ? cells[0].trim() : cells[0].trim() + "/" + cells[1].trim();
                map.put(k, Integer.valueOf(cells[keys].trim()));
            }
            values = map;
        }
        Integer v = values.get(key);
        return v == null ? 0 : v.intValue();
    }

    public int find(long key) {
        return value(String.valueOf(key));
    }

    public int find(long key1, long key2) {
        return value(key1 + "/" + key2);
    }
}
