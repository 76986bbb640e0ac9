/*
 * Holds the five views of an agreement dialog layout as final fields that other code can reach
 * directly. The implementation subclass finds these views and passes them into this constructor,
 * which stores each one.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AccessibilityAgreementBinding extends ViewDataBinding {
  public final TextView cancelButton;

  public final View centerLine;

  public final ConstraintLayout rootLayout;

  public final View divider;

  public final TextView okButton;

  public AccessibilityAgreementBinding(DataBindingComponent _bindingComponent, View _root,
      TextView cancelButton, View centerLine, ConstraintLayout rootLayout, View divider,
      TextView okButton) {
    // Passes 0 for the local field count, so no observable field slots are reserved for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.centerLine = centerLine;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.okButton = okButton;
  }
}
