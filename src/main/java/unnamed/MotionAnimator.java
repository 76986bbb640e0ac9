/*
 * Abstract base for animating one view. The constructor resolves three motion durations from the
 * view's context via al6.c, passing 300, 150 and 100 with the respective attributes, and
 * subclasses share one cubic easing curve.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

public abstract class MotionAnimator<V extends View> {
    public BackEventState animator;
    public final int durationMedium;
    public final int durationShort2;
    public final int durationShort3;
    public final PathInterpolator interpolator = new PathInterpolator(0.1f, 0.1f, 0.0f, 1.0f);
    public final V view;

    public MotionAnimator(V v) {
        this.view = v;
        Context context = v.getContext();
        this.durationMedium = al6.c(context, AttrIds2.motionDurationMedium2, 300);
        this.durationShort3 = al6.c(context, AttrIds2.motionDurationShort3, 150);
        this.durationShort2 = al6.c(context, AttrIds2.motionDurationShort2, 100);
    }
}
