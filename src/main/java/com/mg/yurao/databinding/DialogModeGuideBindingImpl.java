/*
 * Binds a mode guide dialog in two stages: the public two-argument constructor has mapBindings
 * fill a 4-slot array from sViewsWithIds, and the private one casts slots 0 to 2 and delegates to
 * the view-taking constructor before tagging the root and invalidating. The view-taking
 * constructor can also be called directly, and then no root tagging or invalidation happens and
 * mDirtyFlags stays 0.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public class DialogModeGuideBindingImpl extends DialogModeGuideBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
        sViewsWithIds.put(R.id.title_textview, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.btn_got_it, 3);
    }

  public DialogModeGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 slots hold the root at 0 plus the title, close and got-it views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Slots follow sViewsWithIds; the root LinearLayout is slot 0
  private DialogModeGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[0]);
    // rootLayout is slot 0, so this clears the root's plain tag before setRootTag links the
    // binding to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public DialogModeGuideBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleTextview,
      ImageView closeBtn, LinearLayout rootLayout) {
    super(bindingComponent, root, titleTextview, closeBtn, rootLayout);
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
