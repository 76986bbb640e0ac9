/*
 * Abstract binding for a bottom language item; it keeps no views and forwards its arguments to
 * ViewDataBinding in that class's order.
 */
package com.mg.yurao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomLanguageItemViewBinding extends ViewDataBinding {

    // Entry point used by generated code.
    public BottomLanguageItemViewBinding(
        View root,
        int localFieldCount,
        Object _bindingComponent
    ) {
        super(_bindingComponent, root, localFieldCount);
    }
}
