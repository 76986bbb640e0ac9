/*
 * Interpolates two float arrays index by index with Interpolators.lerp over the first eight slots,
 * returning a new array on every call. The animation system can then animate an eight-value state
 * without changing either endpoint array.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class FloatArrayEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        float[] startFloats = (float[]) startValue;
        float[] endFloats = (float[]) endValue;
        // Both inputs need at least eight elements, or indexing throws
        // ArrayIndexOutOfBoundsException. Slots past index 7 are ignored and never copied.
        return new float[]{
                Interpolators.lerp(startFloats[0], endFloats[0], fraction),
                Interpolators.lerp(startFloats[1], endFloats[1], fraction),
                Interpolators.lerp(startFloats[2], endFloats[2], fraction),
                Interpolators.lerp(startFloats[3], endFloats[3], fraction),
                Interpolators.lerp(startFloats[4], endFloats[4], fraction),
                Interpolators.lerp(startFloats[5], endFloats[5], fraction),
                Interpolators.lerp(startFloats[6], endFloats[6], fraction),
                Interpolators.lerp(startFloats[7], endFloats[7], fraction)};
    }
}
