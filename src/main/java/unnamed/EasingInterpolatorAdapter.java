/*
 * Lets a CurveFunction serve as an Android Interpolator by passing each animation fraction through
 * evaluate.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EasingInterpolatorAdapter implements Interpolator {

    public final CurveFunction easing;

    public EasingInterpolatorAdapter(CurveFunction easing) {
        this.easing = easing;
    }

    @Override
    public final float getInterpolation(float t) {
        // Narrows evaluate's result to float.
        return (float)easing.evaluate(t);
    }

}
