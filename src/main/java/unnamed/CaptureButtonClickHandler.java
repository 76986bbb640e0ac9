package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Animator update listener. kind 0 sets the animated int as the width of a view in a
 * FrameLayout (the area hint's selection box; HeightAnimatorListener does the height).
 */
public final class CaptureButtonClickHandler implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public CaptureButtonClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0: {
                View view = (View) target;
                if (view != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.width = (Integer) animator.getAnimatedValue();
                    // Setting the params again makes the view lay out with the new width.
                    view.setLayoutParams(layoutParams);
                }
                return;
            }
            default:
                return;
        }
    }
}
