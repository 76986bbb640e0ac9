/*
 * Declares the style row binding, which keeps the row's root FrameLayout and registers zero
 * observable local fields with the superclass.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SpeedStyleItemViewBinding extends ViewDataBinding {


    public final FrameLayout styleItemRoot;

    public SpeedStyleItemViewBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout styleItemRoot) {
        super(_bindingComponent, _root, 0);
        this.styleItemRoot = styleItemRoot;
    }


}
