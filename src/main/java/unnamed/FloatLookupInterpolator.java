/*
 * Maps an animation fraction onto a table of evenly spaced float samples: inputs at or past the
 * ends return exactly 0 or 1, and other inputs find their segment and pass its two samples and
 * local fraction to MultiFactory.lerpScaled.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class FloatLookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public FloatLookupInterpolator(float[] values) {
        this.values = values;
        // Input distance between neighbouring samples; 5 values give 0.25. Fewer than two values
        // leave no segment to use.
        this.step = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] fArr = this.values;
        // The min keeps the index at most length - 2 so min + 1 stays in range. Example with 5
        // values and input 0.6: 4 * 0.6 = 2.4 gives index 2, segment start 0.5, local fraction
        // (0.6 - 0.5) / 0.25 = 0.4.
        int min = Math.min((int) ((fArr.length - 1) * input), fArr.length - 2);
        float f2 = this.step;
        float f3 = min * f2;
        float f4 = this.values[min];
        return MultiFactory.lerpScaled(this.values[min + 1], f4, (input - f3) / f2, f4);
    }
}
