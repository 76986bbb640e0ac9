/*
 * Exposes six views of the vip_item_view layout as final fields: a FrameLayout, a LinearLayout, an
 * ImageView and three TextViews. Static factories inflate that layout or attach to an existing
 * view. Overloads without a component forward with DataBindingUtil.getDefaultComponent(), and the
 * deprecated forms give R.layout.vip_item_view to ViewDataBinding, which builds the concrete class
 * and fills the constructor.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Abstract, so instances come only from the static inflate and bind methods.
 */
public abstract class VipItemViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buyRoot;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView priceName;

  @NonNull
  public final ImageView tehuiFlag;

  @NonNull
  public final TextView tipTextviews;

  @NonNull
  public final TextView tipsName;

  /**
   * The subclass passes slots 0, 1, 4, 6, 5 and 2 in this parameter order, so reordering here
   * requires matching changes there.
   */
  protected VipItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buyRoot, LinearLayout itemView, TextView priceName, ImageView tehuiFlag,
      TextView tipTextviews, TextView tipsName) {
    // Views are stored only after the base constructor has registered the root and local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyRoot = buyRoot;
    this.itemView = itemView;
    this.priceName = priceName;
    this.tehuiFlag = tehuiFlag;
    this.tipTextviews = tipTextviews;
    this.tipsName = tipsName;
  }

  @NonNull
  public static VipItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true; otherwise it is returned for the
    // caller to place.
    return ViewDataBinding.<VipItemViewBinding>inflateInternal(inflater, R.layout.vip_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static VipItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned tree is detached.
    return ViewDataBinding.<VipItemViewBinding>inflateInternal(inflater, R.layout.vip_item_view, null, false, component);
  }

  @NonNull
  public static VipItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from vip_item_view; the layout id selects the binding class.
    return (VipItemViewBinding)bind(component, view, R.layout.vip_item_view);
  }
}
