/*
 * Holds four views of the floating ball layout: the background, a pulse layer, a sub-mode
 * indicator background and the root frame. Unlike the other bindings in this package, the
 * constructor takes the root view first and the binding component last, then passes both to the
 * parent in its usual order.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FloatBallUnifiedBinding extends ViewDataBinding {
    public final View ballBackgroundView;
    public final FrameLayout rootLayout;
    public final View pulseLayerView;
    public final View subModeIndicatorBgView;

    public FloatBallUnifiedBinding(View _root, View ballBackgroundView, View pulseLayerView,
        View subModeIndicatorBgView, FrameLayout rootLayout, DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.ballBackgroundView = ballBackgroundView;
        this.rootLayout = rootLayout;
        this.pulseLayerView = pulseLayerView;
        this.subModeIndicatorBgView = subModeIndicatorBgView;
    }
}
