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
 * Binding of the conversation settings page: the auto-show row and the text-input switch.
 * The fields follow the order in which the Impl constructor passes the views.
 */
public abstract class FragmentChatSettingBinding extends unnamed.ChatSettingBinding {
    @Nullable
    public final com.mg.base.view.SafeNestedScrollView scrollView;

    @Nullable
    public final android.widget.RelativeLayout settingAutoShowLayout;

    @Nullable
    public final androidx.appcompat.widget.SwitchCompat settingChatEdittextSwitch;

    @Nullable
    public final android.widget.TextView settingChatEdittextTitleview;

    @Nullable
    public final android.view.View settingTopLayout;

    @Nullable
    public final android.view.View spaceview01;

    @Nullable
    public final android.view.View spaceview03;

    public FragmentChatSettingBinding(@Nullable Object bindingComponent, @NonNull View root,
            com.mg.base.view.SafeNestedScrollView scrollView,
            android.widget.RelativeLayout settingAutoShowLayout,
            androidx.appcompat.widget.SwitchCompat settingChatEdittextSwitch,
            android.widget.TextView settingChatEdittextTitleview,
            android.view.View settingTopLayout,
            android.view.View spaceview01,
            android.view.View spaceview03) {
        // ChatSettingFragment shows the style in the row's summary line, which has no binding slot.
        super(bindingComponent, root, settingChatEdittextSwitch, settingAutoShowLayout, root.findViewById(R.id.setting_setting_chat_show_summary_titleview));
        this.scrollView = scrollView;
        this.settingAutoShowLayout = settingAutoShowLayout;
        this.settingChatEdittextSwitch = settingChatEdittextSwitch;
        this.settingChatEdittextTitleview = settingChatEdittextTitleview;
        this.settingTopLayout = settingTopLayout;
        this.spaceview01 = spaceview01;
        this.spaceview03 = spaceview03;
    }

    /** The layout declares no variables, so none is accepted. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentChatSettingBinding>inflateInternal(inflater, R.layout.fragment_chat_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentChatSettingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_chat_setting);
    }
}
