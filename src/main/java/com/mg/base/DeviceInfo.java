package com.mg.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.mg.base.http.BaseHeader;

/**
 * Device and app facts (version, channel, model, installed apps) and the floating-window settings
 * the capture service reads.
 */
public class DeviceInfo {

    public static String getVersionName(Context context) {
        return BaseUtils.getVersionName(context);
    }

    public static String getChannel(Context context) {
        return BaseUtils.getChannel(context);
    }

    /** The device ID the app sends as its phone identifier. */
    public static String getPhone(Context context) {
        return BaseUtils.getNewDeviceId(context);
    }

    public static String getPhoneModel(Context context) {
        return Build.MODEL;
    }

    /** The request header JSON (app version, system, brand, channel, model). */
    public static String buildJsonParams() {
        return BaseHeader.getHeaderJson();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Starts the launcher activity of another app; false when it has none. */
    public static boolean openPackage(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    public static int getFloatAlpha(Context context) {
        return BaseUtils.getFloatAlpha(context);
    }

    public static int getFloatSize(Context context) {
        return BaseUtils.getFloatSize(context);
    }

    public static FloatMode getFloatMode(Context context) {
        return BaseUtils.getFloatAutoState(context) ? FloatMode.EDGE : FloatMode.NORMAL;
    }

    public static boolean isFloatDraggable(Context context) {
        return MmkvUtils.getInstance(context).getBoolean("key_float_drag_mode", true);
    }

    public static boolean isAutoCloseEnabled(Context context) {
        return MmkvUtils.getInstance(context).getBoolean("key_auto_close_mode", false);
    }

    /** Seconds between two captures of the automatic translation. */
    public static int getAutoInterval(Context context) {
        return BaseUtils.getAutoTranslateTime(context);
    }

    public static void setAutoTranslate(Context context, boolean auto) {
        BaseUtils.setAutoTranslateState(context, auto);
    }

    public static boolean isSpeechOn(Context context) {
        return MmkvUtils.getInstance(context).getBoolean("key_speech_mode", false);
    }

    /** 1 shows the full-screen result as text instead of over the picture. */
    public static boolean isTextResultMode(Context context) {
        return MmkvUtils.getInstance(context).getInt("key_ocr_new_result_show_mode", 0) == 1;
    }

    public static int getScreenResultMode(Context context) {
        try {
            return Integer.parseInt(BaseUtils.getResultShowType(context));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 1 shows an area result as text at the selected rectangle. */
    public static int getAreaResultMode(Context context) {
        return MmkvUtils.getInstance(context).getInt("key_area_result_show_mode", 0);
    }

    /** 0 draws the automatic translation over the picture, any other value shows text. */
    public static int getAutoResultMode(Context context) {
        return MmkvUtils.getInstance(context).getInt("key_auto_result_show_mode", 0);
    }

    /** Comic reading direction: 0 detect, 1 left to right, 2 right to left, 3 top to bottom. */
    public static int getReadingMode(Context context) {
        return MmkvUtils.getInstance(context).getInt("key_comic_reading_mode", 0);
    }
}
