package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.yurao.R;

/**
 * Data binding for the main layout. It has no bound variables, so the dirty state is only ever 0
 * or 1.
 */
public final class MainBinding extends MainTabsBinding {
    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    // clears the dirty flag
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reports whether a rebind is pending. It reads the flag under the same lock that
     * executeBindings and invalidateAll use to write it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks the binding dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public MainBinding(DataBindingComponent bindingComponent, View root,
                       ConstraintLayout containerPager, ViewPager2 pager, BottomNavigationView navView) {
        super(bindingComponent, root, containerPager, pager, navView);
    }

    static {
        viewsWithIds.put(R.id.topGradientView, 1);
        viewsWithIds.put(R.id.container_pager, 2);
        viewsWithIds.put(R.id.nav_view, 3);
    }
}
