/*
 * Exposes only the root frame layout of the smart detection guide dialog. The constructor stores
 * it and declares no observed local fields to the parent.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSmartDetectionGuideBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;

    public DialogSmartDetectionGuideBinding(DataBindingComponent _bindingComponent, View _root,
        FrameLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
