package unnamed;

import android.util.Log;

/**
 * Log lines and state checks of the app code that calls it by this name.
 */
public final class ActionUtil {
    private static final String TAG = "ActionUtil";

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
