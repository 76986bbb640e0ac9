package com.mg.yurao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the app selector item layout.
 */
public abstract class ItemAppSelectorBinding extends ViewDataBinding {

    /**
     * Constructor to be used by child classes.
     * @param root The root view that is used by the binding.
     * @param localFieldCount The number of local fields that hold binding targets.
     * @param bindingComponent The binding component provided by the child class.
     */
    public ItemAppSelectorBinding(View root, int localFieldCount, Object bindingComponent) {
        // Passes localFieldCount through unchanged, so the subclass decides how many observed
        // fields the layout has.
        super(bindingComponent, root, localFieldCount);
    }
}
