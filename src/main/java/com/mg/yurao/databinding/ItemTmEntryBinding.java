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
 * Binding of one translation memory entry: source and target text, language pair, hits, state and date.
 * The fields follow the order in which the Impl constructor passes the views.
 */
public abstract class ItemTmEntryBinding extends ViewDataBinding {
    @Nullable
    public final android.widget.ImageView btnConfirm;

    @Nullable
    public final android.widget.ImageView btnDelete;

    @Nullable
    public final android.widget.TextView tvSourceText;

    @Nullable
    public final android.widget.TextView tvTranslatedText;

    @Nullable
    public final android.widget.TextView tvLanguagePair;

    @Nullable
    public final android.widget.TextView tvHitCount;

    @Nullable
    public final android.widget.TextView tvConfirmed;

    @Nullable
    public final android.widget.TextView tvCreatedAt;

    public ItemTmEntryBinding(@Nullable Object bindingComponent, @NonNull View root,
            android.widget.ImageView btnConfirm,
            android.widget.ImageView btnDelete,
            android.widget.TextView tvSourceText,
            android.widget.TextView tvTranslatedText,
            android.widget.TextView tvLanguagePair,
            android.widget.TextView tvHitCount,
            android.widget.TextView tvConfirmed,
            android.widget.TextView tvCreatedAt) {
        super(bindingComponent, root, 0);
        this.btnConfirm = btnConfirm;
        this.btnDelete = btnDelete;
        this.tvSourceText = tvSourceText;
        this.tvTranslatedText = tvTranslatedText;
        this.tvLanguagePair = tvLanguagePair;
        this.tvHitCount = tvHitCount;
        this.tvConfirmed = tvConfirmed;
        this.tvCreatedAt = tvCreatedAt;
    }

    /** The layout declares no variables, so none is accepted. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static ItemTmEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTmEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<ItemTmEntryBinding>inflateInternal(inflater, R.layout.item_tm_entry, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTmEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTmEntryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemTmEntryBinding) ViewDataBinding.bind(component, view, R.layout.item_tm_entry);
    }
}
