/*
 * Moves the right edge of a clip rectangle on each animator frame: the animated Integer becomes
 * the right side of a shared Rect, which is then applied again as clip bounds through callback.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public final class ClipBoundsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final android.graphics.Rect clipRect;
    public final com.google.android.material.search.f.c callback;

    public ClipBoundsUpdateListener(com.google.android.material.search.f.c cVar, android.graphics.Rect rect) {

        this.callback = cVar;
        this.clipRect = rect;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must yield Integer values; with 240, right becomes 240 while left, top and
        // bottom keep whatever the caller set.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.clipRect.right = intValue;

        this.callback.this$0.k.setClipBounds(this.clipRect);
    }
}
