/*
 * Static helper that sets the default data space on an ImageReader.Builder.
 */
package unnamed;

import android.media.ImageReader;

public final class ImageReaderHelper2 {
    public static void setDataSpace(ImageReader.Builder builder, int dataSpace) {
        builder.setDefaultDataSpace(dataSpace);
    }
}
