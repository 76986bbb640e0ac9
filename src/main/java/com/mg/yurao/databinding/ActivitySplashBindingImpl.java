/*
 * Adds dirty-flag bookkeeping to ActivitySplashBinding for the splash layout. The constructor
 * forwards the given root layout and leaves the flag at 0. invalidateAll sets the flag and
 * schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    /**
     * The four guideline ids take slots 1–4 in layout order.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    static {
        sViewIdIndexes.put(R.id.guidelineHorizpntalTop, 1);
        sViewIdIndexes.put(R.id.guidelineHorizpntalleft, 2);
        sViewIdIndexes.put(R.id.guidelineHorizpntalcenter, 3);
        sViewIdIndexes.put(R.id.guidelineHorizpntalbottom, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays false after construction until invalidateAll sets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns true for every id while keeping no value.
     */
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void invalidateAll() {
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
     * The root layout is passed through unchanged as relativeLayout.
     */
    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout relativeLayout) {
        super(bindingComponent, root, relativeLayout);
    }
}
