package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.yurao.R;

/**
 * Data binding for the main layout. It has no bound variables, so the dirty state is only ever 0
 * or 1.
 */
public final class MainBinding extends MainTabsBinding {
    // view id -> index in the mapped bindings array
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    public long mDirtyFlags;

    // clears the dirty flag
    @Override
    public void B() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reports whether a rebind is pending. It reads the flag under the same lock that B and G use
     * to write it.
     */
    @Override
    public boolean E() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks the binding dirty and requests a rebind
    @Override
    public void G() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        L();
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    public boolean J(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    public MainBinding(cq3 bindingComponent, View root,
                       ConstraintLayout containerPager, ViewPager2 pager, BottomNavigationView navView) {
        super(bindingComponent, root, containerPager, pager, navView);
    }

    static {
        indexByViewId.put(R.id.topGradientView, 1);
        indexByViewId.put(R.id.container_pager, 2);
        indexByViewId.put(R.id.nav_view, 3);
    }
}
