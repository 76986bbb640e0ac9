/*
 * Binds the preview screen. The public constructor walks the tree with mapBindings, and the
 * private one hands the four mapped views to ActivityPreviewBinding, tags the root and marks the
 * binding dirty. With no variables, the dirty flag is the only state, and executeBindings only
 * clears it.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mg.yurao.R;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding {

    /**
     * Slot numbers follow layout order, while the constructor passes views in field order; for
     * example, slot 4, container_pager, goes first.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    static {
        sViewIdIndexes.put(R.id.toolbar, 1);
        sViewIdIndexes.put(R.id.source_btn, 2);
        sViewIdIndexes.put(R.id.translate_btn, 3);
        sViewIdIndexes.put(R.id.container_pager, 4);
    }

    public ActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 for the root and slots 1–4 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIdIndexes));
    }
    /**
     * A slot holding a view of another type than its cast fails with a ClassCastException before
     * the base constructor runs.
     */
    private ActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ViewPager2) bindings[4]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root ConstraintLayout's tag is cleared first, so after this call the root carries
        // this binding.
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Evaluates nothing and only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
