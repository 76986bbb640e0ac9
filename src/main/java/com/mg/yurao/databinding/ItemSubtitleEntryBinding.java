package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Row of one subtitle entry: two copy buttons plus index, time, original and translated text, all
 * final.
 */
public abstract class ItemSubtitleEntryBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final ImageView copyOriginalButton;

    public final ImageView copyTranslatedButton;

    public final TextView entryIndex;

    public final TextView entryTime;

    public final TextView originalText;

    public final TextView translatedText;

    static {
        // Must stay equal to the 0 that the constructor passes to super.
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSubtitleEntryBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView copyOriginalButton, ImageView copyTranslatedButton, TextView entryIndex,
            TextView entryTime, TextView originalText, TextView translatedText) {
        // No view is backed by an observed field, which is why the local field count is 0.
        super(_bindingComponent, _root, 0);
        this.copyOriginalButton = copyOriginalButton;
        this.copyTranslatedButton = copyTranslatedButton;
        this.entryIndex = entryIndex;
        this.entryTime = entryTime;
        this.originalText = originalText;
        this.translatedText = translatedText;
    }
}
