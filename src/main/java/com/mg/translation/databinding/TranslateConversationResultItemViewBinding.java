/*
 * Declares the conversation result item binding. It keeps the row's root ConstraintLayout and
 * registers zero observable local fields with the superclass, so there are no fields to observe.
 */
package com.mg.translation.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TranslateConversationResultItemViewBinding extends ViewDataBinding {

    public final ConstraintLayout resultItemRoot;

    public TranslateConversationResultItemViewBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout resultItemRoot) {
        super(_bindingComponent, _root, 0);
        this.resultItemRoot = resultItemRoot;
    }



}
