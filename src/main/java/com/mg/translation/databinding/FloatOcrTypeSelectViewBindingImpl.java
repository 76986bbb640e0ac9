/*
 * Creates the OCR type selection binding by mapping the inflated root into twelve slots and
 * keeping only slot 0, the root frame layout. The public constructor maps, and the private one
 * delegates to the three-argument constructor. It then clears the root tag, registers the binding
 * and invalidates it, after which a rebind only clears the dirty flag.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class FloatOcrTypeSelectViewBindingImpl extends FloatOcrTypeSelectViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven ids fill slots 1 to 11 and the root takes slot 0, which gives the array size 12.
        // No field keeps slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_card, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.tip_container, 5);
        sViewsWithIds.put(R.id.tip_icon, 6);
        sViewsWithIds.put(R.id.tip_text, 7);
        sViewsWithIds.put(R.id.on_device_confirm_container, 8);
        sViewsWithIds.put(R.id.tv_on_device_confirm_msg, 9);
        sViewsWithIds.put(R.id.btn_on_device_cancel, 10);
        sViewsWithIds.put(R.id.btn_on_device_confirm, 11);
    }

    /** Finds the views in the inflated layout, as the mapper asks for this layout. */
    public FloatOcrTypeSelectViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FloatOcrTypeSelectViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegating through this(...) runs the field initialisers inside the three-argument
        // constructor, before this body clears the tag and invalidates.
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes a root layout found elsewhere. Called directly, it skips tag clearing, setRootTag and
     * invalidateAll, so mDirtyFlags stays 0 and hasPendingBindings returns false.
     */
    public FloatOcrTypeSelectViewBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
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
    public long mDirtyFlags;
}
