/*
 * Holds the main screen's container layout, page pager, bottom navigation bar and top gradient
 * view. It extends unnamed.MainTabsBinding, so the same instance also serves wherever that type is
 * expected.
 */
package com.mg.yurao.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends unnamed.MainTabsBinding {
  public final ConstraintLayout constraintLayout;

  public final ViewPager2 containerPager;

  public final BottomNavigationView navView;

  /**
   * This view is stored only on this class; it is not handed to the superclass constructor.
   */
  public final View topGradientView;

  public ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout constraintLayout, ViewPager2 containerPager, BottomNavigationView navView,
      View topGradientView) {
    // MainActivity (BaseActivity<MainTabsBinding>) reads the pager and the bottom bar under
    // MainTabsBinding's names.
    super(_bindingComponent, _root, constraintLayout, containerPager, navView);
    // The three views already given to the superclass are stored again here under this class's own
    // names.
    this.constraintLayout = constraintLayout;
    this.containerPager = containerPager;
    this.navView = navView;
    this.topGradientView = topGradientView;
  }
}
