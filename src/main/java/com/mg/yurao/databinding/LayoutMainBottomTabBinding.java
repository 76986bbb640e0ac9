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
 * Binding of one tab of the main screen's bottom bar.
 * One field per view id of the layout, in name order.
 */
public abstract class LayoutMainBottomTabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.TextView tvTitle;

    protected LayoutMainBottomTabBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            android.widget.ImageView icon,
            android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutMainBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMainBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<LayoutMainBottomTabBinding>inflateInternal(inflater, R.layout.layout_main_bottom_tab, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMainBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMainBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<LayoutMainBottomTabBinding>inflateInternal(inflater, R.layout.layout_main_bottom_tab, null, false, component);
    }

    @NonNull
    public static LayoutMainBottomTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMainBottomTabBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (LayoutMainBottomTabBinding) ViewDataBinding.bind(component, view, R.layout.layout_main_bottom_tab);
    }
}
