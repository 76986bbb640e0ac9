/*
 * A TimeInterpolator that mirrors a delegate's output, returning 1 minus the delegate's value. For
 * example, a delegate value of 0.25 becomes 0.75.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class InvertedInterpolator implements TimeInterpolator {

    public final TimeInterpolator delegate;

    public InvertedInterpolator(
         TimeInterpolator delegate
    ) {
        this.delegate = delegate;
    }

    @Override
    public final float getInterpolation(float input) {

        return 1.0f - this.delegate.getInterpolation(input);
    }

    public static TimeInterpolator invertIf(
         boolean invert,
         TimeInterpolator delegate
    ) {

        // When invert is false the delegate itself is returned, not a wrapper.
        return invert ? new InvertedInterpolator(delegate) : delegate;
    }
}
