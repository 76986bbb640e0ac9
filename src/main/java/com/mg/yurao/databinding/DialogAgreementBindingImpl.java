/*
 * Binds an agreement dialog from views the caller has already found, passing them straight to
 * DialogAgreementBinding rather than walking the layout. Its only state is a dirty flag:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public class DialogAgreementBindingImpl extends DialogAgreementBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * It has no initializer and the constructor never calls invalidateAll, so it starts at 0 and
   * hasPendingBindings reports false until invalidateAll is called.
   */
  public long mDirtyFlags;

  static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.bottom_space_view, 3);
        sViewsWithIds.put(R.id.bottom_view, 4);
        sViewsWithIds.put(R.id.cancel_btn, 5);
        sViewsWithIds.put(R.id.center_line, 6);
        sViewsWithIds.put(R.id.ok_btn, 7);
    }

  public DialogAgreementBindingImpl(DataBindingComponent bindingComponent, View r, View bottomSpaceView,
        TextView cancelBtn, View centerLine, LinearLayout bottomView, TextView okBtn,
        TextView tvContent) {
        super(bindingComponent, r, bottomSpaceView,
         cancelBtn, centerLine, bottomView, okBtn,
         tvContent);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
    // No fields are observed, so change notices never trigger a rebind.
    return false;
  }
}
