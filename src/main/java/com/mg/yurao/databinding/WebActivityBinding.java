package com.mg.yurao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the browser activity: only the included top bar. No layout file of this name is in
 * the resources, so it has no inflate or bind helpers.
 * The fields are in name order, as the Impl passes them.
 */
public abstract class WebActivityBinding extends ViewDataBinding {
    @Nullable
    public final com.mg.yurao.databinding.TopHeadViewBinding topHead;

    public WebActivityBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            com.mg.yurao.databinding.TopHeadViewBinding topHead) {
        super(bindingComponent, root, localFieldCount);
        this.topHead = topHead;
    }

    /** The layout declares no variables, so none is accepted. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
