package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import unnamed.BaseBinding;

/**
 * Holds the views of the story history detail page for data binding. Every field is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentStoryHistoryDetailBinding extends BaseBinding {
    public final LinearLayout aiExplanationSection;
    public final TextView aiExplanationText;
    public final ImageView copyAiExplanation;
    public final ImageView copyOriginal;
    public final ImageView copyTranslated;
    public final LinearLayout noScreenshotLayout;
    public final TextView originalText;
    public final ImageView screenshotImage;
    public final TextView translatedText;

    /**
     * Fields take the views in parameter order, which is the order of their names.
     */
    public FragmentStoryHistoryDetailBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout2, TextView textView2, ImageView imageView4, TextView textView3) {
        super(view, 0, dataBindingComponent);
        this.aiExplanationSection = linearLayout;
        this.aiExplanationText = textView;
        this.copyAiExplanation = imageView;
        this.copyOriginal = imageView2;
        this.copyTranslated = imageView3;
        this.noScreenshotLayout = linearLayout2;
        this.originalText = textView2;
        this.screenshotImage = imageView4;
        this.translatedText = textView3;
    }
}
