/*
 * Wraps a layout whose only exposed view is a frame container, stored as rootContainer. The
 * constructor passes 0, so no observable field slots are reserved.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseFullBinding extends ViewDataBinding {
  public final FrameLayout rootContainer;

  public ActivityBaseFullBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout rootContainer) {
    super(_bindingComponent, _root, 0);
    this.rootContainer = rootContainer;
  }
}
