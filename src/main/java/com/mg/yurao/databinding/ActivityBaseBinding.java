/*
 * Exposes the base screen's ad slot, root, settings slot and toolbar as final fields, filled from
 * views that the implementation class pulls out of the layout. The constructor first passes all
 * five views, including the top image, to unnamed.ToolbarLayoutBinding, then stores four of them.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseBinding extends unnamed.ToolbarLayoutBinding {
  public final FrameLayout adContainer;

  public final ConstraintLayout rootLayout;

  public final FrameLayout settingsContainer;

  public final Toolbar toolbar;

  public ActivityBaseBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adContainer, ImageView baseTopImageview, ConstraintLayout rootLayout,
      FrameLayout settingsContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, adContainer, baseTopImageview, rootLayout, settingsContainer, toolbar);
    this.adContainer = adContainer;
    this.rootLayout = rootLayout;
    this.settingsContainer = settingsContainer;
    this.toolbar = toolbar;
  }
}
