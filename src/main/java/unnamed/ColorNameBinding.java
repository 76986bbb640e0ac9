/*
 * A data-binding class for a layout with one identified view, color_name, and no variables. It
 * tracks pending work in a single dirty-flag word that is guarded by the instance lock.
 * invalidateAll() sets the flag and asks for a rebind, and executeBindings() clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.mg.yurao.R;

public final class ColorNameBinding extends BaseItemBinding {

    /**
     * Maps the color_name view id to 1. The static block fills it once, when the class loads.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * 0 means there is nothing to bind, and 1 is set by invalidateAll(). It is read and written
     * only inside synchronized blocks.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.color_name, 1);
    }

    public ColorNameBinding(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout) {
        super(bindingComponent, view, frameLayout);
    }

    @Override
    public final void executeBindings() {
        // The layout has no bound expressions, so running the bindings only has to clear the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
