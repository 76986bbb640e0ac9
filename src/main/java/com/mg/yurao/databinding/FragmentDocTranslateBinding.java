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
 * Binding of the document translation page.
 * One field per view id of the layout, in name order.
 */
public abstract class FragmentDocTranslateBinding extends unnamed.BaseBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected FragmentDocTranslateBinding(@Nullable Object bindingComponent, @NonNull View root,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentDocTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDocTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentDocTranslateBinding>inflateInternal(inflater, R.layout.fragment_doc_translate, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDocTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDocTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentDocTranslateBinding>inflateInternal(inflater, R.layout.fragment_doc_translate, null, false, component);
    }

    @NonNull
    public static FragmentDocTranslateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDocTranslateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentDocTranslateBinding) ViewDataBinding.bind(component, view, R.layout.fragment_doc_translate);
    }
}
