package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

/**
 * Binding for a date group header. Its only state is the dirty flag.
 */
public class ItemConversationDateGroupBindingImpl extends ItemConversationDateGroupBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three ids mapped to indexes 1 through 3. Only the key-value pairs matter, not the order
        // of the put calls.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDisplayDate, 1);
        sViewsWithIds.put(R.id.tvFullDate, 2);
        sViewsWithIds.put(R.id.tvRecordCount, 3);
    }

    /**
     * Nonzero while a rebind is pending; guarded by this object's monitor.
     */
    public long mDirtyFlags;

    public ItemConversationDateGroupBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView displayDate, TextView fullDate, TextView recordCount) {
        // Arguments must follow the superclass order: displayDate, fullDate, recordCount.
        super(bindingComponent, root, displayDate, fullDate, recordCount);
    }

    // Marks the binding dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        // Reading under the lock sees the latest value written by l() or e() on another thread.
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
