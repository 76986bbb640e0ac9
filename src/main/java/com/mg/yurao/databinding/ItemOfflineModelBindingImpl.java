package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

/**
 * Binding for an offline model row. It binds no values and only tracks the dirty flag.
 */
public class ItemOfflineModelBindingImpl extends ItemOfflineModelBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six ids mapped to indexes 1 through 6, including the download progress view and the
        // divider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStatus, 1);
        sViewsWithIds.put(R.id.tvLanguageName, 2);
        sViewsWithIds.put(R.id.tvLanguageCode, 3);
        sViewsWithIds.put(R.id.btnAction, 4);
        sViewsWithIds.put(R.id.progressDownload, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    /**
     * Nonzero while a rebind is pending; every access holds this object's monitor.
     */
    public long mDirtyFlags;

    public ItemOfflineModelBindingImpl(DataBindingComponent bindingComponent, View root,
            View actionView) {
        super(bindingComponent, root, actionView);
    }

    // Marks the binding dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would make i() return true. 0x1L is the only bit used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observed fields to react to
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing to bind; only clears the pending flags
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
