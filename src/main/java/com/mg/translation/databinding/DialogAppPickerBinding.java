/*
 * Holds the five views of the app picker dialog: a list, a close image, a content layout, a
 * progress bar and the root frame. The constructor takes rootLayout before loadingProgressBar, the
 * reverse of the field order. Callers must therefore pass arguments in parameter order, not field
 * order.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogAppPickerBinding extends ViewDataBinding {
    public final RecyclerView appListView;
    public final ImageView closeButton;
    public final LinearLayout dialogContent;
    public final ProgressBar loadingProgressBar;
    public final FrameLayout rootLayout;

    public DialogAppPickerBinding(DataBindingComponent _bindingComponent, View _root,
        RecyclerView appListView, ImageView closeButton, LinearLayout dialogContent,
        FrameLayout rootLayout, ProgressBar loadingProgressBar) {
        super(_bindingComponent, _root, 0);
        this.appListView = appListView;
        this.closeButton = closeButton;
        this.dialogContent = dialogContent;
        this.rootLayout = rootLayout;
        this.loadingProgressBar = loadingProgressBar;
    }
}
