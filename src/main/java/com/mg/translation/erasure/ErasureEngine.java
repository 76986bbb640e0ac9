package com.mg.translation.erasure;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.List;

/**
 * Removes the text inside boxes of a picture.
 */
public interface ErasureEngine {

    ErasureResult erase(Bitmap bitmap, List<Rect> boxes);

    /** Frees the engine's model or buffers; engines that hold none keep this. */
    default void release() {
    }

    /** The erased picture, how long the erasure took and which algorithm did it. */
    final class ErasureResult {
        public final Bitmap bitmap;
        public final long elapsedMs;
        public final String algorithm;

        public ErasureResult(Bitmap bitmap, long elapsedMs, String algorithm) {
            this.bitmap = bitmap;
            this.elapsedMs = elapsedMs;
            this.algorithm = algorithm;
        }
    }
}
