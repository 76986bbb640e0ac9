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
 * Binding of the translation mode picker: its title and the mode list.
 * The layout gives these views no ids (the mapper reaches them by tag), so the fields carry
 * the names the code uses, in tag order.
 */
public abstract class TranslateModeViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected TranslateModeViewBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            android.widget.TextView titleView,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static TranslateModeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TranslateModeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<TranslateModeViewBinding>inflateInternal(inflater, R.layout.translate_mode_view, root, attachToRoot, component);
    }

    @NonNull
    public static TranslateModeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TranslateModeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<TranslateModeViewBinding>inflateInternal(inflater, R.layout.translate_mode_view, null, false, component);
    }

    @NonNull
    public static TranslateModeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TranslateModeViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (TranslateModeViewBinding) ViewDataBinding.bind(component, view, R.layout.translate_mode_view);
    }
}
