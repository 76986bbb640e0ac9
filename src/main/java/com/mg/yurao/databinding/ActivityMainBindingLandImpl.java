/*
 * Landscape counterpart of the main binding. It adds the same dirty-flag bookkeeping to
 * ActivityMainBinding and maps the same three ids to the same slots. Views come in through the
 * constructor, not from a tree walk. The flag starts at 0, and a rebind is pending only between an
 * invalidateAll call and the next executeBindings.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.yurao.R;

public class ActivityMainBindingLandImpl extends ActivityMainBinding {

    /**
     * Same ids and slots as the portrait map: topGradientView 1, container_pager 2, nav_view 3.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    static {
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
        // The constructor does not mark this binding dirty, so this is false right after
        // construction.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Every id is accepted and its value dropped.
     */
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Writes 1 under the lock, then asks the framework to schedule executePendingBindings,
        // which leads to executeBindings.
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
     * Forwards the views in the base order: constraint layout, pager, navigation bar, gradient
     * view.
     */
    public ActivityMainBindingLandImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout constraintLayout, ViewPager2 containerPager, BottomNavigationView navView,
            View topGradientView) {
        super(bindingComponent, root, constraintLayout, containerPager, navView, topGradientView);
    }
}
