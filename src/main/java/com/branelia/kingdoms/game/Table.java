package com.branelia.kingdoms.game;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One table of GameData: the rows of the tab-separated file data/&lt;name&gt;.txt in the assets, read
 * on first use. The first line names the columns. The first {@code keys} columns are the lookup
 * keys, and every column named like a field of the row class fills that field. A table without a
 * file holds the rows the program puts in at run time.
 */
public class Table<T> {
    private final String name;
    private final int keys;
    private final Class<T> type;
    private List<long[]> rowKeys;
    private List<T> rows;

    public Table(String name, int keys, Class<T> type) {
        this.name = name;
        this.keys = keys;
        this.type = type;
    }

    /** Opens data/&lt;name&gt;.txt from the assets of the context GameConfig holds. */
    static InputStream open(String name) throws IOException {
        return GameConfig.getContext().getAssets()
                .open("data/" + name + ".txt");
    }

    /** Reads the rows of a file, each split at tabs; the header line comes first. */
    static List<String[]> readLines(String name) {
        List<String[]> lines = new ArrayList<String[]>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(open(name),
                StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.length() > 0) {
                    lines.add(line.split("\t", -1));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("game data " + name + " unreadable", e);
        }
        return lines;
    }

    private synchronized void load() {
        if (rows != null) {
            return;
        }
        List<long[]> loadedKeys = new ArrayList<long[]>();
        List<T> loadedRows = new ArrayList<T>();
        if (name != null) {
            List<String[]> lines = readLines(name);
            String[] header = lines.get(0);
            Field[] fields = new Field[header.length];
            for (int i = 0; i < header.length; i++) {
                fields[i] = field(header[i]);
            }
            for (String[] cells : lines.subList(1, lines.size())) {
                long[] key = new long[keys];
                for (int i = 0; i < keys; i++) {
                    key[i] = Long.parseLong(cells[i].trim());
                }
                loadedKeys.add(key);
                loadedRows.add(type == null ? null : newRow(fields, cells));
            }
        }
        rowKeys = loadedKeys;
        rows = loadedRows;
    }

    private Field field(String column) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(column.trim()) && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    private T newRow(Field[] fields, String[] cells) {
        try {
            java.lang.reflect.Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            T row = ctor.newInstance();
            for (int i = 0; i < fields.length && i < cells.length; i++) {
                if (fields[i] != null) {
                    fields[i].set(row, value(fields[i].getType(), cells[i].trim()));
                }
            }
            return row;
        } catch (ReflectiveOperationException | ParseException e) {
            throw new IllegalStateException("game data " + name + " has a bad row", e);
        }
    }

    private static Object value(Class<?> t, String s) throws ParseException {
        if (t == String.class) {
            return s;
        }
        if (t == Date.class) {
            return s.isEmpty() ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s);
        }
        if (t == int[].class) {
            String[] parts = s.isEmpty() ? new String[0] : s.split(",");
            int[] ints = new int[parts.length];
            for (int i = 0; i < parts.length; i++) {
                ints[i] = Integer.parseInt(parts[i].trim());
            }
            return ints;
        }
        if (t == boolean.class || t == Boolean.class) {
            return "1".equals(s) || "true".equals(s);
        }
        if (s.isEmpty()) {
            s = "0";
        }
        if (t == int.class || t == Integer.class) {
            return Integer.valueOf(s);
        }
        if (t == long.class || t == Long.class) {
            return Long.valueOf(s);
        }
        if (t == short.class || t == Short.class) {
            return Short.valueOf(s);
        }
        if (t == byte.class || t == Byte.class) {
            return Byte.valueOf(s);
        }
        if (t == float.class || t == Float.class) {
            return Float.valueOf(s);
        }
        return Double.valueOf(s);
    }

    private int indexOf(long key1, long key2, int keyCount) {
        load();
        for (int i = 0; i < rowKeys.size(); i++) {
            long[] key = rowKeys.get(i);
            if (key[0] == key1 && (keyCount == 1 || key[1] == key2)) {
                return i;
            }
        }
        return -1;
    }

    private List<T> all(long key1, long key2, int keyCount) {
        load();
        List<T> list = new ArrayList<T>();
        for (int i = 0; i < rowKeys.size(); i++) {
            long[] key = rowKeys.get(i);
            if (key[0] == key1 && (keyCount == 1 || key[1] == key2)) {
                list.add(rows.get(i));
            }
        }
        return list;
    }

    /** The first row with this key; a key the table lacks throws. */
    public T get(long key) throws GameException {
        int i = indexOf(key, 0, 1);
        if (i < 0) {
            throw new GameException("no " + name + " entry " + key);
        }
        return rows.get(i);
    }

    /** The first row with this key, or null. */
    public T find(long key) {
        int i = indexOf(key, 0, 1);
        return i < 0 ? null : rows.get(i);
    }

    /** The first row with these two keys, or null. */
    public T find(long key1, long key2) {
        int i = indexOf(key1, key2, 2);
        return i < 0 ? null : rows.get(i);
    }

    /** Every row with this key in file order; empty when there is none. */
    public List<T> getListById(long key) {
        return all(key, 0, 1);
    }

    /** Every row with these two keys in file order; empty when there is none. */
    public List<T> getListById(long key1, long key2) {
        return all(key1, key2, 2);
    }

    /** Every row in file order. */
    public List<T> getAll() {
        load();
        return new ArrayList<T>(rows);
    }

    /** The keys of every row in file order. */
    public List<long[]> getKeys() {
        load();
        return new ArrayList<long[]>(rowKeys);
    }

    public boolean contains(long key) {
        return indexOf(key, 0, 1) >= 0;
    }

    public int count() {
        load();
        return rows.size();
    }

    /** Keeps a row the server sent under its key, in place of any row the key had. */
    protected synchronized void put(long key, T row) {
        int i = indexOf(key, 0, 1);
        if (i >= 0) {
            rows.set(i, row);
        } else {
            rowKeys.add(new long[] {key});
            rows.add(row);
        }
    }

    /** The row at this position of the file, or null. */
    public T findByIndex(int index) {
        load();
        return index >= 0 && index < rows.size() ? rows.get(index) : null;
    }
}
