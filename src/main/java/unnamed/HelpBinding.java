/*
 * Data binding for a help layout that declares no variables, so binding only tracks a single dirty
 * flag. invalidateAll marks the binding dirty and asks for a rebind. executeBindings clears the
 * flag, and hasPendingBindings reports it. All flag access is under the object's monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public final class HelpBinding extends ExplainBindingBase {

   /**
    * Maps layout view ids to slots in the bindings array; here only the help layout id, at slot 1.
    */
   public static final SparseIntArray VIEW_ID_TO_INDEX;
   /**
    * Starts at 0. invalidateAll sets it to 1, and executeBindings resets it.
    */
   public long dirtyFlags;


   public HelpBinding(DataBindingComponent bindingComponent, View root, View helpLayout) {
      super(bindingComponent, root, helpLayout);
   }


   @Override
   public final void executeBindings() {
      // Lock shared with hasPendingBindings and invalidateAll so the flag is read and written
      // consistently across threads.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }


   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }


   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // Called after leaving the synchronized block, so the monitor is not held while the rebind
      // is scheduled.
      this.requestRebind();
   }


   @Override
   public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
      return false;
   }


   // The layout declares no variables.
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }


   static {
      VIEW_ID_TO_INDEX = new SparseIntArray();
      // Slot 1 is the only mapped view id.
      VIEW_ID_TO_INDEX.put(R.id.layout_help, 1);
   }
}
