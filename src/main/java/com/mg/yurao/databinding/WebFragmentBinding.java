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
 * Binding of the in-app browser page: the web view, its loading bar and the network error panel with its refresh button.
 * The fields are in name order, as the Impl passes them.
 */
public abstract class WebFragmentBinding extends ViewDataBinding {
    @Nullable
    public final android.widget.ImageView imageError;

    @Nullable
    public final android.widget.ProgressBar myProgress;

    @Nullable
    public final android.widget.RelativeLayout netErrorLayout;

    @Nullable
    public final android.widget.TextView refreshBtn;

    @Nullable
    public final android.widget.RelativeLayout root;

    @Nullable
    public final com.mg.yurao.web.base.X5WebView webview;

    public WebFragmentBinding(@Nullable Object bindingComponent, @NonNull View _root, int localFieldCount,
            android.widget.ImageView imageError,
            android.widget.ProgressBar myProgress,
            android.widget.RelativeLayout netErrorLayout,
            android.widget.TextView refreshBtn,
            android.widget.RelativeLayout root,
            com.mg.yurao.web.base.X5WebView webview) {
        super(bindingComponent, _root, localFieldCount);
        this.imageError = imageError;
        this.myProgress = myProgress;
        this.netErrorLayout = netErrorLayout;
        this.refreshBtn = refreshBtn;
        this.root = root;
        this.webview = webview;
    }

    /** The layout declares no variables, so none is accepted. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<WebFragmentBinding>inflateInternal(inflater, R.layout.web_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static WebFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (WebFragmentBinding) ViewDataBinding.bind(component, view, R.layout.web_fragment);
    }
}
