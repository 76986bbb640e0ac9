package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class SpeedQuequeItemViewBindingImpl extends SpeedQuequeItemViewBinding  {

    /**
     * Only text_name is indexed, as 1. The root arrives through the constructor and has no entry
     * here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mg.translation.R.id.text_name, 1);
    }
    /**
     * Set to 1 by invalidateAll() and back to 0 by executeBindings(), always under this object's monitor.
     */
    public long mDirtyFlags;

    public SpeedQuequeItemViewBindingImpl(DataBindingComponent _bindingComponent,
                                          View _root,
                                          FrameLayout queueItemRoot) {
        super(_bindingComponent, _root, queueItemRoot);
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
        // Called after the lock is released, so requestRebind() runs without this monitor held.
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
        return false;
    }
}
