package unnamed;

import android.content.Context;

import com.mg.base.EventStatisticsUtil;
import com.mg.translation.utils.ErrorMessageUtils;

/**
 * The app's usage events (counted through EventStatisticsUtil) and error reports (uploaded
 * through ErrorMessageUtils), under the names the capture and OCR code use.
 */
public final class Analytics {

    public static void logEvent(Context context, String event) {
        EventStatisticsUtil.onEvent(context, event);
    }

    /** An event with one value, counted as "event:value". */
    public static void logEvent(Context context, String event, String value) {
        EventStatisticsUtil.onEvent(context, event + ":" + value);
    }

    public static void logEventValue(Context context, String event, String value) {
        logEvent(context, event, value);
    }

    public static void logAction(Context context, String action) {
        logEvent(context, action);
    }

    public static void reportEvent(Context context, String event) {
        logEvent(context, event);
    }

    public static void onEvent(Context context, String event) {
        logEvent(context, event);
    }

    /** Counts the use of one engine, e.g. "Youdao_OCR". */
    public static void logEngineUse(Context context, String engine) {
        logEvent(context, engine);
    }

    public static void logError(Context context, int code, String message) {
        ErrorMessageUtils.uploadError(context, code, message);
    }

    public static void reportError(Context context, int code, String message) {
        ErrorMessageUtils.uploadError(context, code, message);
    }

    public static void report(Context context, int code, String message) {
        ErrorMessageUtils.uploadError(context, code, message);
    }
}
