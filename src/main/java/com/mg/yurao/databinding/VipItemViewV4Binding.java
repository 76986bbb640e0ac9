/*
 * Declares the binding type for the v4 VIP item layout, holding the itemCard frame and the
 * recommendTag view that subclasses pass in.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * v4 布局：VIP 商品条目
 */
public abstract class VipItemViewV4Binding extends ViewDataBinding {
    public final FrameLayout itemCard;
    public final View recommendTag;

    public VipItemViewV4Binding(DataBindingComponent _bindingComponent, View _root
        , FrameLayout itemCard
        , View recommendTag
    ) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super(_bindingComponent, _root, 0);
        this.itemCard = itemCard;
        this.recommendTag = recommendTag;
    }
}
