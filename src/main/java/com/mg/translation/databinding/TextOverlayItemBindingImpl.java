/*
 * Concrete overlay item binding that binds no data. The constructor passes the root and background
 * view to TextOverlayItemBinding, and the static table maps three view ids to indices 1 to 3.
 * mDirtyFlags tracks a requested rebind until executeBindings() clears it.
 */
package com.mg.translation.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TextOverlayItemBindingImpl extends TextOverlayItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mg.translation.R.id.view_background, 1);
        sViewsWithIds.put(com.mg.translation.R.id.tv_translated_text, 2);
        sViewsWithIds.put(com.mg.translation.R.id.iv_ai_explain, 3);
    }
    /**
     * Written as 1 by invalidateAll() and as 0 by executeBindings(), both under this object's
     * monitor; any nonzero value reads as pending.
     */
    public long mDirtyFlags;

    public TextOverlayItemBindingImpl(DataBindingComponent _bindingComponent,
                                      View _root,
                                      View overlayBackground) {
        super(_bindingComponent, _root, overlayBackground);
    }

    /**
     * Clears the flag only; there are no view values to compute.
     */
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
        // Called after the synchronized block, so requestRebind() is never entered while the lock is held.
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

    /**
     * Returns false for every change, so no field update triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
