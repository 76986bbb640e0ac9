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
 * Binding of the image file preview page.
 * One field per view id of the layout, in name order.
 */
public abstract class FragmentImagePreviewBinding extends unnamed.EditorViewBinding {
    @NonNull
    public final android.view.View emptyView;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.LinearLayout loadingLayout;

    @NonNull
    public final android.view.View loadingView;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    protected FragmentImagePreviewBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            android.view.View emptyView,
            android.widget.ImageView imageView,
            android.widget.LinearLayout loadingLayout,
            android.view.View loadingView,
            android.widget.ProgressBar progressBar) {
        super((DataBindingComponent) bindingComponent, root, loadingLayout, (com.mg.yurao.module.editor.ZoomableImageView) imageView, progressBar);
        this.emptyView = emptyView;
        this.imageView = imageView;
        this.loadingLayout = loadingLayout;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
    }

    @NonNull
    public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_image_preview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_image_preview, null, false, component);
    }

    @NonNull
    public static FragmentImagePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentImagePreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentImagePreviewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_image_preview);
    }
}
