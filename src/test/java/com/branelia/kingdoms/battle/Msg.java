package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.config.GameConfig;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/** Test helper: server messages with given fields, and the game clock and data set up. */
public final class Msg {
    /** Midnight 2024-03-01 in the server's zone (UTC+8), in ms. */
    public static final long DAY0 = 1709222400000L;
    /** The server's day number of DAY0 counted in UTC+8. */
    public static final int DAY = 19783;

    private Msg() {
    }

    /** Points the game data at the app's assets and sets the server clock to DAY0 + seconds. */
    public static int setUp(int secondsOfDay) {
        GameConfig.setContext(RuntimeEnvironment.getApplication());
        GameConfig.setServerTimeMillis(DAY0 + secondsOfDay * 1000L);
        return (int) (DAY0 / 1000L) + secondsOfDay;
    }

    /** A new object of the class with the named fields set: of(T.class, "a", 1, "b", x). */
    public static <T> T of(Class<T> type, Object... fieldValues) {
        try {
            Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            T object = ctor.newInstance();
            for (int i = 0; i < fieldValues.length; i += 2) {
                Field field = type.getDeclaredField((String) fieldValues[i]);
                field.setAccessible(true);
                field.set(object, fieldValues[i + 1]);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
