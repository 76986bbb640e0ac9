/*
 * Binding for a translation memory entry row. The constructor receives its eight views already
 * resolved and only forwards them to the base; it neither maps the view tree nor calls
 * invalidateAll. sViewsWithIds gives the row's eight ids slots 1 to 8. invalidateAll sets a flag
 * and requests a rebind, and executeBindings just clears that flag, because the class observes no
 * fields.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public class ItemTmEntryBindingImpl extends com.mg.yurao.databinding.ItemTmEntryBinding {

    // View ids mapped to their binding index
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 follow the order of the puts below; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSourceText, 1);
        sViewsWithIds.put(R.id.tvTranslatedText, 2);
        sViewsWithIds.put(R.id.btnConfirm, 3);
        sViewsWithIds.put(R.id.btnDelete, 4);
        sViewsWithIds.put(R.id.tvLanguagePair, 5);
        sViewsWithIds.put(R.id.tvHitCount, 6);
        sViewsWithIds.put(R.id.tvConfirmed, 7);
        sViewsWithIds.put(R.id.tvCreatedAt, 8);
    }
    public long mDirtyFlags;
    /**
     * The views arrive in the base's parameter order (the two buttons, then six texts), not in the
     * slot order of sViewsWithIds.
     */
    public ItemTmEntryBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView confirmButton, ImageView deleteButton, TextView sourceText,
            TextView translatedText, TextView languagePair, TextView hitCount,
            TextView confirmed, TextView createdAt) {
        super(bindingComponent, root, confirmButton, deleteButton, sourceText, translatedText,
                languagePair, hitCount, confirmed, createdAt);
    }
    // Marks the binding dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // Whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observed fields to react to
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no change in an observed object triggers a
        // rebind.
        return false;
    }

    // Nothing to bind; only clears the pending flags
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
