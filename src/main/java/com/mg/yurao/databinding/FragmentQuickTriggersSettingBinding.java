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
 * Binding of the quick triggers settings page.
 * One field per view id of the layout, in name order.
 */
public abstract class FragmentQuickTriggersSettingBinding extends unnamed.SwitchBinding {
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat buttonClipboard;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat buttonVolume;

    @NonNull
    public final android.view.View rbKeyVolumeClipboard;

    @NonNull
    public final android.view.View rbKeyVolumeLong;

    protected FragmentQuickTriggersSettingBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            androidx.appcompat.widget.SwitchCompat buttonClipboard,
            androidx.appcompat.widget.SwitchCompat buttonVolume,
            android.view.View rbKeyVolumeClipboard,
            android.view.View rbKeyVolumeLong) {
        // QuickTriggersSettingsFragment, the screen SettingsQuickTriggersActivity shows, reads this
        // layout as SwitchBinding: first row clipboard, second row volume key.
        super((DataBindingComponent) bindingComponent, root, (android.widget.RelativeLayout) rbKeyVolumeClipboard, buttonClipboard,
                (android.widget.RelativeLayout) rbKeyVolumeLong, buttonVolume);
        this.buttonClipboard = buttonClipboard;
        this.buttonVolume = buttonVolume;
        this.rbKeyVolumeClipboard = rbKeyVolumeClipboard;
        this.rbKeyVolumeLong = rbKeyVolumeLong;
    }

    @NonNull
    public static FragmentQuickTriggersSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuickTriggersSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentQuickTriggersSettingBinding>inflateInternal(inflater, R.layout.fragment_quick_triggers_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuickTriggersSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuickTriggersSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentQuickTriggersSettingBinding>inflateInternal(inflater, R.layout.fragment_quick_triggers_setting, null, false, component);
    }

    @NonNull
    public static FragmentQuickTriggersSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuickTriggersSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentQuickTriggersSettingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_quick_triggers_setting);
    }
}
