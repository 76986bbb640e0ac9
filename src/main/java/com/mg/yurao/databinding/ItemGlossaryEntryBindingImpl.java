package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

/**
 * Binding for a glossary entry row. It binds nothing, so only the dirty flag changes.
 */
public class ItemGlossaryEntryBindingImpl extends ItemGlossaryEntryBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five ids mapped to indexes 1 through 5. Each id appears once in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSourceText, 1);
        sViewsWithIds.put(R.id.tvTranslatedText, 2);
        sViewsWithIds.put(R.id.btnDelete, 3);
        sViewsWithIds.put(R.id.tvLanguagePair, 4);
        sViewsWithIds.put(R.id.tvCreatedAt, 5);
    }

    /**
     * Nonzero while a rebind is pending; accessed only under this object's lock.
     */
    public long mDirtyFlags;

    public ItemGlossaryEntryBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView icon, TextView sourceText, TextView translatedText, TextView languagePair,
            TextView createdAt) {
        // Arguments must keep the superclass order: icon, then the four TextViews.
        super(bindingComponent, root, icon, sourceText, translatedText, languagePair, createdAt);
    }

    // Marks the binding dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x1L, so i() returns true until e() resets the flag to 0.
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
