/*
 * Animator update listener that passes each frame's animated value, together with the fraction
 * fixed at construction, to the d method of the given NavigationBarItemView.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavItemAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final NavigationBarItemView view;
    public final float fraction;

    public NavItemAnimationListener(NavigationBarItemView view, float fraction) {
        this.view = view;
        this.fraction = fraction;
    }

    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must supply Float values, such as one built with ValueAnimator.ofFloat, or
        // this cast throws ClassCastException.
        float floatValue = ((Float) animator.getAnimatedValue()).floatValue();
        int[] iArr = NavigationBarItemView.A0;
        NavigationBarItemView navigationBarItemView = view;
        navigationBarItemView.d(floatValue, fraction);
    }
}
