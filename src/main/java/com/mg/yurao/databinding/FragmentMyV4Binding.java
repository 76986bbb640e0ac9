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
 * Binding of the Me tab: user card, VIP card, quota, quick entries and the menu list. Three
 * variables drive it: isLoggedIn and isVip switch the panels' visibility, hasAccess is only stored.
 * The fields follow the order in which the Impl constructors pass the views.
 */
public abstract class FragmentMyV4Binding extends ViewDataBinding {
    @Nullable
    public final android.view.View divider;

    @Nullable
    public final android.view.View profilePanel;

    @Nullable
    public final android.view.View loginCardContainer;

    @Nullable
    public final androidx.recyclerview.widget.RecyclerView menuRecyclerView;

    @Nullable
    public final android.widget.LinearLayout quickEntryInvite;

    @Nullable
    public final android.widget.LinearLayout quickEntryTask;

    @Nullable
    public final android.widget.LinearLayout quickEntryVip;

    @Nullable
    public final android.widget.ProgressBar quotaProgressBar;

    @Nullable
    public final android.widget.TextView quotaValue;

    @Nullable
    public final android.widget.TextView taskBadge;

    @Nullable
    public final android.widget.FrameLayout promoContainer;

    @Nullable
    public final android.widget.LinearLayout upgradeCardContainer;

    @Nullable
    public final com.google.android.material.imageview.ShapeableImageView userAvatar;

    @Nullable
    public final android.widget.TextView userEmail;

    @Nullable
    public final android.widget.TextView userId;

    @Nullable
    public final android.view.View statusPanel;

    @Nullable
    public final android.widget.TextView userName;

    @Nullable
    public final android.widget.FrameLayout badgeContainer;

    @Nullable
    public final androidx.cardview.widget.CardView statusCard;

    @Nullable
    public final android.widget.LinearLayout vipCardContainer;

    @Nullable
    public final android.widget.TextView vipExpireDate;

    @Nullable
    public final android.widget.TextView badgeLabel;

    public FragmentMyV4Binding(@Nullable Object bindingComponent, @NonNull View root,
            android.view.View divider,
            android.view.View profilePanel,
            android.view.View loginCardContainer,
            androidx.recyclerview.widget.RecyclerView menuRecyclerView,
            android.widget.LinearLayout quickEntryInvite,
            android.widget.LinearLayout quickEntryTask,
            android.widget.LinearLayout quickEntryVip,
            android.widget.ProgressBar quotaProgressBar,
            android.widget.TextView quotaValue,
            android.widget.TextView taskBadge,
            android.widget.FrameLayout promoContainer,
            android.widget.LinearLayout upgradeCardContainer,
            com.google.android.material.imageview.ShapeableImageView userAvatar,
            android.widget.TextView userEmail,
            android.widget.TextView userId,
            android.view.View statusPanel,
            android.widget.TextView userName,
            android.widget.FrameLayout badgeContainer,
            androidx.cardview.widget.CardView statusCard,
            android.widget.LinearLayout vipCardContainer,
            android.widget.TextView vipExpireDate,
            android.widget.TextView badgeLabel) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.profilePanel = profilePanel;
        this.loginCardContainer = loginCardContainer;
        this.menuRecyclerView = menuRecyclerView;
        this.quickEntryInvite = quickEntryInvite;
        this.quickEntryTask = quickEntryTask;
        this.quickEntryVip = quickEntryVip;
        this.quotaProgressBar = quotaProgressBar;
        this.quotaValue = quotaValue;
        this.taskBadge = taskBadge;
        this.promoContainer = promoContainer;
        this.upgradeCardContainer = upgradeCardContainer;
        this.userAvatar = userAvatar;
        this.userEmail = userEmail;
        this.userId = userId;
        this.statusPanel = statusPanel;
        this.userName = userName;
        this.badgeContainer = badgeContainer;
        this.statusCard = statusCard;
        this.vipCardContainer = vipCardContainer;
        this.vipExpireDate = vipExpireDate;
        this.badgeLabel = badgeLabel;
    }

    @Nullable
    protected Boolean isLoggedIn;

    @Nullable
    protected Boolean isVip;

    @Nullable
    protected Boolean hasAccess;

    public abstract void setIsLoggedIn(@Nullable Boolean isLoggedIn);

    public abstract void setIsVip(@Nullable Boolean isVip);

    public abstract void setHasAccess(@Nullable Boolean hasAccess);

    /** BR holds no ids for the three variables, so they are set through their setters only. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static FragmentMyV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentMyV4Binding>inflateInternal(inflater, R.layout.fragment_my_v4, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyV4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyV4Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentMyV4Binding) ViewDataBinding.bind(component, view, R.layout.fragment_my_v4);
    }
}
