/*
 * On each animation frame, turns the animator's current value into a colour, hands it to the hg6
 * drawable, tints appBarLayout.x in some cases, and then notifies two listener collections that
 * the AppBarLayout holds. The four fields are set once in the constructor and read on every frame.
 * Each frame runs the same order: compute the colour, apply it to the drawable, check the
 * conditional tint, call the listeners in r, then call the listeners in s.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;

/**
 * Blends the app bar background towards the lift-on-scroll colour while the animation runs.
 */
public final class AppBarTintListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ColorStateList tintColors;
    public final hg6 drawable;
    public final Integer tintId;

    public AppBarTintListener(AppBarLayout appBarLayout, ColorStateList tintColors, hg6 drawable, Integer tintId) {
        this.appBarLayout = appBarLayout;
        this.tintColors = tintColors;
        this.drawable = drawable;
        this.tintId = tintId;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        AppBarLayout appBarLayout = this.appBarLayout;
        final AbstractCollection<AppBarLayout.g> liftOnScrollListeners = (AbstractCollection<AppBarLayout.g>) appBarLayout.s;
        final ArrayList<AppBarLayout.f> liftOnScrollProgressListeners = (ArrayList<AppBarLayout.f>) appBarLayout.r;
        // The cast needs the animator to produce Float values. Any other value type throws
        // ClassCastException here, and a null value throws NullPointerException.
        float fraction = (float) animation.getAnimatedValue();
        // The fraction, appBarLayout.w and the default colour of tintColors go to kj7.k. Its int
        // result is used twice below: wrapped as a single-colour state list, and as a raw tint.
        int animatedColor = kj7.k(fraction, appBarLayout.w, tintColors.getDefaultColor());
        ColorStateList animatedTint = ColorStateList.valueOf(animatedColor);
        hg6 drawable = this.drawable;
        drawable.u(animatedTint);
        AppBarLayout appBarLayout2 = appBarLayout;
        // appBarLayout.x is tinted only when x and y are both non-null and y equals tintId.
        if (appBarLayout2.x != null) {
            if (appBarLayout2.y != null) {
                if (appBarLayout2.y.equals(tintId)) {
                    appBarLayout2.x.setTint(animatedColor);
                }
            }
        }
        if (!liftOnScrollProgressListeners.isEmpty()) {
            for (AppBarLayout.f progressListener : liftOnScrollProgressListeners) {
                // drawable.b.c is checked before each onUpdate call, so no progress listener runs
                // while it is null.
                if (drawable.b.c != null) {
                    progressListener.onUpdate();
                }
            }
        }
        if (!liftOnScrollListeners.isEmpty()) {
            for (AppBarLayout.g listener : liftOnScrollListeners) {
                // These listeners get the raw animated fraction, not the computed colour.
                listener.a(fraction);
            }
        }
    }
}
