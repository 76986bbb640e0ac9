package unnamed;

import android.graphics.Bitmap;

/**
 * Frame comparison for auto and subtitle translation: a 64-bit difference hash for the cheap
 * test, and on small grey thumbnails a block score and SSIM for the detailed one. Scores run from
 * 0 (different) to 1 (same).
 */
public final class FrameAnalyzer {
    /** Thumbnail width; the height keeps the frame's aspect ratio. */
    public static final int THUMB_WIDTH = 96;
    /** Side of the square blocks compareFrames scores. */
    public static final int BLOCK = 8;

    /** Result of compareFrames; score is the share of blocks whose mean grey stayed within 8 levels. */
    public static final class Comparison {
        public final float score;

        public Comparison(float score) {
            this.score = score;
        }
    }

    private FrameAnalyzer() {
    }

    /** A THUMB_WIDTH-wide copy of the frame, or null when the frame can't be read. */
    public static Bitmap downscale(Bitmap frame) {
        if (frame == null || frame.isRecycled() || frame.getWidth() <= 0 || frame.getHeight() <= 0) {
            return null;
        }
        int height = Math.max(1, Math.round(frame.getHeight() * (THUMB_WIDTH / (float) frame.getWidth())));
        try {
            return Bitmap.createScaledBitmap(frame, THUMB_WIDTH, height, true);
        } catch (Throwable t) {
            return null;
        }
    }

    /** Difference hash: each of 8 rows of a 9x8 grey grid gives 8 bits (left brighter than right). */
    public static long computeHash(Bitmap frame) {
        if (frame == null || frame.isRecycled()) {
            return 0L;
        }
        Bitmap small = Bitmap.createScaledBitmap(frame, 9, 8, true);
        long hash = 0L;
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                hash <<= 1;
                if (grey(small.getPixel(x, y)) > grey(small.getPixel(x + 1, y))) {
                    hash |= 1L;
                }
            }
        }
        if (small != frame) {
            small.recycle();
        }
        return hash;
    }

    /** Block score of two thumbnails; thumbnails of different size score 0. */
    public static Comparison compareFrames(Bitmap a, Bitmap b) {
        if (a.getWidth() != b.getWidth() || a.getHeight() != b.getHeight()) {
            return new Comparison(0f);
        }
        int[] ga = greys(a);
        int[] gb = greys(b);
        int w = a.getWidth();
        int h = a.getHeight();
        int blocks = 0;
        int same = 0;
        for (int by = 0; by < h; by += BLOCK) {
            for (int bx = 0; bx < w; bx += BLOCK) {
                long sa = 0;
                long sb = 0;
                int n = 0;
                for (int y = by; y < Math.min(h, by + BLOCK); y++) {
                    for (int x = bx; x < Math.min(w, bx + BLOCK); x++) {
                        sa += ga[y * w + x];
                        sb += gb[y * w + x];
                        n++;
                    }
                }
                blocks++;
                if (Math.abs(sa - sb) <= 8L * n) {
                    same++;
                }
            }
        }
        return new Comparison(blocks == 0 ? 1f : same / (float) blocks);
    }

    /** Global SSIM of the grey values of two thumbnails; NaN when their sizes differ. */
    public static float computeSsim(Bitmap a, Bitmap b) {
        if (a == null || b == null || a.isRecycled() || b.isRecycled()
                || a.getWidth() != b.getWidth() || a.getHeight() != b.getHeight()) {
            return Float.NaN;
        }
        int[] ga = greys(a);
        int[] gb = greys(b);
        int n = ga.length;
        double ma = 0;
        double mb = 0;
        for (int i = 0; i < n; i++) {
            ma += ga[i];
            mb += gb[i];
        }
        ma /= n;
        mb /= n;
        double va = 0;
        double vb = 0;
        double cov = 0;
        for (int i = 0; i < n; i++) {
            double da = ga[i] - ma;
            double db = gb[i] - mb;
            va += da * da;
            vb += db * db;
            cov += da * db;
        }
        va /= n;
        vb /= n;
        cov /= n;
        // Standard constants for 8-bit values: (0.01*255)^2 and (0.03*255)^2.
        double c1 = 6.5025;
        double c2 = 58.5225;
        return (float) (((2 * ma * mb + c1) * (2 * cov + c2)) / ((ma * ma + mb * mb + c1) * (va + vb + c2)));
    }

    private static int[] greys(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = grey(pixels[i]);
        }
        return pixels;
    }

    private static int grey(int color) {
        return (((color >> 16) & 0xff) * 299 + ((color >> 8) & 0xff) * 587 + (color & 0xff) * 114) / 1000;
    }
}
