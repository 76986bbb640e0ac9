/*
 * Concrete binding for the language list item that binds no data. The static table maps ten view
 * ids to indices 1 to 10, and the constructor passes its three arguments on to
 * TranslateBottomLanguageItemViewBinding. mDirtyFlags records whether invalidateAll() has
 * requested a rebind that executeBindings() has not yet cleared, with every access under this
 * object's monitor.
 */
package com.mg.translation.databinding;

import android.view.View;

public class TranslateBottomLanguageItemViewBindingImpl extends TranslateBottomLanguageItemViewBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mg.translation.R.id.title_textview, 1);
        sViewsWithIds.put(com.mg.translation.R.id.layout, 2);
        sViewsWithIds.put(com.mg.translation.R.id.textview, 3);
        sViewsWithIds.put(com.mg.translation.R.id.english_title, 4);
        sViewsWithIds.put(com.mg.translation.R.id.source_imageview, 5);
        sViewsWithIds.put(com.mg.translation.R.id.source_textview, 6);
        sViewsWithIds.put(com.mg.translation.R.id.english_textview, 7);
        sViewsWithIds.put(com.mg.translation.R.id.offline_ready_view, 8);
        sViewsWithIds.put(com.mg.translation.R.id.download_view, 9);
        sViewsWithIds.put(com.mg.translation.R.id.buy_flag_view, 10);
    }
    public long mDirtyFlags;

    /**
     * Takes root first and bindingComponent last, then passes them to the superclass as
     * (bindingComponent, root, localFieldCount). Callers follow this constructor's order, not the
     * superclass's.
     */
    public TranslateBottomLanguageItemViewBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so requestRebind() runs without this monitor held.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
