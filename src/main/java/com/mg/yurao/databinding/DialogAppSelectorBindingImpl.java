/*
 * Binds an app selector dialog layout: mapBindings gathers the root and twelve id-mapped views
 * into a 13-slot array, of which this class reads only the root LinearLayout in slot 0. The
 * remaining methods keep a single dirty flag that invalidateAll raises and executeBindings clears.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public class DialogAppSelectorBindingImpl extends DialogAppSelectorBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 1;
   * hasPendingBindings treats any nonzero value as pending.
   */
  public long mDirtyFlags = -1L;

  static {
        sViewsWithIds.put(R.id.dialog_content, 1);
        sViewsWithIds.put(R.id.title_textview, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.iv_clear_search, 5);
        sViewsWithIds.put(R.id.btn_clear_selection, 6);
        sViewsWithIds.put(R.id.iv_general_check, 7);
        sViewsWithIds.put(R.id.tv_app_count, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.empty_container, 10);
        sViewsWithIds.put(R.id.tv_empty_message, 11);
        sViewsWithIds.put(R.id.loading_container, 12);
    }

  public DialogAppSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 slots leave room for loading_container, the highest mapped index at 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private DialogAppSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange can return false.
    super(root, 0, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Queues the first rebind only after the root tag is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
