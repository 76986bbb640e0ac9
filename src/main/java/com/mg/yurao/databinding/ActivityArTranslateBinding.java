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
 * Binding of the AR camera translation screen.
 * The view fields are the union of all layout variants, in name order; a variant that lacks a
 * view leaves its field null.
 */
public abstract class ActivityArTranslateBinding extends ViewDataBinding {
    @Nullable
    public final android.widget.ImageButton btnClose;

    @Nullable
    public final android.widget.ImageButton btnSwapLanguage;

    @Nullable
    public final com.google.android.material.button.MaterialButton btnToggleTranslate;

    @Nullable
    public final com.mg.yurao.module.ar.ArOverlayView overlayView;

    @Nullable
    public final androidx.camera.view.PreviewView previewView;

    @Nullable
    public final android.widget.TextView tvSourceLanguage;

    @Nullable
    public final android.widget.TextView tvTargetLanguage;

    public ActivityArTranslateBinding(@Nullable Object bindingComponent, @NonNull View root,
            android.widget.ImageButton btnClose,
            android.widget.ImageButton btnSwapLanguage,
            com.google.android.material.button.MaterialButton btnToggleTranslate,
            com.mg.yurao.module.ar.ArOverlayView overlayView,
            androidx.camera.view.PreviewView previewView,
            android.widget.TextView tvSourceLanguage,
            android.widget.TextView tvTargetLanguage) {
        super(bindingComponent, root, 0);
        this.btnClose = btnClose;
        this.btnSwapLanguage = btnSwapLanguage;
        this.btnToggleTranslate = btnToggleTranslate;
        this.overlayView = overlayView;
        this.previewView = previewView;
        this.tvSourceLanguage = tvSourceLanguage;
        this.tvTargetLanguage = tvTargetLanguage;
    }

    /** The layout declares no variables, so none is accepted. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static ActivityArTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<ActivityArTranslateBinding>inflateInternal(inflater, R.layout.activity_ar_translate, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityArTranslateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArTranslateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityArTranslateBinding) ViewDataBinding.bind(component, view, R.layout.activity_ar_translate);
    }
}
