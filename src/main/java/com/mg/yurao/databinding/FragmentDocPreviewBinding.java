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
 * Binding of the document preview page: the element list and its hint text.
 * The layout gives these views no ids (the mapper reaches them by tag), so the fields carry
 * the names the code uses, in tag order.
 */
public abstract class FragmentDocPreviewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView hintView;

    protected FragmentDocPreviewBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView hintView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.hintView = hintView;
    }

    @NonNull
    public static FragmentDocPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDocPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentDocPreviewBinding>inflateInternal(inflater, R.layout.fragment_doc_preview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDocPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDocPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentDocPreviewBinding>inflateInternal(inflater, R.layout.fragment_doc_preview, null, false, component);
    }

    @NonNull
    public static FragmentDocPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDocPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentDocPreviewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_doc_preview);
    }
}
