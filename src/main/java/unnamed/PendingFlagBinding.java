/*
 * Binding whose long field status_bar_height serves as its dirty flag. invalidateAll sets it to 1
 * and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports true while
 * it is nonzero.
 */
package unnamed;

import android.view.View;

public final class PendingFlagBinding extends BaseBinding {
    public long status_bar_height;
    public PendingFlagBinding(View view, int i, Object o) {
        super(view, i, o);
    }

    /**
     * Always returns false, so a field change is never reported as handled.
     */
    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.status_bar_height = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.status_bar_height != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.status_bar_height = 1;
        }
        requestRebind();
    }
}
