package com.mg.translation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout; it keeps no views of its own (the Impl reads them by index).
 */
public abstract class TranslateBottomLanguageItemViewBinding extends ViewDataBinding {

    public TranslateBottomLanguageItemViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
