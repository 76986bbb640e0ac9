/*
 * Holds the views of the history screen layout. The public constructor has mapBindings walk the
 * inflated tree into a 17-slot array, and sViewsWithIds decides which slot each view with an id
 * lands in. The private constructor then hands those slots to FragmentHistoryBinding in its
 * parameter order. The layout has no variables or observed fields, so the dirty flag only records
 * that a rebind was asked for, and executeBindings just clears it.
 */
package com.mg.yurao.databinding;

import android.view.View;

import com.mg.yurao.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the untagged root layout, so
     * the ids take slots 1 to 16 and the array needs 17 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchCard, 1);
        sViewsWithIds.put(R.id.searchEditText, 2);
        sViewsWithIds.put(R.id.clearSearchBtn, 3);
        sViewsWithIds.put(R.id.filterAll, 4);
        sViewsWithIds.put(R.id.filterPdf, 5);
        sViewsWithIds.put(R.id.filterDoc, 6);
        sViewsWithIds.put(R.id.filterImage, 7);
        sViewsWithIds.put(R.id.filterText, 8);
        sViewsWithIds.put(R.id.filterFavorites, 9);
        sViewsWithIds.put(R.id.resultCountText, 10);
        sViewsWithIds.put(R.id.sortBtn, 11);
        sViewsWithIds.put(R.id.exportBtn, 12);
        sViewsWithIds.put(R.id.historyRecyclerView, 13);
        sViewsWithIds.put(R.id.emptyStateLayout, 14);
        sViewsWithIds.put(R.id.emptyStateText, 15);
        sViewsWithIds.put(R.id.loadingProgress, 16);
    }

    public FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No layout includes are passed (null), because this layout includes no other layout, so
        // every non-null slot is a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot: slot 3 is clearSearchBtn cast to
        // ImageView, so changing that view's type in the layout would fail here with
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[11]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to the
        // single 0x1 bit.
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
        // No observable field is registered, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole job, and hasPendingBindings
            // reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
