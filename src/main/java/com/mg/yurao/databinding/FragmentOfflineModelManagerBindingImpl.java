/*
 * Builds the binding for the offline model manager layout. The ids in sViewsWithIds place its
 * views in an 8-slot array, and chosen entries are cast and handed to the superclass in its
 * parameter order. The layout has no binding expressions, so a rebind pass only clears
 * mDirtyFlags.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.FrameLayout;

public class FragmentOfflineModelManagerBindingImpl extends FragmentOfflineModelManagerBinding {

    /**
     * Slot numbers must match the bindings[...] indices read in the constructor, with slot 0 left
     * for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.mg.yurao.R.id.btn_refresh, 1);
        sViewsWithIds.put(com.mg.yurao.R.id.progress_storage, 2);
        sViewsWithIds.put(com.mg.yurao.R.id.tv_downloaded_count, 3);
        sViewsWithIds.put(com.mg.yurao.R.id.tv_storage_tip, 4);
        sViewsWithIds.put(com.mg.yurao.R.id.btn_download_all, 5);
        sViewsWithIds.put(com.mg.yurao.R.id.rv_downloaded_models, 6);
        sViewsWithIds.put(com.mg.yurao.R.id.progress_loading, 7);
    }

    /**
     * -1 marks the binding as pending until invalidateAll sets 0x1 and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public FragmentOfflineModelManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root FrameLayout at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentOfflineModelManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers: slot 5 becomes
        // btnDownloadAll and slot 1 becomes btnRefresh.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only marks the binding as up to date, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
