/*
 * Binding for the close view that binds no data and keeps no view map. mDirtyFlags is set by
 * invalidateAll(), cleared by executeBindings() and read by hasPendingBindings(), each under this
 * object's monitor.
 */
package com.mg.translation.databinding;

import android.view.View;

public class TranslationCloseViewBindingImpl extends TranslationCloseViewBinding  {

    public long mDirtyFlags;

    /**
     * Takes root first and bindingComponent last, and reorders them for the superclass. Callers
     * follow this constructor's order.
     */
    public TranslationCloseViewBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
