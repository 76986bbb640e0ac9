package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.yurao.R;

public final class ConfirmDialogBinding2 extends ConstraintRootBindingBase {
   /**
    * Maps layout view ids to slots in the bindings array. Slot 0 is the root, so eight slots are
    * needed in total.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at -1, so every bit is dirty until the first bind clears the flags.
    */
   public long dirtyFlags = -1L;

   static {
      VIEW_IDS.put(R.id.tv_title, 1);
      VIEW_IDS.put(R.id.scrollView, 2);
      VIEW_IDS.put(R.id.tvContent, 3);
      VIEW_IDS.put(R.id.divider, 4);
      VIEW_IDS.put(R.id.cancelBtn, 5);
      VIEW_IDS.put(R.id.centerLine, 6);
      VIEW_IDS.put(R.id.okBtn, 7);
   }

   public ConfirmDialogBinding2(DataBindingComponent component, View view) {
      this(component, view, BaseBinding.mapBindings(component, view, 8, null, VIEW_IDS));
   }

   private ConfirmDialogBinding2(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (ConstraintLayout)bindings[0]);
      TextView cancelBtn = (TextView)bindings[5];
      View centerLine = (View)bindings[6];
      ConstraintLayout root = (ConstraintLayout)bindings[0];
      View divider = (View)bindings[4];
      TextView okBtn = (TextView)bindings[7];
      ScrollView scrollView = (ScrollView)bindings[2];
      TextView content = (TextView)bindings[3];
      TextView title = (TextView)bindings[1];
      this.constraintLayout.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void clearDirtyFlags() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // A nonzero flag value means a rebind is still pending.
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Setting the flag to 1 marks the view dirty again, so the next rebind runs.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, int value, Object object) {
      // No observable fields are bound, so a field change never triggers a rebind.
      return false;
   }
}
