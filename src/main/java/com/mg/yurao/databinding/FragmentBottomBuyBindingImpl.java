/*
 * Concrete binding for the bottom purchase sheet layout, which binds no data and only exposes
 * views. The public constructor walks the root's view tree against the id table to fill a 14-slot
 * array. The private constructor then casts chosen slots into the parent's view fields, clears the
 * root's tag, records this binding on the root and invalidates. The remaining methods manage one
 * dirty flag under the instance lock.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class FragmentBottomBuyBindingImpl extends FragmentBottomBuyBinding {

  // View ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar_root, 1);
    sViewsWithIds.put(R.id.cancel_btn, 2);
    sViewsWithIds.put(R.id.title_textview, 3);
    sViewsWithIds.put(R.id.money_text, 4);
    sViewsWithIds.put(R.id.wx_btn, 5);
    sViewsWithIds.put(R.id.wx_flag, 6);
    sViewsWithIds.put(R.id.wx_textview, 7);
    sViewsWithIds.put(R.id.wx_check, 8);
    sViewsWithIds.put(R.id.zfb_btn, 9);
    sViewsWithIds.put(R.id.zfb_flg, 10);
    sViewsWithIds.put(R.id.zfb_textview, 11);
    sViewsWithIds.put(R.id.zdb_check, 12);
    sViewsWithIds.put(R.id.buy_btn, 13);
  }

  /**
   * Starts with every bit set, so the binding counts as pending before construction finishes. The
   * constructor's invalidateAll then narrows it to 0x1, and executeBindings takes it to 0.
   */
  public long mDirtyFlags = -1L;

  public FragmentBottomBuyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 14 covers slot 0 for the root plus the 13 ids in the table. A slot whose id is
    // absent from the inflated tree stays null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private FragmentBottomBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are taken in the parent constructor's parameter order, not table order: slot 13 goes
    // first and slot 2 second. A cast throws ClassCastException if the view type at that id
    // changes in the layout.
    super(bindingComponent, root
        , (TextView) bindings[13]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[5]
        , (AppCompatCheckBox) bindings[8]
        , (AppCompatCheckBox) bindings[12]
        , (RelativeLayout) bindings[9]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view so that later lookups from that view return this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind request is made outside the synchronized block, so the lock is not held while
    // ViewDataBinding schedules work.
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

  /**
   * There is nothing to bind, so running bindings only clears the flag that the constructor's
   * invalidateAll set.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
