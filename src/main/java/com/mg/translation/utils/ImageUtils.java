package com.mg.translation.utils;

import android.graphics.Bitmap;

/**
 * Keeps captured pictures small enough to send to the OCR services.
 */
public class ImageUtils {

    /**
     * The bitmap scaled down so that its pixels take at most maxMegabytes of memory; the bitmap
     * itself when it is already small enough.
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int maxMegabytes) {
        if (bitmap == null) {
            return null;
        }
        long limit = maxMegabytes * 1024L * 1024L;
        long size = bitmap.getByteCount();
        if (size <= limit) {
            return bitmap;
        }
        double scale = Math.sqrt((double) limit / size);
        int width = Math.max(1, (int) (bitmap.getWidth() * scale));
        int height = Math.max(1, (int) (bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
