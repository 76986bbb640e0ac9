/*
 * Data-binding class for a dialog layout that has no bound variables. A static table gives each
 * view id its slot in the array that mapBindings fills. The constructor casts those slots to their
 * view types, and invalidateAll then schedules a first rebind. The dirty flags are written only
 * while holding this object's monitor. executeBindings has nothing to bind, so it just clears
 * them.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class LanguageDialogBinding extends BaseItemBinding {
   /**
    * Maps each view id to its slot, 1 to 18, in the bindings array; slot 0 is the root.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();

   /**
    * Nonzero means a rebind is pending.
    */
   public long dirtyFlags;

   static {
      viewsWithIds.put(ViewIds.dialog_card, 1);
      viewsWithIds.put(ViewIds.tv_title, 2);
      viewsWithIds.put(ViewIds.btn_close, 3);
      viewsWithIds.put(ViewIds.tv_subtitle, 4);
      viewsWithIds.put(ViewIds.option_left, 5);
      viewsWithIds.put(ViewIds.iv_left_flag, 6);
      viewsWithIds.put(ViewIds.tv_left_language, 7);
      viewsWithIds.put(ViewIds.tv_left_status, 8);
      viewsWithIds.put(ViewIds.iv_left_check, 9);
      viewsWithIds.put(ViewIds.pb_left_download, 10);
      viewsWithIds.put(ViewIds.option_right, 11);
      viewsWithIds.put(ViewIds.iv_right_flag, 12);
      viewsWithIds.put(ViewIds.tv_right_language, 13);
      viewsWithIds.put(ViewIds.tv_right_status, 14);
      viewsWithIds.put(ViewIds.iv_right_check, 15);
      viewsWithIds.put(ViewIds.pb_right_download, 16);
      viewsWithIds.put(ViewIds.btn_cancel, 17);
      viewsWithIds.put(ViewIds.btn_confirm, 18);
   }

   public LanguageDialogBinding(DataBindingComponent component, View root) {
      // 19 slots: the root at index 0 plus the 18 ids in viewsWithIds.
      this(component, root, BaseBinding.mapBindings(component, root, 19, null, viewsWithIds));
   }

   private LanguageDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Slot 0 must be the root FrameLayout, or the cast throws ClassCastException.
      super(component, root, (FrameLayout)bindings[0]);
      // -1 sets every bit before invalidateAll narrows the flags to 1.
      this.dirtyFlags = -1L;
      TextView btnCancel = (TextView)bindings[17];
      ImageView btnClose = (ImageView)bindings[3];
      TextView btnConfirm = (TextView)bindings[18];
      LinearLayout dialogCard = (LinearLayout)bindings[1];
      ImageView ivLeftCheck = (ImageView)bindings[9];
      ImageView ivLeftFlag = (ImageView)bindings[6];
      ImageView ivRightCheck = (ImageView)bindings[15];
      ImageView ivRightFlag = (ImageView)bindings[12];
      LinearLayout optionLeft = (LinearLayout)bindings[5];
      LinearLayout optionRight = (LinearLayout)bindings[11];
      ProgressBar pbLeftDownload = (ProgressBar)bindings[10];
      ProgressBar pbRightDownload = (ProgressBar)bindings[16];
      TextView tvLeftLanguage = (TextView)bindings[7];
      TextView tvLeftStatus = (TextView)bindings[8];
      TextView tvRightLanguage = (TextView)bindings[13];
      TextView tvRightStatus = (TextView)bindings[14];
      TextView tvSubtitle = (TextView)bindings[4];
      TextView tvTitle = (TextView)bindings[2];
      // The root view's tag is cleared before setRootTag is called with the root.
      this.rootView.setTag(null);
      this.setRootTag(root);
      // Marks the binding dirty and requests the first rebind.
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Locks on the same monitor as executeBindings and invalidateAll, which write dirtyFlags.
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object oldVal, int fieldId) {
      // No observable fields are bound, so a field change never calls for a rebind.
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Nothing to bind, so running the bindings only clears the pending state.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 1 is the only flag this binding uses.
         this.dirtyFlags = 1L;
      }

      // Called after the lock is released.
      this.requestRebind();
   }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
