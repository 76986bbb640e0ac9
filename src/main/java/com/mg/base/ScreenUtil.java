/*
 * Static helpers for screen dimensions in pixels and for sp conversion. On API 30 and later, width
 * and height come from the window manager's maximum window metrics. Below that, the plain width
 * and height use DisplayUtils.getDisplaySize, while the real size is taken from
 * Display.getRealSize. Sp values go through TypedValue with the context's display metrics.
 */
package com.mg.base;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowMetrics;

import unnamed.DisplayUtils;

public class ScreenUtil {
    /**
     * Nothing is cached; every call queries the window service again.
     */
    public static int getScreenWidth(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowMetrics windowMetrics = windowManager.getMaximumWindowMetrics();
            return windowMetrics.getBounds().width();

        } else {
            Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            // Before API 30 this comes from DisplayUtils rather than getRealSize, so it need not
            // match getScreenRealWidth on those devices.
            Point result = DisplayUtils.getDisplaySize(display);
            return result.x;
        }

    }

    public static int getScreenHeight(Context contexts) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager windowManager = (WindowManager) contexts.getSystemService(Context.WINDOW_SERVICE);
            WindowMetrics windowMetrics = windowManager.getMaximumWindowMetrics();


            return windowMetrics.getBounds().height();
        } else {
            Display display = ((WindowManager)contexts.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point result = DisplayUtils.getDisplaySize(display);
            return result.y;
        }

    }

    /**
     * Returns a two-element array with width at index 0 and height at index 1; every branch
     * overwrites the initial zeros.
     */
    public static int[] getScreenSize(Context context) {
        int mHeight = 0;
        int mWidth = 0;
        int[] screenSize = new int[2];

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android R (API 30) — 使用 WindowMetrics
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowMetrics windowMetrics = windowManager.getMaximumWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            mWidth = bounds.width();
            mHeight = bounds.height();
        } else {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point sizeResult = new Point();
            // getRealSize includes the areas taken by system decorations such as the navigation
            // bar.
            windowManager.getDefaultDisplay().getRealSize(sizeResult);
            mWidth = sizeResult.x;
            mHeight = sizeResult.y;
        }

        screenSize[0] = mWidth;
        screenSize[1] = mHeight;
        return screenSize;
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     */
    public static int spToPx(Context context, int spValue) {
        // The float result is truncated, not rounded: 14sp at a scaled density of 2.625 gives
        // 36.75, returned as 36.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    /** Same as spToPx. */
    public static int sp2px(Context context, int spValue) {
        return spToPx(context, spValue);
    }

    /** Width of the whole display, system bars included. */
    public static int getScreenRealWidth(Context context) {
        return getScreenSize(context)[0];
    }

    /** Height of the whole display, system bars included. */
    public static int getScreenRealHeight(Context context) {
        return getScreenSize(context)[1];
    }

    /** Height of the status bar, or 0 when the system reports none. */
    public static int getStatusBarHeight(Context context) {
        // The framework dimension is looked up by name; getIdentifier returns 0 when no such
        // resource exists, which selects the 0 result.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
