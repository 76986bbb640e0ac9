/*
 * Turns a block of ARGB pixels into a binary text-stroke mask. Each pixel becomes an 8-bit gray
 * value, and a 256-bin histogram feeds Otsu's method to pick a threshold. Whichever side of the
 * threshold holds fewer pixels is taken as text. The mask can be grown by repeated 3×3 dilation
 * and comes back as 0/1 floats. isLowContrast is a cheap pre-check for skipping near-uniform
 * blocks, while intersectRect and toDebugBitmap post-process or visualise a float mask.
 */
package com.mg.translation.erasure;

import android.graphics.Bitmap;

/**
 * Otsu 自動閾值 textify — 計算文字筆畫 float mask，支援可選 3×3 膨脹。
 */
public final class OtsuMask {

    private OtsuMask() {}

    /**
     * 計算 Otsu 二值化文字 mask。
     *
     * @param pixels        ARGB_8888，長度 = width*height
     * @param dilatePixels  3×3 膨脹疊代次數
     * @return float mask（0 或 1），threshold 0.5f
     */
    public static float[] computeTextMask(int[] pixels, int width, int height, int dilatePixels) {
        // pixels must hold at least width*height entries; alpha is ignored.
        int count = width * height;
        byte[] gray = new byte[count];
        for (int i = 0; i < count; i++) {
            int c = pixels[i];
            int r = (c >> 16) & 0xFF;
            int g = (c >> 8) & 0xFF;
            int b = c & 0xFF;
            // The integer luma weights sum to 256, so >>8 keeps the result within 0..255; pure
            // white gives 255*256>>8 = 255.
            gray[i] = (byte) ((r * 77 + g * 150 + b * 29) >> 8);
        }
        int[] histogram = new int[256];
        for (int i = 0; i < count; i++) {
            // Gray values are stored as signed bytes, and &0xFF restores 0..255 before indexing.
            histogram[gray[i] & 0xFF]++;
        }
        int threshold = otsuThreshold(histogram, count);
        long darkCount = 0;
        long lightCount = 0;
        for (int g = 0; g < 256; g++) {
            if (g <= threshold) {
                darkCount += histogram[g];
            } else {
                lightCount += histogram[g];
            }
        }
        // Text is assumed to be the minority class, and a tie counts as dark text; e.g. 300 pixels
        // at or below the threshold against 700 above means dark pixels are text.
        boolean textIsDark = darkCount <= lightCount;
        byte[] mask = new byte[count];
        for (int i = 0; i < count; i++) {
            int g = gray[i] & 0xFF;
            boolean on = textIsDark ? g <= threshold : g > threshold;
            mask[i] = (byte) (on ? 1 : 0);
        }
        if (dilatePixels > 0) {
            // Two buffers are swapped after every pass, so each pass reads the previous result
            // unmodified and mask always ends up holding the latest one.
            byte[] tmp = new byte[count];
            for (int pass = 0; pass < dilatePixels; pass++) {
                dilate3x3(mask, tmp, width, height);
                byte[] swap = mask;
                mask = tmp;
                tmp = swap;
            }
        }
        float[] result = new float[count];
        for (int i = 0; i < count; i++) {
            result[i] = mask[i] != 0 ? 1f : 0f;
        }
        return result;
    }

    /**
     * A dst pixel becomes 1 if it or any of its 8 neighbours is set in src; neighbours outside the
     * grid are ignored, and every dst entry is written, so dst needs no clearing.
     */
    private static void dilate3x3(byte[] src, byte[] dst, int width, int height) {
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                int idx = row + x;
                if (src[idx] != 0) {
                    dst[idx] = 1;
                    continue;
                }
                boolean on = false;
                // The !on test stops the row scan after a hit, while the inner break ends the
                // column scan.
                for (int dy = -1; dy <= 1 && !on; dy++) {
                    int ny = y + dy;
                    if (ny < 0 || ny >= height) {
                        continue;
                    }
                    int nrow = ny * width;
                    for (int dx = -1; dx <= 1; dx++) {
                        int nx = x + dx;
                        if (nx < 0 || nx >= width) {
                            continue;
                        }
                        if (src[nrow + nx] != 0) {
                            on = true;
                            break;
                        }
                    }
                }
                dst[idx] = (byte) (on ? 1 : 0);
            }
        }
    }

    /** 將 mask 限制在矩形窗口內（窗口外歸零）。 */
    public static void intersectRect(float[] mask, int width, int height,
            int left, int top, int right, int bottom) {
        // The window is half-open and clamped to the mask, and the mask is modified in place; an
        // empty or inverted window zeroes the whole mask.
        int clampedLeft = Math.max(0, left);
        int clampedTop = Math.max(0, top);
        int clampedRight = Math.min(width, right);
        int clampedBottom = Math.min(height, bottom);
        for (int y = 0; y < height; y++) {
            int row = y * width;
            boolean inY = y >= clampedTop && y < clampedBottom;
            for (int x = 0; x < width; x++) {
                if (!inY || x < clampedLeft || x >= clampedRight) {
                    mask[row + x] = 0f;
                }
            }
        }
    }

    /** 灰階最大值與最小值之差小於此值視為均勻底色，改走 rectMask。 */
    private static final int LOW_CONTRAST_THRESHOLD = 32;

    /** 灰階對比度（最大減最小）是否過低（Otsu 不穩定 → 應走 rectMask）。 */
    public static boolean isLowContrast(int[] pixels, int count) {
        // Empty input counts as low contrast, which sends callers down the rectangle path.
        if (count <= 0) {
            return true;
        }
        int max = 0;
        int min = 255;
        for (int i = 0; i < count; i++) {
            int c = pixels[i];
            int r = (c >> 16) & 0xFF;
            int g = (c >> 8) & 0xFF;
            int b = c & 0xFF;
            int gray = (r * 77 + g * 150 + b * 29) >> 8;
            if (gray < min) {
                min = gray;
            }
            if (gray > max) {
                max = gray;
            }
            // Exits as soon as the range reaches 32; e.g. grays 100 and 140 give 40 and return
            // false without scanning further.
            if (max - min >= LOW_CONTRAST_THRESHOLD) {
                return false;
            }
        }
        return (max - min) < LOW_CONTRAST_THRESHOLD;
    }

    /**
     * Picks the t that maximises wB*wF*(meanB-meanF)^2, where the background class is gray ≤ t. It
     * returns 128 when total is 0 or when every pixel shares one gray value, since the loop then
     * breaks before scoring anything.
     */
    private static int otsuThreshold(int[] histogram, int total) {
        if (total <= 0) {
            return 128;
        }
        double sum = 0;
        for (int t = 0; t < 256; t++) {
            // The long cast keeps each t*count product exact before it is added.
            sum += (long) t * histogram[t];
        }
        double bestSigma = -1;
        int bestT = 128;
        double sumB = 0;
        int wB = 0;
        for (int t = 0; t < 256; t++) {
            wB += histogram[t];
            // Leading empty bins are skipped, and the loop stops once the foreground would be
            // empty.
            if (wB == 0) {
                continue;
            }
            int wF = total - wB;
            if (wF == 0) {
                break;
            }
            sumB += (long) t * histogram[t];
            double meanB = sumB / wB;
            double meanF = (sum - sumB) / wF;
            double sigmaB = (double) wB * wF * (meanB - meanF) * (meanB - meanF);
            // Strict > keeps the lowest t when several tie.
            if (sigmaB > bestSigma) {
                bestSigma = sigmaB;
                bestT = t;
            }
        }
        return bestT;
    }

    /** 將 float mask 轉為 ARGB Bitmap（除錯用）；長度不符時回傳 null。 */
    public static Bitmap toDebugBitmap(float[] mask, int width, int height) {
        // Mask values of 0.5 or more become opaque white and the rest opaque black.
        int count = width * height;
        if (mask.length != count) {
            return null;
        }
        int[] pixels = new int[count];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = mask[i] >= 0.5f ? 0xFFFFFFFF : 0xFF000000;
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }
}
