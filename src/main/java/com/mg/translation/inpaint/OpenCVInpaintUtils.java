package com.mg.translation.inpaint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.List;

/**
 * Text removal with OpenCV's inpainting (loaded at run time, see OpenCVDownloadManager), falling
 * back to LightweightInpaint while OpenCV is not there.
 */
public class OpenCVInpaintUtils {
    private static Context sContext;

    /** Keeps the application context for the background preload. */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** Loads the downloaded OpenCV library in the background, once init has run. */
    public static void preloadOpenCVInBackground() {
        if (sContext != null) {
            OpenCVDownloadManager.getInstance(sContext).preloadInBackground();
        }
    }

    public static Bitmap inpaintRegions(Bitmap source, List<Rect> regions) {
        Bitmap result = OpenCVReflectionHelper.inpaintRegions(source, regions);
        return result != null ? result : LightweightInpaint.inpaintRegions(source, regions);
    }
}
