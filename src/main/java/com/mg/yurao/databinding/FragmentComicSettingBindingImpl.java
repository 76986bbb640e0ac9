/*
 * Concrete binding for the comic settings layout. The public constructor maps the view tree into a
 * 30-slot array keyed by the id table, with slot 0 holding the ConstraintLayout root. The private
 * constructor casts slots into the parent's 27 fields in the parent's parameter order, clears the
 * root's tag, attaches itself to the root and invalidates. After that only the dirty flag changes:
 * invalidateAll sets it and requests a rebind, executeBindings resets it, and hasPendingBindings
 * tests it, all under the instance lock.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.floatview.ComicFullTranslationView;
import com.mg.yurao.R;

public class FragmentComicSettingBindingImpl extends FragmentComicSettingBinding {

  // View ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each slot number here is the index the private constructor reads for that view. Changing a
    // number needs the matching cast changed too, or the wrong view lands in a field or a cast
    // fails.
    sViewsWithIds.put(R.id.guidelineVerticalTop, 1);
    sViewsWithIds.put(R.id.topView, 2);
    sViewsWithIds.put(R.id.text1, 3);
    sViewsWithIds.put(R.id.graphicOverlay, 4);
    sViewsWithIds.put(R.id.progress, 5);
    sViewsWithIds.put(R.id.backBtn, 6);
    sViewsWithIds.put(R.id.settingsScrollView, 7);
    sViewsWithIds.put(R.id.comicOrientationLayout, 8);
    sViewsWithIds.put(R.id.comicOrientationTextview, 9);
    sViewsWithIds.put(R.id.autoTextColorSwitch, 10);
    sViewsWithIds.put(R.id.textColorLayout, 11);
    sViewsWithIds.put(R.id.textColorImageview, 12);
    sViewsWithIds.put(R.id.typefaceLayout, 13);
    sViewsWithIds.put(R.id.typefaceTextview, 14);
    sViewsWithIds.put(R.id.autoTextsizeSwitch, 15);
    sViewsWithIds.put(R.id.minTextsizeLayout, 16);
    sViewsWithIds.put(R.id.minRemoveImageview, 17);
    sViewsWithIds.put(R.id.minTextsizeTextview, 18);
    sViewsWithIds.put(R.id.minAddImageview, 19);
    sViewsWithIds.put(R.id.defaultTextsizeLayout, 20);
    sViewsWithIds.put(R.id.defaultRemoveImageview, 21);
    sViewsWithIds.put(R.id.defaultTextsizeTextview, 22);
    sViewsWithIds.put(R.id.defaultAddImageview, 23);
    sViewsWithIds.put(R.id.textBgSwitch, 24);
    sViewsWithIds.put(R.id.textBgColorLayout, 25);
    sViewsWithIds.put(R.id.textBgColorImageview, 26);
    sViewsWithIds.put(R.id.textBgAlphaProgressTextview, 27);
    sViewsWithIds.put(R.id.textBgAlphaSeekbar, 28);
    sViewsWithIds.put(R.id.resetDefaultLayout, 29);
  }

  /**
   * Every bit is set at first. Construction ends with invalidateAll, which leaves 0x1 until
   * executeBindings sets 0.
   */
  public long mDirtyFlags = -1L;

  public FragmentComicSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 30 is the root slot 0 plus entries 1 to 29. An id missing from the inflated layout
    // leaves its slot null, and the parent field then holds null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
  }
  private FragmentComicSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first parameter, autoTextColorSwitch, comes from slot 10 and the second,
    // autoTextsizeSwitch, from slot 15, matching the table above.
    super(bindingComponent, root
        , (SwitchCompat) bindings[10]
        , (SwitchCompat) bindings[15]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[8]
        , (TextView) bindings[9]
        , (ImageView) bindings[23]
        , (ImageView) bindings[21]
        , (LinearLayout) bindings[20]
        , (TextView) bindings[22]
        , (ComicFullTranslationView) bindings[4]
        , (ImageView) bindings[19]
        , (ImageView) bindings[17]
        , (LinearLayout) bindings[16]
        , (TextView) bindings[18]
        , (LinearLayout) bindings[5]
        , (RelativeLayout) bindings[29]
        , (TextView) bindings[3]
        , (TextView) bindings[27]
        , (SeekBar) bindings[28]
        , (ImageView) bindings[26]
        , (RelativeLayout) bindings[25]
        , (SwitchCompat) bindings[24]
        , (ImageView) bindings[12]
        , (RelativeLayout) bindings[11]
        , (View) bindings[2]
        , (RelativeLayout) bindings[13]
        , (TextView) bindings[14]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view so that later lookups from that view return this
    // instance.
    setRootTag(root);
    // Called last, once every field is assigned, so the pending state and the rebind request start
    // from a complete binding.
    invalidateAll();
  }

  /**
   * Can be called again at any time to force a rebind. It overwrites the flags with the single bit
   * 0x1 rather than adding to them.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Any nonzero value counts as pending: -1L before construction ends, and 0x1 after an
   * invalidation.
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
   * No observable fields were registered with the parent, so this never requests a rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No expressions exist in the layout, so the only effect is resetting the flags to 0.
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
