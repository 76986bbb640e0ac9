package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.yurao.R;

public final class IconTitleBinding
extends ConstraintViewHolder {
    /**
     * Maps the icon, title and right-arrow view ids to binding indices 1, 2 and 3.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings reports false until requestRebind sets the flag
            // again.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // The flag is set under the lock, but scheduleRebind runs after the lock is released.
            this.dirtyFlags = 1L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean handleFieldChange(int n, int n2, Object object) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    static {
        VIEW_ID_MAP.put(R.id.iv_icon, 1);
        VIEW_ID_MAP.put(R.id.tv_title, 2);
        VIEW_ID_MAP.put(R.id.iv_arrow_right, 3);
    }

    public IconTitleBinding(BindingComponent bindingComponent, View view, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, constraintLayout);
    }
}
