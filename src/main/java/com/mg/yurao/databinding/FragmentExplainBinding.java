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
 * Binding of the help (explain) page.
 * One field per view id of the layout, in name order.
 */
public abstract class FragmentExplainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutHelp;

    protected FragmentExplainBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            android.widget.LinearLayout layoutHelp) {
        super(bindingComponent, root, localFieldCount);
        this.layoutHelp = layoutHelp;
    }

    @NonNull
    public static FragmentExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentExplainBinding>inflateInternal(inflater, R.layout.fragment_explain, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentExplainBinding>inflateInternal(inflater, R.layout.fragment_explain, null, false, component);
    }

    @NonNull
    public static FragmentExplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExplainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentExplainBinding) ViewDataBinding.bind(component, view, R.layout.fragment_explain);
    }
}
