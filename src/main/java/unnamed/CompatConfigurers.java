/*
 * Two static helpers, each setting one fixed value: the allocator of an ImageDecoder and the
 * outline ambient shadow color of a BottomAppBar.
 */
package unnamed;

import android.graphics.ImageDecoder;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class CompatConfigurers {
    public static void configureDecoderAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }

    public static void configureBottomAppBar(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }
}
