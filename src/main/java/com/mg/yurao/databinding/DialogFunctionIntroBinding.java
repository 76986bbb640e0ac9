/*
 * Holds fifteen typed view references for a function intro dialog, from its action buttons to four
 * feature text slots, so callers use fields instead of id lookups. The constructor stores each
 * argument unchanged, and a local field count of 0 registers nothing to observe.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFunctionIntroBinding extends ViewDataBinding {
  public final ImageView btnClose;

  public final TextView btnStart;

  public final TextView btnUpgradeVip;

  public final LinearLayout featuresContainer;

  public final FrameLayout iconContainer;

  public final ImageView ivFunctionIcon;

  public final RelativeLayout rootLayout;

  public final TextView tvDescription;

  /**
   * tvFeature1 to tvFeature4 are separate fields rather than a list, so a fifth feature would need
   * a new field and constructor parameter.
   */
  public final TextView tvFeature1;

  public final TextView tvFeature2;

  public final TextView tvFeature3;

  public final TextView tvFeature4;

  public final TextView tvTitle;

  public final TextView tvUsageHint;

  public final TextView vipBadge;

  public DialogFunctionIntroBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView btnClose, TextView btnStart, TextView btnUpgradeVip, LinearLayout featuresContainer,
      FrameLayout iconContainer, ImageView ivFunctionIcon, RelativeLayout rootLayout,
      TextView tvDescription, TextView tvFeature1, TextView tvFeature2, TextView tvFeature3,
      TextView tvFeature4, TextView tvTitle, TextView tvUsageHint, TextView vipBadge) {
    // With 0 local fields no observable data is tracked, so only explicit invalidation marks this
    // binding dirty.
    super(_bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.btnStart = btnStart;
    this.btnUpgradeVip = btnUpgradeVip;
    this.featuresContainer = featuresContainer;
    this.iconContainer = iconContainer;
    this.ivFunctionIcon = ivFunctionIcon;
    this.rootLayout = rootLayout;
    this.tvDescription = tvDescription;
    this.tvFeature1 = tvFeature1;
    this.tvFeature2 = tvFeature2;
    this.tvFeature3 = tvFeature3;
    this.tvFeature4 = tvFeature4;
    this.tvTitle = tvTitle;
    this.tvUsageHint = tvUsageHint;
    this.vipBadge = vipBadge;
  }
}
