/*
 * Exposes each identified view of the text_fragment layout as a final field and supplies static
 * factories that either inflate that layout or attach to an already inflated view. Every factory
 * ends in a ViewDataBinding call that takes R.layout.text_fragment, so the binding machinery picks
 * the concrete subclass, which casts the located views and hands them to the protected
 * constructor. The overloads without a component argument forward to their sibling with
 * DataBindingUtil.getDefaultComponent(), so the app-wide default applies unless a caller supplies
 * one.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mg.yurao.R;

/**
 * Abstract, so instances come only from inflate or bind; the fields are public and final, so
 * callers read views directly but can't replace them after construction.
 */
public abstract class TextFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraImageView;

  @NonNull
  public final ImageView copyImageView;

  @NonNull
  public final ImageView imageImageView;

  @NonNull
  public final FloatingActionButton newPhotoBtn;

  @NonNull
  public final ProgressBar progressdialog;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final ImageView sourceClearnImageview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarRoot;

  @NonNull
  public final ScrollView translationAlertDialogRootLayout;

  @NonNull
  public final LinearLayout translationAlertDialogRootView;

  @NonNull
  public final Button translationBtn;

  @NonNull
  public final ImageView translationResultCopyBtn;

  @NonNull
  public final EditText translationResultSourceTextview;

  @NonNull
  public final TextView translationResultTranslateTextview;

  @NonNull
  public final ImageView translationSourceDestText;

  @NonNull
  public final TextView translationSourceTextview;

  @NonNull
  public final TextView translationToTextview;

  @NonNull
  public final Spinner translationTypeSpanner;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored only after the base constructor has registered the root and local field
   * count; a subclass must pass them in this parameter order, since several share a type and a
   * swapped pair would still compile.
   */
  protected TextFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraImageView, ImageView copyImageView, ImageView imageImageView,
      FloatingActionButton newPhotoBtn, ProgressBar progressdialog, ImageView settingBtn,
      ImageView sourceClearnImageview, Toolbar toolbar, LinearLayout toolbarRoot,
      ScrollView translationAlertDialogRootLayout, LinearLayout translationAlertDialogRootView,
      Button translationBtn, ImageView translationResultCopyBtn,
      EditText translationResultSourceTextview, TextView translationResultTranslateTextview,
      ImageView translationSourceDestText, TextView translationSourceTextview,
      TextView translationToTextview, Spinner translationTypeSpanner, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraImageView = cameraImageView;
    this.copyImageView = copyImageView;
    this.imageImageView = imageImageView;
    this.newPhotoBtn = newPhotoBtn;
    this.progressdialog = progressdialog;
    this.settingBtn = settingBtn;
    this.sourceClearnImageview = sourceClearnImageview;
    this.toolbar = toolbar;
    this.toolbarRoot = toolbarRoot;
    this.translationAlertDialogRootLayout = translationAlertDialogRootLayout;
    this.translationAlertDialogRootView = translationAlertDialogRootView;
    this.translationBtn = translationBtn;
    this.translationResultCopyBtn = translationResultCopyBtn;
    this.translationResultSourceTextview = translationResultSourceTextview;
    this.translationResultTranslateTextview = translationResultTranslateTextview;
    this.translationSourceDestText = translationSourceDestText;
    this.translationSourceTextview = translationSourceTextview;
    this.translationToTextview = translationToTextview;
    this.translationTypeSpanner = translationTypeSpanner;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates to the four-argument form with the default component, keeping root and attachToRoot
   * as given.
   */
  @NonNull
  public static TextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.text_fragment ties the result to the view tree that this class's fields
    // describe.
    return ViewDataBinding.<TextFragmentBinding>inflateInternal(inflater, R.layout.text_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TextFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and its
    // layout parameters are not resolved against any parent; the caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.<TextFragmentBinding>inflateInternal(inflater, R.layout.text_fragment, null, false, component);
  }

  @NonNull
  public static TextFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from text_fragment; the layout id tells the binding machinery
    // which class to create for it.
    return (TextFragmentBinding)bind(component, view, R.layout.text_fragment);
  }
}
