/*
 * Passes each animation frame's value to a collapsing toolbar as its scrim alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ScrimAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final CollapsingToolbarLayout collapsingToolbar;

    public ScrimAlphaListener(CollapsingToolbarLayout collapsingToolbar) {
        this.collapsingToolbar = collapsingToolbar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, such as an int animator running from 0 to 255;
        // a float animator would fail this cast.
        int alpha = (int) animation.getAnimatedValue();
        collapsingToolbar.setScrimAlpha(alpha);
    }
}
