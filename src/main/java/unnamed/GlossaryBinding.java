/*
 * Binding for a glossary layout that has no variables. The public constructor resolves six view
 * slots and hands five of them to GlossaryBindingBase. As in the other variable-free bindings, a
 * single dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, always under the binding's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.mg.yurao.R;

public final class GlossaryBinding extends GlossaryBindingBase {
   /**
    * Maps ids to slots 1 to 5. Slot 0, the root layout, has no entry.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int i, Object o, int i1) {
      return false;
   }

   public GlossaryBinding(DataBindingComponent component, View view) {
      // 6 is the number of slots mapBindings fills: the root at 0 plus the five mapped ids.
      this(component, view, mapBindings(component, view, 6, null, sViewsWithIds));
   }

   private GlossaryBinding(DataBindingComponent component, View view, Object[] views) {
      // Slots are passed by index, not in table order. btnClearSearch at slot 2 comes first, then
      // etSearch at slot 1, then layoutEmpty at 5, rvGlossary at 4 and tvEntryCount at 3.
      super(component, view, (ImageView)views[2], (TextInputEditText)views[1], (LinearLayout)views[5], (RecyclerView)views[4], (TextView)views[3]);
      // invalidateAll, called at the end of the constructor, replaces this with 1.
      this.dirtyFlags = -1L;
      ((LinearLayout)views[0]).setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      // Clearing the flag is the whole pass, because the layout has no expressions to evaluate.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   static {
      sViewsWithIds.put(R.id.etSearch, 1);
      sViewsWithIds.put(R.id.btnClearSearch, 2);
      sViewsWithIds.put(R.id.tvEntryCount, 3);
      sViewsWithIds.put(R.id.rvGlossary, 4);
      sViewsWithIds.put(R.id.layoutEmpty, 5);
   }

   // The layout declares no variables, so none is accepted
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
