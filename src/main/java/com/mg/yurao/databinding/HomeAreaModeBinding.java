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

import unnamed.HomeAreaModeBindingBase;

/**
 * Binding of the home screen's area mode panel: the guide picture and the OCR and translation engine rows.
 * The fields follow the order in which the mapper passes the views.
 */
public abstract class HomeAreaModeBinding extends HomeAreaModeBindingBase {
    @Nullable
    public final android.widget.FrameLayout areaGuideContainer;

    @Nullable
    public final android.widget.ImageView areaGuideCrossArrow;

    @Nullable
    public final android.widget.FrameLayout areaGuideFloatBallContainer;

    @Nullable
    public final android.widget.LinearLayout areaModeRoot;

    @Nullable
    public final android.widget.LinearLayout areaOcrEngineSettings;

    @Nullable
    public final android.view.View areaSelectionRect;

    @Nullable
    public final android.widget.LinearLayout areaTranslateEngineSettings;

    @Nullable
    public final android.widget.FrameLayout guidePhoneContent;

    @Nullable
    public final android.widget.TextView tvAreaOcrEngine;

    @Nullable
    public final android.widget.TextView tvAreaTranslateEngine;

    public HomeAreaModeBinding(@Nullable Object bindingComponent, @NonNull View root,
            android.widget.FrameLayout areaGuideContainer,
            android.widget.ImageView areaGuideCrossArrow,
            android.widget.FrameLayout areaGuideFloatBallContainer,
            android.widget.LinearLayout areaModeRoot,
            android.widget.LinearLayout areaOcrEngineSettings,
            android.view.View areaSelectionRect,
            android.widget.LinearLayout areaTranslateEngineSettings,
            android.widget.FrameLayout guidePhoneContent,
            android.widget.TextView tvAreaOcrEngine,
            android.widget.TextView tvAreaTranslateEngine) {
        // HomeFragment reads the same views under HomeAreaModeBindingBase's names (same types, same order).
        super((DataBindingComponent) bindingComponent, root, areaGuideContainer, areaGuideCrossArrow, areaGuideFloatBallContainer, areaModeRoot, areaOcrEngineSettings, areaSelectionRect, areaTranslateEngineSettings, guidePhoneContent, tvAreaOcrEngine, tvAreaTranslateEngine);
        this.areaGuideContainer = areaGuideContainer;
        this.areaGuideCrossArrow = areaGuideCrossArrow;
        this.areaGuideFloatBallContainer = areaGuideFloatBallContainer;
        this.areaModeRoot = areaModeRoot;
        this.areaOcrEngineSettings = areaOcrEngineSettings;
        this.areaSelectionRect = areaSelectionRect;
        this.areaTranslateEngineSettings = areaTranslateEngineSettings;
        this.guidePhoneContent = guidePhoneContent;
        this.tvAreaOcrEngine = tvAreaOcrEngine;
        this.tvAreaTranslateEngine = tvAreaTranslateEngine;
    }

    /** The layout declares no variables, so none is accepted. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static HomeAreaModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAreaModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<HomeAreaModeBinding>inflateInternal(inflater, R.layout.home_area_mode, root, attachToRoot, component);
    }

    @NonNull
    public static HomeAreaModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAreaModeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (HomeAreaModeBinding) ViewDataBinding.bind(component, view, R.layout.home_area_mode);
    }
}
