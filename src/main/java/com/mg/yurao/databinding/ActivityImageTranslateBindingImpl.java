/*
 * Creates the image translation binding. mapBindings fills nine slots from the root and eight ids,
 * but no view is kept in a field, so the array is used only to reach the root layout. The binding
 * then tags its root and invalidates; rebinds only reset the dirty flag.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class ActivityImageTranslateBindingImpl extends ActivityImageTranslateBinding {

    /**
     * The ids for the title, the two images and their labels, the button and the progress views
     * take slots 1 to 8. None of them is read back after mapping.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_original_label, 2);
        sViewsWithIds.put(R.id.iv_original, 3);
        sViewsWithIds.put(R.id.btn_translate, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.tv_progress, 6);
        sViewsWithIds.put(R.id.tv_result_label, 7);
        sViewsWithIds.put(R.id.iv_result, 8);
    }
    public long mDirtyFlags = -1L;

    public ActivityImageTranslateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityImageTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views up, since the parent stores none, and 0 means no observable fields are
        // tracked.
        super(root, 0, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 0's plain tag was cleared just before this, and now the binding is attached to the
        // root under its own key.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
