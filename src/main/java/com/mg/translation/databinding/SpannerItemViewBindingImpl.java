/*
 * Concrete binding for the single-text row that binds no data. Its one piece of state,
 * mDirtyFlags, is raised by invalidateAll(), lowered by executeBindings() and read by
 * hasPendingBindings(), each under this object's monitor.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class SpannerItemViewBindingImpl extends SpannerItemViewBinding  {

    /**
     * Holds only 0 or 1. executeBindings() clears it, invalidateAll() sets it, and hasPendingBindings() reports whether it is nonzero.
     */
    public long mDirtyFlags;

    public SpannerItemViewBindingImpl(DataBindingComponent _bindingComponent, View _root, TextView spannerText) {
        super(_bindingComponent, _root, spannerText);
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
        // Called after leaving the synchronized block, so the rebind request is made without this
        // monitor held.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so no field change marks this binding for rebinding.
        return false;
    }
}
