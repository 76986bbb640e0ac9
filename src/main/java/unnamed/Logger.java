package unnamed;

import android.util.Log;

/**
 * Error lines of the network and model-download code, with the exception's stack trace.
 */
public final class Logger {
    private static final String TAG = "Logger";

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
