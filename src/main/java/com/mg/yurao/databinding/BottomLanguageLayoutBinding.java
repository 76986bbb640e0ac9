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

import unnamed.BottomLanguageBinding;

/**
 * Binding of the bottom language picker sheet.
 * The view fields are the union of all layout variants, in name order; a variant that lacks a
 * view leaves its field null.
 */
public abstract class BottomLanguageLayoutBinding extends BottomLanguageBinding {
    @Nullable
    public final android.widget.ImageView closeBtn;

    @Nullable
    public final com.google.android.material.textfield.TextInputEditText edittext;

    @Nullable
    public final android.widget.ImageView mainCenterView;

    @Nullable
    public final android.widget.ProgressBar progressbar;

    @Nullable
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Nullable
    public final android.widget.TextView sourceTextview;

    @Nullable
    public final android.widget.TextView toTextview;

    public BottomLanguageLayoutBinding(@Nullable Object bindingComponent, @NonNull View root,
            android.widget.ImageView closeBtn,
            com.google.android.material.textfield.TextInputEditText edittext,
            android.widget.ImageView mainCenterView,
            android.widget.ProgressBar progressbar,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView sourceTextview,
            android.widget.TextView toTextview) {
        // LanguagePickerDialog reads the same views under BottomLanguageBinding's names.
        super(bindingComponent, root, closeBtn, edittext, mainCenterView, progressbar, recyclerView,
                sourceTextview, toTextview);
        this.closeBtn = closeBtn;
        this.edittext = edittext;
        this.mainCenterView = mainCenterView;
        this.progressbar = progressbar;
        this.recyclerView = recyclerView;
        this.sourceTextview = sourceTextview;
        this.toTextview = toTextview;
    }

    /** The layout declares no variables, so none is accepted. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static BottomLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<BottomLanguageLayoutBinding>inflateInternal(inflater, R.layout.bottom_language_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BottomLanguageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomLanguageLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (BottomLanguageLayoutBinding) ViewDataBinding.bind(component, view, R.layout.bottom_language_layout);
    }
}
