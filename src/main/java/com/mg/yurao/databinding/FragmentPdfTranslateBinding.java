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
 * Binding of the PDF translation page.
 * One field per view id of the layout, in name order.
 */
public abstract class FragmentPdfTranslateBinding extends unnamed.BaseBinding {
    @NonNull
    public final android.widget.TextView contentText;

    protected FragmentPdfTranslateBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            android.widget.TextView contentText) {
        super(root, localFieldCount, bindingComponent);
        this.contentText = contentText;
    }

    @NonNull
    public static FragmentPdfTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPdfTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentPdfTranslateBinding>inflateInternal(inflater, R.layout.fragment_pdf_translate, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPdfTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPdfTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentPdfTranslateBinding>inflateInternal(inflater, R.layout.fragment_pdf_translate, null, false, component);
    }

    @NonNull
    public static FragmentPdfTranslateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPdfTranslateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentPdfTranslateBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pdf_translate);
    }
}
