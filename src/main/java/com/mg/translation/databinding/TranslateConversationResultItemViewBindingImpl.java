/*
 * Concrete binding for one conversation result row that binds no data. The constructor passes the
 * root and its ConstraintLayout to TranslateConversationResultItemViewBinding, and the static
 * table maps four view ids to indices 1 to 4. mDirtyFlags is set by invalidateAll(), cleared by
 * executeBindings() and read by hasPendingBindings(), each under this object's monitor.
 */
package com.mg.translation.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class TranslateConversationResultItemViewBindingImpl extends TranslateConversationResultItemViewBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_source_flag_textview, 1);
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_source_textview, 2);
        sViewsWithIds.put(com.mg.translation.R.id.progressbar, 3);
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_translate_textview, 4);
    }
    /**
     * Only 0 and 1 are written here; any nonzero value makes hasPendingBindings() return true.
     */
    public long mDirtyFlags;

    public TranslateConversationResultItemViewBindingImpl(DataBindingComponent _bindingComponent, View _root, ConstraintLayout resultItemRoot) {
        super(_bindingComponent, _root, resultItemRoot);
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
        // Called outside the synchronized block, so requestRebind() runs without the lock.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * For example, calling invalidateAll() and then this gives true; after executeBindings() runs,
     * it gives false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every field, so changes never mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
