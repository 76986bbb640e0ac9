package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

/**
 * A TypeEvaluator for float values that behaves like FloatEvaluator but
 * clamps values less than 0.1 to 0.
 */
public final class ThresholdFloatEvaluator implements TypeEvaluator {
    public final FloatEvaluator evaluator = new FloatEvaluator();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both endpoints must be Float; other Number types throw ClassCastException.
        float start = (Float) startValue;
        float end = (Float) endValue;
        float value = evaluator.evaluate(fraction, start, end);
        // The threshold applies to the interpolated result, not the endpoints. For example, 0 to 1
        // at fraction 0.05 gives 0.05, which returns 0; negative results return 0 too.
        if (value < 0.1f) {
            // Values below 0.1 snap to 0
            return 0f;
        }
        return value;
    }
}
