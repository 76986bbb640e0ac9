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
 * Binding of the translation memory page: search box, entry count, list and empty state.
 * The layout gives these views no ids (the mapper reaches them by tag), so the fields carry
 * the names the code uses, in tag order.
 */
public abstract class FragmentTranslationMemoryBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etSearch;

    @NonNull
    public final android.widget.ImageView btnClearSearch;

    @NonNull
    public final android.widget.TextView tvEntryCount;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTranslationMemory;

    @NonNull
    public final android.widget.LinearLayout layoutEmpty;

    protected FragmentTranslationMemoryBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            com.google.android.material.textfield.TextInputEditText etSearch,
            android.widget.ImageView btnClearSearch,
            android.widget.TextView tvEntryCount,
            androidx.recyclerview.widget.RecyclerView rvTranslationMemory,
            android.widget.LinearLayout layoutEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.btnClearSearch = btnClearSearch;
        this.tvEntryCount = tvEntryCount;
        this.rvTranslationMemory = rvTranslationMemory;
        this.layoutEmpty = layoutEmpty;
    }

    @NonNull
    public static FragmentTranslationMemoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTranslationMemoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentTranslationMemoryBinding>inflateInternal(inflater, R.layout.fragment_translation_memory, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTranslationMemoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTranslationMemoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentTranslationMemoryBinding>inflateInternal(inflater, R.layout.fragment_translation_memory, null, false, component);
    }

    @NonNull
    public static FragmentTranslationMemoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTranslationMemoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentTranslationMemoryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_translation_memory);
    }
}
