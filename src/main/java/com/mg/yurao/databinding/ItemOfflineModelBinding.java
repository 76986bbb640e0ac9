/*
 * Abstract binding for an offline model row that exposes a single action view, typed only as View,
 * with zero observed fields.
 */
package com.mg.yurao.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOfflineModelBinding extends ViewDataBinding {
    public final View actionView;

    public ItemOfflineModelBinding(DataBindingComponent _bindingComponent, View _root, View actionView) {
        super(_bindingComponent, _root, 0);
        this.actionView = actionView;
    }
}
