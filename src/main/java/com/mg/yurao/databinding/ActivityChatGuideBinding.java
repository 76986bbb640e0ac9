/*
 * Stores the guide screen's root linear layout as a final field, taken from the views the
 * implementation class finds. The constructor passes 0 to ViewDataBinding, so no observable fields
 * are reserved.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChatGuideBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public ActivityChatGuideBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView closeBtn, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
