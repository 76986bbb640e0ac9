/*
 * A data-binding class for a layout that declares no variables. Its only state is dirtyFlags:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public final class TipsController extends BaseItemBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The tips_view id is the only view registered, with index 1.
        sparseIntArray.put(R.id.tips_view, 1);
    }

    public TipsController(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout) {
        super(bindingComponent, view, frameLayout);
    }

    @Override
    public final void executeBindings() {
        // Every read and write of dirtyFlags holds this object's monitor, so a flag set by
        // invalidateAll on one thread is seen by executeBindings and hasPendingBindings on
        // another.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request never runs while the monitor is
        // held.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable field is tracked, so a field change never marks the bindings dirty.
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, so every variable is reported as handled.
        return true;
    }
}
