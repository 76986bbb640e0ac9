/*
 * Concrete binding for the contrast layout that receives its RecyclerView ready-made instead of
 * mapping the view tree. It tracks pending work with one dirty flag guarded by the instance lock.
 * The constructor neither tags the root nor invalidates.
 */
package com.mg.yurao.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentContrastBindingImpl extends FragmentContrastBinding {
  /**
   * Zero after construction, so hasPendingBindings is false until invalidateAll sets 0x1.
   */
  public long mDirtyFlags;

  public FragmentContrastBindingImpl(DataBindingComponent bindingComponent, View root,
      RecyclerView recyclerView) {
    super(bindingComponent, root, recyclerView);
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
