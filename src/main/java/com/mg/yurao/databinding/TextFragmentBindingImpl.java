/*
 * Builds the concrete binding for text_fragment by mapping the inflated tree into a slot array and
 * casting each slot into the matching field of the parent class. The static sViewsWithIds table
 * turns view ids into slot numbers, the public constructor runs mapBindings with it, and the
 * private constructor distributes the slots. A single dirty flag drives the rebind cycle:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without updating any view.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class TextFragmentBindingImpl extends TextFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Numbering starts at 1 because slot 0 holds the layout root; the twenty ids below take slots
    // 1 through 20, e.g. cameraImageView is the eleventh entry and lands in slot 11.
    int i = 1;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_root, i++);
    sViewsWithIds.put(R.id.toolbar, i++);
    sViewsWithIds.put(R.id.tvTitle, i++);
    sViewsWithIds.put(R.id.setting_btn, i++);
    sViewsWithIds.put(R.id.translation_alert_dialog_root_layout, i++);
    sViewsWithIds.put(R.id.translation_alert_dialog_root_view, i++);
    sViewsWithIds.put(R.id.translation_result_source_textview, i++);
    sViewsWithIds.put(R.id.source_clearn_imageview, i++);
    sViewsWithIds.put(R.id.translation_type_spanner, i++);
    sViewsWithIds.put(R.id.copyImageView, i++);
    sViewsWithIds.put(R.id.cameraImageView, i++);
    sViewsWithIds.put(R.id.imageImageView, i++);
    sViewsWithIds.put(R.id.translation_source_textview, i++);
    sViewsWithIds.put(R.id.translation_source_dest_text, i++);
    sViewsWithIds.put(R.id.translation_to_textview, i++);
    sViewsWithIds.put(R.id.translation_btn, i++);
    sViewsWithIds.put(R.id.translation_result_translate_textview, i++);
    sViewsWithIds.put(R.id.translation_result_copy_btn, i++);
    sViewsWithIds.put(R.id.progressdialog, i++);
    sViewsWithIds.put(R.id.new_photo_btn, i++);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public TextFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 21 is the root slot plus the twenty mapped ids, and it must grow with any id
    // added above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private TextFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order rather than slot order, which is why the
    // indices jump (11, 10, 12, 20 and so on); a local field count of 0 means no observable fields
    // are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[20]
        , (android.widget.ProgressBar) bindings[19]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ScrollView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.Button) bindings[16]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.Spinner) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that a later lookup from that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because no variables or expressions are bound.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
