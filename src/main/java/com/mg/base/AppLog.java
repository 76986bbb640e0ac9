package com.mg.base;

import android.os.Bundle;
import android.util.Log;

/**
 * The app's log lines and analytics events. Events are written to the log with their
 * parameters, as nothing here sends them anywhere.
 */
public class AppLog {
    private static final String TAG = "AppLog";
    /** Whether the optional statistics lines are written. */
    public static boolean enabled = true;

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /** Logs one analytics event with its parameters. */
    public static void recordBundle(Bundle params, String event) {
        StringBuilder builder = new StringBuilder(event);
        if (params != null) {
            for (String key : params.keySet()) {
                builder.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        Log.i(TAG, builder.toString());
    }
}
