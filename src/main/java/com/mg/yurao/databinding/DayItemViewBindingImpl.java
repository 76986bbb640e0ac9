/*
 * Binds a day item layout whose root is a ConstraintLayout: mapBindings fills a 9-slot array from
 * sViewsWithIds, but only the root in slot 0 is read. The dirty-flag methods track only whether a
 * rebind is pending, with invalidateAll setting the flag and executeBindings clearing it.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public class DayItemViewBindingImpl extends DayItemViewBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
        sViewsWithIds.put(R.id.day_icon_container, 1);
        sViewsWithIds.put(R.id.day_icon_imagview, 2);
        sViewsWithIds.put(R.id.rightContainer, 3);
        sViewsWithIds.put(R.id.num_textview, 4);
        sViewsWithIds.put(R.id.day_type_imagview, 5);
        sViewsWithIds.put(R.id.day_btn, 6);
        sViewsWithIds.put(R.id.day_title_textview, 7);
        sViewsWithIds.put(R.id.day_content_textview, 8);
    }

  public DayItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 slots hold the root plus eight mapped ids, the highest being day_content_textview at 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private DayItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the root first and the component last and reorders them for
    // ViewDataBinding; 0 local fields means nothing is observed.
    super(root, 0, bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
    // Always false: with zero local fields no observable can report a change.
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
