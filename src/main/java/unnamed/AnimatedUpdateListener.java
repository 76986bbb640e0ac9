/*
 * Applies each animation frame to a target chosen by mode. Mode 0 treats the target as a View
 * inside a FrameLayout and sets its width from an int animated value. Any other mode treats it as
 * an AnimatedDrawable and writes a float animated value into its progress.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

public final class AnimatedUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final Object target;

    public AnimatedUpdateListener(Object drawable,int type) {
        mode = type;
        target = drawable;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int state = mode;
        Object obj = target;
        switch (state) {
            case 0 :
                View view = (View)obj;
                if (view != null) {
                    android.widget.FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams)view.getLayoutParams();
                    params.width = (int)animation.getAnimatedValue();
                    view.setLayoutParams(params);
                }
                break;
            default:
                AnimatedDrawable drawable = (AnimatedDrawable)obj;
                float val = ((float)animation.getAnimatedValue());
                // Redraws only when progress actually changes, so repeated equal frames cause no
                // invalidation.
                if (drawable.progress != val) {
                    drawable.progress = val;
                    drawable.invalidateSelf();
                }
        }
    }
}
