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
 * Binding of the subtitle history detail page.
 * One field per view id of the layout, in name order.
 */
public abstract class FragmentSubtitleHistoryDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView buttonCopyOriginal;

    @NonNull
    public final android.widget.TextView buttonCopyTranslated;

    @NonNull
    public final android.widget.LinearLayout layoutBottomButtons;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listviewHistoryEntries;

    @NonNull
    public final android.view.View s;

    @NonNull
    public final android.view.View t;

    @NonNull
    public final android.widget.TextView textDetailTimestamp;

    @NonNull
    public final android.widget.TextView textEmptyState;

    @NonNull
    public final android.widget.TextView textEntryCount;

    @NonNull
    public final android.widget.TextView textLanguageInfo;

    @NonNull
    public final android.view.View u;

    @NonNull
    public final android.widget.TextView v;

    @NonNull
    public final android.view.View w;

    @NonNull
    public final android.widget.TextView x;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView y;

    @NonNull
    public final android.widget.TextView z;

    protected FragmentSubtitleHistoryDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            android.widget.TextView buttonCopyOriginal,
            android.widget.TextView buttonCopyTranslated,
            android.widget.LinearLayout layoutBottomButtons,
            androidx.recyclerview.widget.RecyclerView listviewHistoryEntries,
            android.view.View s,
            android.view.View t,
            android.widget.TextView textDetailTimestamp,
            android.widget.TextView textEmptyState,
            android.widget.TextView textEntryCount,
            android.widget.TextView textLanguageInfo,
            android.view.View u,
            android.widget.TextView v,
            android.view.View w,
            android.widget.TextView x,
            androidx.recyclerview.widget.RecyclerView y,
            android.widget.TextView z) {
        super(bindingComponent, root, localFieldCount);
        this.buttonCopyOriginal = buttonCopyOriginal;
        this.buttonCopyTranslated = buttonCopyTranslated;
        this.layoutBottomButtons = layoutBottomButtons;
        this.listviewHistoryEntries = listviewHistoryEntries;
        this.s = s;
        this.t = t;
        this.textDetailTimestamp = textDetailTimestamp;
        this.textEmptyState = textEmptyState;
        this.textEntryCount = textEntryCount;
        this.textLanguageInfo = textLanguageInfo;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @NonNull
    public static FragmentSubtitleHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSubtitleHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentSubtitleHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_subtitle_history_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubtitleHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSubtitleHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentSubtitleHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_subtitle_history_detail, null, false, component);
    }

    @NonNull
    public static FragmentSubtitleHistoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSubtitleHistoryDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentSubtitleHistoryDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_subtitle_history_detail);
    }
}
