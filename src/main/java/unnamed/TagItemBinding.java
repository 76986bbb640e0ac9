/*
 * Binding for a list item with a ConstraintLayout root: eight child views are located by id
 * through the static table, and no values are ever bound, so the dirty mask only tracks whether an
 * invalidation is pending.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.yurao.R;

public final class TagItemBinding extends ConstraintRootBindingBase {
   /**
    * Maps each view id to its slot, 1 to 8.
    */
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(R.id.textview, 1);
      ids.put(R.id.content_textview, 2);
      ids.put(R.id.tags_container, 3);
      ids.put(R.id.tag_vip, 4);
      ids.put(R.id.tag_ai, 5);
      ids.put(R.id.tag_ai_free_count, 6);
      ids.put(R.id.iv_selected, 7);
      ids.put(R.id.pro_flag, 8);
   }

   public TagItemBinding(DataBindingComponent component, View root, ConstraintLayout layout) {
      super(component, root, layout);
   }

   /**
    * Nothing is bound, so running bindings only clears the mask.
    */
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

   /**
    * Sets bit 1 so hasPendingBindings reports true until executeBindings runs, then asks for a
    * rebind.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
