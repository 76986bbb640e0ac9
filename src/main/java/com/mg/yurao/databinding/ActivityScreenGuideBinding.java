/*
 * Keeps the guide screen's content wrapper as its only field and reports no observable fields to
 * ViewDataBinding.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScreenGuideBinding extends ViewDataBinding {
  public final LinearLayout contentWrapper;

  /**
   * Of the two views received, only contentWrapper is kept as a field.
   */
  public ActivityScreenGuideBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView closeBtn, LinearLayout contentWrapper) {
    super(_bindingComponent, _root, 0);
    this.contentWrapper = contentWrapper;
  }
}
