/*
 * Abstract base for a day item binding that exposes no view fields and only forwards its arguments
 * to ViewDataBinding.
 */
package com.mg.yurao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DayItemViewBinding extends ViewDataBinding {

  public DayItemViewBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
