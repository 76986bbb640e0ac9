/*
 * Repositions a floating window on each animation frame. The start and end coordinates fixed at
 * construction are combined with the animator's current value, truncated to ints, and written into
 * the layout params held by the FloatTranslateMode before the window manager is asked to apply
 * them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.WindowManager;

import com.mg.translation.floatview.mode.FloatTranslateMode;

/**
 * Moves the floating window between two points as the animation runs.
 */
public final class FloatWindowAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final FloatTranslateMode floatWindow;
    public final float startX;
    public final float endX;
    public final float startY;
    public final float endY;

    public FloatWindowAnimator(FloatTranslateMode floatTranslateMode, float startX, float endX, float startY, float endY) {
        this.floatWindow = floatTranslateMode;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        FloatTranslateMode floatTranslateMode = floatWindow;
        // Requires an animator built from float values; any other animated value type throws
        // ClassCastException here, which is outside the try block.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        float targetX = endX;
        float originX = startX;
        float lerpScaled = MultiFactory.lerpScaled(targetX, originX, floatValue, originX);
        float targetY = endY;
        float originY = startY;
        float lerpScaled2 = MultiFactory.lerpScaled(targetY, originY, floatValue, originY);
        try {
            WindowManager.LayoutParams layoutParams = floatTranslateMode.layoutParams;
            // The int cast truncates toward zero, so 12.9 becomes 12 and -3.7 becomes -3; the
            // params object is changed in place.
            layoutParams.x = (int) lerpScaled;
            layoutParams.y = (int) lerpScaled2;
            // Failures from the window update, such as a view no longer attached to the window
            // manager, are caught so that later frames still run.
            floatTranslateMode.windowManager.updateViewLayout(floatTranslateMode.ballView, layoutParams);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
