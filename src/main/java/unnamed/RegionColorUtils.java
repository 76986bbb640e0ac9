package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Colours of picture regions: their average, a readable text colour on them, and a tint for icons
 * drawn over them.
 */
public final class RegionColorUtils {

    /** Average colour of the region, clamped to the bitmap; white for an empty region. */
    public static int regionColor(Bitmap bitmap, int x, int y, int width, int height) {
        int left = Math.max(0, x);
        int top = Math.max(0, y);
        int right = Math.min(bitmap.getWidth(), x + width);
        int bottom = Math.min(bitmap.getHeight(), y + height);
        if (right <= left || bottom <= top) {
            return Color.WHITE;
        }
        // Every second pixel in each direction is enough for an average.
        long r = 0;
        long g = 0;
        long b = 0;
        long count = 0;
        for (int py = top; py < bottom; py += 2) {
            for (int px = left; px < right; px += 2) {
                int c = bitmap.getPixel(px, py);
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
                count++;
            }
        }
        return Color.rgb((int) (r / count), (int) (g / count), (int) (b / count));
    }

    /** Same as regionColor. */
    public static int sampleColor(Bitmap bitmap, int x, int y, int width, int height) {
        return regionColor(bitmap, x, y, width, height);
    }

    /** White on backgrounds below 0.6 brightness (weighted 0.299/0.587/0.114), black otherwise. */
    public static int contrastColor(int background) {
        double brightness = (Color.red(background) * 0.299 + Color.green(background) * 0.587
                + Color.blue(background) * 0.114) / 255.0;
        return brightness < 0.6 ? Color.WHITE : Color.BLACK;
    }

    public static int getContrastColor(int background) {
        return contrastColor(background);
    }

    /** The part of bitmap under a view, clamped to the bitmap (at least 1 x 1 pixel). */
    public static Bitmap cropRegion(Bitmap bitmap, int x, int y, int width, int height) {
        int left = Math.min(Math.max(0, x), bitmap.getWidth() - 1);
        int top = Math.min(Math.max(0, y), bitmap.getHeight() - 1);
        int w = Math.max(1, Math.min(width, bitmap.getWidth() - left));
        int h = Math.max(1, Math.min(height, bitmap.getHeight() - top));
        return Bitmap.createBitmap(bitmap, left, top, w, h);
    }

    /** Tints an icon in the colour that reads best on the region's average colour. */
    public static ColorFilter createColorFilter(Bitmap region) {
        int background = regionColor(region, 0, 0, region.getWidth(), region.getHeight());
        return new PorterDuffColorFilter(contrastColor(background), PorterDuff.Mode.SRC_IN);
    }
}
