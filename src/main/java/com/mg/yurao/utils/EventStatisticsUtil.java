package com.mg.yurao.utils;

import android.content.Context;
import android.os.Bundle;

import com.mg.base.AppLog;

/**
 * The app's usage events; the base class counts plain events, these name the app's own.
 * Events with parameters carry them in the bundle.
 */
public class EventStatisticsUtil extends com.mg.base.EventStatisticsUtil {

    public static void recordFileSelect(Context context) {
        onEvent(context, "file_select");
    }

    public static void recordEvent(Context context) {
        onEvent(context, "text_translate");
    }

    public static void recordImageTranslate(Context context) {
        onEvent(context, "image_translate");
    }

    /** The VIP page opened; bundle holds its source. */
    public static void logPaywallEvent(Context context, Bundle bundle) {
        AppLog.recordBundle(bundle, "paywall_show");
    }

    /** The smart paywall fired; bundle holds its trigger. */
    public static void logSmartPaywallTrigger(Context context, Bundle bundle) {
        AppLog.recordBundle(bundle, "smart_paywall");
    }
}
