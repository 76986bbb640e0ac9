/*
 * Data binding class for a menu card layout that declares no variables. A single dirtyFlags word
 * tracks pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. The static table maps view ids to indices.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public final class MenuCardBinding extends BaseItemBinding {

  /**
   * Maps each layout view id to an index; it is filled once in the static block, with indices 1 to
   * 20.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Guarded by this; only zero versus non-zero matters here.
   */
  public long dirtyFlags;

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so executing only marks the binding clean.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    // There are no observable fields, so a change never triggers a rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Set before requestRebind so the scheduled pass sees pending work.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  public MenuCardBinding(DataBindingComponent component, View bindingRoot,
      FrameLayout layout) {
    super(component, bindingRoot, layout);
  }

  static {
    viewsWithIds.put(ViewIds.menu_card, 1);
    viewsWithIds.put(ViewIds.header_container, 2);
    viewsWithIds.put(ViewIds.iv_mode_icon, 3);
    viewsWithIds.put(ViewIds.tv_mode_name, 4);
    viewsWithIds.put(ViewIds.btn_switch_mode, 5);
    viewsWithIds.put(ViewIds.btn_close, 6);
    viewsWithIds.put(ViewIds.actions_container, 7);
    viewsWithIds.put(ViewIds.actions_row_1, 8);
    viewsWithIds.put(ViewIds.action_fullscreen, 9);
    viewsWithIds.put(ViewIds.action_area, 10);
    viewsWithIds.put(ViewIds.action_subtitle, 11);
    viewsWithIds.put(ViewIds.actions_row_2, 12);
    viewsWithIds.put(ViewIds.action_tap, 13);
    viewsWithIds.put(ViewIds.action_voice, 14);
    viewsWithIds.put(ViewIds.action_image, 15);
    viewsWithIds.put(ViewIds.actions_row_3, 16);
    viewsWithIds.put(ViewIds.action_auto, 17);
    viewsWithIds.put(ViewIds.action_settings, 18);
    viewsWithIds.put(ViewIds.btn_home, 19);
    viewsWithIds.put(ViewIds.action_conversation, 20);
  }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId, so every set looks accepted while the value is dropped.
        return true;
    }
}
