package com.branelia.kingdoms.game;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The text and setting table of GameData: data/texts.txt maps (id, column) to a text, one row
 * "id, column, text" each after the header line. Numeric settings are texts holding a number.
 */
public class TextTable {
    private final String name;
    private Map<String, String> texts;

    public TextTable(String name) {
        this.name = name;
    }

    /** The text at (id, column), or "" when there is none. */
    public synchronized String getText(int id, int column) {
        if (texts == null) {
            Map<String, String> map = new HashMap<String, String>();
            List<String[]> lines = Table.readLines(name);
            for (String[] cells : lines.subList(1, lines.size())) {
                map.put(cells[0].trim() + "/" + cells[1].trim(), cells[2]);
            }
            texts = map;
        }
        String text = texts.get(id + "/" + column);
        return text == null ? "" : text;
    }

    /** A plain message text: the text at (id, 1). */
    public String getText(int id) {
        return getText(id, 1);
    }

    /** The number at (id, column); 0 when there is none or it is not a number. */
    public int getInt(int id, int column) {
        try {
            return Integer.parseInt(getText(id, column).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
