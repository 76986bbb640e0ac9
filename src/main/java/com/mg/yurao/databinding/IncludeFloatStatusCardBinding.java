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

import unnamed.FloatStatusCardBindingBase;

/**
 * Binding of the floating ball status card: the ball preview, its title and description and the power toggle.
 * The fields follow the order in which the mapper passes the views.
 */
public abstract class IncludeFloatStatusCardBinding extends FloatStatusCardBindingBase {
    @Nullable
    public final android.widget.ImageView floatBallCrossArrow;

    @Nullable
    public final android.widget.ImageView floatBallPreview;

    @Nullable
    public final android.view.View floatBallPulse;

    @Nullable
    public final android.widget.LinearLayout floatStatusCard;

    @Nullable
    public final android.widget.FrameLayout powerToggle;

    @Nullable
    public final android.view.View statusDot;

    @Nullable
    public final android.view.View toggleThumb;

    @Nullable
    public final android.widget.TextView tvFloatStatusDesc;

    @Nullable
    public final android.widget.TextView tvFloatStatusTitle;

    public IncludeFloatStatusCardBinding(@Nullable Object bindingComponent, @NonNull View root,
            android.widget.ImageView floatBallCrossArrow,
            android.widget.ImageView floatBallPreview,
            android.view.View floatBallPulse,
            android.widget.LinearLayout floatStatusCard,
            android.widget.FrameLayout powerToggle,
            android.view.View statusDot,
            android.view.View toggleThumb,
            android.widget.TextView tvFloatStatusDesc,
            android.widget.TextView tvFloatStatusTitle) {
        // HomeFragment reads the same views under FloatStatusCardBindingBase's names (same types, same order).
        super((DataBindingComponent) bindingComponent, root, floatBallCrossArrow, floatBallPreview, floatBallPulse, floatStatusCard, powerToggle, statusDot, toggleThumb, tvFloatStatusDesc, tvFloatStatusTitle);
        this.floatBallCrossArrow = floatBallCrossArrow;
        this.floatBallPreview = floatBallPreview;
        this.floatBallPulse = floatBallPulse;
        this.floatStatusCard = floatStatusCard;
        this.powerToggle = powerToggle;
        this.statusDot = statusDot;
        this.toggleThumb = toggleThumb;
        this.tvFloatStatusDesc = tvFloatStatusDesc;
        this.tvFloatStatusTitle = tvFloatStatusTitle;
    }

    /** The layout declares no variables, so none is accepted. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static IncludeFloatStatusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeFloatStatusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<IncludeFloatStatusCardBinding>inflateInternal(inflater, R.layout.include_float_status_card, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeFloatStatusCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeFloatStatusCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (IncludeFloatStatusCardBinding) ViewDataBinding.bind(component, view, R.layout.include_float_status_card);
    }
}
