/*
 * Pushes each frame of a float animation into an AppBarLayout. The held hg6 drawable gets the raw
 * value through t, and so does the bar's drawable x when it is also an hg6. Then every entry of r
 * gets onUpdate, and every entry of s gets the value divided by z.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

public final class AppBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final hg6 shapeDrawable;

    public AppBarAnimatorListener(AppBarLayout appBarLayout, hg6 shapeDrawable) {
        this.appBarLayout = appBarLayout;
        this.shapeDrawable = shapeDrawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = AppBarLayout.C;
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.shapeDrawable.t(floatValue);
        AppBarLayout appBarLayout = this.appBarLayout;
        Drawable drawable = appBarLayout.x;
        if (drawable instanceof hg6) {
            ((hg6) drawable).t(floatValue);
        }
        int size = appBarLayout.r.size();
        for (int index = 0; index < size; index++) {
            ((AppBarLayout.f) appBarLayout.r.get(index)).onUpdate();
        }
        Iterator<AppBarLayout.g> it = appBarLayout.s.iterator();
        while (it.hasNext()) {
            // A value of 6 with z at 12 reaches each entry of s as 0.5.
            it.next().a(floatValue / appBarLayout.z);
        }
    }
}
