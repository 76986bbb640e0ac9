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

import unnamed.VipCardBindingBase;

/**
 * Binding of the VIP card included in the home screen: its title and subtitle.
 * The fields follow the order in which the Impl constructor passes the views.
 */
public abstract class IncludeVipCardBinding extends VipCardBindingBase {
    @Nullable
    public final android.widget.LinearLayout vipCardInner;

    @Nullable
    public final android.widget.TextView tvVipSubtitle;

    @Nullable
    public final android.widget.TextView tvVipTitle;

    public IncludeVipCardBinding(@Nullable Object bindingComponent, @NonNull View root,
            android.widget.LinearLayout vipCardInner,
            android.widget.TextView tvVipSubtitle,
            android.widget.TextView tvVipTitle) {
        // HomeFragment reads the same views under VipCardBindingBase's names (same types, same order).
        super((DataBindingComponent) bindingComponent, root, vipCardInner, tvVipSubtitle, tvVipTitle);
        this.vipCardInner = vipCardInner;
        this.tvVipSubtitle = tvVipSubtitle;
        this.tvVipTitle = tvVipTitle;
    }

    /** The layout declares no variables, so none is accepted. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static IncludeVipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeVipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<IncludeVipCardBinding>inflateInternal(inflater, R.layout.include_vip_card, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeVipCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeVipCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (IncludeVipCardBinding) ViewDataBinding.bind(component, view, R.layout.include_vip_card);
    }
}
