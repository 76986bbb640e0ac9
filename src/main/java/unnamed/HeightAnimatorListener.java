/*
 * Relays each ValueAnimator frame to a target picked by kind. Kind 0 resizes a view's height, and
 * any other kind passes the animated float to a FloatValueListener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

public final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public HeightAnimatorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                View view = (View) target;
                // A null view is skipped. The view's layout params must be FrameLayout params, or
                // the cast throws.
                if (view != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                    // The animator must produce Integer values for kind 0, or this cast throws.
                    layoutParams.height = (Integer) animator.getAnimatedValue();
                    // Setting the params back is what makes the view lay out again at the new
                    // height.
                    view.setLayoutParams(layoutParams);
                }
                return;
            default:
                ((FloatValueListener) target).onValueChanged((Float) animator.getAnimatedValue());
                return;
        }
    }
}
