/*
 * Mutable holder pairing a FloatingActionButton with a shown flag and an integer animation state,
 * which start as false and 0.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabState {
   public boolean shown = false;
   public int animationState = 0;
   public final FloatingActionButton fab;

   public FabState(FloatingActionButton fab) {
      this.fab = fab;
   }
}
