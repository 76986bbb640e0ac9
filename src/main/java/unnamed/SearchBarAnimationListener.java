/*
 * On each animation frame, copies the animator's current value into the alpha of view g on the
 * builder's enclosing object.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class SearchBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.search.f.b builder;
    public SearchBarAnimationListener(com.google.android.material.search.f.b builder) {
        this.builder = builder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animated value must be a Float, or the cast throws.
        builder.this$0.g.setAlpha((Float)animator.getAnimatedValue());
    }
}
