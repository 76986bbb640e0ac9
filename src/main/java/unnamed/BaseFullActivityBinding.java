package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_base_full, the layout of BaseFullActivity, ImageActivity and WebFullActivity,
 * which read it as a FullActivityBindingBase. The root FrameLayout is the one slot and the container.
 */
public final class BaseFullActivityBinding extends FullActivityBindingBase {

    public long dirtyFlags = -1L;

    public BaseFullActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BaseBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private BaseFullActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
