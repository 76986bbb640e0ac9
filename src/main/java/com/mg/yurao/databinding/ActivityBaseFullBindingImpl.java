/*
 * Creates the container binding with a single slot, so the root frame is the only view mapped and
 * no id table is needed. After construction a rebind is requested, and that rebind only resets the
 * dirty flag.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBaseFullBindingImpl extends ActivityBaseFullBinding {

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings resets it
     * to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityBaseFullBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and a null id table mean only the root is placed, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivityBaseFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            );
        // The root is both slot 0 and rootContainer; its tag is cleared before setRootTag(root) runs.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so the
        // check sees each long write in full.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
