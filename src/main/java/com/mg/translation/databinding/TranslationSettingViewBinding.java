package com.mg.translation.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of translation_setting_view: the four language/type spinners, the result style spinner,
 * the row that opens the result settings and the OCR and translate sections.
 */
public abstract class TranslationSettingViewBinding extends ViewDataBinding {
    public final LinearLayout ocrLayout;
    public final Spinner ocrTypeSpanner;
    public final View resultSetting;
    public final Spinner resultTypeSpanner;
    public final LinearLayout translateLayout;
    public final LinearLayout translationSettingRootLayout;
    public final Spinner translationSourceSpanner;
    public final Spinner translationToSpanner;
    public final Spinner translationTypeSpanner;

    public TranslationSettingViewBinding(DataBindingComponent _bindingComponent, View _root,
        LinearLayout ocrLayout, Spinner ocrTypeSpanner, View resultSetting, Spinner resultTypeSpanner,
        LinearLayout translateLayout, LinearLayout translationSettingRootLayout,
        Spinner translationSourceSpanner, Spinner translationToSpanner, Spinner translationTypeSpanner) {
        super(_bindingComponent, _root, 0);
        this.ocrLayout = ocrLayout;
        this.ocrTypeSpanner = ocrTypeSpanner;
        this.resultSetting = resultSetting;
        this.resultTypeSpanner = resultTypeSpanner;
        this.translateLayout = translateLayout;
        this.translationSettingRootLayout = translationSettingRootLayout;
        this.translationSourceSpanner = translationSourceSpanner;
        this.translationToSpanner = translationToSpanner;
        this.translationTypeSpanner = translationTypeSpanner;
    }
}
