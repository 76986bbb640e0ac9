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
// It is also the binding unnamed.SubtitleEntryAdapter casts the row to (ItemInfoBinding, same views
// in the same order), so both adapters of item_subtitle_entry get what the mapper builds.
public abstract class ItemSubtitleEntryBinding extends unnamed.ItemInfoBinding {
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
        super(_bindingComponent, _root, copyOriginalButton, copyTranslatedButton, entryIndex, entryTime,
                originalText, translatedText);
        this.copyOriginalButton = copyOriginalButton;
        this.copyTranslatedButton = copyTranslatedButton;
        this.entryIndex = entryIndex;
        this.entryTime = entryTime;
        this.originalText = originalText;
        this.translatedText = translatedText;
    }
}
