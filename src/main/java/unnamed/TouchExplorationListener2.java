/*
 * Listens for changes in accessibility touch exploration. When exploration turns on, it may call x
 * on the HideViewOnScrollBehavior for the stored view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationListener2 implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final HideViewOnScrollBehavior behavior;
   public final View view;
   public TouchExplorationListener2(HideViewOnScrollBehavior behavior, View view) {
      this.behavior = behavior;
      this.view = view;
   }

   @Override
   public final void onTouchExplorationStateChanged(boolean enabled) {
      HideViewOnScrollBehavior behavior = this.behavior;
      // Acts only when enabled is true, the behavior's d flag is set and its k equals 1. Turning
      // exploration off does nothing.
      if (behavior.d && enabled && behavior.k == 1) {
         behavior.x(this.view);
      }
   }
}
