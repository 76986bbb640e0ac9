/*
 * Abstract binding for a speech-model language row. It exposes the language name, flag icon,
 * language code and status views as final fields. It also has a mutable item field that the
 * constructor leaves null, so the row has no item until one is assigned, and setItem is left for
 * subclasses to implement.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.dialog.vosk.VoskLanguageItem;

public abstract class ItemVoskLanguageBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final TextView languageName;

    public final ImageView flagIcon;

    public final TextView languageCode;

    public final TextView status;

    /**
     * Not final and not set by the constructor, so it stays null until a caller or a setItem
     * implementation assigns it.
     */
    public VoskLanguageItem item;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemVoskLanguageBinding(DataBindingComponent _bindingComponent, View _root, TextView languageName,
            ImageView flagIcon, TextView languageCode, TextView status) {
        super(_bindingComponent, _root, 0);
        this.languageName = languageName;
        this.flagIcon = flagIcon;
        this.languageCode = languageCode;
        this.status = status;
    }

    /**
     * Subclasses decide how a new item is stored and whether it triggers a rebind.
     */
    public abstract void setItem(VoskLanguageItem item);
}
