package com.mg.translation.utils;

import android.content.Context;

import com.mg.base.EventStatisticsUtil;

/**
 * Error reports (uploaded through ErrorMessageUtils) and usage events of the capture service.
 */
public class ErrorReporter {

    public static void report(Context context, int code, String message) {
        ErrorMessageUtils.uploadError(context, code, message);
    }

    /** An error without a code of its own, counted as an event. */
    public static void report(Context context, String event) {
        EventStatisticsUtil.onEvent(context, event);
    }

    public static void reportError(Context context, int code, String message) {
        report(context, code, message);
    }

    public static void logEvent(Context context, String event) {
        EventStatisticsUtil.onEvent(context, event);
    }

    public static void reportEvent(Context context, String event) {
        EventStatisticsUtil.onEvent(context, event);
    }
}
