/*
 * Static helper that sets usage flags on an ImageReader builder.
 */
package unnamed;

import android.media.ImageReader;

public final class ImageReaderHelper {
    public static void applyUsage(ImageReader.Builder builder, long j) {
        builder.setUsage(j);
    }
}
