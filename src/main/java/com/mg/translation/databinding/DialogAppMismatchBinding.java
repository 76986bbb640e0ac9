/*
 * Holds the five views of the app mismatch dialog: the cancel and continue text views, the message
 * text view, the content layout and the root frame. The constructor stores each view once in a
 * final field and declares no observed local fields to the parent.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAppMismatchBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView continueButton;
    public final LinearLayout dialogContent;
    public final TextView messageTextView;
    public final FrameLayout rootLayout;

    public DialogAppMismatchBinding(DataBindingComponent _bindingComponent, View _root,
        TextView cancelButton, TextView continueButton, LinearLayout dialogContent,
        TextView messageTextView, FrameLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
        this.dialogContent = dialogContent;
        this.messageTextView = messageTextView;
        this.rootLayout = rootLayout;
    }
}
