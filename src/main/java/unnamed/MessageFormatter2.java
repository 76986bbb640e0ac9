package unnamed;

import android.util.Log;

/**
 * Builds the messages of thrown exceptions (prefix first, then the value) and logs swallowed ones.
 */
public final class MessageFormatter2 {

    public static String concatMessage(Object value, String prefix) {
        return prefix + value;
    }

    public static String join(Object value, String prefix) {
        return prefix + value;
    }

    public static String wrapValue(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static void logError(Throwable throwable) {
        Log.e("MessageFormatter2", String.valueOf(throwable.getMessage()), throwable);
    }
}
