package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

/**
 * Adds dirty-flag bookkeeping to ActivityScreenGuideBinding. The constructor forwards two given
 * views and does not mark the binding dirty, so no rebind is pending until invalidateAll is
 * called. executeBindings only resets the flag, since there are no expressions.
 */
public class ActivityScreenGuideBindingImpl extends ActivityScreenGuideBinding {

    /**
     * Six ids in layout order, with title_textview at 1 and close_btn at 2.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    static {
        sViewIdIndexes.put(R.id.title_textview, 1);
        sViewIdIndexes.put(R.id.close_btn, 2);
        sViewIdIndexes.put(R.id.svgaImageView, 3);
        sViewIdIndexes.put(R.id.explain_tips_title_str, 4);
        sViewIdIndexes.put(R.id.sbtitle_tips_1, 5);
        sViewIdIndexes.put(R.id.sbtitle_tips_2, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the lock shared with invalidateAll and executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Any id reports success, and the value is discarded.
     */
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Sets the flag before requestRebind, so a check made in between already sees a pending
        // rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards closeBtn and then contentWrapper, the order the base constructor expects.
     */
    public ActivityScreenGuideBindingImpl(DataBindingComponent bindingComponent, View root, ImageView closeBtn,
            LinearLayout contentWrapper) {
        super(bindingComponent, root, closeBtn, contentWrapper);
    }
}
