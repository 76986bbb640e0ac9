package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mg.yurao.R;

/**
 * Item binding that holds no bound values; mDirtyFlags is its only state.
 */
public class ItemAppSelectorBindingImpl extends com.mg.yurao.databinding.ItemAppSelectorBinding {

    // View ids mapped to their binding index
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five view ids mapped to indexes 1 through 5, each id used once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAppIcon, 1);
        sViewsWithIds.put(R.id.tvAppName, 2);
        sViewsWithIds.put(R.id.tvAppType, 3);
        sViewsWithIds.put(R.id.tvPackageName, 4);
        sViewsWithIds.put(R.id.ivCheck, 5);
    }
    /**
     * Zero means nothing is pending. It is read and written only while holding this object's lock.
     */
    public long mDirtyFlags;
    public ItemAppSelectorBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
    // Marks the binding dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit; since no other bits are used, 0x1L is the whole
                // dirty state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // Whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
