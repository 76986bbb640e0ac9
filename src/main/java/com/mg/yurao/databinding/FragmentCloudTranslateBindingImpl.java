/*
 * Concrete binding for the cloud translate layout. The public constructor scans the root's view
 * tree once, placing each view whose id is in the table at that id's slot in a 29-entry array. The
 * private constructor casts 26 of those slots into the parent's fields, clears the root's tag,
 * attaches this binding to the root and marks it dirty. The dirty flag, guarded by the instance
 * lock, is the only state, and executing bindings just clears it because the layout declares no
 * expressions.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class FragmentCloudTranslateBindingImpl extends FragmentCloudTranslateBinding {

  // View ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.sourceLanguageBtn, 1);
    sViewsWithIds.put(R.id.sourceLanguageFlag, 2);
    sViewsWithIds.put(R.id.sourceLanguageText, 3);
    sViewsWithIds.put(R.id.swapLanguageBtn, 4);
    sViewsWithIds.put(R.id.targetLanguageBtn, 5);
    sViewsWithIds.put(R.id.targetLanguageFlag, 6);
    sViewsWithIds.put(R.id.targetLanguageText, 7);
    sViewsWithIds.put(R.id.fileDropZone, 8);
    sViewsWithIds.put(R.id.emptyFileState, 9);
    sViewsWithIds.put(R.id.selectedFileState, 10);
    sViewsWithIds.put(R.id.selectedFileIcon, 11);
    sViewsWithIds.put(R.id.selectedFileName, 12);
    sViewsWithIds.put(R.id.selectedFileSize, 13);
    sViewsWithIds.put(R.id.changeFileBtn, 14);
    sViewsWithIds.put(R.id.adHintCard, 15);
    sViewsWithIds.put(R.id.adHintIcon, 16);
    sViewsWithIds.put(R.id.adHintText, 17);
    sViewsWithIds.put(R.id.startTranslateBtn, 18);
    sViewsWithIds.put(R.id.progressOverlay, 19);
    sViewsWithIds.put(R.id.progressStatusText, 20);
    sViewsWithIds.put(R.id.progressBar, 21);
    sViewsWithIds.put(R.id.progressPercentText, 22);
    sViewsWithIds.put(R.id.cancelTranslateBtn, 23);
    sViewsWithIds.put(R.id.resultOverlay, 24);
    sViewsWithIds.put(R.id.resultCharCountText, 25);
    sViewsWithIds.put(R.id.downloadResultBtn, 26);
    sViewsWithIds.put(R.id.shareResultBtn, 27);
    sViewsWithIds.put(R.id.closeResultBtn, 28);
  }

  /**
   * Holds -1L from field initialization until invalidateAll, at the end of construction, replaces
   * it with 0x1. A freshly built binding therefore reports pending bindings until the first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  public FragmentCloudTranslateBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 29 covers the root slot 0 plus the 28 table entries. Views whose id is not listed
    // get no slot, and listed ids absent from the layout leave their slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
  }
  private FragmentCloudTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast pairs a slot with the parent parameter of the same name. For example, slot 17
    // (adHintText) is passed first and slot 23 (cancelTranslateBtn) second, so changing a table
    // entry needs the matching cast changed too.
    super(bindingComponent, root
        , (TextView) bindings[17]
        , (TextView) bindings[23]
        , (TextView) bindings[14]
        , (TextView) bindings[28]
        , (FrameLayout) bindings[26]
        , (LinearLayout) bindings[9]
        , (FrameLayout) bindings[8]
        , (ProgressBar) bindings[21]
        , (FrameLayout) bindings[19]
        , (TextView) bindings[22]
        , (TextView) bindings[20]
        , (TextView) bindings[25]
        , (FrameLayout) bindings[24]
        , (ImageView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[10]
        , (FrameLayout) bindings[27]
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (FrameLayout) bindings[18]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view so that later lookups from that view return this
    // instance.
    setRootTag(root);
    // Placed after all fields and tags are set, so the rebind it schedules works on a complete
    // binding.
    invalidateAll();
  }

  /**
   * Overwrites all flags with the single bit 0x1 rather than adding to them, then requests a
   * rebind outside the lock.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads the flags under the same lock used by the writers. Any nonzero value, including the
   * initial -1L, counts as pending.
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
   * With no observable fields registered, this never asks for a rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the flags; no view is touched because the layout has no bound expressions.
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
