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
 * Binding of the story history detail page: the screenshot (or its placeholder), the original and
 * translated text and the AI explanation, each with a copy button.
 * One field per view id of the layout, in name order.
 */
public abstract class FragmentStoryHistoryDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout aiExplanationSection;

    @NonNull
    public final android.widget.TextView aiExplanationText;

    @NonNull
    public final android.widget.ImageView copyAiExplanation;

    @NonNull
    public final android.widget.ImageView copyOriginal;

    @NonNull
    public final android.widget.ImageView copyTranslated;

    @NonNull
    public final android.widget.LinearLayout noScreenshotLayout;

    @NonNull
    public final android.widget.TextView originalText;

    @NonNull
    public final android.view.View screenshotCard;

    @NonNull
    public final android.widget.ImageView screenshotImage;

    @NonNull
    public final android.widget.TextView translatedText;

    protected FragmentStoryHistoryDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            android.widget.LinearLayout aiExplanationSection,
            android.widget.TextView aiExplanationText,
            android.widget.ImageView copyAiExplanation,
            android.widget.ImageView copyOriginal,
            android.widget.ImageView copyTranslated,
            android.widget.LinearLayout noScreenshotLayout,
            android.widget.TextView originalText,
            android.view.View screenshotCard,
            android.widget.ImageView screenshotImage,
            android.widget.TextView translatedText) {
        super(bindingComponent, root, localFieldCount);
        this.aiExplanationSection = aiExplanationSection;
        this.aiExplanationText = aiExplanationText;
        this.copyAiExplanation = copyAiExplanation;
        this.copyOriginal = copyOriginal;
        this.copyTranslated = copyTranslated;
        this.noScreenshotLayout = noScreenshotLayout;
        this.originalText = originalText;
        this.screenshotCard = screenshotCard;
        this.screenshotImage = screenshotImage;
        this.translatedText = translatedText;
    }

    @NonNull
    public static FragmentStoryHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoryHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentStoryHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_story_history_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStoryHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoryHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentStoryHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_story_history_detail, null, false, component);
    }

    @NonNull
    public static FragmentStoryHistoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoryHistoryDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentStoryHistoryDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_story_history_detail);
    }
}
