/*
 * Holds sixteen typed view references for a scenario guide dialog, covering its texts, icons,
 * spacer views and nested frames and layouts, so callers use fields instead of id lookups. The
 * constructor copies each argument into its matching field unchanged and passes a local field
 * count of 0, so the base class observes nothing.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogScenarioGuideBinding extends ViewDataBinding {
  public final TextView cancelText;

  public final ImageView closeIcon;

  public final TextView confirmText;

  public final TextView descriptionText;

  /**
   * The spacers are typed as plain View, so they offer no widget-specific methods.
   */
  public final View spaceView01;

  public final View spaceView02;

  public final View spaceView03;

  public final View spaceViewEnd;

  public final ImageView iconView;

  public final FrameLayout contentFrame;

  public final TextView subtitleText;

  public final TextView titleText;

  public final LinearLayout actionLayout;

  public final FrameLayout headerFrame;

  public final LinearLayout frameContainer;

  public final LinearLayout contentLayout;

  /**
   * Many parameters share a type, for example five TextViews, three LinearLayouts and four plain
   * Views, so type checking cannot catch swapped arguments; callers must follow this exact order.
   */
  public DialogScenarioGuideBinding(DataBindingComponent _bindingComponent, View _root,
      TextView cancelText, ImageView closeIcon, TextView confirmText, TextView descriptionText,
      View spaceView01, View spaceView02, View spaceView03, View spaceViewEnd, ImageView iconView,
      FrameLayout contentFrame, TextView subtitleText, TextView titleText,
      LinearLayout actionLayout, FrameLayout headerFrame, LinearLayout frameContainer,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, 0);
    this.cancelText = cancelText;
    this.closeIcon = closeIcon;
    this.confirmText = confirmText;
    this.descriptionText = descriptionText;
    this.spaceView01 = spaceView01;
    this.spaceView02 = spaceView02;
    this.spaceView03 = spaceView03;
    this.spaceViewEnd = spaceViewEnd;
    this.iconView = iconView;
    this.contentFrame = contentFrame;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.actionLayout = actionLayout;
    this.headerFrame = headerFrame;
    this.frameContainer = frameContainer;
    this.contentLayout = contentLayout;
  }
}
