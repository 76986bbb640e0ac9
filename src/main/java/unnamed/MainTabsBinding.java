/*
 * Abstract view binding for a tab screen. It holds the root ConstraintLayout, a ViewPager2 and a
 * BottomNavigationView, and passes the view and binding component to BaseBinding with 0 as the
 * middle argument.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainTabsBinding extends BaseBinding {
    public final ConstraintLayout constraintLayout;

    public final BottomNavigationView bottomNavigation;

    public final ViewPager2 viewPager;

    /**
     * viewPager comes before bottomNavigation in the parameter list, the reverse of the field
     * order.
     */
    public MainTabsBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, ViewPager2 viewPager, BottomNavigationView bottomNavigation) {
        super(view, 0, bindingComponent);

        this.constraintLayout = constraintLayout;
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }
}
