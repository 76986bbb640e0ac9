/*
 * Resource wrapper around one drawable that hands out drawable instances and, when run, prepares
 * the underlying bitmap for drawing.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableResource<T extends Drawable> implements ValueHolder6, ActionCallback {
   public final T drawable;

   public DrawableResource(T drawable) {
      CaptureLauncher.checkNotNull(drawable, "Argument must not be null");
      this.drawable = drawable;
   }

   @Override
   public final Object get() {
      Drawable.ConstantState constantState = this.drawable.getConstantState();
      // With a constant state each call returns a new drawable that shares that state; without
      // one, every caller gets the same wrapped object.
      return constantState == null ? this.drawable : constantState.newDrawable();
   }

   @Override
   public void run() {
      T drawable = this.drawable;
      // Only a bitmap drawable or an AnimatedDrawable is prepared; for any other type run does
      // nothing.
      if (drawable instanceof BitmapDrawable) {
         ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
         return;
      }
      if (drawable instanceof AnimatedDrawable) {
         ((AnimatedDrawable) drawable).state.loader.firstFrame.prepareToDraw();
      }
   }
}
