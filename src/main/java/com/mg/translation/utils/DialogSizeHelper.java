package com.mg.translation.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Dialog widths by kind of device: phones in portrait use most of the width, larger screens a
 * fixed width that grows with the screen class (the same steps AppSelectorDialog uses).
 */
public class DialogSizeHelper {

    /** Kinds of device by smallest screen width (600, 720 and 840 dp) and, for phones, orientation. */
    public enum DeviceType {
        PHONE_PORTRAIT,
        PHONE_LANDSCAPE,
        SMALL_TABLET,
        TABLET,
        LARGE_TABLET
    }

    public static DeviceType getDeviceType(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        int smallestWidthDp = configuration.smallestScreenWidthDp;
        if (smallestWidthDp >= 840) {
            return DeviceType.LARGE_TABLET;
        }
        if (smallestWidthDp >= 720) {
            return DeviceType.TABLET;
        }
        if (smallestWidthDp >= 600) {
            return DeviceType.SMALL_TABLET;
        }
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? DeviceType.PHONE_LANDSCAPE : DeviceType.PHONE_PORTRAIT;
    }

    /** Width of a centred dialog in pixels, never wider than the screen. */
    public static int getDialogWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        float density = metrics.density;
        int width;
        switch (getDeviceType(context)) {
            case PHONE_PORTRAIT:
                width = (int) (screenWidth * 0.85f);
                break;
            case PHONE_LANDSCAPE:
                width = Math.min((int) (screenWidth * 0.65f), (int) (400 * density));
                break;
            case SMALL_TABLET:
                width = (int) (440 * density);
                break;
            case TABLET:
                width = (int) (480 * density);
                break;
            default:
                width = (int) (520 * density);
                break;
        }
        return Math.min(width, screenWidth);
    }

    /** Width of a bottom dialog off a phone in portrait (where it spans the screen). */
    public static int getBottomDialogWidth(Context context) {
        return getDialogWidth(context);
    }

    /** Gives the dialog's content view the dialog width for this device. */
    public static void adjustDialogWidth(Context context, View content) {
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = getDialogWidth(context);
        content.setLayoutParams(params);
    }
}
