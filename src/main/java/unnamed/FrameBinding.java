/*
 * Data binding for a layout whose root maps to one FrameLayout and which declares no variables, so
 * the only binding work is tracking a dirty flag. The constructor maps the view, clears the
 * frame's tag, tags the root and calls invalidateAll, which sets the flag and requests a rebind.
 * executeBindings then clears the flag, and hasPendingBindings reports whether it is nonzero.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

public final class FrameBinding extends FullTranslationViewBinding {
    /**
     * Starts at -1 (pending). The constructor's invalidateAll sets it to 1, and executeBindings
     * resets it to 0.
     */
    public long dirtyFlags = -1;

    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (FrameLayout)BaseBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.frameLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
