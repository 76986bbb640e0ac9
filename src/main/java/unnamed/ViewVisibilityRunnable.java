/*
 * Runnable that hides its view, keeping the layout space, when visible is false; when visible is
 * true, run does nothing.
 */
package unnamed;

import android.view.View;

public final class ViewVisibilityRunnable implements Runnable {
   public final boolean visible;
   public final View view;

   public ViewVisibilityRunnable(View view, boolean visible) {
      this.visible = visible;
      this.view = view;
   }

   @Override
   public final void run() {
      if (!this.visible) {
         this.view.setVisibility(4);
      }
   }
}
