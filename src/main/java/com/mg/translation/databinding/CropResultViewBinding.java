package com.mg.translation.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the crop result layout: the relative root and the translated text view, both fixed at
 * construction.
 */
public abstract class CropResultViewBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final TextView translateTextView;

    public CropResultViewBinding(DataBindingComponent _bindingComponent, View _root,
        RelativeLayout rootLayout, TextView translateTextView) {
        // No observed local fields, so no field-change callbacks.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.translateTextView = translateTextView;
    }
}
