/*
 * Stand-in for Alibaba public DNS's com.alibaba.pdns.log.HttpDnsLog (the Alibaba HTTP DNS SDK is
 * served by no registry here): writes to android.util.Log under "HttpDnsLog".
 */
package com.alibaba.pdns.log;

import android.util.Log;

public final class HttpDnsLog {
    private static final String TAG = "HttpDnsLog";

    private HttpDnsLog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
