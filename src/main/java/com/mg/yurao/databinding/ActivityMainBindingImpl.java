/*
 * Completes ActivityMainBinding with flag-based rebind bookkeeping. Its constructor takes views
 * that are already found instead of mapping them from the tree. The dirty flag starts at 0 and is
 * set only by invalidateAll. executeBindings clears the flag without touching any view, and
 * hasPendingBindings reports it.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.yurao.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    static {
        // Ids in layout order, from topGradientView at 1 to nav_view at 3.
        sViewIdIndexes.put(R.id.topGradientView, 1);
        sViewIdIndexes.put(R.id.container_pager, 2);
        sViewIdIndexes.put(R.id.nav_view, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // mDirtyFlags has no initializer and the constructor never calls invalidateAll, so this
        // returns false until invalidateAll runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns true for any id and ignores the value, so no variable is kept.
     */
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void invalidateAll() {
        // The lock is held only while the flag is written; requestRebind is called after it is
        // released.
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
     * Passes the four views straight through. The caller must supply them, because no lookup
     * happens here.
     */
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout,
            ViewPager2 containerPager, BottomNavigationView navView, View topGradientView) {
        super(bindingComponent, root, constraintLayout, containerPager, navView, topGradientView);
    }
}
