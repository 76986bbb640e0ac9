/*
 * Data-binding class for a layout that has no variables, so a single dirty flag is the only state
 * it tracks. invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without binding anything. All reads and writes of dirtyFlags happen
 * under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.mg.yurao.R;

public final class PopDialogBindingImpl extends BaseBinding {
   /**
    * Maps the tv_content view id to index 1 in the binding's view list.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewsWithIds.put(R.id.tv_content, 1);
   }

   public PopDialogBindingImpl(View view, int localFieldCount, Object bindingComponent) {
      super(view, localFieldCount, bindingComponent);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // One bit is enough because there is no field or variable to track apart.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so a field change never triggers a rebind.
      return false;
   }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
