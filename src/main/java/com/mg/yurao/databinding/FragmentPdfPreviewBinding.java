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
 * Binding of the text preview page: the extracted text and the translate button.
 * One field per view id of the layout, in name order.
 */
public abstract class FragmentPdfPreviewBinding extends unnamed.BaseBinding {
    @NonNull
    public final android.widget.TextView edittextTextview;

    @NonNull
    public final android.widget.TextView translateBtn;

    protected FragmentPdfPreviewBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            android.widget.TextView edittextTextview,
            android.widget.TextView translateBtn) {
        super(root, localFieldCount, bindingComponent);
        this.edittextTextview = edittextTextview;
        this.translateBtn = translateBtn;
    }

    @NonNull
    public static FragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentPdfPreviewBinding>inflateInternal(inflater, R.layout.fragment_pdf_preview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentPdfPreviewBinding>inflateInternal(inflater, R.layout.fragment_pdf_preview, null, false, component);
    }

    @NonNull
    public static FragmentPdfPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPdfPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentPdfPreviewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pdf_preview);
    }
}
