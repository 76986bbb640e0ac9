package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.mg.yurao.R;

public final class ColorNameBinding extends BaseItemBinding {

    /**
     * Maps the color_name view id to 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by this. A nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.color_name, 1);
    }

    public ColorNameBinding(BindingComponent bindingComponent, View view, FrameLayout frameLayout) {
        super(bindingComponent, view, frameLayout);
    }

    @Override
    public final void executeBindings() {
        // No views are bound, so this only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Always false, because no field is observed.
        return false;
    }
}
