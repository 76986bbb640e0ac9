package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Binding of one conversation history entry: time, original and translated text with their languages.
 * The fields follow the order in which the Impl constructor passes the views.
 */
public abstract class ItemConversationHistoryBubbleBinding extends ViewDataBinding {
    @Nullable
    public final android.widget.LinearLayout layoutOriginal;

    @Nullable
    public final android.widget.LinearLayout layoutTranslated;

    @Nullable
    public final android.widget.TextView tvTime;

    @Nullable
    public final android.widget.TextView tvSourceLang;

    @Nullable
    public final android.widget.TextView tvOriginalText;

    @Nullable
    public final android.widget.TextView tvTargetLang;

    @Nullable
    public final android.widget.TextView tvTranslatedText;

    public ItemConversationHistoryBubbleBinding(@Nullable Object bindingComponent, @NonNull View root,
            android.widget.LinearLayout layoutOriginal,
            android.widget.LinearLayout layoutTranslated,
            android.widget.TextView tvTime,
            android.widget.TextView tvSourceLang,
            android.widget.TextView tvOriginalText,
            android.widget.TextView tvTargetLang,
            android.widget.TextView tvTranslatedText) {
        super(bindingComponent, root, 0);
        this.layoutOriginal = layoutOriginal;
        this.layoutTranslated = layoutTranslated;
        this.tvTime = tvTime;
        this.tvSourceLang = tvSourceLang;
        this.tvOriginalText = tvOriginalText;
        this.tvTargetLang = tvTargetLang;
        this.tvTranslatedText = tvTranslatedText;
    }

    /** The layout declares no variables, so none is accepted. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static ItemConversationHistoryBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConversationHistoryBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<ItemConversationHistoryBubbleBinding>inflateInternal(inflater, R.layout.item_conversation_history_bubble, root, attachToRoot, component);
    }

    @NonNull
    public static ItemConversationHistoryBubbleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConversationHistoryBubbleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemConversationHistoryBubbleBinding) ViewDataBinding.bind(component, view, R.layout.item_conversation_history_bubble);
    }
}
