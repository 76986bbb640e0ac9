/*
 * Builds the floating capture binding by mapping the inflated root into six slots: the root in
 * slot 0 and five ids in slots 1 to 5. The private constructor passes only the binding component,
 * the root and 0 to the parent. It then clears the tag on the slot 0 view, registers the binding
 * on the root and invalidates it, and executeBindings afterwards just clears the dirty flag.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class FloatCaptureBindingImpl extends FloatCaptureBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_capture, 1);
        sViewsWithIds.put(R.id.iv_auto, 2);
        sViewsWithIds.put(R.id.prpgressbar, 3);
        sViewsWithIds.put(R.id.iv_arrow_icon, 4);
        sViewsWithIds.put(R.id.iv_cross_arrow_icon, 5);
    }

    public FloatCaptureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FloatCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No mapped slot is handed to the parent; slot 0 is used only for the cast and the tag
        // clearing on the next line.
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting 1 under the lock and calling requestRebind schedules executeBindings, which sets
        // the flag back to 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
