package com.mg.yurao.databinding;

import android.view.View;

/**
 * Table row binding with no id table and no bound values; mDirtyFlags is its only state.
 */
public class ItemTableBindingImpl extends com.mg.yurao.databinding.ItemTableBinding {

    /**
     * Zero when up to date. Guarded by this object's monitor.
     */
    public long mDirtyFlags;
    public ItemTableBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
    // Marks the binding dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // Whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observed fields to react to
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed-field change ever triggers a rebind here.
        return false;
    }

    // Nothing to bind; only clears the pending flags
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
