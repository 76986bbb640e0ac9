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
 * Binding of the voice settings dialog.
 * One field per view id of the layout, in name order.
 */
public abstract class DialogVoiceSettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView actionButton;

    @NonNull
    public final android.widget.ImageView closeView;

    @NonNull
    public final android.widget.LinearLayout contentGroup;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final android.widget.LinearLayout footerLayout;

    @NonNull
    public final android.widget.TextView hintText;

    @NonNull
    public final android.widget.ImageView iconView;

    @NonNull
    public final android.widget.LinearLayout languageRow;

    @NonNull
    public final android.widget.TextView languageText;

    @NonNull
    public final android.widget.LinearLayout offlineOption;

    @NonNull
    public final android.widget.ImageView offlineRadio;

    @NonNull
    public final android.widget.ImageView shareView;

    @NonNull
    public final android.widget.LinearLayout streamingOption;

    @NonNull
    public final android.widget.ImageView streamingRadio;

    @NonNull
    public final android.widget.TextView subtitleView;

    @NonNull
    public final android.widget.TextView titleView;

    protected DialogVoiceSettingsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            android.widget.TextView actionButton,
            android.widget.ImageView closeView,
            android.widget.LinearLayout contentGroup,
            android.widget.LinearLayout contentLayout,
            android.widget.LinearLayout footerLayout,
            android.widget.TextView hintText,
            android.widget.ImageView iconView,
            android.widget.LinearLayout languageRow,
            android.widget.TextView languageText,
            android.widget.LinearLayout offlineOption,
            android.widget.ImageView offlineRadio,
            android.widget.ImageView shareView,
            android.widget.LinearLayout streamingOption,
            android.widget.ImageView streamingRadio,
            android.widget.TextView subtitleView,
            android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.closeView = closeView;
        this.contentGroup = contentGroup;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.hintText = hintText;
        this.iconView = iconView;
        this.languageRow = languageRow;
        this.languageText = languageText;
        this.offlineOption = offlineOption;
        this.offlineRadio = offlineRadio;
        this.shareView = shareView;
        this.streamingOption = streamingOption;
        this.streamingRadio = streamingRadio;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @NonNull
    public static DialogVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<DialogVoiceSettingsBinding>inflateInternal(inflater, R.layout.dialog_voice_settings, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<DialogVoiceSettingsBinding>inflateInternal(inflater, R.layout.dialog_voice_settings, null, false, component);
    }

    @NonNull
    public static DialogVoiceSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVoiceSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DialogVoiceSettingsBinding) ViewDataBinding.bind(component, view, R.layout.dialog_voice_settings);
    }
}
