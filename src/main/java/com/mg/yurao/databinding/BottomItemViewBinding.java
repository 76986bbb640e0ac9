/*
 * Abstract binding for a bottom item view that exposes its root ConstraintLayout, set once in the
 * constructor.
 */
package com.mg.yurao.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BottomItemViewBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    // Entry point used by generated code.
    public BottomItemViewBinding(
        DataBindingComponent bindingComponent,
        View root,
        ConstraintLayout rootLayoutParam
    ) {
        // Zero local fields, as the layout observes no data.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayoutParam;
    }
}
