/*
 * Data-binding class for a layout root with no variables and with views registered under three
 * ids, among them a ViewPager2 and a BottomNavigationView. dirtyFlags is guarded by the instance
 * lock: invalidateAll sets it and requests a rebind, executeBindings only clears it because there
 * is nothing to bind, and hasPendingBindings reports any nonzero value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.yurao.R;

public final class MainNavBinding extends MainTabsBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // No variables means no work here beyond marking the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the flag is set, so the rebind it schedules sees pending bindings.
        requestRebind();
    }

    static {
        viewsWithIds.put(R.id.topGradientView, 1);
        viewsWithIds.put(R.id.container_pager, 2);
        viewsWithIds.put(R.id.nav_view, 3);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, so no observed field ever dirties this binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns false for every variable id; the binding accepts no data.
        return false;
    }

    public MainNavBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, ViewPager2 viewPager2, BottomNavigationView bottomNavigationView) {
        super(bindingComponent, view, constraintLayout, viewPager2, bottomNavigationView);
    }
}
