/*
 * Grayscale helpers for Android bitmaps, all static and sharing no state. averageHash shrinks a
 * bitmap to 8x8, turns each pixel into luma with the 0.299/0.587/0.114 weights and packs one bit
 * per pixel into a long. limitSize caps both sides at 256 pixels and keeps the aspect ratio.
 * toGrayMatrix builds a full-size luma matrix that average can reduce to one mean, and
 * CompareResult only carries a similarity, a changed flag and a timing for printing.
 */
package com.mg.translation.story;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageCompareUtils {
    public static class CompareResult {
        public final float similarity;
        public final boolean hasChanged;
        public final long elapsedMillis;

        public CompareResult(float similarity, boolean changed, long elapsedMillis) {
            this.similarity = similarity;
            this.hasChanged = changed;
            this.elapsedMillis = elapsedMillis;
        }

        @Override
        public final String toString() {
            return String.format("CompareResult{similarity=%.2f%%, hasChanged=%s, time=%dms}", similarity * 100, hasChanged, elapsedMillis);
        }
    }

    /**
     * Sums the top-left height-by-width block of arr and divides by its cell count; a zero width
     * or height gives 0.0/0, which is NaN, and width * height is computed in int.
     */
    public static double average(double[][] arr, int width, int height) {
        double sum = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                sum += arr[y][x];
            }
        }
        return sum / (width * height);
    }

    public static long averageHash(Bitmap bmp) {
        Bitmap scaled = Bitmap.createScaledBitmap(bmp, 8, 8, true);
        try {
            int[] gray = new int[8 * 8];
            int sum = 0;
            int idx = 0;

            for (int y = 0; y < 8; y++) {
                for (int x = 0; x < 8; x++) {
                    int pixel = scaled.getPixel(x, y);
                    int r = Color.red(pixel);
                    int g = Color.green(pixel);
                    int b = Color.blue(pixel);

                    // The cast truncates toward zero, so v lies in 0..255.
                    int v = (int) (r * 0.299 + g * 0.587 + b * 0.114);
                    gray[idx++] = v;
                    sum += v;
                }
            }

            // Integer division also truncates, so avg may be slightly below the true mean.
            int avg = sum / (8 * 8);

            long hash = 0;
            for (int i = 0; i < 64; i++) {
                // Bit i stands for row i / 8, column i % 8; the comparison is strict, so a pixel
                // equal to the average gives 0 and a uniform image hashes to 0.
                if (gray[i] > avg) {
                    hash |= (1L << i);
                }
            }
            return hash;
        } finally {
            // createScaledBitmap may return the source bitmap itself
            if (scaled != bmp) {
                scaled.recycle();
            }
        }
    }

    /**
     * 限制图片大小
     * @param bitmap 原始图片
     * @return 限制后的图片
     */
    public static Bitmap limitSize(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int MAX_SIZE = 256;
        // 图片尺寸过大，进行缩放
        if (width > MAX_SIZE || height > MAX_SIZE) {
            // The smaller ratio keeps both sides within 256, e.g. 1024x512 gives min(0.25, 0.5) =
            // 0.25 and so 256x128; the caller gets either the input bitmap or a new scaled one.
            float scale = Math.min((float) MAX_SIZE / width, (float) MAX_SIZE / height);
            int newWidth = (int) (width * scale);
            int newHeight = (int) (height * scale);
            return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        }

        return bitmap;
    }

    /**
     * 将彩色图片转换为灰度二维数组
     * @param bitmap 原始图片
     * @return 灰度二维数组
     */
    public static double[][] toGrayMatrix(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Indexed [y][x], row first, to match how average reads it.
        double[][] gray = new double[height][width];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                int r = Color.red(pixel);
                int g = Color.green(pixel);
                int b = Color.blue(pixel);
                // 标准灰度转换公式
                gray[y][x] = 0.299 * r + 0.587 * g + 0.114 * b;
            }
        }

        return gray;
    }
}
