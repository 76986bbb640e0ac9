/*
 * Creates the crop result binding by mapping the root into a two-slot array: slot 0 is the root
 * layout and slot 1 is the translated text view. The public constructor maps, the private one
 * delegates to the four-argument constructor, then clears the root tag, registers the binding and
 * invalidates it. After that, a rebind only clears the dirty flag.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class CropResultViewBindingImpl extends CropResultViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The single id takes slot 1; with the root in slot 0, that gives the array size 2 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.translation_result_translate_textview, 1);
    }

    /** Finds the views in the inflated layout, as the mapper asks for this layout. */
    public CropResultViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CropResultViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegating through this(...) runs the field initialisers inside the four-argument
        // constructor, before this body clears the tag and invalidates.
        this(bindingComponent, root, (RelativeLayout) bindings[0], (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes views found elsewhere. Called directly, it skips tag clearing, setRootTag and
     * invalidateAll, so mDirtyFlags stays 0 and hasPendingBindings returns false.
     */
    public CropResultViewBindingImpl(DataBindingComponent bindingComponent, View root,
        RelativeLayout rootLayout, TextView translateTextView) {
        super(bindingComponent, root, rootLayout, translateTextView);
    }

    @Override
    public final void invalidateAll() {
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
            // Nothing is bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
