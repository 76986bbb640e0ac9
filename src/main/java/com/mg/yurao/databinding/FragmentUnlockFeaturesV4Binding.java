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
 * Binding of the unlock-features (VIP offer) layout and its size variants.
 * The view fields are the union of all layout variants, in name order; a variant that lacks a
 * view leaves its field null.
 */
public abstract class FragmentUnlockFeaturesV4Binding extends ViewDataBinding {
    @Nullable
    public final android.widget.LinearLayout autoRenewContainer;

    @Nullable
    public final android.widget.CheckBox cbAutoRenew;

    @Nullable
    public final android.widget.ImageView closeBtn;

    @Nullable
    public final android.view.View divider;

    @Nullable
    public final android.widget.LinearLayout leftPanelToolbar;

    @Nullable
    public final android.widget.FrameLayout loadingContainer;

    @Nullable
    public final android.widget.TextView proSubtitle;

    @Nullable
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    @Nullable
    public final android.widget.LinearLayout rightPanelContent;

    @Nullable
    public final android.widget.FrameLayout toolbar;

    @Nullable
    public final android.view.View topGradientBg;

    @Nullable
    public final android.widget.TextView tvAutoRenewTip;

    @Nullable
    public final android.widget.TextView tvMemberAgreement;

    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout vipBuyLayout;

    @Nullable
    public final android.widget.TextView vipBuyText;

    public FragmentUnlockFeaturesV4Binding(@Nullable Object bindingComponent, @NonNull View root,
            android.widget.LinearLayout autoRenewContainer,
            android.widget.CheckBox cbAutoRenew,
            android.widget.ImageView closeBtn,
            android.view.View divider,
            android.widget.LinearLayout leftPanelToolbar,
            android.widget.FrameLayout loadingContainer,
            android.widget.TextView proSubtitle,
            androidx.recyclerview.widget.RecyclerView recyclerview,
            android.widget.LinearLayout rightPanelContent,
            android.widget.FrameLayout toolbar,
            android.view.View topGradientBg,
            android.widget.TextView tvAutoRenewTip,
            android.widget.TextView tvMemberAgreement,
            androidx.constraintlayout.widget.ConstraintLayout vipBuyLayout,
            android.widget.TextView vipBuyText) {
        super(bindingComponent, root, 0);
        this.autoRenewContainer = autoRenewContainer;
        this.cbAutoRenew = cbAutoRenew;
        this.closeBtn = closeBtn;
        this.divider = divider;
        this.leftPanelToolbar = leftPanelToolbar;
        this.loadingContainer = loadingContainer;
        this.proSubtitle = proSubtitle;
        this.recyclerview = recyclerview;
        this.rightPanelContent = rightPanelContent;
        this.toolbar = toolbar;
        this.topGradientBg = topGradientBg;
        this.tvAutoRenewTip = tvAutoRenewTip;
        this.tvMemberAgreement = tvMemberAgreement;
        this.vipBuyLayout = vipBuyLayout;
        this.vipBuyText = vipBuyText;
    }

    /** The layout declares no variables, so none is accepted. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static FragmentUnlockFeaturesV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUnlockFeaturesV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentUnlockFeaturesV4Binding>inflateInternal(inflater, R.layout.fragment_unlock_features_v4, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUnlockFeaturesV4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUnlockFeaturesV4Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentUnlockFeaturesV4Binding) ViewDataBinding.bind(component, view, R.layout.fragment_unlock_features_v4);
    }
}
