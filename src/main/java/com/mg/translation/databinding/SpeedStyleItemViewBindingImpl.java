/*
 * Concrete binding for the style row, with no bound data. The constructor passes its views
 * straight to SpeedStyleItemViewBinding, and the static table maps one view id to index 1.
 * mDirtyFlags records whether invalidateAll() has requested a rebind that executeBindings() has
 * not yet cleared.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class SpeedStyleItemViewBindingImpl extends SpeedStyleItemViewBinding  {

    /**
     * Static and final, so the one-entry table is built once at class initialization and shared by
     * every instance.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mg.translation.R.id.color_name, 1);
    }
    /**
     * Takes only 0 or 1 through executeBindings() and invalidateAll(), both under this object's monitor.
     */
    public long mDirtyFlags;

    public SpeedStyleItemViewBindingImpl(DataBindingComponent _bindingComponent,
                                         View _root,
                                         FrameLayout styleItemRoot) {
        super(_bindingComponent, _root, styleItemRoot);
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
        // Invoked outside the lock, so requestRebind() runs without this monitor held.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Holds the monitor while reading, so a flag set by invalidateAll() on another thread is seen
     * here.
     */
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
