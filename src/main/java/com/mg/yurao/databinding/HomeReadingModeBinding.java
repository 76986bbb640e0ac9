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

import unnamed.GuideBinding;

/**
 * Binding of the home screen's reading mode panel: the guide picture, three style options with
 * their radio images and the engine row. The layout gives these views no ids (the mapper reaches
 * them by tag), so the fields are named after what the home screen does with them.
 * The fields follow the order in which the mapper passes the views.
 */
public abstract class HomeReadingModeBinding extends GuideBinding {
    @Nullable
    public final android.widget.FrameLayout readingFloatBallContainer;

    @Nullable
    public final android.view.View overlay;

    @Nullable
    public final android.widget.ImageView readingCrossArrow;

    @Nullable
    public final android.widget.LinearLayout styleOptions;

    @Nullable
    public final android.widget.LinearLayout actionButton;

    @Nullable
    public final android.widget.LinearLayout readingModeRoot;

    @Nullable
    public final android.widget.LinearLayout optionStyle2;

    @Nullable
    public final android.widget.ImageView radioStyle2;

    @Nullable
    public final android.widget.LinearLayout optionStyle1;

    @Nullable
    public final android.widget.ImageView radioStyle1;

    @Nullable
    public final android.widget.LinearLayout optionStyle0;

    @Nullable
    public final android.widget.ImageView radioStyle0;

    @Nullable
    public final android.widget.TextView translateTypeText;

    public HomeReadingModeBinding(@Nullable Object bindingComponent, @NonNull View root,
            android.widget.FrameLayout readingFloatBallContainer,
            android.view.View overlay,
            android.widget.ImageView readingCrossArrow,
            android.widget.LinearLayout styleOptions,
            android.widget.LinearLayout actionButton,
            android.widget.LinearLayout readingModeRoot,
            android.widget.LinearLayout optionStyle2,
            android.widget.ImageView radioStyle2,
            android.widget.LinearLayout optionStyle1,
            android.widget.ImageView radioStyle1,
            android.widget.LinearLayout optionStyle0,
            android.widget.ImageView radioStyle0,
            android.widget.TextView translateTypeText) {
        // HomeFragment reads the same views under GuideBinding's names (same types, same order).
        super((DataBindingComponent) bindingComponent, root, readingFloatBallContainer, overlay, readingCrossArrow, styleOptions, actionButton, readingModeRoot, optionStyle2, radioStyle2, optionStyle1, radioStyle1, optionStyle0, radioStyle0, translateTypeText);
        this.readingFloatBallContainer = readingFloatBallContainer;
        this.overlay = overlay;
        this.readingCrossArrow = readingCrossArrow;
        this.styleOptions = styleOptions;
        this.actionButton = actionButton;
        this.readingModeRoot = readingModeRoot;
        this.optionStyle2 = optionStyle2;
        this.radioStyle2 = radioStyle2;
        this.optionStyle1 = optionStyle1;
        this.radioStyle1 = radioStyle1;
        this.optionStyle0 = optionStyle0;
        this.radioStyle0 = radioStyle0;
        this.translateTypeText = translateTypeText;
    }

    /** The layout declares no variables, so none is accepted. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static HomeReadingModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeReadingModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<HomeReadingModeBinding>inflateInternal(inflater, R.layout.home_reading_mode, root, attachToRoot, component);
    }

    @NonNull
    public static HomeReadingModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeReadingModeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (HomeReadingModeBinding) ViewDataBinding.bind(component, view, R.layout.home_reading_mode);
    }
}
