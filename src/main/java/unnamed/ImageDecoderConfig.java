/*
 * Switches an ImageDecoder to the low-RAM memory policy, which favours smaller decoded bitmaps
 * over image quality.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDecoderConfig {

    public static void applyDefaultMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
