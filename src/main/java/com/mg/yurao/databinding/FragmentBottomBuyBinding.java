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
 * Binding of the bottom purchase sheet: price, payment method choice and buy button.
 * The view fields are the union of all layout variants, in name order; a variant that lacks a
 * view leaves its field null.
 */
public abstract class FragmentBottomBuyBinding extends ViewDataBinding {
    @Nullable
    public final android.widget.TextView buyBtn;

    @Nullable
    public final android.widget.TextView cancelBtn;

    @Nullable
    public final android.widget.TextView moneyText;

    @Nullable
    public final android.widget.TextView titleTextview;

    @Nullable
    public final android.widget.RelativeLayout wxBtn;

    @Nullable
    public final androidx.appcompat.widget.AppCompatCheckBox wxCheck;

    @Nullable
    public final androidx.appcompat.widget.AppCompatCheckBox zdbCheck;

    @Nullable
    public final android.widget.RelativeLayout zfbBtn;

    public FragmentBottomBuyBinding(@Nullable Object bindingComponent, @NonNull View root,
            android.widget.TextView buyBtn,
            android.widget.TextView cancelBtn,
            android.widget.TextView moneyText,
            android.widget.TextView titleTextview,
            android.widget.RelativeLayout wxBtn,
            androidx.appcompat.widget.AppCompatCheckBox wxCheck,
            androidx.appcompat.widget.AppCompatCheckBox zdbCheck,
            android.widget.RelativeLayout zfbBtn) {
        super(bindingComponent, root, 0);
        this.buyBtn = buyBtn;
        this.cancelBtn = cancelBtn;
        this.moneyText = moneyText;
        this.titleTextview = titleTextview;
        this.wxBtn = wxBtn;
        this.wxCheck = wxCheck;
        this.zdbCheck = zdbCheck;
        this.zfbBtn = zfbBtn;
    }

    /** The layout declares no variables, so none is accepted. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static FragmentBottomBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBottomBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentBottomBuyBinding>inflateInternal(inflater, R.layout.fragment_bottom_buy, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBottomBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBottomBuyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentBottomBuyBinding) ViewDataBinding.bind(component, view, R.layout.fragment_bottom_buy);
    }
}
