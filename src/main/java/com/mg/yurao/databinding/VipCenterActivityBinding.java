/*
 * Wraps the vip_center_activity layout, whose only exposed view is a FrameLayout named settings,
 * and provides static factories to inflate it or bind an existing view. Overloads lacking a
 * component forward with DataBindingUtil.getDefaultComponent(), and the deprecated forms pass
 * R.layout.vip_center_activity to ViewDataBinding to pick the concrete class.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class VipCenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout settings;

  /**
   * settings is filled from slot 0, the layout root, so this field and the binding's root refer to
   * the same view.
   */
  protected VipCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout settings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settings = settings;
  }

  @NonNull
  public static VipCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated FrameLayout to root only when attachToRoot is true.
    return ViewDataBinding.<VipCenterActivityBinding>inflateInternal(inflater, R.layout.vip_center_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VipCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipCenterActivityBinding>inflateInternal(inflater, R.layout.vip_center_activity, null, false, component);
  }

  @NonNull
  public static VipCenterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipCenterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding machinery choose the class for this view.
    return (VipCenterActivityBinding)bind(component, view, R.layout.vip_center_activity);
  }
}
