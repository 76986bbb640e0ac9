/*
 * Stand-in for Alibaba public DNS's com.alibaba.pdns.log.Logger (the Alibaba HTTP DNS SDK is served
 * by no registry here): the SDK's debug switch (off) and its log calls, to android.util.Log.
 */
package com.alibaba.pdns.log;

import android.util.Log;

public final class Logger {
    public static boolean IS_DEBUG = false;

    private Logger() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    /** Written only in debug mode. */
    public static void print(String message) {
        if (IS_DEBUG) {
            Log.d("pdns", message);
        }
    }
}
