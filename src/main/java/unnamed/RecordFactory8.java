package unnamed;

import java.util.NoSuchElementException;

/**
 * Throw helpers for argument and iteration errors, and the stored name of an enum value.
 */
public final class RecordFactory8 {

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** The name under which a mode is stored in the settings. */
    public static String modeName(Enum<?> mode) {
        return mode.name();
    }
}
