/*
 * Binds the conversation item layout through ConversationRightLayoutBinding, whose eleven view
 * fields are filled from the slots that mapBindings fills using sViewsWithIds. The layout holds no
 * variables or observed fields, so binding work reduces to the mDirtyFlags lifecycle: set to 1 by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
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

public class ConversationRightLayoutBindingImpl extends ConversationRightLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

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

  public ConversationRightLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ConversationRightLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor: copy (slot 6), copyFrom (8), leftTextChat
    // (2), progressBar (4) and so on through speakFrom (7).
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
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The lock orders this write with the read in hasPendingBindings and the reset in
    // executeBindings, so a thread calling either sees a consistent value.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind is called outside the lock; the base class schedules the rebind that later
    // reaches executeBindings.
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
    // No observable fields are registered, since the superclass passes a local field count of 0,
    // so no change notice ever marks the binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    // There is nothing to write to the views, so clearing the flags is the whole of this step.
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
