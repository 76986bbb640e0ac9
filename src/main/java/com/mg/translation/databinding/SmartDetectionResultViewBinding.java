package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the smart detection result panel.
 */
public abstract class SmartDetectionResultViewBinding extends ViewDataBinding {
    public final ImageView smartDetectionClearBtn;
    public final ImageView smartDetectionCloseBtn;
    public final View smartDetectionDragHandle;
    public final LinearLayout smartDetectionEmptyView;
    public final ImageView smartDetectionIcon;
    public final RecyclerView smartDetectionRecyclerView;
    public final View smartDetectionResizeHandle;
    public final FrameLayout smartDetectionResultView;
    public final TextView smartDetectionStats;
    public final View smartDetectionStatusBar;
    public final TextView smartDetectionTitle;

    public SmartDetectionResultViewBinding(DataBindingComponent bindingComponent, View root, ImageView smartDetectionClearBtn,
                                           ImageView smartDetectionCloseBtn, View smartDetectionDragHandle, LinearLayout smartDetectionEmptyView,
                                           ImageView smartDetectionIcon, RecyclerView smartDetectionRecyclerView, View smartDetectionResizeHandle,
                                           FrameLayout smartDetectionResultView, TextView smartDetectionStats, View smartDetectionStatusBar,
                                           TextView smartDetectionTitle) {
        super(bindingComponent, root, 0);
        this.smartDetectionClearBtn = smartDetectionClearBtn;
        this.smartDetectionCloseBtn = smartDetectionCloseBtn;
        this.smartDetectionDragHandle = smartDetectionDragHandle;
        this.smartDetectionEmptyView = smartDetectionEmptyView;
        this.smartDetectionIcon = smartDetectionIcon;
        this.smartDetectionRecyclerView = smartDetectionRecyclerView;
        this.smartDetectionResizeHandle = smartDetectionResizeHandle;
        this.smartDetectionResultView = smartDetectionResultView;
        this.smartDetectionStats = smartDetectionStats;
        this.smartDetectionStatusBar = smartDetectionStatusBar;
        this.smartDetectionTitle = smartDetectionTitle;
    }
}
