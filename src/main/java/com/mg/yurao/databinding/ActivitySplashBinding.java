/*
 * Holds the splash screen's root ConstraintLayout in a field named relativeLayout, with no
 * observable fields.
 */
package com.mg.yurao.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  public final ConstraintLayout relativeLayout;

  /**
   * Only one view is taken, so the guideline ids mapped in the subclass have no fields here.
   */
  public ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout relativeLayout) {
    super(_bindingComponent, _root, 0);
    this.relativeLayout = relativeLayout;
  }
}
