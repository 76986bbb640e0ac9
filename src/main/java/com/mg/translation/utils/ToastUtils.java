package com.mg.translation.utils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Short toasts in the app's style (background, text colour and position set once by
 * TranslationApplication), shown on the main thread from any thread, and the module's error and
 * event log lines.
 */
public class ToastUtils {
    private static final String TAG = "ToastUtils";
    private static Application sApplication;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static int sGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private static int sXOffset;
    private static int sYOffset;
    private static int sBgResource;
    private static int sMsgColor;
    private static boolean sMsgColorSet;

    public static void init(Application application) {
        sApplication = application;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void setBgResource(int bgResource) {
        sBgResource = bgResource;
    }

    public static void setMsgColor(int msgColor) {
        sMsgColor = msgColor;
        sMsgColorSet = true;
    }

    public static void showShort(int resId) {
        if (sApplication != null) {
            showShort(sApplication.getString(resId));
        }
    }

    public static void showShort(CharSequence text) {
        if (sApplication == null || text == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(sApplication, text);
        } else {
            sHandler.post(() -> showNow(sApplication, text));
        }
    }

    public static void show(Context context, CharSequence text) {
        if (context == null || text == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(appContext, text);
        } else {
            sHandler.post(() -> showNow(appContext, text));
        }
    }

    private static void showNow(Context context, CharSequence text) {
        Toast toast = new Toast(context);
        TextView textView = new TextView(context);
        textView.setText(text);
        int padding = (int) (context.getResources().getDisplayMetrics().density * 12);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        if (sBgResource != 0) {
            textView.setBackgroundResource(sBgResource);
        }
        if (sMsgColorSet) {
            textView.setTextColor(sMsgColor);
        }
        toast.setView(textView);
        toast.setGravity(sGravity, sXOffset, sYOffset);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /** Writes an error of the module with its code to the log. */
    public static void logError(Context context, int code, String message) {
        Log.e(TAG, "error " + code + ": " + message);
    }

    /** Same as logError; the callers that report a caught exception use this name. */
    public static void reportError(Context context, int code, String message) {
        logError(context, code, message);
    }

    public static void logEvent(Context context, String event) {
        Log.i(TAG, "event: " + event);
    }
}
