package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public final class MenuCardBinding extends BaseItemBinding {

  /**
   * Maps layout view ids to binding indexes 1 to 20; it is filled once, in the static block.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Pending-change flags, guarded by this; 0 means nothing awaits a rebind.
   */
  public long mDirtyFlags;

  @Override
  public void clearDirtyFlags() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingChanges() {
    synchronized (this) {
      // Any nonzero flag counts as a pending change.
      if (mDirtyFlags == 0) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public boolean onFieldChanged(int localFieldId, int fieldId, Object obj) {
    // No observable fields are bound here, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void markDirtyAndRequestRebind() {
    synchronized (this) {
      // Sets the only flag this binding uses. requestRebind runs after the synchronized block,
      // outside the lock.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  public MenuCardBinding(DataBindingComponent component, View bindingRoot,
      FrameLayout layout) {
    super(component, bindingRoot, layout);
  }

  static {
    sViewsWithIds.put(ViewIds.menu_card, 1);
    sViewsWithIds.put(ViewIds.header_container, 2);
    sViewsWithIds.put(ViewIds.iv_mode_icon, 3);
    sViewsWithIds.put(ViewIds.tv_mode_name, 4);
    sViewsWithIds.put(ViewIds.btn_switch_mode, 5);
    sViewsWithIds.put(ViewIds.btn_close, 6);
    sViewsWithIds.put(ViewIds.actions_container, 7);
    sViewsWithIds.put(ViewIds.actions_row_1, 8);
    sViewsWithIds.put(ViewIds.action_fullscreen, 9);
    sViewsWithIds.put(ViewIds.action_area, 10);
    sViewsWithIds.put(ViewIds.action_subtitle, 11);
    sViewsWithIds.put(ViewIds.actions_row_2, 12);
    sViewsWithIds.put(ViewIds.action_tap, 13);
    sViewsWithIds.put(ViewIds.action_voice, 14);
    sViewsWithIds.put(ViewIds.action_image, 15);
    sViewsWithIds.put(ViewIds.actions_row_3, 16);
    sViewsWithIds.put(ViewIds.action_auto, 17);
    sViewsWithIds.put(ViewIds.action_settings, 18);
    sViewsWithIds.put(ViewIds.btn_home, 19);
    sViewsWithIds.put(ViewIds.action_conversation, 20);
  }
}
