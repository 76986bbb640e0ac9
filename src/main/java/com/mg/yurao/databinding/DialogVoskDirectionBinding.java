package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

import unnamed.BaseBinding;

/**
 * Views of dialog_vosk_direction: the two included direction options (forward = source to
 * target, reverse = target to source), the not-supported hint and the two buttons.
 */
public abstract class DialogVoskDirectionBinding extends BaseBinding {
  public final TextView cancelButton;

  public final TextView startButton;

  public final ItemVoskDirectionOptionBinding forwardOption;

  public final ItemVoskDirectionOptionBinding reverseOption;

  public final TextView unsupportedHint;

  /**
   * 2 observable local fields: the two included option bindings.
   */
  public DialogVoskDirectionBinding(DataBindingComponent _bindingComponent, View _root,
      TextView cancelButton, TextView startButton, ItemVoskDirectionOptionBinding forwardOption,
      ItemVoskDirectionOptionBinding reverseOption, TextView unsupportedHint) {
    super(_root, 2, _bindingComponent);
    this.cancelButton = cancelButton;
    this.startButton = startButton;
    this.forwardOption = forwardOption;
    this.reverseOption = reverseOption;
    this.unsupportedHint = unsupportedHint;
  }

  @NonNull
  public static DialogVoskDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogVoskDirectionBinding>inflateInternal(inflater,
        R.layout.dialog_vosk_direction, null, false, DataBindingUtil.getDefaultComponent());
  }
}
