package com.mg.translation.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of float_capture; it keeps no views of its own.
 */
public abstract class FloatCaptureBinding extends ViewDataBinding {

    public FloatCaptureBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
