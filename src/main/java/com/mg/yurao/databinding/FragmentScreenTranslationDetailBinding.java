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
 * Binding of the screen translation detail page: the screenshot (or its placeholder) and the
 * original and translated text with their copy buttons.
 * One field per view id of the layout but the screenshot card, in name order.
 */
public abstract class FragmentScreenTranslationDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView copyOriginal;

    @NonNull
    public final android.widget.ImageView copyTranslated;

    @NonNull
    public final android.widget.LinearLayout noScreenshotLayout;

    @NonNull
    public final android.widget.TextView originalText;

    @NonNull
    public final android.widget.ImageView screenshotImage;

    @NonNull
    public final android.widget.TextView translatedText;

    protected FragmentScreenTranslationDetailBinding(@Nullable Object bindingComponent, @NonNull View root,
            android.widget.ImageView copyOriginal,
            android.widget.ImageView copyTranslated,
            android.widget.LinearLayout noScreenshotLayout,
            android.widget.TextView originalText,
            android.widget.ImageView screenshotImage,
            android.widget.TextView translatedText) {
        super(bindingComponent, root, 0);
        this.copyOriginal = copyOriginal;
        this.copyTranslated = copyTranslated;
        this.noScreenshotLayout = noScreenshotLayout;
        this.originalText = originalText;
        this.screenshotImage = screenshotImage;
        this.translatedText = translatedText;
    }

    @NonNull
    public static FragmentScreenTranslationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScreenTranslationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentScreenTranslationDetailBinding>inflateInternal(inflater, R.layout.fragment_screen_translation_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScreenTranslationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScreenTranslationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentScreenTranslationDetailBinding>inflateInternal(inflater, R.layout.fragment_screen_translation_detail, null, false, component);
    }

    @NonNull
    public static FragmentScreenTranslationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScreenTranslationDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentScreenTranslationDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_screen_translation_detail);
    }
}
