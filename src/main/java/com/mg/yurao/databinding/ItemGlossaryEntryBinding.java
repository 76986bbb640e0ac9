/*
 * Abstract binding for a glossary entry row. It exposes an icon image and four text views (source,
 * translation, language pair, creation time) as final fields, each set once in the constructor. It
 * observes no fields.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGlossaryEntryBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final ImageView icon;

    public final TextView sourceText;

    public final TextView translatedText;

    public final TextView languagePair;

    public final TextView createdAt;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemGlossaryEntryBinding(DataBindingComponent _bindingComponent, View _root, ImageView icon,
            TextView sourceText, TextView translatedText, TextView languagePair,
            TextView createdAt) {
        // The local field count of zero matches LOCAL_FIELD_COUNT; the fields are assigned only
        // after the base constructor returns.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.sourceText = sourceText;
        this.translatedText = translatedText;
        this.languagePair = languagePair;
        this.createdAt = createdAt;
    }
}
