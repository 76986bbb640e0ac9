/*
 * Holds the subtitle guide screen's guide layout and three step line views, and reports no
 * observable fields to ViewDataBinding.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySubtitleGuideBinding extends ViewDataBinding {
  public final RelativeLayout guideLayout;

  public final View step1Line;

  public final View step2Line;

  public final View step2Line1;

  /**
   * Of the seven views received, only guideLayout and the three step lines are stored; the image
   * and the two text views have no field.
   */
  public ActivitySubtitleGuideBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView adBackgroundView, TextView explainTipsTitle, TextView guideTitleText,
      RelativeLayout guideLayout, View step1Line, View step2Line, View step2Line1) {
    super(_bindingComponent, _root, 0);
    this.guideLayout = guideLayout;
    this.step1Line = step1Line;
    this.step2Line = step2Line;
    this.step2Line1 = step2Line1;
  }
}
