package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

/**
 * Binding for a subtitle entry row. It binds nothing and keeps only the dirty flag.
 */
public class ItemSubtitleEntryBindingImpl extends ItemSubtitleEntryBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six ids mapped to indexes 1 through 6, from entryIndex to translatedText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.entryIndex, 1);
        sViewsWithIds.put(R.id.entryTime, 2);
        sViewsWithIds.put(R.id.copyOriginal, 3);
        sViewsWithIds.put(R.id.copyTranslated, 4);
        sViewsWithIds.put(R.id.originalText, 5);
        sViewsWithIds.put(R.id.translatedText, 6);
    }

    /**
     * Nonzero while a rebind is pending; read and written only under this object's lock.
     */
    public long mDirtyFlags;

    public ItemSubtitleEntryBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView copyOriginalButton, ImageView copyTranslatedButton, TextView entryIndex,
            TextView entryTime, TextView originalText, TextView translatedText) {
        // Forwarding order must match the superclass: the two ImageViews first, then the four
        // TextViews.
        super(bindingComponent, root, copyOriginalButton, copyTranslatedButton, entryIndex,
                entryTime, originalText, translatedText);
    }

    // Marks the binding dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit, so i() returns true until e() runs.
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
