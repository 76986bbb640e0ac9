/*
 * Builds the usage stats permission dialog binding by mapping the inflated root into nine slots
 * and keeping only slot 0, the root frame layout. The eight ids below fill slots 1 to 8, but no
 * field exposes those views. The constructor then clears the root tag, registers the binding on
 * the root and invalidates it, and later rebinds only reset the dirty flag.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class DialogUsageStatsPermissionBindingImpl extends DialogUsageStatsPermissionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids take slots 1 to 8; with the root in slot 0, that gives the array size 9 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_content, 1);
        sViewsWithIds.put(R.id.dialog_icon, 2);
        sViewsWithIds.put(R.id.dialog_title, 3);
        sViewsWithIds.put(R.id.dialog_message, 4);
        sViewsWithIds.put(R.id.hint_container, 5);
        sViewsWithIds.put(R.id.dialog_hint, 6);
        sViewsWithIds.put(R.id.btn_grant, 7);
        sViewsWithIds.put(R.id.btn_skip, 8);
    }

    public DialogUsageStatsPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DialogUsageStatsPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            );
        // This clears the mapping tag on the slot 0 view before setRootTag stores the binding on
        // the root.
        this.rootLayout.setTag(null);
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
