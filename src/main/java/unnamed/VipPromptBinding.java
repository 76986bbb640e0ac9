package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VipPromptBinding extends UsageLimitDialogBinding {

  public long dirtyFlags = 0;

  /**
   * Maps each layout view id to a binding slot from 1 to 7.
   */
  public final static SparseIntArray viewsWithIds;
  static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(ViewIds.card_container, 1);
      viewsWithIds.put(ViewIds.icon, 2);
      viewsWithIds.put(ViewIds.tvMessage, 3);
      viewsWithIds.put(ViewIds.btnVip, 4);
      viewsWithIds.put(ViewIds.btnSecondary, 5);
      viewsWithIds.put(ViewIds.btnContinue, 6);
      viewsWithIds.put(ViewIds.btnClose, 7);
  }

  public VipPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
          , @NonNull ImageView icon,
          @NonNull TextView tvMessage,
          @NonNull TextView btnVip,
          @NonNull TextView btnSecondary,
          @NonNull FrameLayout btnContinue,
          @NonNull FrameLayout btnSecondary1, @NonNull TextView btnContinue1) {
      super(bindingComponent, root, icon, tvMessage, btnVip, btnSecondary, btnContinue, btnSecondary1, btnContinue1);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
            dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending whenever any flag is set. It starts at 0, so nothing is pending until
        // requestRebind runs.
        if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // The flag is set under the lock, and scheduling happens after the lock is released.
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object observable, final int activity) {
    // There are no observable fields, so every field id returns false and triggers no rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
