/*
 * Declares the queue row binding, which keeps a reference to the row's FrameLayout and registers
 * zero observable local fields with the superclass.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SpeedQuequeItemViewBinding extends ViewDataBinding {


    public final FrameLayout queueItemRoot;

    public SpeedQuequeItemViewBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout queueItemRoot) {
        super(_bindingComponent, _root, 0);
        this.queueItemRoot = queueItemRoot;
    }




}
