package com.mg.base;

import android.util.Log;

/**
 * Debug lines of the module, written to the log under one tag.
 */
public class LogManager {
    private static final String TAG = "LogManager";

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
