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
 * Binding of the PDF page preview: the page list, page indicator, loading indicator and empty state.
 * One field per view id of the layout, in name order.
 */
public abstract class FragmentPreviewBinding extends unnamed.BaseBinding {
    @NonNull
    public final android.widget.LinearLayout emptyStateLayout;

    @NonNull
    public final android.widget.TextView emptyStateText;

    @NonNull
    public final android.widget.ProgressBar loadingIndicator;

    @NonNull
    public final android.widget.LinearLayout pageIndicatorLayout;

    @NonNull
    public final android.widget.TextView pageIndicatorText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    protected FragmentPreviewBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            android.widget.LinearLayout emptyStateLayout,
            android.widget.TextView emptyStateText,
            android.widget.ProgressBar loadingIndicator,
            android.widget.LinearLayout pageIndicatorLayout,
            android.widget.TextView pageIndicatorText,
            androidx.recyclerview.widget.RecyclerView recyclerview) {
        super(root, localFieldCount, bindingComponent);
        this.emptyStateLayout = emptyStateLayout;
        this.emptyStateText = emptyStateText;
        this.loadingIndicator = loadingIndicator;
        this.pageIndicatorLayout = pageIndicatorLayout;
        this.pageIndicatorText = pageIndicatorText;
        this.recyclerview = recyclerview;
    }

    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, null, false, component);
    }

    @NonNull
    public static FragmentPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentPreviewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_preview);
    }
}
