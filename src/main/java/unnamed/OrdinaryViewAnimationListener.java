/*
 * Each time a watched animation ends, the stored animation is restarted on an accessibility view's
 * loading view. The end events therefore drive a loop for as long as the view and the animation
 * exist.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.mg.translation.floatview.AccessibilityOrdinaryView;

public final class OrdinaryViewAnimationListener implements Animation.AnimationListener {
    public final AccessibilityOrdinaryView ordinaryView;

    public OrdinaryViewAnimationListener(AccessibilityOrdinaryView accessibilityOrdinaryView) {
        this.ordinaryView = accessibilityOrdinaryView;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        AccessibilityOrdinaryView accessibilityOrdinaryView = this.ordinaryView;
        AccessibilityOrdinaryViewBinding binding = accessibilityOrdinaryView.binding;
        // Each null check lets the loop stop quietly once the binding, the loading view, its
        // context or the stored animation is gone.
        if (binding != null) {
            View view = binding.loadingView;
            if (view != null && view.getContext() != null) {
                Animation animation2 = accessibilityOrdinaryView.animation;
                if (animation2 != null) {
                    accessibilityOrdinaryView.binding.loadingView.startAnimation(animation2);
                }
            }
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
