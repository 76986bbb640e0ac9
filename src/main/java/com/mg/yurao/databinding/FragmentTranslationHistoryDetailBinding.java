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
 * Binding of the text history detail page: the original and the translated text.
 * One field per view id of the layout, in name order.
 */
public abstract class FragmentTranslationHistoryDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView originalText;

    @NonNull
    public final android.widget.TextView translatedText;

    protected FragmentTranslationHistoryDetailBinding(@Nullable Object bindingComponent, @NonNull View root,
            android.widget.TextView originalText,
            android.widget.TextView translatedText) {
        super(bindingComponent, root, 0);
        this.originalText = originalText;
        this.translatedText = translatedText;
    }

    @NonNull
    public static FragmentTranslationHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTranslationHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentTranslationHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_translation_history_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTranslationHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTranslationHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentTranslationHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_translation_history_detail, null, false, component);
    }

    @NonNull
    public static FragmentTranslationHistoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTranslationHistoryDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentTranslationHistoryDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_translation_history_detail);
    }
}
