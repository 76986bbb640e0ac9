package com.mg.base;

import android.content.Context;
import android.util.Log;

/**
 * While started, writes any uncaught exception to the log before handing it to the handler that
 * was installed before.
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashReporter";
    private static CrashReporter instance;
    private Thread.UncaughtExceptionHandler previous;
    private boolean started;

    private CrashReporter() {
    }

    public static synchronized CrashReporter get(Context context) {
        if (instance == null) {
            instance = new CrashReporter();
        }
        return instance;
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        started = true;
    }

    public synchronized void stop() {
        if (!started) {
            return;
        }
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        started = false;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "uncaught in " + thread.getName(), throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
