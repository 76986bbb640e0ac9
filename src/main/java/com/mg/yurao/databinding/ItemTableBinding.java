package com.mg.yurao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the table item layout.
 */
public abstract class ItemTableBinding extends ViewDataBinding {

    /**
     * Constructor to be used by child classes.
     * @param root The root view that is used by the binding.
     * @param localFieldCount The number of local fields that hold binding targets.
     * @param bindingComponent The binding component provided by the child class.
     */
    public ItemTableBinding(View root, int localFieldCount, Object bindingComponent) {
        // localFieldCount is passed through unchanged, so the subclass fixes how many observed
        // fields exist.
        super(bindingComponent, root, localFieldCount);
    }
}
