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
 * Binding of the subtitle (result style) settings page.
 * One field per view id of the layout, in name order.
 */
public abstract class FragmentSubtitleSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnReset;

    @NonNull
    public final com.mg.translation.floatview.CropResultView clResult;

    @NonNull
    public final android.view.View cvFontType;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvColor;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvStyle;

    @NonNull
    public final android.widget.SeekBar seekAlpha;

    @NonNull
    public final android.widget.SeekBar seekSize;

    @NonNull
    public final android.widget.TextView tvAlphaText;

    @NonNull
    public final android.widget.TextView tvFontType;

    protected FragmentSubtitleSettingBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            android.view.View btnReset,
            com.mg.translation.floatview.CropResultView clResult,
            android.view.View cvFontType,
            androidx.recyclerview.widget.RecyclerView rcvColor,
            androidx.recyclerview.widget.RecyclerView rcvStyle,
            android.widget.SeekBar seekAlpha,
            android.widget.SeekBar seekSize,
            android.widget.TextView tvAlphaText,
            android.widget.TextView tvFontType) {
        super(bindingComponent, root, localFieldCount);
        this.btnReset = btnReset;
        this.clResult = clResult;
        this.cvFontType = cvFontType;
        this.rcvColor = rcvColor;
        this.rcvStyle = rcvStyle;
        this.seekAlpha = seekAlpha;
        this.seekSize = seekSize;
        this.tvAlphaText = tvAlphaText;
        this.tvFontType = tvFontType;
    }

    @NonNull
    public static FragmentSubtitleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSubtitleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentSubtitleSettingBinding>inflateInternal(inflater, R.layout.fragment_subtitle_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubtitleSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSubtitleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentSubtitleSettingBinding>inflateInternal(inflater, R.layout.fragment_subtitle_setting, null, false, component);
    }

    @NonNull
    public static FragmentSubtitleSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSubtitleSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentSubtitleSettingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_subtitle_setting);
    }
}
