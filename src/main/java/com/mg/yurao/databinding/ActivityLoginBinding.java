/*
 * Holds the login screen's views as final fields so activity code can reach them without lookups:
 * the sign-in icons and labels, the privacy checkbox and text, the toolbar, the root and two
 * layout helper views. Two implementation classes extend it, and each passes eleven views to this
 * constructor, which stores them in order.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final View centerView;

  public final ConstraintLayout rootLayout;

  public final ImageView googleLoginIcon;

  public final AppCompatCheckBox privacyCheck;

  public final Toolbar toolbar;

  public final TextView privacyText;

  public final TextView qqLoginText;

  public final TextView wxLoginText;

  public final TextView userText;

  public final ImageView vkLoginButton;

  public final View whiteLine;

  public ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      View centerView, ConstraintLayout rootLayout, ImageView googleLoginIcon,
      AppCompatCheckBox privacyCheck, Toolbar toolbar, TextView privacyText, TextView qqLoginText,
      TextView wxLoginText, TextView userText, ImageView vkLoginButton, View whiteLine) {
    // Passes 0, so no observable field slots are reserved.
    super(_bindingComponent, _root, 0);
    this.centerView = centerView;
    this.rootLayout = rootLayout;
    this.googleLoginIcon = googleLoginIcon;
    this.privacyCheck = privacyCheck;
    this.toolbar = toolbar;
    this.privacyText = privacyText;
    this.qqLoginText = qqLoginText;
    this.wxLoginText = wxLoginText;
    this.userText = userText;
    this.vkLoginButton = vkLoginButton;
    this.whiteLine = whiteLine;
  }
}
