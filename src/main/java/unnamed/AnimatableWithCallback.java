/*
 * An Animatable subtype with a nested abstract Callback class whose drawable start and end hooks
 * do nothing unless a subclass overrides them.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public interface AnimatableWithCallback extends Animatable {

    public abstract class Callback {
        public AnimationCallbackAdapter delegate;

        public void onDrawableStart(Drawable drawable) {
        }

        public void onDrawableEnd(Drawable drawable) {
        }
    }
}
