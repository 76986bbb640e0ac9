package com.mg.translation.utils;

import android.content.Context;

import com.mg.translation.service.TextRecognizeService;

/**
 * Whether the app's own accessibility service (TextRecognizeService, which receives the volume
 * keys) is switched on.
 */
public class AccessibilityUtil {

    public static boolean isAccessibilityEnabled(Context context) {
        return AccessibilityUtils.isServiceEnabled(TextRecognizeService.class, context);
    }
}
