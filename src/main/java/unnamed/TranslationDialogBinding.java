/*
 * A data binding with no variables. It builds a static table from view ids to indices and tracks
 * pending work in one dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is set. All three lock on the instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;

public final class TranslationDialogBinding extends TranslateBottomLayoutBinding {
  // Maps view ids to their binding indices
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(ViewIds.rootView, 1);
    viewsWithIds.put(ViewIds.source_textview, 2);
    viewsWithIds.put(ViewIds.main_center_view, 3);
    viewsWithIds.put(ViewIds.to_textview, 4);
    viewsWithIds.put(ViewIds.close_btn, 5);
    viewsWithIds.put(ViewIds.edittext, 6);
    viewsWithIds.put(ViewIds.recyclerView, 7);
  }

  /**
   * Only ever written as 1 by invalidateAll and as 0 by executeBindings, and always read under the
   * same lock.
   */
  public long dirtyFlags;

  public TranslationDialogBinding(DataBindingComponent bindingComponent,
      View root,
      LinearLayout main_center_view,
                                   ImageView close_btn,
                                   EditText edittext,
                                   ImageView swap_button,
      RecyclerView recyclerView,
                                   LinearLayout rootView,
                                   TextView source_textview,
      TextView to_textview) {
    super(bindingComponent, root, main_center_view, close_btn, edittext, swap_button, recyclerView, rootView,
        source_textview, to_textview);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    // Called after the lock is released, so hasPendingBindings already returns true by the time
    // requestRebind runs.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field change leads to a rebind: the method reports false for every id.
    return false;
  }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
