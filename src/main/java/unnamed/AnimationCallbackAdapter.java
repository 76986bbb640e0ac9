/*
 * Forwards the platform's Animatable2 animation events to an AnimatableWithCallback.Callback
 * listener, passing the same drawable unchanged: a start event goes to onDrawableStart and an end
 * event goes to onDrawableEnd.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final AnimatableWithCallback.Callback listener;

    public AnimationCallbackAdapter(AnimatableWithCallback.Callback listener) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.onDrawableEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.listener.onDrawableStart(drawable);
    }
}
