/*
 * Base for the image translation binding. Its constructor only forwards the root, the binding
 * component and the field count to ViewDataBinding, and it keeps no view fields.
 */
package com.mg.yurao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityImageTranslateBinding extends ViewDataBinding {
  public ActivityImageTranslateBinding(View _root, int _localFieldCount,
      Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
