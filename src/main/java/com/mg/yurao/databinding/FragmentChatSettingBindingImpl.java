/*
 * Concrete binding for the chat settings layout. Construction runs in two steps. First, the public
 * two-argument constructor maps the root tree into a 10-slot array using the id table. Second, the
 * private constructor picks seven slots and passes them to the public view-taking constructor,
 * which forwards them to the parent. Only after that does it clear the root's tag, attach this
 * binding to the root and invalidate. No variables or expressions are bound.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.mg.base.view.SafeNestedScrollView;
import com.mg.yurao.R;

public class FragmentChatSettingBindingImpl extends FragmentChatSettingBinding {

  // View ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.setting_top_layout, 1);
    sViewsWithIds.put(R.id.setting_auto_show_layout, 2);
    sViewsWithIds.put(R.id.setting_setting_chat_show_titleview, 3);
    sViewsWithIds.put(R.id.setting_setting_chat_show_summary_titleview, 4);
    sViewsWithIds.put(R.id.spaceview01, 5);
    sViewsWithIds.put(R.id.setting_chat_edittext_layout, 6);
    sViewsWithIds.put(R.id.setting_chat_edittext_titleview, 7);
    sViewsWithIds.put(R.id.setting_chat_edittext_switch, 8);
    sViewsWithIds.put(R.id.spaceview03, 9);
  }

  /**
   * Stays 0 until the private constructor's invalidateAll sets it to 0x1. A binding built directly
   * through the public view-taking constructor stays at 0 until something invalidates it.
   */
  public long mDirtyFlags;

  public FragmentChatSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots: index 0 for the root and indexes 1 to 9 from the table. An id missing from the
    // layout leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // Slots follow sViewsWithIds; the root SafeNestedScrollView is slot 0
  private FragmentChatSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The setting_auto_show_layout slot is cast to RelativeLayout, and the spacer and top-layout
    // slots are passed as plain View. A type change at any of these ids in the layout fails here
    // with ClassCastException.
    this(bindingComponent, root, (SafeNestedScrollView) bindings[0], (RelativeLayout) bindings[2],
        (SwitchCompat) bindings[8], (TextView) bindings[7], (View) bindings[1], (View) bindings[5],
        (View) bindings[9]);
    ((SafeNestedScrollView) bindings[0]).setTag(null);
    // Runs only on the mapping path, after the fields are set, so the root view resolves to this
    // binding instance.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * This constructor does not tag the root or invalidate. Callers using it directly get only the
   * stored view fields, without the setup the private constructor adds.
   */
  public FragmentChatSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      SafeNestedScrollView scrollView, RelativeLayout autoShowLayout, SwitchCompat edittextSwitch,
      TextView edittextTitleView, View topLayout, View spaceView01, View spaceView03) {
    super(bindingComponent, root, scrollView, autoShowLayout, edittextSwitch, edittextTitleView,
        topLayout, spaceView01, spaceView03);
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

  /**
   * The parent was told about 0 observable fields, so a field change never requests a rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No expressions exist, so executing bindings only resets the flags to 0, and hasPendingBindings
   * reports false afterwards.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
