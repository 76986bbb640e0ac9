/*
 * Abstract binding for a contrast item; it holds no views and forwards its arguments to
 * ViewDataBinding in that class's order.
 */
package com.mg.yurao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContrastItemViewBinding extends ViewDataBinding {

    // Entry point used by generated code.
    public ContrastItemViewBinding(
        View root,
        int localFieldCount,
        Object _bindingComponent
    ) {
        super(_bindingComponent, root, localFieldCount);
    }
}
