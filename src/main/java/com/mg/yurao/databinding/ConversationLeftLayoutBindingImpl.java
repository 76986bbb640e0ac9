/*
 * Binds a conversation item layout that has no data variables: the public constructor has
 * mapBindings gather the inflated views into a 13-slot array using sViewsWithIds, and the private
 * constructor casts those slots into the superclass view fields. The only shared state is
 * mDirtyFlags, which invalidateAll sets before scheduling a rebind, executeBindings clears, and
 * hasPendingBindings tests.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public class ConversationLeftLayoutBindingImpl extends ConversationLeftLayoutBinding {
  /**
   * Id-to-slot map for mapBindings; slot 0 is left for the root, so the mapped indices run from 1
   * to 12.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor's invalidateAll then lowers it to 1, and any
   * nonzero value counts as a pending rebind.
   */
  public long mDirtyFlags = -1L;

  static {
        sViewsWithIds.put(R.id.main_item, 1);
        sViewsWithIds.put(R.id.left_textchat, 2);
        sViewsWithIds.put(R.id.right_textchat, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.speak, 5);
        sViewsWithIds.put(R.id.copy, 6);
        sViewsWithIds.put(R.id.speakFrom, 7);
        sViewsWithIds.put(R.id.copyFrom, 8);
        sViewsWithIds.put(R.id.shareFrom, 9);
        sViewsWithIds.put(R.id.share, 10);
        sViewsWithIds.put(R.id.spaceview01, 11);
        sViewsWithIds.put(R.id.spaceviewend, 12);
    }

  public ConversationLeftLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 is the highest mapped index plus one, so spaceviewend at index 12 still has a slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ConversationLeftLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot its id was given, e.g. R.id.copy maps to 6, so bindings[6] is the
    // copy ImageView.
    super(bindingComponent, root
        , (ImageView) bindings[6]
        , (ImageView) bindings[8]
        , (TextView) bindings[2]
        , (ProgressBar) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (View) bindings[11]
        , (View) bindings[12]
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // With the root's plain tag cleared, setRootTag links this binding to the root view;
    // invalidateAll runs last so the first rebind is queued after every field is assigned.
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
