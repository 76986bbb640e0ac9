/*
 * Abstract binding for a document row that exposes one final docText view; it observes no fields,
 * so both LOCAL_FIELD_COUNT and the count given to the base are zero.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDocBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final TextView docText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemDocBinding(DataBindingComponent _bindingComponent, View _root, TextView docText) {
        super(_bindingComponent, _root, 0);
        this.docText = docText;
    }
}
