package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

/**
 * Binding for a recognition direction option row. Its only state is the dirty flag.
 */
public class ItemVoskDirectionOptionBindingImpl extends ItemVoskDirectionOptionBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five ids mapped to indexes 1 through 5, including the icon container and the check mark.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconContainer, 1);
        sViewsWithIds.put(R.id.ivFlag, 2);
        sViewsWithIds.put(R.id.tvLanguage, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.ivCheck, 5);
    }

    /**
     * Nonzero while a rebind is pending; every access holds this object's lock.
     */
    public long mDirtyFlags;

    public ItemVoskDirectionOptionBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView flagIcon, TextView languageText, TextView statusText) {
        // Arguments must keep the superclass order: flagIcon, languageText, statusText.
        super(bindingComponent, root, flagIcon, languageText, statusText);
    }

    // Marks the binding dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes i() return true. Only bit 0x1L is used.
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
