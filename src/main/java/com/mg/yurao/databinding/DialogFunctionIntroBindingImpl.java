/*
 * Binds a function intro dialog from views the caller passes in, handing all fifteen to
 * DialogFunctionIntroBinding without walking the layout or tagging the root. sViewsWithIds lists
 * eighteen ids in layout order, including four feature containers that have no matching field. The
 * only state is one dirty flag: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings tests it.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public class DialogFunctionIntroBindingImpl extends DialogFunctionIntroBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0 because the constructor never calls invalidateAll, so nothing is pending until a
   * caller invalidates.
   */
  public long mDirtyFlags;

  static {
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.iconContainer, 2);
        sViewsWithIds.put(R.id.ivFunctionIcon, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.vipBadge, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.featuresContainer, 7);
        // Each container id comes just before its text id, so feature1Container and tvFeature1
        // take 8 and 9, and the pattern ends with tvFeature4 at 15.
        sViewsWithIds.put(R.id.feature1Container, 8);
        sViewsWithIds.put(R.id.tvFeature1, 9);
        sViewsWithIds.put(R.id.feature2Container, 10);
        sViewsWithIds.put(R.id.tvFeature2, 11);
        sViewsWithIds.put(R.id.feature3Container, 12);
        sViewsWithIds.put(R.id.tvFeature3, 13);
        sViewsWithIds.put(R.id.feature4Container, 14);
        sViewsWithIds.put(R.id.tvFeature4, 15);
        sViewsWithIds.put(R.id.tvUsageHint, 16);
        sViewsWithIds.put(R.id.btnUpgradeVip, 17);
        sViewsWithIds.put(R.id.btnStart, 18);
    }

  public DialogFunctionIntroBindingImpl(DataBindingComponent bindingComponent, View root, ImageView btnClose,
      TextView btnStart, TextView btnUpgradeVip, LinearLayout featuresContainer, FrameLayout iconContainer,
      ImageView ivFunctionIcon, RelativeLayout rootLayout, TextView tvDescription, TextView tvFeature1,
      TextView tvFeature2, TextView tvFeature3, TextView tvFeature4, TextView tvTitle,
      TextView tvUsageHint, TextView vipBadge) {
    // Arguments reach the superclass in the order they arrive; swapping two of the same type, such
    // as two TextViews, would still type-check but store the views in the wrong fields.
    super(bindingComponent, root, btnClose, btnStart, btnUpgradeVip, featuresContainer, iconContainer,
        ivFunctionIcon, rootLayout, tvDescription, tvFeature1, tvFeature2, tvFeature3, tvFeature4, tvTitle,
        tvUsageHint, vipBadge);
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
