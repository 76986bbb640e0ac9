/*
 * TypeEvaluator that blends two Rect values edge by edge for Android animations.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectEvaluator implements TypeEvaluator
{
    public final Rect target;
    
    public RectEvaluator(final Rect target) {
        this.target = target;
    }
    
    // Interpolates each edge and writes the result into the reused target rect
    @Override
    public final Object evaluate(final float fraction, final Object startValue, final Object endValue) {
        final Rect rect = (Rect)startValue;
        final Rect rect2 = (Rect)endValue;
        final Rect target = this.target;
        // Each edge is start + (int)((end - start) * fraction): a left edge going from 10 to 110
        // at fraction 0.25 gives 35, and the cast truncates toward zero.
        target.set(rect.left + (int)((rect2.left - rect.left) * fraction), rect.top + (int)((rect2.top - rect.top) * fraction), rect.right + (int)((rect2.right - rect.right) * fraction), rect.bottom + (int)((rect2.bottom - rect.bottom) * fraction));
        // Every call returns this one instance, so a result kept from an earlier frame changes
        // too.
        return target;
    }
}
