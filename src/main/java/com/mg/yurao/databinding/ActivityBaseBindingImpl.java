/*
 * Creates the base screen binding. mapBindings fills a six-slot array from the root and five ids,
 * and the private constructor casts slots into the parent's fields. The binding then tags its root
 * and requests a first rebind. There are no variables or observed fields, so the dirty flag is its
 * only state.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

    /**
     * Slots 1 to 5 go to the top image, toolbar, title, settings and ad container. The title at
     * slot 3 is mapped but never passed on.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_top_imageview, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.settings, 4);
        sViewsWithIds.put(R.id.adContainer, 5);
    }
    public long mDirtyFlags = -1L;

    public ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order: the ad container
        // is 5, the top image 1, the root 0, settings 4 and the toolbar 2.
        super(bindingComponent, root
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (Toolbar) bindings[2]
            );
        // Clears the root's plain tag before setRootTag attaches this binding to the root under
        // its own key.
        this.rootLayout.setTag(null);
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
