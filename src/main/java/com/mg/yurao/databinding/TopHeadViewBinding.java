/*
 * Exposes the toolbar, its title text and the LinearLayout root of the top_head_view layout, with
 * static factories that inflate that layout or attach to an existing view. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent() and forward to the forms that pass
 * R.layout.top_head_view to ViewDataBinding, which selects the concrete subclass.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class TopHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * toolbarRoot is filled from slot 0, the layout's own root, so it is the same object as the root
   * passed to the base constructor.
   */
  protected TopHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, LinearLayout toolbarRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarRoot = toolbarRoot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TopHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopHeadViewBinding>inflateInternal(inflater, R.layout.top_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static TopHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<TopHeadViewBinding>inflateInternal(inflater, R.layout.top_head_view, null, false, component);
  }

  @NonNull
  public static TopHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from top_head_view; the layout id picks the binding class.
    return (TopHeadViewBinding)bind(component, view, R.layout.top_head_view);
  }
}
