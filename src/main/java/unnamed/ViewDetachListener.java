/*
 * On first attach, it unregisters itself and then asks the view to re-dispatch window insets;
 * detach is ignored.
 */
package unnamed;

import android.view.View;

public final class ViewDetachListener implements android.view.View.OnAttachStateChangeListener {
   public final void onViewAttachedToWindow(View view) {
      view.removeOnAttachStateChangeListener(this);
      view.requestApplyInsets();
   }

   public final void onViewDetachedFromWindow(View view) {
   }
}
