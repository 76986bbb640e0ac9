/*
 * Abstract base for the app selector dialog binding; it keeps no view fields and reorders its
 * arguments into the ViewDataBinding constructor.
 */
package com.mg.yurao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAppSelectorBinding extends ViewDataBinding {

  public DialogAppSelectorBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
