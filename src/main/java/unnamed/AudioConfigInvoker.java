/*
 * Adapts a two-argument Kotlin function to one call of `AudioConfigUtil.b`, passing the mode fixed
 * at construction and then both arguments, cast and unboxed as `Integer`.
 */
package unnamed;

import androidx.camera.video.internal.config.AudioConfigUtil;

public final class AudioConfigInvoker implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public AudioConfigInvoker(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int i = mode;
        int targetValue = (Integer) o;
        int aacMode = (Integer) o2;
        return AudioConfigUtil.b(i, targetValue, aacMode);
    }
}
