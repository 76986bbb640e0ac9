/*
 * Holds shared animation interpolator instances, plus helpers that map a progress or input value
 * onto an output range.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class Interpolators
{
    public static final LinearInterpolator linearInterpolator =
            new LinearInterpolator();

    public static final ProgressInterpolator accelerateInterpolator =
            new ProgressInterpolator();

    public static final OvershootInterpolator overshootInterpolator =
            new OvershootInterpolator();

    public static final AnticipateInterpolator anticipateInterpolator =
            new AnticipateInterpolator(AnticipateInterpolator.DEFAULT_TENSION);

    public static final DecelerateInterpolator decelerateInterpolator =
            new DecelerateInterpolator();

    public static int lerpInt(float progress, int min, int max)
    {
        // Rounds after scaling, so progress 0.5 from 10 to 20 gives 15; progress outside 0 to 1 is
        // not clamped.
        return Math.round(progress * (max - min)) + min;
    }

    public static float lerp(float start, float end, float fraction)
    {
        return MultiFactory.lerpScaled(end, start, fraction, start);
    }

    public static float mapRange(float outMin, float outMax, float inMin, float inMax, float inCurrent)
    {
        // Clamps the result to the output ends. Any input hits one of these two returns when inMin
        // equals inMax, so the division never divides by zero. For example, input range 10 to 20,
        // output range 0 to 100 and current 15 give a fraction of 0.5.
        if (inCurrent <= inMin)
            return outMin;
        if (inCurrent >= inMax)
            return outMax;
        return lerp(outMin, outMax, (inCurrent - inMin) / (inMax - inMin));
    }
}
