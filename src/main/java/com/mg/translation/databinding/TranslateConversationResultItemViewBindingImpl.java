package com.mg.translation.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class TranslateConversationResultItemViewBindingImpl extends TranslateConversationResultItemViewBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four child views are indexed, from 1 to 4. The root constraint layout comes in through
        // the constructor instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_source_flag_textview, 1);
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_source_textview, 2);
        sViewsWithIds.put(com.mg.translation.R.id.progressbar, 3);
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_translate_textview, 4);
    }
    /**
     * Only 0 or 1 is stored, under this object's monitor.
     */
    public long mDirtyFlags;

    public TranslateConversationResultItemViewBindingImpl(DataBindingComponent _bindingComponent, View _root, ConstraintLayout resultItemRoot) {
        super(_bindingComponent, _root, resultItemRoot);
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so q() runs without the lock.
        q();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
