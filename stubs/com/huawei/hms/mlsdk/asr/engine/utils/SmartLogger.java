/*
 * Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.asr.engine.utils.SmartLogger
 * (com.huawei.hms:ml-computer-voice-asr is served by no registry here): writes to android.util.Log.
 */
package com.huawei.hms.mlsdk.asr.engine.utils;

import android.util.Log;

public final class SmartLogger {
    private SmartLogger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
