/*
 * Data binding for a layout with a RelativeLayout root, a single progress bar and no bound
 * variables. Slot 0 of the bindings array is the root and slot 1 is the progress bar, and both are
 * handed to the superclass. The dirty flag starts fully set and is cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;

public final class ProgressBarBinding extends AccessibilityEdittextViewBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.progressbar, 1);
    }

    public ProgressBarBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots are needed: the root plus the one id in viewsWithIds.
        this(bindingComponent, view, BaseBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    // The bound views are looked up once, before the superclass constructor runs.
    private ProgressBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order matters: index 1 must be the ProgressBar and index 0 the RelativeLayout root,
        // or the casts throw.
        super(bindingComponent, view, (ProgressBar) bindings[1], (RelativeLayout) bindings[0]);
        // -1 leaves every bit dirty, so hasPendingBindings is true until the first
        // executeBindings.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(view);
        requestRebind();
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 is enough to make hasPendingBindings true before the rebind
            // runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
