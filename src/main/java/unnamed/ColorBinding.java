/*
 * Tracks whether a bound layout needs rebinding with one dirty-flag word, read and written only
 * under the instance lock: markDirtyAndRequest sets it and asks for a rebind, hasPendingChanges
 * reads it, and resetInternal clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public final class ColorBinding extends ViewDataBinding {
   public static final SparseIntArray COLOR_IDS = new SparseIntArray();
   public long dirtyFlags;

   public ColorBinding(DataBindingComponent component, View root, FrameLayout layout) {
      super(component, root, layout);
   }

   static {
      COLOR_IDS.put(R.id.color_name, 1);
   }

   @Override
   public void resetInternal() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingChanges() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void markDirtyAndRequest() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public boolean handleField(int fieldId, int value, Object field) {
      // Returns false for every field id and value, so no field change ever sets the dirty flag.
      return false;
   }
}
