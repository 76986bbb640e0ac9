package com.mg.yurao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Has no id table; its single docText view arrives through the constructor.
 */
public class ItemDocBindingImpl extends ItemDocBinding {

    /**
     * 0 means up to date and 0x1L means pending after l(). Guarded by this object's monitor.
     */
    public long mDirtyFlags;

    public ItemDocBindingImpl(DataBindingComponent bindingComponent, View root, TextView docText) {
        super(bindingComponent, root, docText);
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
        // Returning false reports that no field change needs a rebind.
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
