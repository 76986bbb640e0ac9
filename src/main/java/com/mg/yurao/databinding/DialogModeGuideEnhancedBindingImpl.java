/*
 * Binds a paged mode guide dialog from views supplied by the caller, forwarding them to
 * DialogModeGuideEnhancedBinding without walking the layout; sViewsWithIds maps seven ids starting
 * at 1, because slot 0 belongs to the root. Its only state is a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.mg.yurao.R;

public class DialogModeGuideEnhancedBindingImpl extends DialogModeGuideEnhancedBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * It has no initializer and the constructor never calls invalidateAll, so hasPendingBindings
   * returns false until the first invalidateAll.
   */
  public long mDirtyFlags;

  static {
        sViewsWithIds.put(R.id.btn_skip, 1);
        sViewsWithIds.put(R.id.title_textview, 2);
        sViewsWithIds.put(R.id.page_indicator_text, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.indicator_container, 5);
        sViewsWithIds.put(R.id.btn_prev, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
    }

  public DialogModeGuideEnhancedBindingImpl(DataBindingComponent bindingComponent, View root, TextView btnSkip,
      TextView titleTextview, TextView pageIndicatorText, LinearLayout btnNext, TextView btnPrev,
      LinearLayout indicatorContainer, ViewPager2 viewPager) {
    // btnNext and indicatorContainer are both LinearLayouts and several arguments are TextViews,
    // so only this argument order keeps each view in its proper field.
    super(bindingComponent, root, btnSkip, titleTextview, pageIndicatorText, btnNext, btnPrev,
        indicatorContainer, viewPager);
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
