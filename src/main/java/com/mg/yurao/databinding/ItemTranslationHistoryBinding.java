/*
 * Abstract binding for a translation history row. It passes its eight views to
 * TranslationHistoryItemBindingBase and also keeps them as its own final fields, so callers reach
 * the same views through either type. The static inflate method builds the row from
 * R.layout.item_translation_history with the default binding component.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * History row exposing eight views as final fields: buttons, file type badge, delete area, name
 * and time.
 */
// Also what unnamed.TranslationHistoryAdapter casts the row to (TranslationHistoryItemBindingBase: the same eight
// views in the same order), so both history adapters get what the mapper builds.
public abstract class ItemTranslationHistoryBinding extends unnamed.TranslationHistoryItemBindingBase {
    /**
     * Zero: this binding observes no local fields.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final ImageView favoriteButton;

    public final ImageView shareButton;

    public final FrameLayout fileTypeContainer;

    public final TextView fileTypeText;

    public final FrameLayout deleteLayout;

    public final ImageView fileTypeIcon;

    public final TextView fileNameText;

    public final TextView timeText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemTranslationHistoryBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView favoriteButton, ImageView shareButton, FrameLayout fileTypeContainer,
            TextView fileTypeText, FrameLayout deleteLayout, ImageView fileTypeIcon,
            TextView fileNameText, TextView timeText) {
        // The base takes the same eight views in the same order as this constructor; changing
        // either order would put the views into the wrong base fields.
        super(_bindingComponent, _root, favoriteButton, shareButton, fileTypeContainer, fileTypeText, deleteLayout,
                fileTypeIcon, fileNameText, timeText);
        this.favoriteButton = favoriteButton;
        this.shareButton = shareButton;
        this.fileTypeContainer = fileTypeContainer;
        this.fileTypeText = fileTypeText;
        this.deleteLayout = deleteLayout;
        this.fileTypeIcon = fileTypeIcon;
        this.fileNameText = fileNameText;
        this.timeText = timeText;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the inflated row is not added
     * to it.
     */
    public static ItemTranslationHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The type argument only fixes the static return type; inflateInternal decides which
        // binding object is built for this layout.
        return ViewDataBinding.<ItemTranslationHistoryBinding>inflateInternal(inflater, R.layout.item_translation_history,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
