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

import unnamed.BaseBinding;

/**
 * Binding of the home screen's comic mode panel: the four text direction options and the engine rows.
 * The fields follow the order in which the mapper passes the views.
 * HomeFragment reads the same views under the second set of names: the card (comicContainer), the OCR engine
 * entry (comicHelpButton), the four text direction options (0 auto, 1 vertical, 2 horizontal, 3 right to left),
 * the translation engine entry (comicAiButton) and the two engine labels.
 */
public abstract class HomeComicModeBinding extends BaseBinding {
    public final android.widget.LinearLayout comicContainer;
    public final android.widget.LinearLayout comicHelpButton;
    public final android.widget.LinearLayout orientationOption0;
    public final android.widget.LinearLayout orientationOption2;
    public final android.widget.LinearLayout orientationOption3;
    public final android.widget.LinearLayout orientationOption1;
    public final android.widget.LinearLayout comicAiButton;
    public final android.widget.TextView comicOcrText;
    public final android.widget.TextView engineText;

    @Nullable
    public final android.widget.LinearLayout comicModeRoot;

    @Nullable
    public final android.widget.LinearLayout ocrEngineOption;

    @Nullable
    public final android.widget.LinearLayout textDirectionAuto;

    @Nullable
    public final android.widget.LinearLayout textDirectionHorizontal;

    @Nullable
    public final android.widget.LinearLayout textDirectionRtl;

    @Nullable
    public final android.widget.LinearLayout textDirectionVertical;

    @Nullable
    public final android.widget.LinearLayout translationEngineOption;

    @Nullable
    public final android.widget.TextView tvOcrEngineValue;

    @Nullable
    public final android.widget.TextView tvTranslationEngineValue;

    public HomeComicModeBinding(@Nullable Object bindingComponent, @NonNull View root,
            android.widget.LinearLayout comicModeRoot,
            android.widget.LinearLayout ocrEngineOption,
            android.widget.LinearLayout textDirectionAuto,
            android.widget.LinearLayout textDirectionHorizontal,
            android.widget.LinearLayout textDirectionRtl,
            android.widget.LinearLayout textDirectionVertical,
            android.widget.LinearLayout translationEngineOption,
            android.widget.TextView tvOcrEngineValue,
            android.widget.TextView tvTranslationEngineValue) {
        super(root, 0, bindingComponent);
        this.comicContainer = comicModeRoot;
        this.comicHelpButton = ocrEngineOption;
        this.orientationOption0 = textDirectionAuto;
        this.orientationOption2 = textDirectionHorizontal;
        this.orientationOption3 = textDirectionRtl;
        this.orientationOption1 = textDirectionVertical;
        this.comicAiButton = translationEngineOption;
        this.comicOcrText = tvOcrEngineValue;
        this.engineText = tvTranslationEngineValue;
        this.comicModeRoot = comicModeRoot;
        this.ocrEngineOption = ocrEngineOption;
        this.textDirectionAuto = textDirectionAuto;
        this.textDirectionHorizontal = textDirectionHorizontal;
        this.textDirectionRtl = textDirectionRtl;
        this.textDirectionVertical = textDirectionVertical;
        this.translationEngineOption = translationEngineOption;
        this.tvOcrEngineValue = tvOcrEngineValue;
        this.tvTranslationEngineValue = tvTranslationEngineValue;
    }

    /** The layout declares no variables, so none is accepted. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static HomeComicModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeComicModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<HomeComicModeBinding>inflateInternal(inflater, R.layout.home_comic_mode, root, attachToRoot, component);
    }

    @NonNull
    public static HomeComicModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeComicModeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (HomeComicModeBinding) ViewDataBinding.bind(component, view, R.layout.home_comic_mode);
    }
}
