/*
 * Holds the dialog layout's root and two spacer views as final fields. The constructor receives
 * seven views from the implementation class, including the text views and close button, but stores
 * only the root and the two spacers. It reserves no observable fields.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommonDialogBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final View spaceCenter;

  public final View spaceView;

  public ActivityCommonDialogBinding(DataBindingComponent _bindingComponent, View _root,
      TextView cancelTextview, ImageView closeBtn, TextView comfirmTextview,
      RelativeLayout rootLayout, View spaceCenter, View spaceView, TextView tipTextview) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.spaceCenter = spaceCenter;
    this.spaceView = spaceView;
  }
}
