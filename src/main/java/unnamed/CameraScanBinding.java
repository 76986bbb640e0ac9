/*
 * Data-binding implementation for the camera translation layout, which declares no variables. The
 * static table maps view ids to slots in the array that mapBindings fills from the root view. The
 * private constructor casts those slots to their view types and hands them to the parent binding.
 * Binding state is one dirty-flag word: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.mg.yurao.R;

public final class CameraScanBinding extends CameraTranslateBinding {

  /**
   * The numbers are indexes into the array the private constructor reads. Slot 0 is read as the
   * root RelativeLayout, so mapBindings is asked for 16 slots to cover 15 ids plus the root.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.previewView, 1);
    viewsWithIds.put(R.id.back_btn, 2);
    viewsWithIds.put(R.id.preview_image, 3);
    viewsWithIds.put(R.id.graphic_overlay, 4);
    viewsWithIds.put(R.id.scan_line, 5);
    viewsWithIds.put(R.id.translation_source_textview, 6);
    viewsWithIds.put(R.id.translation_source_dest_text, 7);
    viewsWithIds.put(R.id.translation_to_textview, 8);
    viewsWithIds.put(R.id.bottom_layout, 9);
    viewsWithIds.put(R.id.light_btn, 10);
    viewsWithIds.put(R.id.result_duizhao_btn, 11);
    viewsWithIds.put(R.id.photo_btn, 12);
    viewsWithIds.put(R.id.re_photo_btn, 13);
    viewsWithIds.put(R.id.select_picture_imageview, 14);
    viewsWithIds.put(R.id.focus_view, 15);
  }

  public CameraScanBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewsWithIds));
  }
  private CameraScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (com.mg.yurao.module.camera.FocusImageView) bindings[15]
        , (com.mg.translation.floatview.FullTranslationView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[3]
        , (androidx.camera.view.PreviewView) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
    androidx.constraintlayout.widget.ConstraintLayout bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
    this.overlayLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass as soon as the views are wired.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only one flag bit is used, because nothing can change individually. Setting it to 1
        // keeps hasPendingBindings true until executeBindings clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
