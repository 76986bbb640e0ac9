/*
 * Abstract binding that exposes one RecyclerView from its layout. The constructor stores it and
 * registers zero observable fields with ViewDataBinding.
 */
package com.mg.yurao.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentContrastBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public FragmentContrastBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
