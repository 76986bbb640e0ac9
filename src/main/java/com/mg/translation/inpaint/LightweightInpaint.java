package com.mg.translation.inpaint;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.List;

/**
 * Text removal without OpenCV: each region is filled from its border, every pixel blending the
 * pixels just outside the region on its row and on its column by distance. Good enough for text
 * on flat or gently shaded backgrounds.
 */
public class LightweightInpaint {

    /** A mutable copy of source with every region filled; source itself is left unchanged. */
    public static Bitmap inpaintRegions(Bitmap source, List<Rect> regions) {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        int width = result.getWidth();
        int height = result.getHeight();
        for (Rect region : regions) {
            Rect r = new Rect(region);
            if (!r.intersect(0, 0, width, height) || r.isEmpty()) {
                continue;
            }
            fill(result, r, width, height);
        }
        return result;
    }

    private static void fill(Bitmap bitmap, Rect r, int width, int height) {
        int w = r.width();
        int h = r.height();
        int left = Math.max(0, r.left - 1);
        int right = Math.min(width - 1, r.right);
        int top = Math.max(0, r.top - 1);
        int bottom = Math.min(height - 1, r.bottom);
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            int py = r.top + y;
            int cl = bitmap.getPixel(left, py);
            int cr = bitmap.getPixel(right, py);
            for (int x = 0; x < w; x++) {
                int px = r.left + x;
                int ct = bitmap.getPixel(px, top);
                int cb = bitmap.getPixel(px, bottom);
                float fx = (x + 1f) / (w + 1f);
                float fy = (y + 1f) / (h + 1f);
                // Nearer borders weigh more: the row blend counts by the vertical distance to the
                // top or bottom edge, the column blend by the horizontal one.
                float wRow = Math.min(fy, 1f - fy);
                float wCol = Math.min(fx, 1f - fx);
                float sum = wRow + wCol;
                float rowShare = sum == 0f ? 0.5f : wRow / sum;
                int row = mix(cl, cr, fx);
                int col = mix(ct, cb, fy);
                out[y * w + x] = mix(col, row, rowShare);
            }
        }
        bitmap.setPixels(out, 0, w, r.left, r.top, w, h);
    }

    /** a and b mixed, t = 0 gives a and t = 1 gives b, channel by channel. */
    private static int mix(int a, int b, float t) {
        int aa = (int) (((a >>> 24) & 0xff) * (1 - t) + ((b >>> 24) & 0xff) * t);
        int ar = (int) (((a >> 16) & 0xff) * (1 - t) + ((b >> 16) & 0xff) * t);
        int ag = (int) (((a >> 8) & 0xff) * (1 - t) + ((b >> 8) & 0xff) * t);
        int ab = (int) ((a & 0xff) * (1 - t) + (b & 0xff) * t);
        return (aa << 24) | (ar << 16) | (ag << 8) | ab;
    }
}
