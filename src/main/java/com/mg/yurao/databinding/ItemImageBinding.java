/*
 * Abstract binding for an image row that holds one final ImageView and passes a local field count
 * of zero to the base.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {
    public final ImageView image;

    public ItemImageBinding(DataBindingComponent _bindingComponent, View _root, ImageView image) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }
}
