/*
 * Abstract binding for a speech-model direction option row that holds a flag icon, a language text
 * and a status text as final fields set once in the constructor.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVoskDirectionOptionBinding extends ViewDataBinding {
    public final ImageView flagIcon;

    public final TextView languageText;

    public final TextView statusText;

    public ItemVoskDirectionOptionBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView flagIcon, TextView languageText, TextView statusText) {
        // Zero local fields, since the row observes nothing.
        super(_bindingComponent, _root, 0);
        this.flagIcon = flagIcon;
        this.languageText = languageText;
        this.statusText = statusText;
    }
}
