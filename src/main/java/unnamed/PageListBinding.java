/*
 * Data binding for a page list layout with a recycler view, a page indicator, a loading indicator
 * and an empty state. The layout has no variables, so executeBindings only clears pendingFlags.
 * The public constructor maps the root's views into an array by viewIdMap and passes that array to
 * the private constructor. The private constructor hands the typed views to PreviewBindingBase,
 * clears the root ConstraintLayout's tag, sets the root tag and calls invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public final class PageListBinding
     extends PreviewBindingBase {

      /**
       * Keys are view ids and values are array slots; slot 0 is not mapped and holds the root
       * ConstraintLayout, as the private constructor's cast shows.
       */
      public static final SparseIntArray viewIdMap = new SparseIntArray();
      static {
            PageListBinding.viewIdMap.put(R.id.recyclerview, 1);
            PageListBinding.viewIdMap.put(R.id.page_indicator_layout, 2);
            PageListBinding.viewIdMap.put(R.id.page_indicator_text, 3);
            PageListBinding.viewIdMap.put(R.id.loading_indicator, 4);
            PageListBinding.viewIdMap.put(R.id.empty_state_layout, 5);
            PageListBinding.viewIdMap.put(R.id.empty_state_text, 6);
      }
      /**
       * A non-zero value means bindings are pending. invalidateAll sets it to 1 and
       * executeBindings clears it.
       */
      public long pendingFlags = -1;

      public PageListBinding(DataBindingComponent dataBindingComponent, View root) {
           // 7 sizes the array: slot 0 holds the root, and slots 1 to 6 hold the six mapped views.
           this(dataBindingComponent, root, BaseBinding.mapBindings(dataBindingComponent, root, 7, null, viewIdMap));
      }

      // The bound views are looked up once and shared by the super call and the root tag reset.
      private PageListBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
           super(dataBindingComponent, root, ((LinearLayout) bindings[5]), ((ProgressBar) bindings[4]),
                 ((LinearLayout) bindings[2]), ((TextView) bindings[3]), ((RecyclerView) bindings[1]), ((TextView) bindings[6]));
           ((ConstraintLayout) bindings[0]).setTag(null);
           this.setRootTag(root);
           // invalidateAll sets the pending flag and requests a rebind, so a new binding counts as
           // pending until executeBindings runs.
           this.invalidateAll();
      }

      @Override
      public final void executeBindings() {
            synchronized(this) {
                  this.pendingFlags = 0L;
            }
      }

      @Override
      public final boolean hasPendingBindings() {
            synchronized(this) {
                  if(this.pendingFlags != 0L) {
                        return true;
                  }
            }

            return false;
      }

      @Override
      public final void invalidateAll() {
            synchronized(this) {
                  this.pendingFlags = 1L;
            }

            // requestRebind runs outside the lock, which covers only the flag write.
            this.requestRebind();
      }

      @Override
      public final boolean onFieldChange(int fieldId, Object object, int value) {
            // Returning false means no field change ever marks the binding dirty.
            return false;
      }

      // The layout declares no variables.
      @Override
      public boolean setVariable(int variableId, Object variable) {
            return false;
      }
}
