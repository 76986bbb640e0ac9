/*
 * Base for the V6 splash binding. It exposes no views and takes the component last, passing the
 * arguments on to ViewDataBinding in that class's order.
 */
package com.mg.yurao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashV6Binding extends ViewDataBinding {
  public ActivitySplashV6Binding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
