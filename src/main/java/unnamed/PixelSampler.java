package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Collects pixel colours for the background estimate of a text region.
 */
public final class PixelSampler {

    /** Adds the colour of pixel (x, y) of bitmap to samples. */
    public static void addPixel(Bitmap bitmap, int x, int y, ArrayList<Integer> samples) {
        samples.add(bitmap.getPixel(x, y));
    }
}
