/*
 * Binds an options dialog layout that has no variables, so binding only manages a dirty flag.
 * invalidateAll sets the flag and requests a rebind. executeBindings clears it, and
 * hasPendingBindings reports whether it is set. Every access to the flag locks on the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public final class OptionsDialogBinding extends BaseItemBinding {
    public long dirtyFlags;
    /**
     * Maps each listed view id to an index from 1 to 5.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.dialog_card, 1);
        viewsWithIds.put(ViewIds.tv_title, 2);
        viewsWithIds.put(ViewIds.btn_close, 3);
        viewsWithIds.put(ViewIds.options_scroll_view, 4);
        viewsWithIds.put(ViewIds.options_container, 5);
    }

    public OptionsDialogBinding(DataBindingComponent component, View view, FrameLayout layout) {
        super(component, view, layout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int index) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
