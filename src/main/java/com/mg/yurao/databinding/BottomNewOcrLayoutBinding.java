/*
 * Abstract binding for a bottom OCR layout; it holds no views and forwards its arguments to
 * ViewDataBinding in that class's order.
 */
package com.mg.yurao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomNewOcrLayoutBinding extends ViewDataBinding {

    // Entry point used by generated code.
    public BottomNewOcrLayoutBinding(
        View root,
        int localFieldCount,
        Object _bindingComponent
    ) {
        super(_bindingComponent, root, localFieldCount);
    }
}
