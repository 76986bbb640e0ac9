/*
 * Gives typed access to the single CheckBox in video_look_progress_view and supplies static
 * factories that inflate that layout or attach to an already inflated view. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their siblings, which hand
 * R.layout.video_look_progress_view to ViewDataBinding so that it builds the concrete subclass.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class VideoLookProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * Stores the CheckBox after the base constructor has recorded the root; checkbox is annotated
   * non-null, so the subclass must supply a found view.
   */
  protected VideoLookProgressViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  @NonNull
  public static VideoLookProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoLookProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only returned.
    return ViewDataBinding.<VideoLookProgressViewBinding>inflateInternal(inflater, R.layout.video_look_progress_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideoLookProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoLookProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<VideoLookProgressViewBinding>inflateInternal(inflater, R.layout.video_look_progress_view, null, false, component);
  }

  @NonNull
  public static VideoLookProgressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoLookProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoLookProgressViewBinding)bind(component, view, R.layout.video_look_progress_view);
  }
}
