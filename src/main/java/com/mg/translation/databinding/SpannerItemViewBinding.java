/*
 * Declares the binding for a single-text row. It holds one TextView and tells the superclass there
 * are zero observable local fields.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SpannerItemViewBinding extends ViewDataBinding {


    public final TextView spannerText;

    public SpannerItemViewBinding(DataBindingComponent _bindingComponent, View _root, TextView spannerText) {
        super(_bindingComponent, _root, 0);
        this.spannerText = spannerText;
    }




}
