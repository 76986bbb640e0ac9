package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a single image row with no id table; its only state is the dirty flag.
 */
public class ItemImageBindingImpl extends ItemImageBinding {

    /**
     * 0 means up to date, 0x1L means pending. Guarded by this object's lock.
     */
    public long mDirtyFlags;

    public ItemImageBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView image) {
        super(bindingComponent, root, image);
    }

    // Marks the binding dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observed fields to react to
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing to bind; only clears the pending flags
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
