package com.mg.base;

import android.content.Context;
import android.os.Bundle;

/**
 * Counts one event of the app (an engine used, a screen opened), through AppLog.
 */
public class EventStatisticsUtil {

    public static void onEvent(Context context, String event) {
        AppLog.recordBundle(new Bundle(), event);
    }
}
