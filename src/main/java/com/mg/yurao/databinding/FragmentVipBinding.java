/*
 * Declares an abstract binding type that holds fifteen views of one layout as public final fields.
 * A concrete subclass finds the views and passes them to the constructor, which stores each one
 * and registers no observable fields.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVipBinding extends ViewDataBinding {
  public final TextView primaryText;
  public final TextView secondaryText;
  public final ImageView iconImage;
  public final View dividerView;
  public final View separatorView;
  public final TextView subtitleText;
  public final ProgressBar progressBar;
  public final AppCompatCheckBox autoRenewCheckBox;
  public final TextView tipText;
  public final RecyclerView recyclerView;
  public final TextView currencyHintText;
  public final ImageView crownIcon;
  public final ImageView closeButton;
  public final ConstraintLayout rootLayout;
  public final RelativeLayout bottomBarLayout;
  /**
   * The 0 passed to ViewDataBinding is the count of observable local fields, so none are tracked.
   * Each view is stored exactly as passed, including null, and cannot be replaced after
   * construction.
   */
  public FragmentVipBinding(DataBindingComponent _bindingComponent, View _root,
      TextView primaryText, TextView secondaryText, ImageView iconImage, View dividerView,
      View separatorView, TextView subtitleText, ProgressBar progressBar,
      AppCompatCheckBox autoRenewCheckBox, TextView tipText, RecyclerView recyclerView,
      TextView currencyHintText, ImageView crownIcon, ImageView closeButton,
      ConstraintLayout rootLayout, RelativeLayout bottomBarLayout) {
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.separatorView = separatorView;
    this.subtitleText = subtitleText;
    this.progressBar = progressBar;
    this.autoRenewCheckBox = autoRenewCheckBox;
    this.tipText = tipText;
    this.recyclerView = recyclerView;
    this.currencyHintText = currencyHintText;
    this.crownIcon = crownIcon;
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.bottomBarLayout = bottomBarLayout;
  }
}
