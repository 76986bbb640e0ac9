/*
 * Concrete binding for the auto-settings layout, with no bound variables or expressions. A static
 * table assigns each view id in the layout a fixed slot from 1 to 15, while the constructor takes
 * the views ready-made and hands them to the parent. The dirty-flag methods share one long guarded
 * by the instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.base.view.SafeNestedScrollView;
import com.mg.yurao.R;

public class FragmentAutoSettingBindingImpl extends FragmentAutoSettingBinding {

  // View ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each slot number is the array index that a mapBindings call would use for that view. The
    // entries run from 1 to 15 with no gaps.
    sViewsWithIds.put(R.id.setting_top_layout, 1);
    sViewsWithIds.put(R.id.setting_auto_show_layout, 2);
    sViewsWithIds.put(R.id.setting_setting_auto_show_titleview, 3);
    sViewsWithIds.put(R.id.setting_setting_auto_show_summary_titleview, 4);
    sViewsWithIds.put(R.id.spaceview01, 5);
    sViewsWithIds.put(R.id.setting_auto_space_time_layout, 6);
    sViewsWithIds.put(R.id.setting_auto_space_time_textview, 7);
    sViewsWithIds.put(R.id.setting_auto_space_time_seekbar, 8);
    sViewsWithIds.put(R.id.setting_auto_space_time_progress_textview, 9);
    sViewsWithIds.put(R.id.spaceview02, 10);
    sViewsWithIds.put(R.id.setting_auto_result_time_layout, 11);
    sViewsWithIds.put(R.id.setting_auto_result_time_textview, 12);
    sViewsWithIds.put(R.id.setting_auto_result_time_seekbar, 13);
    sViewsWithIds.put(R.id.setting_auto_result_time_progress_textview, 14);
    sViewsWithIds.put(R.id.spaceview03, 15);
  }

  /**
   * The field has no initializer and the constructor never calls invalidateAll, so it starts at 0.
   * hasPendingBindings therefore stays false until invalidateAll runs.
   */
  public long mDirtyFlags;

  /**
   * Every view arrives already resolved and is forwarded unchanged. This constructor does not map
   * the view tree or tag the root itself.
   */
  public FragmentAutoSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      SafeNestedScrollView settingScrollView, TextView spaceTimeTextView,
      SeekBar spaceTimeSeekBar, RelativeLayout spaceTimeLayout, TextView spaceTimeProgressTextView,
      SeekBar resultTimeSeekBar, TextView resultTimeProgressTextView, View topLayout,
      View autoShowLayout, View spaceView01, View resultTimeLayout) {
    super(bindingComponent, root, settingScrollView, spaceTimeTextView, spaceTimeSeekBar,
        spaceTimeLayout, spaceTimeProgressTextView, resultTimeSeekBar, resultTimeProgressTextView,
        topLayout, autoShowLayout, spaceView01, resultTimeLayout);
  }

  /**
   * Sets the single dirty bit under the instance lock, then asks ViewDataBinding to schedule a
   * rebind after leaving the lock. For example, flags of 0 become 0x1 and hasPendingBindings turns
   * true.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads the flags under the same lock that invalidateAll and executeBindings use to write them,
   * so the value seen is the latest one either wrote.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The parent was given 0 observable fields, so no field change is ever delivered that should
   * trigger a rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The layout has no expressions to evaluate, so running bindings only resets the flags.
   * Afterwards hasPendingBindings returns false.
   */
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
