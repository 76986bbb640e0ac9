package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

import unnamed.BaseBinding;

/**
 * Views of dialog_vosk_model_selection: title, subtitle and language list (content group), the
 * download progress (progress group) and the two buttons. Each is set once, in the constructor.
 */
public abstract class DialogVoskModelSelectionBinding extends BaseBinding {
  public final TextView actionButton;

  public final TextView cancelButton;

  public final Group contentContainer;

  public final ProgressBar progressBar;

  public final Group progressContainer;

  public final RecyclerView languageList;

  public final TextView progressText;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Argument order is the one the mapper passes (binding_8, 9, 7, 5, 4, 3, 6, 2, 1); 0 means no
   * observable local fields are tracked.
   */
  public DialogVoskModelSelectionBinding(DataBindingComponent _bindingComponent, View _root,
      TextView actionButton, TextView cancelButton, Group contentContainer,
      ProgressBar progressBar, Group progressContainer, RecyclerView languageList,
      TextView progressText, TextView subtitleText, TextView titleText) {
    super(_root, 0, _bindingComponent);
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.contentContainer = contentContainer;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.languageList = languageList;
    this.progressText = progressText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogVoskModelSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogVoskModelSelectionBinding>inflateInternal(inflater,
        R.layout.dialog_vosk_model_selection, null, false, DataBindingUtil.getDefaultComponent());
  }
}
