package com.mg.translation.utils;

import android.content.Context;

import com.mg.translation.ocr.vo.CropVO;

import unnamed.IntentHelper;

/**
 * How the subtitle area view opens. DEFAULT starts from the crop area the user placed last (the
 * stored FH_NEW_CROP_* fractions, first a band near the bottom of the screen), the same area
 * UnifiedCaptureService's SelectLocationView starts from.
 */
public final class SubtitleConfig {

    public static final SubtitleConfig DEFAULT = new SubtitleConfig();

    private SubtitleConfig() {
    }

    /** The starting area in screen pixels, fitted to the current screen. */
    public CropVO getArea(Context context) {
        return IntentHelper.computeCropRegion(context);
    }
}
