/*
 * Routes each animation frame to one of two effects chosen by the selector given with the target:
 * selector 0 fades a DrawerLayout scrim, and every other selector hands the animated Float to the
 * target's outer instance.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int selector;
    public final Object target;

    public AnimatorUpdateDispatcher(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.selector) {
            case 0:
                DrawerLayout drawerLayout = (DrawerLayout) this.target;
                int startAlpha = c64.a;
                // setAlphaComponent keeps the fixed base color's RGB and replaces only its alpha
                // with the value lerpInt gives for the animated fraction, startAlpha and 0.
                drawerLayout.setScrimColor(ColorUtils.setAlphaComponent(-1728053248, Interpolators.lerpInt(valueAnimator.getAnimatedFraction(), startAlpha, 0)));
                return;
            default:
                com.google.android.material.search.f.d(((com.google.android.material.search.f.b) this.target).this$0, ((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
