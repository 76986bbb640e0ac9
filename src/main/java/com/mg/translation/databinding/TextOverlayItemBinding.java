/*
 * Declares the text overlay item binding, keeping one background View and registering zero
 * observable local fields with the superclass.
 */
package com.mg.translation.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextOverlayItemBinding extends ViewDataBinding {


    public final View overlayBackground;

    public TextOverlayItemBinding(DataBindingComponent _bindingComponent, View _root, View overlayBackground) {
        super(_bindingComponent, _root, 0);
        this.overlayBackground = overlayBackground;
    }


}
