/*
 * Abstract base for a mode guide dialog binding; of the three views its constructor receives, only
 * rootLayout is kept as a field, and no observable fields are registered.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogModeGuideBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public DialogModeGuideBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleTextview, ImageView closeBtn, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
