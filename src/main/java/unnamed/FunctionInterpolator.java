/*
 * Android Interpolator that maps animation progress through a CurveFunction and narrows the result
 * to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class FunctionInterpolator implements Interpolator {
    public final CurveFunction curve;

    public FunctionInterpolator(CurveFunction curve) {

        this.curve = curve;
    }

    @Override
    public final float getInterpolation(float input) {
        return (float) curve.evaluate(input);
    }
}
