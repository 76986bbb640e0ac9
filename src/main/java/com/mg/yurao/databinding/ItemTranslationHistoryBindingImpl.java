/*
 * Concrete binding for the translation history row. The constructor forwards eight resolved views
 * to ItemTranslationHistoryBinding. sViewsWithIds gives nine layout ids the slots 1 to 9. The
 * class has no variables and observes no fields, so its state is one dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it, all
 * under the instance lock.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public class ItemTranslationHistoryBindingImpl extends
        ItemTranslationHistoryBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the order of the puts: fileTypeContainer 1 through shoppingtrolleryDelete
        // 9; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fileTypeContainer, 1);
        sViewsWithIds.put(R.id.fileTypeText, 2);
        sViewsWithIds.put(R.id.fileTypeIcon, 3);
        sViewsWithIds.put(R.id.fileNameText, 4);
        sViewsWithIds.put(R.id.timeText, 5);
        sViewsWithIds.put(R.id.btnFavorite, 6);
        sViewsWithIds.put(R.id.btnShare, 7);
        sViewsWithIds.put(R.id.deleteLayout, 8);
        sViewsWithIds.put(R.id.shoppingtrolleryDelete, 9);
    }

    public long mDirtyFlags;

    public ItemTranslationHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView favoriteButton, ImageView shareButton, FrameLayout fileTypeContainer,
            TextView fileTypeText, FrameLayout deleteLayout, ImageView fileTypeIcon,
            TextView fileNameText, TextView timeText) {
        // The argument order must match the base constructor: favorite, share, container, type
        // text, delete layout, type icon, name, time.
        super(bindingComponent, root, favoriteButton, shareButton, fileTypeContainer,
                fileTypeText, deleteLayout, fileTypeIcon, fileNameText, timeText);
    }

    // Marks the binding dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the row has no variables whose changes need their own
            // flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observed fields to react to
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field id, because the binding observes nothing.
        return false;
    }

    // Nothing to bind; only clears the pending flags
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flag that invalidateAll set; the row has no views to update here.
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variableId, telling the caller that the variable was not
        // accepted.
        return false;
    }
}
